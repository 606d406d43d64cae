/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods. Most fields get their value from a constant expression in the declaration, while six
 * are declared blank and assigned in the static initializer. Every value is distinct, and values
 * rise with the ASCII order of the field names but with gaps, so neighbouring names need not
 * differ by one. Nothing reads or changes state after class initialization, so the table is fixed
 * for the life of the process.
 */
package unnamed;

public final class ViewIds {
    /**
     * Numbered names sort as text, not as numbers: accessibility_custom_action_1 is 2131361809 and
     * _10 is 2131361810, while _2 is 2131361820, so the value for suffix n cannot be found by
     * adding n to the _0 value.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    /**
     * Suffixes _4 through _9 come after _31 in name order, which is why _9 holds the last value of
     * the run, 2131361839.
     */
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action0 sorts before action_bar because the digit 0 precedes the underscore in ASCII; the
     * action names then take consecutive values up to activity_chooser_view_content at 2131361859.
     */
    public static final int action0 = 2131361840;
    public static final int action_bar = 2131361841;
    public static final int action_bar_activity_content = 2131361842;
    public static final int action_bar_container = 2131361843;
    public static final int action_bar_root = 2131361844;
    public static final int action_bar_spinner = 2131361845;
    public static final int action_bar_subtitle = 2131361846;
    public static final int action_bar_title = 2131361847;
    public static final int action_container = 2131361848;
    public static final int action_context_bar = 2131361849;
    public static final int action_divider = 2131361850;
    public static final int action_image = 2131361851;
    public static final int action_menu_divider = 2131361852;
    public static final int action_menu_presenter = 2131361853;
    public static final int action_mode_bar = 2131361854;
    public static final int action_mode_bar_stub = 2131361855;
    public static final int action_mode_close_button = 2131361856;
    public static final int action_text = 2131361857;
    public static final int actions = 2131361858;
    public static final int activity_chooser_view_content = 2131361859;
    /**
     * After 2131361859 the next value jumps to 2131361875, so the table skips numbers between
     * entries and one identifier must never be derived by adding an offset to another.
     */
    public static final int add = 2131361875;
    public static final int alertTitle = 2131361878;
    public static final int async = 2131361890;
    public static final int blocking = 2131361962;
    public static final int bottom = 2131361963;
    public static final int box_count = 2131361969;
    /**
     * The five browser_actions fields take the consecutive values 2131361970 to 2131361974 in name
     * order.
     */
    public static final int browser_actions_header_text = 2131361970;
    public static final int browser_actions_menu_item_icon = 2131361971;
    public static final int browser_actions_menu_item_text = 2131361972;
    public static final int browser_actions_menu_items = 2131361973;
    public static final int browser_actions_menu_view = 2131361974;
    public static final int button = 2131362011;
    public static final int buttonPanel = 2131362012;
    public static final int cancel_action = 2131362015;
    /**
     * Declared blank and set in the static block to 2131362016, one past cancel_action, so it is
     * not a compile-time constant: other classes read it at run time instead of copying the number
     * in when they compile, and it cannot be a switch case label.
     */
    public static final int cancel_button;
    public static final int center = 2131362021;
    public static final int checkbox = 2131362027;
    public static final int checked = 2131362028;
    public static final int chronometer = 2131362034;
    /**
     * Three of the five com_facebook fields are blank finals assigned in the static block,
     * 2131362049 to 2131362051, while the two smart_instructions fields after them keep constant
     * initializers, 2131362052 and 2131362053.
     */
    public static final int com_facebook_device_auth_instructions;
    public static final int com_facebook_fragment_container;
    public static final int com_facebook_login_fragment_progress_bar;
    public static final int com_facebook_smart_instructions_0 = 2131362052;
    public static final int com_facebook_smart_instructions_or = 2131362053;
    /**
     * Also assigned in the static block, to 2131362067, which still falls between
     * com_facebook_smart_instructions_or and content in value order.
     */
    public static final int confirmation_code;
    public static final int content = 2131362072;
    public static final int contentPanel = 2131362073;
    public static final int custom = 2131362079;
    public static final int customPanel = 2131362080;
    public static final int decor_content_parent = 2131362095;
    public static final int default_activity_button = 2131362096;
    public static final int dialog_button = 2131362108;
    public static final int edit_query = 2131362135;
    public static final int end = 2131362139;
    public static final int end_padder = 2131362142;
    public static final int expand_activities_button = 2131362202;
    public static final int expanded_menu = 2131362203;
    public static final int forever = 2131362222;
    public static final int group_divider = 2131362237;
    public static final int home = 2131362252;
    public static final int icon = 2131362262;
    public static final int icon_group = 2131362265;
    public static final int image = 2131362270;
    public static final int info = 2131362277;
    public static final int inline = 2131362278;
    public static final int italic = 2131362285;
    public static final int left = 2131362447;
    public static final int line1 = 2131362451;
    public static final int line3 = 2131362452;
    /**
     * listMode precedes list_item because uppercase M sorts before the underscore in ASCII; their
     * values 2131362454 and 2131362455 follow that order.
     */
    public static final int listMode = 2131362454;
    public static final int list_item = 2131362455;
    public static final int media_actions = 2131362491;
    public static final int message = 2131362524;
    public static final int multiply = 2131362579;
    public static final int none = 2131362587;
    public static final int normal = 2131362588;
    /**
     * The three notification fields take 2131362589 to 2131362591 with no gap.
     */
    public static final int notification_background = 2131362589;
    public static final int notification_main_column = 2131362590;
    public static final int notification_main_column_container = 2131362591;
    public static final int off = 2131362594;
    public static final int on = 2131362595;
    public static final int open_graph = 2131362598;
    public static final int page = 2131362603;
    public static final int parentPanel = 2131362606;
    /**
     * The last blank final, set to 2131362626 in the static block, one below progress_circular.
     */
    public static final int progress_bar;
    public static final int progress_circular = 2131362627;
    public static final int progress_horizontal = 2131362628;
    public static final int radio = 2131362629;
    public static final int right = 2131362791;
    public static final int right_icon = 2131362794;
    public static final int right_side = 2131362795;
    public static final int screen = 2131362808;
    public static final int scrollIndicatorDown = 2131362811;
    public static final int scrollIndicatorUp = 2131362812;
    public static final int scrollView = 2131362813;
    /**
     * The ten search fields occupy 2131362821 through 2131362830 without gaps.
     */
    public static final int search_badge = 2131362821;
    public static final int search_bar = 2131362822;
    public static final int search_button = 2131362823;
    public static final int search_close_btn = 2131362824;
    public static final int search_edit_frame = 2131362825;
    public static final int search_go_btn = 2131362826;
    public static final int search_mag_icon = 2131362827;
    public static final int search_plate = 2131362828;
    public static final int search_src_text = 2131362829;
    public static final int search_voice_btn = 2131362830;
    public static final int select_dialog_listview = 2131362836;
    public static final int shortcut = 2131362854;
    public static final int spacer = 2131362938;
    public static final int split_action_bar = 2131362947;
    /**
     * src_atop, src_in and src_over take 2131362951 to 2131362953, directly followed by standard
     * and start.
     */
    public static final int src_atop = 2131362951;
    public static final int src_in = 2131362952;
    public static final int src_over = 2131362953;
    public static final int standard = 2131362954;
    public static final int start = 2131362955;
    public static final int status_bar_latest_event_content = 2131362975;
    public static final int submenuarrow = 2131362979;
    public static final int submit_area = 2131362980;
    public static final int tabMode = 2131363021;
    /**
     * The eight tag fields run from 2131363022 to 2131363029 with no gaps, right after tabMode at
     * 2131363021.
     */
    public static final int tag_accessibility_actions = 2131363022;
    public static final int tag_accessibility_clickable_spans = 2131363023;
    public static final int tag_accessibility_heading = 2131363024;
    public static final int tag_accessibility_pane_title = 2131363025;
    public static final int tag_screen_reader_focusable = 2131363026;
    public static final int tag_transition_group = 2131363027;
    public static final int tag_unhandled_key_event_manager = 2131363028;
    public static final int tag_unhandled_key_listeners = 2131363029;
    public static final int text = 2131363034;
    /**
     * text2 comes before textSpacerNoButtons because the digit 2 sorts before uppercase S.
     */
    public static final int text2 = 2131363035;
    public static final int textSpacerNoButtons = 2131363038;
    public static final int textSpacerNoTitle = 2131363039;
    public static final int time = 2131363053;
    public static final int title = 2131363056;
    public static final int titleDividerNoCustom = 2131363057;
    public static final int title_template = 2131363058;
    public static final int top = 2131363061;
    public static final int topPanel = 2131363062;
    public static final int unchecked = 2131363130;
    public static final int uniform = 2131363131;
    public static final int unknown = 2131363132;
    public static final int up = 2131363134;
    /**
     * The last name in order holds the largest value in the table, 2131363161.
     */
    public static final int wrap_content = 2131363161;

    static {
        // Runs once when the class is initialized, before any of the six blank finals can be read;
        // Java requires each of them to be assigned exactly once here.
        cancel_button = 2131362016;
        com_facebook_device_auth_instructions = 2131362049;
        com_facebook_fragment_container = 2131362050;
        com_facebook_login_fragment_progress_bar = 2131362051;
        confirmation_code = 2131362067;
        progress_bar = 2131362626;
    }
}
