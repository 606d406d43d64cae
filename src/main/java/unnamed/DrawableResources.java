/*
 * Holds named int constants, declared in name order with values rising from 2131230848 to
 * 2131231484 and no value repeated. Some get their value in the static initializer and the rest in
 * their declarations, and Java treats the two kinds differently.
 */
package unnamed;

public final class DrawableResources {
    static {
        // Assigns the blank finals declared below. Java lets this block assign a static field
        // declared later by its simple name but not read it, and each blank final must be assigned
        // exactly once here, so moving a value into a declaration means deleting its line from
        // this block or compilation fails.
        abc_ab_share_pack_mtrl_alpha = 2131230848;
        abc_btn_borderless_material = 2131230850;
        abc_btn_check_material = 2131230851;
        abc_btn_check_material_anim = 2131230852;
        abc_btn_colored_material = 2131230855;
        abc_btn_default_mtrl_shape = 2131230856;
        abc_btn_radio_material = 2131230857;
        abc_btn_radio_material_anim = 2131230858;
        abc_cab_background_internal_bg = 2131230863;
        abc_cab_background_top_material = 2131230864;
        abc_cab_background_top_mtrl_alpha = 2131230865;
        abc_dialog_material_background = 2131230867;
        abc_edit_text_material = 2131230868;
        abc_ic_ab_back_material = 2131230869;
        abc_ic_commit_search_api_mtrl_alpha = 2131230872;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230874;
        abc_ic_menu_cut_mtrl_alpha = 2131230875;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230877;
        abc_ic_menu_selectall_mtrl_alpha = 2131230878;
        abc_ic_menu_share_mtrl_alpha = 2131230879;
        abc_list_divider_mtrl_alpha = 2131230891;
        abc_menu_hardkey_panel_mtrl_mult = 2131230902;
        abc_popup_background_mtrl_mult = 2131230903;
        abc_ratingbar_indicator_material = 2131230904;
        abc_ratingbar_material = 2131230905;
        abc_ratingbar_small_material = 2131230906;
        abc_seekbar_thumb_material = 2131230912;
        abc_seekbar_tick_mark_material = 2131230913;
        abc_seekbar_track_material = 2131230914;
        abc_spinner_mtrl_am_alpha = 2131230915;
        abc_spinner_textfield_background_material = 2131230916;
        abc_switch_thumb_material = 2131230917;
        abc_switch_track_mtrl_alpha = 2131230918;
        abc_tab_indicator_material = 2131230919;
        abc_text_cursor_material = 2131230921;
        abc_text_select_handle_left_mtrl_dark = 2131230922;
        abc_text_select_handle_left_mtrl_light = 2131230923;
        abc_text_select_handle_middle_mtrl_dark = 2131230924;
        abc_text_select_handle_middle_mtrl_light = 2131230925;
        abc_text_select_handle_right_mtrl_dark = 2131230926;
        abc_text_select_handle_right_mtrl_light = 2131230927;
        abc_textfield_activated_mtrl_alpha = 2131230928;
        abc_textfield_default_mtrl_alpha = 2131230929;
        abc_textfield_search_activated_mtrl_alpha = 2131230930;
        abc_textfield_search_default_mtrl_alpha = 2131230931;
        abc_textfield_search_material = 2131230932;
    }

    /**
     * Fields without an initializer are not constant variables: other classes read them at run
     * time, which first runs the static block, and they cannot serve as switch case labels or
     * annotation values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Fields with an initializer are compile-time constants, copied into every class that uses
     * them, so a changed value only reaches those classes once they are recompiled. The two kinds
     * interleave in one sequence: abc_ab_share_pack_mtrl_alpha gets 2131230848 from the block and
     * this one takes 2131230849.
     */
    public static final int abc_action_bar_item_background_material = 2131230849;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230853;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230854;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230859;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230860;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230861;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230862;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    /**
     * The abc_ fields together cover every value from 2131230848 through 2131230933 with no gap,
     * whether set in the block or here.
     */
    public static final int abc_control_background_material = 2131230866;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230870;
    public static final int abc_ic_clear_material = 2131230871;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230873;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230876;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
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
    public static final int abc_list_divider_mtrl_alpha;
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
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230907;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230908;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230909;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230910;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230911;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * abc_tab_indicator_material just above gets 2131230919 from the block and this constant takes
     * the next value, 2131230920.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230920;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * Closes the contiguous abc_ run at 2131230933; the next declaration jumps to 2131231054.
     */
    public static final int abc_vector_test = 2131230933;
    /**
     * From here to the end every field has an initializer, so all remaining names are compile-time
     * constants.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231054;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231055;
    public static final int btn_checkbox_unchecked_mtrl = 2131231056;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231057;
    /**
     * The value here follows 2131231057 with 2131231058 left unassigned.
     */
    public static final int btn_radio_off_mtrl = 2131231059;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231060;
    public static final int btn_radio_on_mtrl = 2131231061;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231062;
    /**
     * The notification_ and notify_ fields take the contiguous values 2131231406 through
     * 2131231417.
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
     * The last two values, 2131231483 and 2131231484, are the highest in the class.
     */
    public static final int tooltip_frame_dark = 2131231483;
    public static final int tooltip_frame_light = 2131231484;
}
