/*
 * Holds integer resource ids as named constants for view ids, actions, modes and tags, with no
 * behaviour of its own. Names are declared in ASCII order, and values strictly increase in the
 * same order. So no two names share a value, and a reverse lookup from a value yields at most one
 * name. Values are not contiguous across the whole list, so an id cannot be derived from another
 * by offset except inside the runs noted below.
 */
package unnamed;

/**
 * Every member is a public static final int set from a literal, so it is a compile-time constant.
 * javac copies the value into each class that reads it, so a changed value reaches those classes
 * only after they are recompiled. They can also serve as case labels in a switch over a view id.
 */
public final class ResourceIds2 {
   public static final int accessibility_action_clickable_span = 2131361807;
   /**
    * The 32 custom actions _0 to _31 fill the consecutive values 2131361808 to 2131361839, but in
    * string order of their names, not numeric order of their suffix.
    */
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
   /**
    * Because of that ordering, _2 is 2131361820, twelve above _0 rather than two, and it follows
    * _19. An index N cannot be turned into an id as _0 plus N, so select these by name.
    */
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
    * _4 to _9 close the run at 2131361834 to 2131361839, after _31 at 2131361833.
    */
   public static final int accessibility_custom_action_4 = 2131361834;
   public static final int accessibility_custom_action_5 = 2131361835;
   public static final int accessibility_custom_action_6 = 2131361836;
   public static final int accessibility_custom_action_7 = 2131361837;
   public static final int accessibility_custom_action_8 = 2131361838;
   public static final int accessibility_custom_action_9 = 2131361839;
   /**
    * action_bar is 2131361841, two above accessibility_custom_action_9, so the series breaks here.
    * From here through activity_chooser_view_content, 19 names take the consecutive values
    * 2131361841 to 2131361859.
    */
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
    * add at 2131361875 opens a gap of 16 after activity_chooser_view_content; from here on,
    * neighbouring values differ by varying amounts.
    */
   public static final int add = 2131361875;
   public static final int alertTitle = 2131361878;
   public static final int async = 2131361890;
   public static final int blocking = 2131361962;
   public static final int bottom = 2131361963;
   public static final int buttonPanel = 2131362012;
   public static final int checkbox = 2131362027;
   public static final int checked = 2131362028;
   public static final int chronometer = 2131362034;
   public static final int content = 2131362072;
   public static final int contentPanel = 2131362073;
   public static final int custom = 2131362079;
   public static final int customPanel = 2131362080;
   public static final int decor_content_parent = 2131362095;
   public static final int default_activity_button = 2131362096;
   public static final int dialog_button = 2131362108;
   public static final int edit_query = 2131362135;
   public static final int end = 2131362139;
   public static final int expand_activities_button = 2131362202;
   public static final int expanded_menu = 2131362203;
   public static final int forever = 2131362222;
   public static final int fragment_container_view_tag = 2131362227;
   public static final int group_divider = 2131362237;
   public static final int home = 2131362252;
   public static final int icon = 2131362262;
   public static final int icon_frame = 2131362264;
   public static final int icon_group = 2131362265;
   public static final int image = 2131362270;
   public static final int info = 2131362277;
   public static final int italic = 2131362285;
   public static final int item_touch_helper_previous_elevation = 2131362416;
   public static final int left = 2131362447;
   public static final int line1 = 2131362451;
   public static final int line3 = 2131362452;
   /**
    * listMode sorts before list_item because uppercase M is below underscore in ASCII, and the
    * values keep that order.
    */
   public static final int listMode = 2131362454;
   public static final int list_item = 2131362455;
   public static final int message = 2131362524;
   public static final int multiply = 2131362579;
   /**
    * none, normal and the three notification ids form a run of five consecutive values, 2131362587
    * to 2131362591.
    */
   public static final int none = 2131362587;
   public static final int normal = 2131362588;
   public static final int notification_background = 2131362589;
   public static final int notification_main_column = 2131362590;
   public static final int notification_main_column_container = 2131362591;
   public static final int off = 2131362594;
   public static final int on = 2131362595;
   public static final int parentPanel = 2131362606;
   public static final int progress_circular = 2131362627;
   public static final int progress_horizontal = 2131362628;
   public static final int radio = 2131362629;
   public static final int recycler_view = 2131362649;
   public static final int right = 2131362791;
   public static final int right_icon = 2131362794;
   public static final int right_side = 2131362795;
   public static final int screen = 2131362808;
   public static final int scrollIndicatorDown = 2131362811;
   public static final int scrollIndicatorUp = 2131362812;
   public static final int scrollView = 2131362813;
   /**
    * The ten search_ ids take consecutive values 2131362821 to 2131362830, in alphabetical order
    * of their suffixes.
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
   public static final int seekbar = 2131362834;
   public static final int seekbar_value = 2131362835;
   public static final int select_dialog_listview = 2131362836;
   public static final int shortcut = 2131362854;
   public static final int spacer = 2131362938;
   public static final int spinner = 2131362941;
   public static final int split_action_bar = 2131362947;
   public static final int src_atop = 2131362951;
   public static final int src_in = 2131362952;
   public static final int src_over = 2131362953;
   public static final int start = 2131362955;
   public static final int submenuarrow = 2131362979;
   public static final int submit_area = 2131362980;
   /**
    * switchWidget, tabMode and the eight tag_ ids form one run of ten consecutive values,
    * 2131363020 to 2131363029.
    */
   public static final int switchWidget = 2131363020;
   public static final int tabMode = 2131363021;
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
    * text2 sorts after text and before textSpacerNoButtons because the digit 2 is below uppercase
    * S in ASCII.
    */
   public static final int text2 = 2131363035;
   public static final int textSpacerNoButtons = 2131363038;
   public static final int textSpacerNoTitle = 2131363039;
   public static final int time = 2131363053;
   public static final int title = 2131363056;
   public static final int titleDividerNoCustom = 2131363057;
   /**
    * title_template follows titleDividerNoCustom because underscore is above uppercase D; their
    * values are 2131363058 and 2131363057.
    */
   public static final int title_template = 2131363058;
   public static final int top = 2131363061;
   public static final int topPanel = 2131363062;
   public static final int unchecked = 2131363130;
   public static final int uniform = 2131363131;
   public static final int up = 2131363134;
   public static final int visible_removing_fragment_view_tag = 2131363153;
   /**
    * wrap_content has the last and largest value, 2131363161, so every constant lies between
    * 2131361807 and this one.
    */
   public static final int wrap_content = 2131363161;
}
