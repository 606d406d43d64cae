/*
 * Holds integer resource identifiers for dimension values, in the style of an Android generated R
 * class, for compat buttons, fast scrolling, item touch dragging and swiping, and notification
 * layouts. Every field is static final and none are changed after class initialization.
 */
package unnamed;

public final class Dimens {
   public static final int compat_button_inset_horizontal_material = 2131165309;
   public static final int compat_button_inset_vertical_material = 2131165310;
   public static final int compat_button_padding_horizontal_material = 2131165311;
   public static final int compat_button_padding_vertical_material = 2131165312;
   public static final int compat_control_corner_material = 2131165313;
   public static final int compat_notification_large_icon_max_height = 2131165314;
   public static final int compat_notification_large_icon_max_width = 2131165315;
   /**
    * These three get their values in the static block rather than inline, so they are not
    * compile-time constants; other classes read them at run time instead of having the number
    * copied in.
    */
   public static final int fastscroll_default_thickness;
   public static final int fastscroll_margin;
   public static final int fastscroll_minimum_range;
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165442;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131165443;
   public static final int item_touch_helper_swipe_escape_velocity = 2131165444;
   public static final int notification_action_icon_size = 2131165667;
   public static final int notification_action_text_size = 2131165668;
   public static final int notification_big_circle_margin = 2131165669;
   public static final int notification_content_margin_start = 2131165670;
   public static final int notification_large_icon_height = 2131165671;
   public static final int notification_large_icon_width = 2131165672;
   public static final int notification_main_column_padding_top = 2131165673;
   public static final int notification_media_narrow_margin = 2131165674;
   public static final int notification_right_icon_size = 2131165675;
   public static final int notification_right_side_padding_top = 2131165676;
   public static final int notification_small_icon_background_padding = 2131165677;
   public static final int notification_small_icon_size_as_large = 2131165678;
   public static final int notification_subtext_size = 2131165679;
   public static final int notification_top_pad = 2131165680;
   public static final int notification_top_pad_large_text = 2131165681;

   static {
      fastscroll_default_thickness = 2131165402;
      fastscroll_margin = 2131165403;
      fastscroll_minimum_range = 2131165404;
   }
}
