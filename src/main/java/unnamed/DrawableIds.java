/*
 * Maps drawable names to int constants, one public static final field per name and nothing else.
 * The values strictly increase in the same order as the names sort alphabetically, so no two names
 * share a number, but the sequence has gaps, and an integer in a gap matches no field here. Each
 * field is a constant variable in Java's terms, so its value is inlined into every class that
 * references it and can serve as a switch case label; a changed value reaches those classes only
 * once they are recompiled.
 */
package unnamed;

public final class DrawableIds {
    /**
     * The first run covers every abc_ name: 86 fields from 2131230848 through 2131230933, each
     * value exactly one above the previous. Within this run, a value minus 2131230848 gives the
     * field's position from 0; for example, abc_btn_check_material at 2131230851 is the fourth
     * field, at position 3.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230848;
    public static final int abc_action_bar_item_background_material = 2131230849;
    public static final int abc_btn_borderless_material = 2131230850;
    public static final int abc_btn_check_material = 2131230851;
    public static final int abc_btn_check_material_anim = 2131230852;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230853;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230854;
    public static final int abc_btn_colored_material = 2131230855;
    public static final int abc_btn_default_mtrl_shape = 2131230856;
    public static final int abc_btn_radio_material = 2131230857;
    public static final int abc_btn_radio_material_anim = 2131230858;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230859;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230860;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230861;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230862;
    public static final int abc_cab_background_internal_bg = 2131230863;
    public static final int abc_cab_background_top_material = 2131230864;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230865;
    public static final int abc_control_background_material = 2131230866;
    public static final int abc_dialog_material_background = 2131230867;
    public static final int abc_edit_text_material = 2131230868;
    public static final int abc_ic_ab_back_material = 2131230869;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230870;
    public static final int abc_ic_clear_material = 2131230871;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230872;
    public static final int abc_ic_go_search_api_material = 2131230873;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230874;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230875;
    public static final int abc_ic_menu_overflow_material = 2131230876;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230877;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230878;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230879;
    public static final int abc_ic_search_api_material = 2131230880;
    public static final int abc_ic_star_black_16dp = 2131230881;
    public static final int abc_ic_star_black_36dp = 2131230882;
    public static final int abc_ic_star_black_48dp = 2131230883;
    public static final int abc_ic_star_half_black_16dp = 2131230884;
    public static final int abc_ic_star_half_black_36dp = 2131230885;
    public static final int abc_ic_star_half_black_48dp = 2131230886;
    public static final int abc_ic_voice_search_api_material = 2131230887;
    public static final int abc_item_background_holo_dark = 2131230888;
    public static final int abc_item_background_holo_light = 2131230889;
    public static final int abc_list_divider_material = 2131230890;
    public static final int abc_list_divider_mtrl_alpha = 2131230891;
    public static final int abc_list_focused_holo = 2131230892;
    public static final int abc_list_longpressed_holo = 2131230893;
    public static final int abc_list_pressed_holo_dark = 2131230894;
    public static final int abc_list_pressed_holo_light = 2131230895;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230896;
    public static final int abc_list_selector_background_transition_holo_light = 2131230897;
    public static final int abc_list_selector_disabled_holo_dark = 2131230898;
    public static final int abc_list_selector_disabled_holo_light = 2131230899;
    public static final int abc_list_selector_holo_dark = 2131230900;
    public static final int abc_list_selector_holo_light = 2131230901;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230902;
    public static final int abc_popup_background_mtrl_mult = 2131230903;
    public static final int abc_ratingbar_indicator_material = 2131230904;
    public static final int abc_ratingbar_material = 2131230905;
    public static final int abc_ratingbar_small_material = 2131230906;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230907;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230908;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230909;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230910;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230911;
    public static final int abc_seekbar_thumb_material = 2131230912;
    public static final int abc_seekbar_tick_mark_material = 2131230913;
    public static final int abc_seekbar_track_material = 2131230914;
    public static final int abc_spinner_mtrl_am_alpha = 2131230915;
    public static final int abc_spinner_textfield_background_material = 2131230916;
    public static final int abc_switch_thumb_material = 2131230917;
    public static final int abc_switch_track_mtrl_alpha = 2131230918;
    public static final int abc_tab_indicator_material = 2131230919;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230920;
    public static final int abc_text_cursor_material = 2131230921;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230922;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230923;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230924;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230925;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230926;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230927;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230928;
    public static final int abc_textfield_default_mtrl_alpha = 2131230929;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230930;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230931;
    public static final int abc_textfield_search_material = 2131230932;
    public static final int abc_vector_test = 2131230933;
    /**
     * After abc_vector_test at 2131230933, the ten values 2131230934 to 2131230943 have no name
     * here; the two avd_ fields then take the adjacent values 2131230944 and 2131230945.
     */
    public static final int avd_hide_password = 2131230944;
    public static final int avd_show_password = 2131230945;
    /**
     * The btn_ names resume at 2131231054 after a gap of 108 values, and this run is itself split.
     * The four btn_checkbox_ fields take 2131231054 to 2131231057, 2131231058 is skipped, and the
     * four btn_radio_ fields take 2131231059 to 2131231062.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231054;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231055;
    public static final int btn_checkbox_unchecked_mtrl = 2131231056;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231057;
    public static final int btn_radio_off_mtrl = 2131231059;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231060;
    public static final int btn_radio_on_mtrl = 2131231061;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231062;
    /**
     * The six design_ fields are contiguous, from 2131231109 to 2131231114, after a gap of 46
     * values.
     */
    public static final int design_bottom_navigation_item_background = 2131231109;
    public static final int design_fab_background = 2131231110;
    public static final int design_ic_visibility = 2131231111;
    public static final int design_ic_visibility_off = 2131231112;
    public static final int design_password_eye = 2131231113;
    public static final int design_snackbar_background = 2131231114;
    /**
     * The ic_ names are sparse: ic_clock_black_24dp at 2131231221 and ic_keyboard_black_24dp at
     * 2131231241 leave 19 unnamed values between them. Only the four ic_mtrl_ fields, 2131231275
     * to 2131231278, form a contiguous block.
     */
    public static final int ic_clock_black_24dp = 2131231221;
    public static final int ic_keyboard_black_24dp = 2131231241;
    public static final int ic_mtrl_checked_circle = 2131231275;
    public static final int ic_mtrl_chip_checked_black = 2131231276;
    public static final int ic_mtrl_chip_checked_circle = 2131231277;
    public static final int ic_mtrl_chip_close_circle = 2131231278;
    /**
     * From material_cursor_drawable to notify_panel_notification_icon_bg the values run without a
     * break: 32 fields from 2131231386 to 2131231417, across the material_, mtrl_, navigation_,
     * notification_ and notify_ prefixes.
     */
    public static final int material_cursor_drawable = 2131231386;
    public static final int material_ic_calendar_black_24dp = 2131231387;
    public static final int material_ic_clear_black_24dp = 2131231388;
    public static final int material_ic_edit_black_24dp = 2131231389;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231390;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231391;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231392;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231393;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231394;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231395;
    /**
     * mtrl_dialog_background is exactly one above material_ic_menu_arrow_up_black_24dp, so the
     * change of prefix here is alphabetical only and not a numeric break.
     */
    public static final int mtrl_dialog_background = 2131231396;
    public static final int mtrl_dropdown_arrow = 2131231397;
    public static final int mtrl_ic_arrow_drop_down = 2131231398;
    public static final int mtrl_ic_arrow_drop_up = 2131231399;
    public static final int mtrl_ic_cancel = 2131231400;
    public static final int mtrl_ic_error = 2131231401;
    public static final int mtrl_popupmenu_background = 2131231402;
    public static final int mtrl_popupmenu_background_dark = 2131231403;
    public static final int mtrl_tabs_default_indicator = 2131231404;
    public static final int navigation_empty_icon = 2131231405;
    /**
     * notification_action_background through notification_tile_bg are eleven consecutive values,
     * 2131231406 to 2131231416.
     */
    public static final int notification_action_background = 2131231406;
    public static final int notification_bg = 2131231407;
    public static final int notification_bg_low = 2131231408;
    public static final int notification_bg_low_normal = 2131231409;
    public static final int notification_bg_low_pressed = 2131231410;
    public static final int notification_bg_normal = 2131231411;
    public static final int notification_bg_normal_pressed = 2131231412;
    public static final int notification_icon_background = 2131231413;
    public static final int notification_template_icon_bg = 2131231414;
    public static final int notification_template_icon_low_bg = 2131231415;
    public static final int notification_tile_bg = 2131231416;
    public static final int notify_panel_notification_icon_bg = 2131231417;
    /**
     * The last three fields, 2131231482 to 2131231484, follow a gap of 64 unnamed values.
     * 2131231484 is the largest value in the table, so any larger integer matches no field.
     */
    public static final int test_custom_background = 2131231482;
    public static final int tooltip_frame_dark = 2131231483;
    public static final int tooltip_frame_light = 2131231484;
}
