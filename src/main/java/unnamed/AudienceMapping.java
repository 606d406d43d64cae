/*
 * Maps each BibleMoodType ordinal to a switch case number, 1 to 3; constants not listed keep 0.
 */
package unnamed;

public final class AudienceMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[BibleMoodType.values().length];

  static {
    $EnumSwitchMapping$0[BibleMoodType.MYSELF.ordinal()] = 1;
    $EnumSwitchMapping$0[BibleMoodType.OTHERS.ordinal()] = 2;
    $EnumSwitchMapping$0[BibleMoodType.GOD.ordinal()] = 3;
  }
}
