/*
 * Holds int identifiers for named strings as static constants that other code reads by name. No
 * two constants share a value, and their declaration order does not follow their values and has no
 * effect. Every field except not_set is initialized at its declaration with a constant expression,
 * which makes it a compile-time constant that Java inlines into any class that uses it.
 */
package unnamed;

public final class StringResources {

    // 2131820544
    public static final int abc_action_bar_home_description = 0x7f110000;

    // 2131820546
    public static final int abc_action_menu_overflow_description = 0x7f110002;

    // 2131820547
    public static final int abc_action_mode_done = 0x7f110003;

    // 2131820548
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;

    // 2131820549
    public static final int abc_activitychooserview_choose_application = 0x7f110005;

    // 2131820550
    public static final int abc_capital_off = 0x7f110006;

    // 2131820557
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

    // 2131820559
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;

    // 2131820569
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

    // 2131820565
    public static final int abc_searchview_description_search = 0x7f110015;

    // 2131820566
    public static final int abc_searchview_description_submit = 0x7f110016;

    // 2131820567
    public static final int abc_searchview_description_voice = 0x7f110017;

    // 2131820767
    public static final int copy = 0x7f1100df;

    // 2131820841
    public static final int expand_button_title = 0x7f110129;

    // 2131821035
    public static final int preference_copied = 0x7f1101eb;

    // 2131821150
    public static final int search_menu_title = 0x7f11025e;

    // 2131821263
    public static final int status_bar_notification_info_overflow = 0x7f1102cf;

    // 2131821314
    public static final int summary_collapsed_preference_list = 0x7f110302;

    // 2131821336
    public static final int v7_preference_off = 0x7f110318;

    // 2131821337
    public static final int v7_preference_on = 0x7f110319;

    // 2131820545
    public static final int abc_action_bar_up_description = 0x7f110001;

    // 2131820558
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

    // 2131820551
    public static final int abc_capital_on = 0x7f110007;

    // 2131820563
    public static final int abc_searchview_description_clear = 0x7f110013;

    // 2131820556
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;

    // 2131820553
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

    // 2131820570
    public static final int abc_toolbar_collapse_description = 0x7f11001a;

    // 2131820552
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;

    // 2131820561
    public static final int abc_prepend_shortcut_label = 0x7f110011;

    // 2131820554
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

    // 2131820564
    public static final int abc_searchview_description_query = 0x7f110014;

    // 2131820555
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

    // 2131820560
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;

    // 2131820562
    public static final int abc_search_hint = 0x7f110012;

    // 2131820568
    public static final int abc_shareactionprovider_share_with = 0x7f110018;

    // 2131821024
    public static final int not_set;

    static {
        // not_set is a blank final assigned in this static block, so it is not a compile-time
        // constant. Other classes read it at run time instead of inlining its value, and that
        // first read triggers this class's initialization. It therefore cannot be used as a switch
        // case label, while the other fields can. Changing its value here takes effect in callers
        // without recompiling them, unlike the inlined constants above.
        not_set = 0x7f1101e0;
    }
}
