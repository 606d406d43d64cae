/*
 * Holds two resource identifiers. The one set in the static block is not a compile-time constant.
 */
package unnamed;

public final class ResourceIds {
   public static final int status_bar_notification_info_maxnum = 2131427355;
   public static final int cancel_button_image_alpha;

   static {
      cancel_button_image_alpha = 2131427336;
   }
}
