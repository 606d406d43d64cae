/*
 * Maps each meditation type's ordinal to a switch case number: RECOMMENDED to 1, DAILY to 2, and
 * every other type to the array default 0.
 */
package unnamed;

import com.jalvetec.app.ui.player.fragment.FragmentMeditationPlayer;

public final class MeditationTypeMappings {
  public static final int[] $EnumSwitchMapping$0 = new int[FragmentMeditationPlayer.MeditationType.values().length];

  static {
    $EnumSwitchMapping$0[FragmentMeditationPlayer.MeditationType.RECOMMENDED.ordinal()] = 1;
    $EnumSwitchMapping$0[FragmentMeditationPlayer.MeditationType.DAILY.ordinal()] = 2;
  }
}
