/*
 * Builds ColorStateLists for ripple-style highlights by resolving a source list at fixed
 * combinations of selected, pressed, hovered and focused states. On API 21 and above the result
 * has only two entries and each resolved color's alpha is doubled by `boostAlpha`.
 * `ensureRippleColor` turns null into a transparent list and logs a warning for one color setup on
 * some API levels. `hasEnabledInteractiveState` checks whether a state array is both enabled and
 * interactive.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;
import androidx.core.graphics.ColorUtils;

public class RippleUtils {

  /**
   * Read once when the class loads; it picks the branch in `createColorStateList` and whether
   * `resolveColor` boosts alpha.
   */
  public static final boolean isLollipop = Build.VERSION.SDK_INT >= 21;

  public static final String TAG = RippleUtils.class.getSimpleName();
  
  /**
   * Each array is a state combination that a ColorStateList entry matches when all its states are
   * present.
   */
  public static final int[] pressedState = 
    new int[]{android.R.attr.state_pressed};
  public static final int[] hoveredFocusedState =
    new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
  public static final int[] focusedState =
    new int[]{android.R.attr.state_focused};
  public static final int[] hoveredState =
    new int[]{android.R.attr.state_hovered};
  public static final int[] selectedPressedState =
    new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] selectedHoveredFocusedState =
    new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
  public static final int[] selectedFocusedState =
    new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
  public static final int[] selectedHoveredState =
    new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
  public static final int[] selectedState =
    new int[]{android.R.attr.state_selected};
  public static final int[] enabledPressedState =
    new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
   
  /**
   * On API 21 and above, a selected view gets the color resolved for selected+pressed, and every
   * other view gets the pressed color.
   */
  public static ColorStateList createColorStateList(ColorStateList normalColor) {
    if (isLollipop) {
      return new ColorStateList(
      new int[][] {
        selectedState,
        StateSet.NOTHING
      },
      new int[] {
        resolveColor (normalColor, selectedPressedState),
        resolveColor (normalColor, pressedState),
        });
    } else {
      // ColorStateList uses the first entry whose states all match, so combined states come before
      // single ones. Selected alone and the catch-all both give transparent.
      return new ColorStateList(
        new int[][] {
          selectedPressedState,
          selectedHoveredFocusedState,
          selectedFocusedState,
          selectedHoveredState,
          selectedState,
          pressedState,
          hoveredFocusedState,
          focusedState,
          hoveredState,
          StateSet.NOTHING
     },
      new int[] {
        resolveColor (normalColor, selectedPressedState),
        resolveColor (normalColor, selectedHoveredFocusedState),
        resolveColor (normalColor, selectedFocusedState),
        resolveColor (normalColor, selectedHoveredState),
        Color.TRANSPARENT,
        resolveColor (normalColor, pressedState),
        resolveColor (normalColor, hoveredFocusedState),
        resolveColor (normalColor, focusedState),
        resolveColor (normalColor, hoveredState),
        Color.TRANSPARENT});
    }
  }
  
  /**
   * Doubles alpha and caps it at 255; for example, alpha 64 becomes 128 and 200 becomes 255. Only
   * the alpha channel changes.
   */
  @TargetApi(21)
  public static int boostAlpha (int color) {
    int max = 255;
    int alpha = Color.alpha(color);
    int boostedAlpha = Math.min(alpha * 2, max);
    return ColorUtils.setAlphaComponent(color, boostedAlpha);
  }
  
  /**
   * Returns the source color for the state, falling back to its default color. A null source gives
   * 0, which stays 0 after boosting.
   */
  public static int resolveColor(ColorStateList normalColor, int[] state) {
    int normalContainer = 0;
    int defaultColor = 0;
    if (normalColor != null) {
      int[] stateId = state;
      defaultColor = normalColor.getDefaultColor();
      normalContainer = normalColor.getColorForState(stateId, defaultColor);
    }
    if (isLollipop) {
      return boostAlpha(normalContainer);
    }
    return normalContainer;
  }
  
  /**
   * Returns the given list unchanged unless it is null. From LOLLIPOP_MR1 to O_MR1, it warns when
   * the default color is fully transparent but the enabled+pressed color is not.
   */
  public static ColorStateList ensureRippleColor(ColorStateList color) {
    if (color == null) {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
    boolean isPlatformRippleColorBroken = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) 
      && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1);
    if (isPlatformRippleColorBroken) {
      int normalColor = color.getDefaultColor();
      int defaultContainer = Color.alpha(normalColor);
      if (defaultContainer == 0) {
        int enabledPressedColor = color.getColorForState(
          enabledPressedState,
          0);
        int defaultPressedContainer = Color.alpha(enabledPressedColor);
        if (defaultPressedContainer != 0) {
          Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
      }
    } 
    return color;
  }
  
  /**
   * Returns true only when the array has `state_enabled` and at least one of focused, pressed or
   * hovered; otherwise it returns false. A null array throws.
   */
  public static boolean hasEnabledInteractiveState(int[] state) {
    boolean hasState = false;
    boolean justEnabled = false;
    boolean hasInteractive = false;
    for (int j = 0; j < state.length; j++) {
      int i = state[j];
      switch (i) {
        case android.R.attr.state_focused:
        case android.R.attr.state_pressed:
        case android.R.attr.state_hovered:
          hasInteractive = true;
          break;
        case android.R.attr.state_enabled:
          justEnabled = true;
      }
    }
    return (justEnabled && hasInteractive) ? true : hasState;
  }
}
