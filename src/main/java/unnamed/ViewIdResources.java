/*
 * Declares 1438 named int constants and nothing else, so the table is used only by reading a
 * constant by name. Each value is one more than the one declared before it, running without gaps
 * or repeats from 2131361792 to 2131363229, so a constant equals 2131361792 plus its zero-based
 * declaration position. Names follow case-sensitive character order (digits, then uppercase, then
 * underscore, then lowercase, with a shorter prefix first), and values follow that order rather
 * than any number inside a name. As static final ints set from literals they are compile-time
 * constants that javac copies into each using class, so a changed value reaches callers only after
 * they are recompiled.
 */
package unnamed;

/**
 * The class is final, so no subclass can add to or shadow the table. Every member is static, so an
 * instance made through the public no-argument constructor Java supplies when none is declared
 * carries no state at all. All 1438 values are distinct compile-time constants, so any of them can
 * appear together as case labels of one switch, or as annotation element values, without a
 * duplicate-label compile error.
 */
public final class ViewIdResources {
  /**
   * First and smallest value in the table; every later constant is derived from it as 2131361792 +
   * k, where k counts the constants declared before it. For example SHOW_ALL is the ninth
   * constant, so k = 8 and its value is 2131361800. Working backwards, 2131362290 − 2131361792 =
   * 498 points to the 499th constant, itemBibleChapterContainer.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END comes before BOTTOM_START because names are compared character by character and 'E'
   * (code 69) precedes 'S' (code 83). The same rule puts TOP_END at 2131361804 just ahead of
   * TOP_START at 2131361805. In both pairs END and START differ by exactly one only because no
   * other name sorts between them.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int NO_DEBUG = 2131361798;

  public static final int SHIFT = 2131361799;

  /**
   * The three SHOW_ names take 2131361800, 2131361801 and 2131361802. Their order is settled at
   * the first differing character after the shared prefix: 'A' precedes 'P' for SHOW_ALL, and
   * SHOW_PATH precedes SHOW_PROGRESS because at the next character 'A' (65) precedes 'R' (82).
   */
  public static final int SHOW_ALL = 2131361800;

  public static final int SHOW_PATH = 2131361801;

  public static final int SHOW_PROGRESS = 2131361802;

  public static final int SYM = 2131361803;

  public static final int TOP_END = 2131361804;

  /**
   * TOP_START, at 2131361805, ends the block of 14 all-uppercase names that fills 2131361792
   * through 2131361805. The block sits ahead of every lowercase name because uppercase letters
   * (codes 65 to 90) sort before lowercase ones (97 to 122), so it is not interleaved
   * alphabetically with the rest.
   */
  public static final int TOP_START = 2131361805;

  /**
   * First lowercase name, at position 14, so its value is 2131361792 + 14 = 2131361806. Adding a
   * new uppercase name in its sorted place while keeping the values consecutive would push this
   * and every later value up by one, and classes compiled against the old literals would keep the
   * old numbers until they are rebuilt.
   */
  public static final int accelerate = 2131361806;

  /**
   * Comes before the custom_action block because, after the shared accessibility_ prefix, 'a'
   * sorts before 'c'.
   */
  public static final int accessibility_action_clickable_span = 2131361807;

  /**
   * Start of 32 custom_action constants filling 2131361808 through 2131361839. They are ordered as
   * strings, not as numbers, so the suffix is not an offset: _0 + 1 = 2131361809 is _1, but _0 + 2
   * = 2131361810 is _10, and _2 appears only at 2131361820 after _19. Code that picks one of these
   * by a numeric index has to name each constant rather than add the index to _0.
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
   * _2 lands at 2131361820, right after _19 at 2131361819, because comparing '2' with '1' at the
   * first differing character settles the order before length matters. For the same reason _20
   * through _29 follow directly, at 2131361821 to 2131361830, ahead of _3.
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

  /**
   * _3 sits at 2131361831, between _29 and _30. From here to _9 the single-digit suffixes are
   * separated only by _30 and _31, so _4 − _3 = 3 (2131361834 − 2131361831) while _5 − _4 = 1.
   */
  public static final int accessibility_custom_action_3 = 2131361831;

  public static final int accessibility_custom_action_30 = 2131361832;

  public static final int accessibility_custom_action_31 = 2131361833;

  public static final int accessibility_custom_action_4 = 2131361834;

  public static final int accessibility_custom_action_5 = 2131361835;

  public static final int accessibility_custom_action_6 = 2131361836;

  public static final int accessibility_custom_action_7 = 2131361837;

  public static final int accessibility_custom_action_8 = 2131361838;

  /**
   * _9 closes the block at 2131361839, so the 32 values are exactly 2131361808 + 0 through
   * 2131361808 + 31, even though the suffixes are scattered within that range.
   */
  public static final int accessibility_custom_action_9 = 2131361839;

  /**
   * action0 (2131361840) precedes action_bar (2131361841) because the digit '0' (code 48) sorts
   * before underscore (95) at the first differing character.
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

  /**
   * actions (2131361858) follows action_text (2131361857) and every other action_ name, because at
   * the seventh character 's' (115) sorts after underscore (95). Names that look related are
   * therefore grouped by spelling, not by meaning.
   */
  public static final int actions = 2131361858;

  public static final int activity_chooser_view_content = 2131361859;

  /**
   * Bare activity_request at 2131361860 is a prefix of the 14 names after it, so it sorts first;
   * the group spans 2131361860 to 2131361874, 15 values in all.
   */
  public static final int activity_request = 2131361860;

  public static final int activity_request_appbar = 2131361861;

  public static final int activity_request_compat_toolbar_shadow = 2131361862;

  public static final int activity_request_conversation = 2131361863;

  public static final int activity_request_conversation_disabled = 2131361864;

  public static final int activity_request_loading = 2131361865;

  public static final int activity_request_message_composer = 2131361866;

  public static final int activity_request_progressbar = 2131361867;

  public static final int activity_request_recycler_view = 2131361868;

  public static final int activity_request_root = 2131361869;

  public static final int activity_request_toolbar = 2131361870;

  public static final int activity_request_toolbar_avatar_holder = 2131361871;

  public static final int activity_request_toolbar_container = 2131361872;

  public static final int activity_request_toolbar_custom_sub_title = 2131361873;

  public static final int activity_request_toolbar_custom_title = 2131361874;

  public static final int add = 2131361875;

  public static final int adjust_height = 2131361876;

  public static final int adjust_width = 2131361877;

  /**
   * alertTitle (2131361878) precedes aligned (2131361879): after the shared 'al', 'e' precedes
   * 'i'. Case decides order only where the differing characters differ in case, which here they do
   * not.
   */
  public static final int alertTitle = 2131361878;

  public static final int aligned = 2131361879;

  public static final int all = 2131361880;

  public static final int always = 2131361881;

  public static final int animateToEnd = 2131361882;

  public static final int animateToStart = 2131361883;

  public static final int animation = 2131361884;

  public static final int article_attachment_row_filename_text = 2131361885;

  public static final int article_attachment_row_filesize_text = 2131361886;

  public static final int article_title = 2131361887;

  public static final int article_voting_container = 2131361888;

  public static final int asConfigured = 2131361889;

  public static final int async = 2131361890;

  public static final int attachments_indicator_bottom_border = 2131361891;

  public static final int attachments_indicator_counter = 2131361892;

  public static final int attachments_indicator_icon = 2131361893;

  /**
   * Ten names made of auth plus an uppercase letter fill 2131361894 through 2131361903.
   * authorInfoContainer comes right after them at 2131361904, not among them, because its fifth
   * character is lowercase 'o' (111), which sorts after every uppercase letter such as the 'T'
   * (84) of authTutorialRecyclerView.
   */
  public static final int authCloseImageView = 2131361894;

  public static final int authEndGuideline = 2131361895;

  public static final int authFacebookButton = 2131361896;

  public static final int authSignInTextView = 2131361897;

  public static final int authSignUpButton = 2131361898;

  public static final int authStartGuideline = 2131361899;

  public static final int authTermsAndConditionsTextView = 2131361900;

  public static final int authTitle = 2131361901;

  public static final int authTutorialIndicatorRecyclerView = 2131361902;

  public static final int authTutorialRecyclerView = 2131361903;

  public static final int authorInfoContainer = 2131361904;

  public static final int auto = 2131361905;

  public static final int autoComplete = 2131361906;

  public static final int autoCompleteToEnd = 2131361907;

  public static final int autoCompleteToStart = 2131361908;

  public static final int automatic = 2131361909;

  public static final int backgrounds = 2131361910;

  public static final int backgroundsRecycler = 2131361911;

  public static final int barrier = 2131361912;

  public static final int baseline = 2131361913;

  public static final int beginOnFirstDraw = 2131361914;

  public static final int beginning = 2131361915;

  /**
   * Six belvedere_ constants fill 2131361916 through 2131361921; within them the dialog_ names
   * precede the fam_item_ and selectable_ names by plain letter order of the segment after the
   * prefix.
   */
  public static final int belvedere_dialog_listview = 2131361916;

  public static final int belvedere_dialog_row_image = 2131361917;

  public static final int belvedere_dialog_row_text = 2131361918;

  public static final int belvedere_fam_item_documents = 2131361919;

  public static final int belvedere_fam_item_google_photos = 2131361920;

  public static final int belvedere_selectable_view_checkbox = 2131361921;

  public static final int bgView = 2131361922;

  /**
   * Bare bible, at 2131361923, opens a run of 39 bible-prefixed names ending with bibleViewPager
   * at 2131361961. The bare name is first because a string that is a prefix of another sorts
   * before it.
   */
  public static final int bible = 2131361923;

  public static final int bibleBookChapterList = 2131361924;

  public static final int bibleBookName = 2131361925;

  public static final int bibleBookScreenTitle = 2131361926;

  public static final int bibleDailyPlanChapterContainer = 2131361927;

  public static final int bibleDailyPlanChapterTitle = 2131361928;

  public static final int bibleDailyPlanDate = 2131361929;

  public static final int bibleDailyPlanDateContainer = 2131361930;

  public static final int bibleDailyPlanDay = 2131361931;

  public static final int bibleDailyPlanIntroButton = 2131361932;

  public static final int bibleDailyPlanIntroDescription = 2131361933;

  public static final int bibleDailyPlanIntroEndGuideline = 2131361934;

  public static final int bibleDailyPlanIntroIndicatorList = 2131361935;

  public static final int bibleDailyPlanIntroList = 2131361936;

  public static final int bibleDailyPlanIntroListContainer = 2131361937;

  public static final int bibleDailyPlanIntroStartGuideline = 2131361938;

  public static final int bibleDailyPlanIntroTitle = 2131361939;

  public static final int bibleDailyPlanList = 2131361940;

  public static final int bibleDailyPlanMaxProgressLabel = 2131361941;

  public static final int bibleDailyPlanMonth = 2131361942;

  public static final int bibleDailyPlanPassedIcon = 2131361943;

  public static final int bibleDailyPlanProgress = 2131361944;

  public static final int bibleDailyPlanTodayButton = 2131361945;

  public static final int bibleDailyPlanVerse = 2131361946;

  public static final int bibleForMoodList = 2131361947;

  public static final int bibleReadingBookName = 2131361948;

  public static final int bibleReadingChapterName = 2131361949;

  public static final int bibleReadingEndGuideLine = 2131361950;

  public static final int bibleReadingNextChapter = 2131361951;

  public static final int bibleReadingPlayPauseButton = 2131361952;

  public static final int bibleReadingPrevChapter = 2131361953;

  public static final int bibleReadingShareContainer = 2131361954;

  public static final int bibleReadingStartGuideLine = 2131361955;

  public static final int bibleReadingTitle = 2131361956;

  public static final int bibleReadingVerseList = 2131361957;

  public static final int bibleTabLayout = 2131361958;

  public static final int bibleTestamentBooksRecyclerView = 2131361959;

  public static final int bibleTitle = 2131361960;

  public static final int bibleViewPager = 2131361961;

  public static final int blocking = 2131361962;

  /**
   * bottom (2131361963) is followed by bottomGradient, bottomLine and bottomNavController, and
   * only then bottom_sheet at 2131361967, because uppercase letters sort before underscore. A name
   * with an underscore after a shared stem therefore lands after all camel-case names on that
   * stem.
   */
  public static final int bottom = 2131361963;

  public static final int bottomGradient = 2131361964;

  public static final int bottomLine = 2131361965;

  public static final int bottomNavController = 2131361966;

  public static final int bottom_sheet = 2131361967;

  public static final int bounce = 2131361968;

  public static final int box_count = 2131361969;

  public static final int browser_actions_header_text = 2131361970;

  public static final int browser_actions_menu_item_icon = 2131361971;

  public static final int browser_actions_menu_item_text = 2131361972;

  public static final int browser_actions_menu_items = 2131361973;

  public static final int browser_actions_menu_view = 2131361974;

  /**
   * 36 btn names fill 2131361975 through 2131362010 in letter order of their suffix. For example
   * btnCancel 2131361980, btnClose 2131361981 and btnConfirm 2131361982 are decided at the fifth
   * character, where 'a' < 'l' < 'o'.
   */
  public static final int btnAction = 2131361975;

  public static final int btnAddEntry = 2131361976;

  public static final int btnAdditional = 2131361977;

  public static final int btnBack = 2131361978;

  public static final int btnBackgroundSound = 2131361979;

  public static final int btnCancel = 2131361980;

  public static final int btnClose = 2131361981;

  public static final int btnConfirm = 2131361982;

  public static final int btnContinue = 2131361983;

  public static final int btnDelete = 2131361984;

  public static final int btnDeleteAllData = 2131361985;

  public static final int btnDone = 2131361986;

  public static final int btnEdit = 2131361987;

  public static final int btnFromCamera = 2131361988;

  public static final int btnFromGallery = 2131361989;

  public static final int btnGradient = 2131361990;

  public static final int btnJournal = 2131361991;

  public static final int btnLeft = 2131361992;

  public static final int btnLoadOwnImage = 2131361993;

  public static final int btnNegative = 2131361994;

  public static final int btnNo = 2131361995;

  public static final int btnOkThanks = 2131361996;

  public static final int btnOpenMailApp = 2131361997;

  public static final int btnPlayPause = 2131361998;

  public static final int btnPositive = 2131361999;

  public static final int btnRequestData = 2131362000;

  public static final int btnRight = 2131362001;

  public static final int btnSave = 2131362002;

  public static final int btnSeeResults = 2131362003;

  public static final int btnSend = 2131362004;

  public static final int btnShare = 2131362005;

  public static final int btnShowMore = 2131362006;

  public static final int btnSkip = 2131362007;

  public static final int btnSplitter = 2131362008;

  public static final int btnVolume = 2131362009;

  public static final int btnYes = 2131362010;

  /**
   * button (2131362011) follows the whole btn run because at the second character 't' (116)
   * precedes 'u' (117), so it is not adjacent to any btn name that shares its role.
   */
  public static final int button = 2131362011;

  public static final int buttonPanel = 2131362012;

  public static final int cache_measures = 2131362013;

  /**
   * Three lookalike names sit side by side with distinct values: cancelButton 2131362014,
   * cancel_action 2131362015 and cancel_button 2131362016. cancelButton is first because 'B' (66)
   * precedes '_' (95); the two underscore names then split on 'a' before 'b'. Writing cancelButton
   * where cancel_button was meant still compiles but yields a different value.
   */
  public static final int cancelButton = 2131362014;

  public static final int cancel_action = 2131362015;

  public static final int cancel_button = 2131362016;

  public static final int card = 2131362017;

  public static final int cardContent = 2131362018;

  public static final int carouselIndicatorImageView = 2131362019;

  public static final int category_title = 2131362020;

  public static final int center = 2131362021;

  public static final int center_horizontal = 2131362022;

  public static final int center_vertical = 2131362023;

  public static final int chain = 2131362024;

  public static final int chains = 2131362025;

  public static final int chartSeekBar = 2131362026;

  public static final int checkbox = 2131362027;

  public static final int checked = 2131362028;

  public static final int chip = 2131362029;

  /**
   * chip (2131362029) is followed by chip1, chip2 and chip3 and then chip_group (2131362033),
   * because digits (48 to 57) sort before underscore. With single-digit suffixes the digit order
   * matches numeric order, so chip1 + 2 = 2131362032 is chip3.
   */
  public static final int chip1 = 2131362030;

  public static final int chip2 = 2131362031;

  public static final int chip3 = 2131362032;

  public static final int chip_group = 2131362033;

  public static final int chronometer = 2131362034;

  public static final int circle_center = 2131362035;

  /**
   * clNoteDetails (2131362036) and clNoteEditor (2131362037) precede clear_text (2131362038)
   * because uppercase 'N' (78) sorts before lowercase 'e' (101).
   */
  public static final int clNoteDetails = 2131362036;

  public static final int clNoteEditor = 2131362037;

  public static final int clear_text = 2131362038;

  public static final int clip_horizontal = 2131362039;

  public static final int clip_vertical = 2131362040;

  public static final int clockwise = 2131362041;

  public static final int closeButton = 2131362042;

  public static final int closedPlayer = 2131362043;

  public static final int collapseActionView = 2131362044;

  public static final int column = 2131362045;

  public static final int column_reverse = 2131362046;

  /**
   * Nineteen com_ names fill 2131362047 through 2131362065: ten sharing one second segment at
   * 2131362047 to 2131362056, then nine sharing another at 2131362057 to 2131362065. Within each
   * sub-group the order follows the remaining characters, so the three tooltip bubble names run
   * bottom_pointer, text_body, top_pointer.
   */
  public static final int com_facebook_body_frame = 2131362047;

  public static final int com_facebook_button_xout = 2131362048;

  public static final int com_facebook_device_auth_instructions = 2131362049;

  public static final int com_facebook_fragment_container = 2131362050;

  public static final int com_facebook_login_fragment_progress_bar = 2131362051;

  public static final int com_facebook_smart_instructions_0 = 2131362052;

  public static final int com_facebook_smart_instructions_or = 2131362053;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362054;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362055;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362056;

  public static final int com_mixpanel_android_button_exit_wrapper = 2131362057;

  public static final int com_mixpanel_android_image_close = 2131362058;

  public static final int com_mixpanel_android_notification_bottom_wrapper = 2131362059;

  public static final int com_mixpanel_android_notification_button = 2131362060;

  public static final int com_mixpanel_android_notification_gradient = 2131362061;

  public static final int com_mixpanel_android_notification_image = 2131362062;

  public static final int com_mixpanel_android_notification_second_button = 2131362063;

  public static final int com_mixpanel_android_notification_subtext = 2131362064;

  public static final int com_mixpanel_android_notification_title = 2131362065;

  public static final int confirm_button = 2131362066;

  public static final int confirmation_code = 2131362067;

  public static final int contact_us_button = 2131362068;

  public static final int container = 2131362069;

  public static final int containerEnd = 2131362070;

  public static final int containerStart = 2131362071;

  public static final int content = 2131362072;

  public static final int contentPanel = 2131362073;

  public static final int contiguous = 2131362074;

  public static final int controllerBarrier = 2131362075;

  public static final int coordinator = 2131362076;

  public static final int cos = 2131362077;

  public static final int counterclockwise = 2131362078;

  public static final int custom = 2131362079;

  public static final int customPanel = 2131362080;

  public static final int cut = 2131362081;

  /**
   * Seven dailyMeditationFinish names fill 2131362082 through 2131362088. Subtitle1 to Subtitle3
   * are consecutive, so Subtitle1 + 2 = 2131362087 is Subtitle3, and Title follows them because
   * 'S' (83) precedes 'T' (84); Button, CloseIcon and Image come first by their initial letters.
   */
  public static final int dailyMeditationFinishButton = 2131362082;

  public static final int dailyMeditationFinishCloseIcon = 2131362083;

  public static final int dailyMeditationFinishImage = 2131362084;

  public static final int dailyMeditationFinishSubtitle1 = 2131362085;

  public static final int dailyMeditationFinishSubtitle2 = 2131362086;

  public static final int dailyMeditationFinishSubtitle3 = 2131362087;

  public static final int dailyMeditationFinishTitle = 2131362088;

  public static final int dark = 2131362089;

  public static final int datePickerContainer = 2131362090;

  public static final int date_picker_actions = 2131362091;

  public static final int day = 2131362092;

  public static final int decelerate = 2131362093;

  public static final int decelerateAndComplete = 2131362094;

  public static final int decor_content_parent = 2131362095;

  public static final int default_activity_button = 2131362096;

  public static final int deltaRelative = 2131362097;

  public static final int dependency_ordering = 2131362098;

  public static final int description = 2131362099;

  public static final int description1 = 2131362100;

  public static final int description2 = 2131362101;

  public static final int design_bottom_sheet = 2131362102;

  public static final int design_menu_item_action_area = 2131362103;

  public static final int design_menu_item_action_area_stub = 2131362104;

  public static final int design_menu_item_text = 2131362105;

  public static final int design_navigation_view = 2131362106;

  public static final int dialogFragmentContainer = 2131362107;

  public static final int dialog_button = 2131362108;

  public static final int dimensions = 2131362109;

  public static final int direct = 2131362110;

  public static final int disableHome = 2131362111;

  public static final int disablePostScroll = 2131362112;

  public static final int disableScroll = 2131362113;

  public static final int disjoint = 2131362114;

  public static final int dismiss_area = 2131362115;

  public static final int display_always = 2131362116;

  public static final int divider = 2131362117;

  /**
   * divider (2131362117), then divider1 to divider3 (2131362118 to 2131362120), then dividerCenter
   * (2131362121). Digits sort before uppercase 'C' (67), so the numbered names fall between the
   * bare name and the camel-case one.
   */
  public static final int divider1 = 2131362118;

  public static final int divider2 = 2131362119;

  public static final int divider3 = 2131362120;

  public static final int dividerCenter = 2131362121;

  public static final int downvote_button = 2131362122;

  public static final int downvote_button_frame = 2131362123;

  /**
   * Six drag names run Down, End, Left, Right, Start, Up in letter order from 2131362124 to
   * 2131362129, so opposite directions are not always adjacent: dragLeft and dragRight are
   * 2131362126 and 2131362127, but dragDown and dragUp are five apart.
   */
  public static final int dragDown = 2131362124;

  public static final int dragEnd = 2131362125;

  public static final int dragLeft = 2131362126;

  public static final int dragRight = 2131362127;

  public static final int dragStart = 2131362128;

  public static final int dragUp = 2131362129;

  public static final int dropdown_menu = 2131362130;

  public static final int easeIn = 2131362131;

  public static final int easeInOut = 2131362132;

  public static final int easeOut = 2131362133;

  public static final int editText = 2131362134;

  public static final int edit_query = 2131362135;

  public static final int elastic = 2131362136;

  public static final int email = 2131362137;

  public static final int emotionReadingVerseList = 2131362138;

  public static final int end = 2131362139;

  public static final int endGuideline = 2131362140;

  public static final int endToStart = 2131362141;

  public static final int end_padder = 2131362142;

  public static final int enterAlways = 2131362143;

  public static final int enterAlwaysCollapsed = 2131362144;

  /**
   * Nine et names fill 2131362145 through 2131362153 in letter order of the rest of the name; for
   * example etConfirmPassword (2131362148) precedes etCurrentPassword (2131362149) because 'o'
   * precedes 'u' at the fourth character.
   */
  public static final int etBirthday = 2131362145;

  public static final int etChurch = 2131362146;

  public static final int etCity = 2131362147;

  public static final int etConfirmPassword = 2131362148;

  public static final int etCurrentPassword = 2131362149;

  public static final int etEntry = 2131362150;

  public static final int etNewPassword = 2131362151;

  public static final int etRecoveryEmail = 2131362152;

  public static final int etReferralCode = 2131362153;

  public static final int exitUntilCollapsed = 2131362154;

  /**
   * 47 exo_ names fill 2131362155 through 2131362201. An underscore-separated tail makes a name
   * longer but does not move it away from its base, so exo_ffwd (2131362171) sits directly before
   * exo_ffwd_with_amount (2131362172), and exo_play (2131362182) directly before exo_play_pause
   * (2131362183).
   */
  public static final int exo_ad_overlay = 2131362155;

  public static final int exo_artwork = 2131362156;

  public static final int exo_basic_controls = 2131362157;

  public static final int exo_bottom_bar = 2131362158;

  public static final int exo_buffering = 2131362159;

  public static final int exo_center_view = 2131362160;

  public static final int exo_center_view_background = 2131362161;

  public static final int exo_check = 2131362162;

  public static final int exo_content_frame = 2131362163;

  public static final int exo_controller = 2131362164;

  public static final int exo_controller_placeholder = 2131362165;

  public static final int exo_duration = 2131362166;

  public static final int exo_embedded_transport_controls = 2131362167;

  public static final int exo_error_message = 2131362168;

  public static final int exo_extra_controls = 2131362169;

  public static final int exo_extra_controls_scroll_view = 2131362170;

  public static final int exo_ffwd = 2131362171;

  public static final int exo_ffwd_with_amount = 2131362172;

  public static final int exo_fullscreen = 2131362173;

  public static final int exo_icon = 2131362174;

  public static final int exo_main_text = 2131362175;

  public static final int exo_minimal_controls = 2131362176;

  public static final int exo_next = 2131362177;

  public static final int exo_overflow_hide = 2131362178;

  public static final int exo_overflow_show = 2131362179;

  public static final int exo_overlay = 2131362180;

  public static final int exo_pause = 2131362181;

  public static final int exo_play = 2131362182;

  public static final int exo_play_pause = 2131362183;

  public static final int exo_position = 2131362184;

  public static final int exo_prev = 2131362185;

  public static final int exo_progress = 2131362186;

  public static final int exo_progress_placeholder = 2131362187;

  public static final int exo_repeat_toggle = 2131362188;

  /**
   * exo_rew (2131362189) and exo_rew_with_amount (2131362190) pair the same way as the ffwd names,
   * the base name immediately before its longer form because nothing sorts between them.
   */
  public static final int exo_rew = 2131362189;

  public static final int exo_rew_with_amount = 2131362190;

  public static final int exo_settings = 2131362191;

  public static final int exo_settings_listview = 2131362192;

  public static final int exo_shuffle = 2131362193;

  public static final int exo_shutter = 2131362194;

  public static final int exo_sub_text = 2131362195;

  public static final int exo_subtitle = 2131362196;

  public static final int exo_subtitles = 2131362197;

  public static final int exo_text = 2131362198;

  public static final int exo_time = 2131362199;

  public static final int exo_track_selection_view = 2131362200;

  public static final int exo_vr = 2131362201;

  public static final int expand_activities_button = 2131362202;

  public static final int expanded_menu = 2131362203;

  public static final int fade = 2131362204;

  public static final int feelingInfo = 2131362205;

  public static final int file_picker_btn = 2131362206;

  public static final int fill = 2131362207;

  public static final int fill_horizontal = 2131362208;

  public static final int fill_vertical = 2131362209;

  public static final int filled = 2131362210;

  public static final int fit = 2131362211;

  public static final int fitToContents = 2131362212;

  public static final int fixed = 2131362213;

  public static final int fixed_height = 2131362214;

  public static final int fixed_width = 2131362215;

  public static final int flex_end = 2131362216;

  public static final int flex_start = 2131362217;

  public static final int flip = 2131362218;

  public static final int floating = 2131362219;

  public static final int floating_action_menu = 2131362220;

  public static final int floating_action_menu_fab = 2131362221;

  public static final int forever = 2131362222;

  public static final int fragmentBackground = 2131362223;

  /**
   * fragmentBackground, fragmentContainer and fragmentNotifications (2131362223 to 2131362225) all
   * precede fragment_container (2131362226) because uppercase sorts before underscore.
   * fragmentContainer and fragment_container differ by two in value, so confusing the two
   * spellings compiles but selects a different constant.
   */
  public static final int fragmentContainer = 2131362224;

  public static final int fragmentNotifications = 2131362225;

  public static final int fragment_container = 2131362226;

  public static final int fragment_container_view_tag = 2131362227;

  public static final int fragment_help_menu_contact = 2131362228;

  public static final int fragment_help_menu_search = 2131362229;

  public static final int fullPlayer = 2131362230;

  public static final int ghost_view = 2131362231;

  public static final int ghost_view_holder = 2131362232;

  public static final int glide_custom_view_target_tag = 2131362233;

  public static final int gone = 2131362234;

  public static final int graph = 2131362235;

  public static final int graph_wrap = 2131362236;

  public static final int group_divider = 2131362237;

  public static final int grouping = 2131362238;

  public static final int groups = 2131362239;

  public static final int guideline = 2131362240;

  public static final int guideline_end = 2131362241;

  public static final int guideline_start = 2131362242;

  public static final int hardware = 2131362243;

  public static final int header_title = 2131362244;

  public static final int help_center_article_list = 2131362245;

  public static final int help_section_action_button = 2131362246;

  public static final int help_section_loading_progress = 2131362247;

  public static final int hide = 2131362248;

  public static final int hideByAlpha = 2131362249;

  public static final int hideable = 2131362250;

  public static final int hidedMiniPlayer = 2131362251;

  public static final int home = 2131362252;

  public static final int homeAsUp = 2131362253;

  public static final int homeBackgroundSoundLinearLayout = 2131362254;

  public static final int homeMotionLayout = 2131362255;

  /**
   * Four homeTransition names fill 2131362256 through 2131362259. The two HideByAlpha names come
   * first because 'B' precedes 'T' after 'Hide', and the Show name comes last because 'S' follows
   * 'H'.
   */
  public static final int homeTransitionHideByAlphaToHide = 2131362256;

  public static final int homeTransitionHideByAlphaToShow = 2131362257;

  public static final int homeTransitionHideToHideByAlpha = 2131362258;

  public static final int homeTransitionShowToHideByAlpha = 2131362259;

  public static final int honorRequest = 2131362260;

  public static final int horizontalLine = 2131362261;

  public static final int icon = 2131362262;

  public static final int iconImageView = 2131362263;

  public static final int icon_frame = 2131362264;

  public static final int icon_group = 2131362265;

  public static final int icon_only = 2131362266;

  public static final int ifRoom = 2131362267;

  public static final int ignore = 2131362268;

  public static final int ignoreRequest = 2131362269;

  public static final int image = 2131362270;

  public static final int image_list = 2131362271;

  public static final int image_stream_compat_shadow = 2131362272;

  public static final int image_stream_toolbar = 2131362273;

  public static final int image_stream_toolbar_container = 2131362274;

  public static final int imgDelete = 2131362275;

  public static final int indicators = 2131362276;

  public static final int info = 2131362277;

  public static final int inline = 2131362278;

  public static final int inner_circle = 2131362279;

  public static final int input_box_attachments_indicator = 2131362280;

  public static final int input_box_input_text = 2131362281;

  public static final int input_box_send_btn = 2131362282;

  public static final int invisible = 2131362283;

  public static final int inward = 2131362284;

  public static final int italic = 2131362285;

  /**
   * 130 names made of item plus an uppercase letter fill 2131362286 through 2131362415. The
   * snake_case item_touch_helper_previous_elevation follows at 2131362416 because underscore sorts
   * after every uppercase letter, and the four itemsStats names come last at 2131362417 to
   * 2131362420 because lowercase 's' sorts after underscore.
   */
  public static final int itemBibleBookCard = 2131362286;

  public static final int itemBibleBookContainer = 2131362287;

  public static final int itemBibleBookPassedIcon = 2131362288;

  public static final int itemBibleBookTitle = 2131362289;

  public static final int itemBibleChapterContainer = 2131362290;

  public static final int itemBibleChapterPassedIcon = 2131362291;

  public static final int itemBibleChapterTitle = 2131362292;

  public static final int itemBibleEmotionCard = 2131362293;

  public static final int itemBibleEmotionContainer = 2131362294;

  public static final int itemBibleEmotionTitle = 2131362295;

  public static final int itemBibleMoodSectionList = 2131362296;

  public static final int itemBibleMoodSectionTitle = 2131362297;

  public static final int itemBibleTestamentSectionList = 2131362298;

  /**
   * Five itemDwell names fill 2131362299 through 2131362303 and, like the itemMeditationCourse
   * names later, order ActionIcon, DownloadedIcon, then the remaining suffixes by letter.
   */
  public static final int itemDwellActionIcon = 2131362299;

  public static final int itemDwellDownloadedIcon = 2131362300;

  public static final int itemDwellNewLabel = 2131362301;

  public static final int itemDwellThumbnail = 2131362302;

  public static final int itemDwellTitle = 2131362303;

  public static final int itemEmotionReadingChapterTitle = 2131362304;

  public static final int itemEmotionReadingVerse = 2131362305;

  public static final int itemHomeCategoryIconImageView = 2131362306;

  public static final int itemHomeCategoryLinearLayout = 2131362307;

  public static final int itemHomeCategoryNameTextView = 2131362308;

  public static final int itemHomeCategoryRecyclerView = 2131362309;

  public static final int itemHomeGreetingLinearLayout = 2131362310;

  public static final int itemHomeGreetingNameTextView = 2131362311;

  public static final int itemHomeGreetingTextView = 2131362312;

  public static final int itemMeditationCourseActionIcon = 2131362313;

  public static final int itemMeditationCourseDownloadedIcon = 2131362314;

  public static final int itemMeditationCourseProgress = 2131362315;

  public static final int itemMeditationCourseThumbnail = 2131362316;

  public static final int itemMeditationCourseTitle = 2131362317;

  public static final int itemMeditationDescription = 2131362318;

  public static final int itemMeditationDuration = 2131362319;

  public static final int itemMeditationIcon = 2131362320;

  public static final int itemMeditationNewLabel = 2131362321;

  public static final int itemMeditationSearchHeaderName = 2131362322;

  public static final int itemMeditationSearchLockIcon = 2131362323;

  public static final int itemMeditationSearchSubTitle = 2131362324;

  public static final int itemMeditationSearchThumbnail = 2131362325;

  public static final int itemMeditationSearchTitle = 2131362326;

  public static final int itemMeditationTitle = 2131362327;

  public static final int itemMoodCheckerEmotionCard = 2131362328;

  public static final int itemMoodCheckerEmotionContainer = 2131362329;

  public static final int itemMoodCheckerEmotionTitle = 2131362330;

  public static final int itemReminderButtonContainer = 2131362331;

  public static final int itemReminderDailyButton = 2131362332;

  public static final int itemReminderDetailsButton = 2131362333;

  public static final int itemReminderDetailsTimeOfDayCheckBackground = 2131362334;

  public static final int itemReminderDetailsTimeOfDayCheckIcon = 2131362335;

  public static final int itemReminderDetailsTimeOfDayIcon = 2131362336;

  public static final int itemReminderDetailsTimeOfDayTime = 2131362337;

  public static final int itemReminderDetailsTimeOfDayTitle = 2131362338;

  public static final int itemReminderDetailsTimePicker = 2131362339;

  public static final int itemReminderDivider = 2131362340;

  public static final int itemReminderIcon = 2131362341;

  public static final int itemReminderName = 2131362342;

  public static final int itemReminderWeeklyButton = 2131362343;

  /**
   * Six itemSocialInvite names fill 2131362344 through 2131362349; AcceptButton, AvatarImageView,
   * NameTextView, RemoveImageView, StatusTextView and UserLinearLayout appear in that letter
   * order.
   */
  public static final int itemSocialInviteAcceptButton = 2131362344;

  public static final int itemSocialInviteAvatarImageView = 2131362345;

  public static final int itemSocialInviteNameTextView = 2131362346;

  public static final int itemSocialInviteRemoveImageView = 2131362347;

  public static final int itemSocialInviteStatusTextView = 2131362348;

  public static final int itemSocialInviteUserLinearLayout = 2131362349;

  /**
   * itemStatsChart names run 2131362350 to 2131362365 in suffix order, so the chip names are not
   * contiguous: AllChip 2131362350, GodChip 2131362356, OthersChip 2131362360, SelfChip
   * 2131362361, TotalChip 2131362364. Code iterating over the chips cannot step by one from the
   * first.
   */
  public static final int itemStatsChartAllChip = 2131362350;

  public static final int itemStatsChartChipGroup = 2131362351;

  public static final int itemStatsChartChipsScrollView = 2131362352;

  public static final int itemStatsChartConnectedTextView = 2131362353;

  public static final int itemStatsChartDisconnectedTextView = 2131362354;

  public static final int itemStatsChartEmptyTextView = 2131362355;

  public static final int itemStatsChartGodChip = 2131362356;

  public static final int itemStatsChartJournalButton = 2131362357;

  public static final int itemStatsChartLineChart = 2131362358;

  public static final int itemStatsChartNeutralTextView = 2131362359;

  public static final int itemStatsChartOthersChip = 2131362360;

  public static final int itemStatsChartSelfChip = 2131362361;

  public static final int itemStatsChartShareButton = 2131362362;

  public static final int itemStatsChartTitle = 2131362363;

  public static final int itemStatsChartTotalChip = 2131362364;

  public static final int itemStatsChartUnsubscribedTextView = 2131362365;

  public static final int itemStatsCheckUpButton = 2131362366;

  public static final int itemStatsCheckUpTitleTextView = 2131362367;

  public static final int itemStatsCheckUpUnsubscribedView = 2131362368;

  public static final int itemStatsEmotionCard = 2131362369;

  public static final int itemStatsEmotionContainer = 2131362370;

  public static final int itemStatsEmotionTitle = 2131362371;

  public static final int itemStatsMoodEmptyTextView = 2131362372;

  public static final int itemStatsMoodFeelingTable = 2131362373;

  public static final int itemStatsMoodJournalButton = 2131362374;

  public static final int itemStatsMoodPlaceholder = 2131362375;

  public static final int itemStatsMoodShareButton = 2131362376;

  public static final int itemStatsMoodTitle = 2131362377;

  public static final int itemStatsSocialButton = 2131362378;

  /**
   * itemStatsSummaryBibleBarChartItem is 2131362380, while itemsStatsSummaryBibleTextView is
   * 2131362417, 37 higher, even though the names differ by one letter; the extra 's' moves the
   * latter past every itemStats and item_ name.
   */
  public static final int itemStatsSummaryBarStartBarrier = 2131362379;

  public static final int itemStatsSummaryBibleBarChartItem = 2131362380;

  public static final int itemStatsSummaryConstraintLayout = 2131362381;

  public static final int itemStatsSummaryDividerView = 2131362382;

  public static final int itemStatsSummaryMeditationBarChartItem = 2131362383;

  public static final int itemStatsSummaryMoodBarChartItem = 2131362384;

  public static final int itemStatsSummaryRestBarChartItem = 2131362385;

  public static final int itemStatsSummarySessionsTextView = 2131362386;

  public static final int itemStatsSummarySessionsTitleTextView = 2131362387;

  public static final int itemStatsSummaryShareButton = 2131362388;

  public static final int itemStatsSummaryTimeTextView = 2131362389;

  public static final int itemStatsSummaryTimeTitleTextView = 2131362390;

  public static final int itemStatsSummaryTitleTextView = 2131362391;

  public static final int itemStatsSummaryTotalDaysTextView = 2131362392;

  public static final int itemStatsSummaryUnsubscribedTextView = 2131362393;

  public static final int itemSubscribeButton = 2131362394;

  public static final int itemSuggestionBackgroundGradient = 2131362395;

  public static final int itemSuggestionMediaBGImageView = 2131362396;

  public static final int itemSuggestionMediaLockImageView = 2131362397;

  public static final int itemSuggestionMediaNewImageView = 2131362398;

  public static final int itemSuggestionMediaTitleTextView = 2131362399;

  public static final int itemSuggestionNewLabel = 2131362400;

  public static final int itemSuggestionNonMediaBGImageView = 2131362401;

  public static final int itemSuggestionNonMediaContainerCardView = 2131362402;

  public static final int itemSuggestionPassedLabel = 2131362403;

  public static final int itemSuggestionStartHereBackground = 2131362404;

  public static final int itemSuggestionStartHereImageBackground = 2131362405;

  public static final int itemSuggestionStartHerePlayIcon = 2131362406;

  public static final int itemSuggestionStartHereTitle = 2131362407;

  public static final int itemTutorialBottomLinearLayout = 2131362408;

  public static final int itemTutorialCardView = 2131362409;

  public static final int itemTutorialIcon = 2131362410;

  public static final int itemTutorialImageView = 2131362411;

  public static final int itemTutorialTitle = 2131362412;

  public static final int itemVerse = 2131362413;

  public static final int itemVerticalRecyclerContainer = 2131362414;

  public static final int itemVerticalRecyclerView = 2131362415;

  public static final int item_touch_helper_previous_elevation = 2131362416;

  public static final int itemsStatsSummaryBibleTextView = 2131362417;

  public static final int itemsStatsSummaryMeditationTextView = 2131362418;

  public static final int itemsStatsSummaryMoodTextView = 2131362419;

  public static final int itemsStatsSummaryRestTextView = 2131362420;

  /**
   * 18 iv names fill 2131362421 through 2131362438. ivIcon (2131362427) sits directly before
   * ivIconAnimation (2131362428) because a name that is a prefix of another sorts first.
   */
  public static final int ivArrow = 2131362421;

  public static final int ivAvatar = 2131362422;

  public static final int ivBackground = 2131362423;

  public static final int ivCheckUpInfoText = 2131362424;

  public static final int ivClose = 2131362425;

  public static final int ivDownload = 2131362426;

  public static final int ivIcon = 2131362427;

  public static final int ivIconAnimation = 2131362428;

  public static final int ivImage = 2131362429;

  public static final int ivMeditationCheckupBackground = 2131362430;

  public static final int ivMenuIcon = 2131362431;

  public static final int ivPurchasedItemIcon = 2131362432;

  public static final int ivSelector = 2131362433;

  public static final int ivStop = 2131362434;

  public static final int ivThumbnail = 2131362435;

  public static final int ivUpdate = 2131362436;

  public static final int ivVolumeBackground = 2131362437;

  public static final int ivVolumeMusic = 2131362438;

  public static final int journalButtonContainer = 2131362439;

  public static final int jumpToEnd = 2131362440;

  public static final int jumpToStart = 2131362441;

  public static final int labelGroup = 2131362442;

  public static final int labeled = 2131362443;

  public static final int large = 2131362444;

  public static final int largeLabel = 2131362445;

  public static final int layout = 2131362446;

  public static final int left = 2131362447;

  public static final int leftField = 2131362448;

  public static final int leftToRight = 2131362449;

  public static final int light = 2131362450;

  /**
   * line1 is 2131362451 and line3 is 2131362452: values follow declaration position, not the digit
   * in a name, so line3 − line1 = 1.
   */
  public static final int line1 = 2131362451;

  public static final int line3 = 2131362452;

  public static final int linear = 2131362453;

  public static final int listMode = 2131362454;

  public static final int list_item = 2131362455;

  public static final int list_item_file_container = 2131362456;

  public static final int list_item_file_holder = 2131362457;

  public static final int list_item_file_icon = 2131362458;

  public static final int list_item_file_label = 2131362459;

  public static final int list_item_file_title = 2131362460;

  public static final int list_item_image = 2131362461;

  public static final int list_item_selectable = 2131362462;

  public static final int list_item_static_click_area = 2131362463;

  public static final int list_item_static_image = 2131362464;

  public static final int llButtonsContainer = 2131362465;

  public static final int llCurrentStreak = 2131362466;

  public static final int llNavigateButtons = 2131362467;

  public static final int loading_view = 2131362468;

  public static final int locationDetailsNestedScrollView = 2131362469;

  public static final int lottie_layer_name = 2131362470;

  public static final int masked = 2131362471;

  /**
   * 19 material_ names fill 2131362472 through 2131362490; within them the clock_, hour_, label,
   * minute_, textinput_, timepicker_ and value_ segments follow plain letter order.
   */
  public static final int material_clock_display = 2131362472;

  public static final int material_clock_face = 2131362473;

  public static final int material_clock_hand = 2131362474;

  public static final int material_clock_period_am_button = 2131362475;

  public static final int material_clock_period_pm_button = 2131362476;

  public static final int material_clock_period_toggle = 2131362477;

  public static final int material_hour_text_input = 2131362478;

  public static final int material_hour_tv = 2131362479;

  public static final int material_label = 2131362480;

  public static final int material_minute_text_input = 2131362481;

  public static final int material_minute_tv = 2131362482;

  public static final int material_textinput_timepicker = 2131362483;

  public static final int material_timepicker_cancel_button = 2131362484;

  public static final int material_timepicker_container = 2131362485;

  public static final int material_timepicker_edit_text = 2131362486;

  public static final int material_timepicker_mode_button = 2131362487;

  public static final int material_timepicker_ok_button = 2131362488;

  public static final int material_timepicker_view = 2131362489;

  public static final int material_value_index = 2131362490;

  public static final int media_actions = 2131362491;

  /**
   * meditate (2131362492) through meditateViewPager (2131362498) all come before meditation
   * (2131362499): at the eighth character 'e' precedes 'i', so every meditate name precedes the
   * bare meditation and the meditation-prefixed names after it.
   */
  public static final int meditate = 2131362492;

  public static final int meditateContainer = 2131362493;

  public static final int meditateSearch = 2131362494;

  public static final int meditateSwipeRefreshLayout = 2131362495;

  public static final int meditateTabLayout = 2131362496;

  public static final int meditateTabTitle = 2131362497;

  public static final int meditateViewPager = 2131362498;

  public static final int meditation = 2131362499;

  /**
   * The meditation-prefixed names form three contiguous runs: eleven meditationCourse names at
   * 2131362500 to 2131362510, seven meditationFinish names at 2131362511 to 2131362517, and six
   * meditationSearch names at 2131362518 to 2131362523, ordered by 'C' < 'F' < 'S'.
   */
  public static final int meditationCourseCover = 2131362500;

  public static final int meditationCourseCoverGradient = 2131362501;

  public static final int meditationCourseDownloadIcon = 2131362502;

  public static final int meditationCourseDownloadLabel = 2131362503;

  public static final int meditationCourseEndGuideline = 2131362504;

  public static final int meditationCourseFavoriteIcon = 2131362505;

  public static final int meditationCourseFavoriteLabel = 2131362506;

  public static final int meditationCourseList = 2131362507;

  public static final int meditationCourseName = 2131362508;

  public static final int meditationCourseStartGuideline = 2131362509;

  public static final int meditationCourseSubtitle = 2131362510;

  public static final int meditationFinishButtonsConstraintLayout = 2131362511;

  public static final int meditationFinishCardView = 2131362512;

  public static final int meditationFinishImageView = 2131362513;

  public static final int meditationFinishRatingBar = 2131362514;

  public static final int meditationFinishRatingConstraintLayout = 2131362515;

  public static final int meditationFinishRatingTitle = 2131362516;

  public static final int meditationFinishThirdButton = 2131362517;

  public static final int meditationSearchCloseIcon = 2131362518;

  public static final int meditationSearchEndGuideline = 2131362519;

  public static final int meditationSearchName = 2131362520;

  public static final int meditationSearchResults = 2131362521;

  public static final int meditationSearchStartGuideline = 2131362522;

  public static final int meditationSearchTitle = 2131362523;

  public static final int message = 2131362524;

  public static final int message_composer_attachments_indicator = 2131362525;

  public static final int message_composer_input_text = 2131362526;

  public static final int message_composer_send_btn = 2131362527;

  public static final int middle = 2131362528;

  public static final int mini = 2131362529;

  /**
   * mini is 2131362529; miniPlayer (2131362530) and miniPlayerAtBottom (2131362531) come before
   * miniToClosed (2131362532) and miniToFull (2131362533) because 'P' precedes 'T'.
   */
  public static final int miniPlayer = 2131362530;

  public static final int miniPlayerAtBottom = 2131362531;

  public static final int miniToClosed = 2131362532;

  public static final int miniToFull = 2131362533;

  public static final int month = 2131362534;

  public static final int month_grid = 2131362535;

  public static final int month_navigation_bar = 2131362536;

  public static final int month_navigation_fragment_toggle = 2131362537;

  public static final int month_navigation_next = 2131362538;

  public static final int month_navigation_previous = 2131362539;

  public static final int month_title = 2131362540;

  /**
   * 13 moodChecker names fill 2131362541 through 2131362553. moodCheckerNextButton (2131362550)
   * sits directly before moodCheckerNextButtonLabel (2131362551) because it is a prefix of it.
   */
  public static final int moodCheckerCenterGuidLine = 2131362541;

  public static final int moodCheckerCircles = 2131362542;

  public static final int moodCheckerCloseButton = 2131362543;

  public static final int moodCheckerDescription = 2131362544;

  public static final int moodCheckerDescriptionCard = 2131362545;

  public static final int moodCheckerDescriptionList = 2131362546;

  public static final int moodCheckerDescriptionTitle = 2131362547;

  public static final int moodCheckerEmotionList = 2131362548;

  public static final int moodCheckerFinishButton = 2131362549;

  public static final int moodCheckerNextButton = 2131362550;

  public static final int moodCheckerNextButtonLabel = 2131362551;

  public static final int moodCheckerPrivacyPolicy = 2131362552;

  public static final int moodCheckerTitle = 2131362553;

  public static final int more = 2131362554;

  public static final int motion_base = 2131362555;

  /**
   * 23 mtrl_ names fill 2131362556 through 2131362578. The mtrl_calendar_ names occupy 2131362557
   * to 2131362564 and the mtrl_picker_ names 2131362569 to 2131362577, with the card_, child_,
   * internal_ and motion_ names between them by letter order.
   */
  public static final int mtrl_anchor_parent = 2131362556;

  public static final int mtrl_calendar_day_selector_frame = 2131362557;

  public static final int mtrl_calendar_days_of_week = 2131362558;

  public static final int mtrl_calendar_frame = 2131362559;

  public static final int mtrl_calendar_main_pane = 2131362560;

  public static final int mtrl_calendar_months = 2131362561;

  public static final int mtrl_calendar_selection_frame = 2131362562;

  public static final int mtrl_calendar_text_input_frame = 2131362563;

  public static final int mtrl_calendar_year_selector_frame = 2131362564;

  public static final int mtrl_card_checked_layer_id = 2131362565;

  public static final int mtrl_child_content_container = 2131362566;

  public static final int mtrl_internal_children_alpha_tag = 2131362567;

  public static final int mtrl_motion_snapshot_view = 2131362568;

  public static final int mtrl_picker_fullscreen = 2131362569;

  public static final int mtrl_picker_header = 2131362570;

  public static final int mtrl_picker_header_selection_text = 2131362571;

  public static final int mtrl_picker_header_title_and_selection = 2131362572;

  public static final int mtrl_picker_header_toggle = 2131362573;

  public static final int mtrl_picker_text_input_date = 2131362574;

  public static final int mtrl_picker_text_input_range_end = 2131362575;

  public static final int mtrl_picker_text_input_range_start = 2131362576;

  public static final int mtrl_picker_title_text = 2131362577;

  public static final int mtrl_view_tag_bottom_padding = 2131362578;

  public static final int multiply = 2131362579;

  public static final int narratorInfoContainer = 2131362580;

  public static final int navigation_header_container = 2131362581;

  public static final int never = 2131362582;

  public static final int never_display = 2131362583;

  public static final int nextBtnContainer = 2131362584;

  public static final int nextButton = 2131362585;

  public static final int noScroll = 2131362586;

  public static final int none = 2131362587;

  public static final int normal = 2131362588;

  public static final int notification_background = 2131362589;

  public static final int notification_main_column = 2131362590;

  public static final int notification_main_column_container = 2131362591;

  public static final int nowrap = 2131362592;

  public static final int number_picker = 2131362593;

  public static final int off = 2131362594;

  public static final int on = 2131362595;

  public static final int one = 2131362596;

  public static final int onlyBackgrounds = 2131362597;

  public static final int open_graph = 2131362598;

  public static final int outline = 2131362599;

  public static final int outward = 2131362600;

  public static final int packed = 2131362601;

  public static final int padding = 2131362602;

  public static final int page = 2131362603;

  public static final int parallax = 2131362604;

  public static final int parent = 2131362605;

  public static final int parentPanel = 2131362606;

  public static final int parentRelative = 2131362607;

  public static final int parent_matrix = 2131362608;

  public static final int passedLabel = 2131362609;

  public static final int password = 2131362610;

  public static final int password_toggle = 2131362611;

  public static final int path = 2131362612;

  public static final int pathRelative = 2131362613;

  public static final int peekHeight = 2131362614;

  public static final int percent = 2131362615;

  public static final int pin = 2131362616;

  /**
   * playerController through playerView fill 2131362617 to 2131362620. Related names that start
   * differently, such as closedPlayer (2131362043), fullPlayer (2131362230) and miniPlayer
   * (2131362530), sit far apart because position depends only on where the whole name sorts.
   */
  public static final int playerController = 2131362617;

  public static final int playerFragmentContainer = 2131362618;

  public static final int playerLayout = 2131362619;

  public static final int playerView = 2131362620;

  public static final int position = 2131362621;

  public static final int postLayout = 2131362622;

  public static final int previousBtnContainer = 2131362623;

  public static final int privacyPolicyLabel = 2131362624;

  public static final int progress = 2131362625;

  public static final int progress_bar = 2131362626;

  public static final int progress_circular = 2131362627;

  public static final int progress_horizontal = 2131362628;

  public static final int radio = 2131362629;

  public static final int radioFemale = 2131362630;

  public static final int radioGroup = 2131362631;

  public static final int radioMale = 2131362632;

  public static final int radioOther = 2131362633;

  public static final int ratio = 2131362634;

  /**
   * rb1 to rb7 are consecutive in digit order, 2131362635 to 2131362641, because each suffix is
   * one digit: rbN = 2131362635 + (N − 1), so rb5 = 2131362639. The camel-case rb names follow
   * from 2131362642 because digits sort before uppercase. A two-digit suffix such as rb10 would
   * sort between rb1 and rb2 and break that formula.
   */
  public static final int rb1 = 2131362635;

  public static final int rb2 = 2131362636;

  public static final int rb3 = 2131362637;

  public static final int rb4 = 2131362638;

  public static final int rb5 = 2131362639;

  public static final int rb6 = 2131362640;

  public static final int rb7 = 2131362641;

  public static final int rbFemale = 2131362642;

  public static final int rbMale = 2131362643;

  public static final int rbNo = 2131362644;

  public static final int rbPreferNotToSay = 2131362645;

  public static final int rbYes = 2131362646;

  public static final int rectangles = 2131362647;

  public static final int recyclerView = 2131362648;

  /**
   * recyclerView (2131362648) and recycler_view (2131362649) are separate constants one apart,
   * ordered because uppercase 'V' sorts before underscore. Mixing up the two spellings still
   * compiles but uses the other value.
   */
  public static final int recycler_view = 2131362649;

  public static final int reminderCloseIcon = 2131362650;

  public static final int reminderContainer = 2131362651;

  public static final int reminderDetailsCloseIcon = 2131362652;

  public static final int reminderDetailsDaysLabel = 2131362653;

  public static final int reminderDetailsEndGuideline = 2131362654;

  /**
   * reminderDetails day names follow letter order, not the week: Friday, Monday, Saturday, Sunday,
   * Thursday, Tuesday, Wednesday. Other names fall between them, so buttons are unevenly spaced:
   * FridayButton 2131362655, MondayButton 2131362658 after reminderDetailsList, SundayButton
   * 2131362663 after StartGuideline, TuesdayButton 2131362669 after TimeLabel and Title. Each
   * Label is its Button + 1, since 'B' precedes 'L'.
   */
  public static final int reminderDetailsFridayButton = 2131362655;

  public static final int reminderDetailsFridayLabel = 2131362656;

  public static final int reminderDetailsList = 2131362657;

  public static final int reminderDetailsMondayButton = 2131362658;

  public static final int reminderDetailsMondayLabel = 2131362659;

  public static final int reminderDetailsSaturdayButton = 2131362660;

  public static final int reminderDetailsSaturdayLabel = 2131362661;

  public static final int reminderDetailsStartGuideline = 2131362662;

  public static final int reminderDetailsSundayButton = 2131362663;

  public static final int reminderDetailsSundayLabel = 2131362664;

  public static final int reminderDetailsThursdayButton = 2131362665;

  public static final int reminderDetailsThursdayLabel = 2131362666;

  public static final int reminderDetailsTimeLabel = 2131362667;

  public static final int reminderDetailsTitle = 2131362668;

  public static final int reminderDetailsTuesdayButton = 2131362669;

  public static final int reminderDetailsTuesdayLabel = 2131362670;

  public static final int reminderDetailsWednesdayButton = 2131362671;

  public static final int reminderDetailsWednesdayLabel = 2131362672;

  public static final int reminderEndGuideline = 2131362673;

  public static final int reminderHeaderDailyLabel = 2131362674;

  public static final int reminderHeaderDivider = 2131362675;

  public static final int reminderHeaderTypeNameLabel = 2131362676;

  public static final int reminderHeaderWeeklyLabel = 2131362677;

  public static final int reminderItemList = 2131362678;

  public static final int reminderScreenTitle = 2131362679;

  public static final int reminderSimpleBackground = 2131362680;

  public static final int reminderSimpleBgGradient = 2131362681;

  public static final int reminderSimpleButton = 2131362682;

  public static final int reminderSimpleCloseIcon = 2131362683;

  public static final int reminderSimpleContainer = 2131362684;

  public static final int reminderSimpleEndGuideline = 2131362685;

  /**
   * reminderSimple day names use the same letter order, and the six Header names sort between
   * Friday and Monday, so FridayButton is 2131362686 and MondayButton 2131362694, eight apart.
   * Each day's Label is again its Button + 1, e.g. WednesdayButton 2131362708 and WednesdayLabel
   * 2131362709.
   */
  public static final int reminderSimpleFridayButton = 2131362686;

  public static final int reminderSimpleFridayLabel = 2131362687;

  public static final int reminderSimpleHeaderTimeLabel = 2131362688;

  public static final int reminderSimpleHeaderTimeLeftDivider = 2131362689;

  public static final int reminderSimpleHeaderTimeRightDivider = 2131362690;

  public static final int reminderSimpleHeaderWeekLabel = 2131362691;

  public static final int reminderSimpleHeaderWeekLeftDivider = 2131362692;

  public static final int reminderSimpleHeaderWeekRightDivider = 2131362693;

  public static final int reminderSimpleMondayButton = 2131362694;

  public static final int reminderSimpleMondayLabel = 2131362695;

  public static final int reminderSimpleSaturdayButton = 2131362696;

  public static final int reminderSimpleSaturdayLabel = 2131362697;

  public static final int reminderSimpleStartGuideline = 2131362698;

  public static final int reminderSimpleSubTitle = 2131362699;

  public static final int reminderSimpleSundayButton = 2131362700;

  public static final int reminderSimpleSundayLabel = 2131362701;

  public static final int reminderSimpleThursdayButton = 2131362702;

  public static final int reminderSimpleThursdayLabel = 2131362703;

  public static final int reminderSimpleTimePicker = 2131362704;

  public static final int reminderSimpleTitle = 2131362705;

  public static final int reminderSimpleTuesdayButton = 2131362706;

  public static final int reminderSimpleTuesdayLabel = 2131362707;

  public static final int reminderSimpleWednesdayButton = 2131362708;

  public static final int reminderSimpleWednesdayLabel = 2131362709;

  public static final int reminderStartGuideline = 2131362710;

  public static final int reminderSubTitle = 2131362711;

  public static final int reminderTitle = 2131362712;

  /**
   * 71 request_ names fill 2131362713 through 2131362783, sub-grouped by the segment after
   * request_ in letter order: actionview_, agent_, attachment_, conversations_, date_, dialog_,
   * email_, input_, list_, message_, name_, system_, user_, and a final logo name.
   */
  public static final int request_actionview_attachment_count = 2131362713;

  public static final int request_actionview_badge_container = 2131362714;

  public static final int request_actionview_compat_shadow = 2131362715;

  public static final int request_agent_attachment_card = 2131362716;

  public static final int request_agent_attachment_generic_agent_name = 2131362717;

  public static final int request_agent_attachment_generic_container = 2131362718;

  public static final int request_agent_attachment_generic_icon = 2131362719;

  public static final int request_agent_attachment_generic_name = 2131362720;

  public static final int request_agent_attachment_generic_type = 2131362721;

  public static final int request_agent_attachment_name = 2131362722;

  public static final int request_agent_message_attachment_image = 2131362723;

  public static final int request_agent_message_bubble = 2131362724;

  public static final int request_agent_message_container = 2131362725;

  public static final int request_agent_message_text = 2131362726;

  public static final int request_agent_name = 2131362727;

  public static final int request_attachment_carousel = 2131362728;

  public static final int request_attachment_carousel_file_app_name = 2131362729;

  public static final int request_attachment_carousel_file_icon = 2131362730;

  public static final int request_attachment_carousel_file_title = 2131362731;

  public static final int request_attachment_carousel_image = 2131362732;

  public static final int request_attachment_carousel_remove = 2131362733;

  public static final int request_attachment_file_carousel_container = 2131362734;

  public static final int request_attachment_image_carousel_container = 2131362735;

  public static final int request_conversations_disabled_menu_ic_add_attachments = 2131362736;

  public static final int request_conversations_disabled_menu_ic_send = 2131362737;

  public static final int request_conversations_disabled_scrollview = 2131362738;

  public static final int request_date_message_text = 2131362739;

  public static final int request_dialog_retry_delete = 2131362740;

  public static final int request_dialog_retry_retry = 2131362741;

  public static final int request_email_field = 2131362742;

  public static final int request_email_layout = 2131362743;

  public static final int request_input_container = 2131362744;

  public static final int request_list_compat_shadow = 2131362745;

  public static final int request_list_coordinator_layout = 2131362746;

  public static final int request_list_create_new_ticket_fab = 2131362747;

  public static final int request_list_description_empty = 2131362748;

  public static final int request_list_empty_start_conversation = 2131362749;

  public static final int request_list_item_avatar = 2131362750;

  public static final int request_list_item_body = 2131362751;

  public static final int request_list_item_status = 2131362752;

  public static final int request_list_item_subject = 2131362753;

  public static final int request_list_item_time = 2131362754;

  public static final int request_list_item_user = 2131362755;

  public static final int request_list_progressBar = 2131362756;

  public static final int request_list_recycler = 2131362757;

  public static final int request_list_scene_root = 2131362758;

  public static final int request_list_scrollview = 2131362759;

  public static final int request_list_swipe_refresh_layout = 2131362760;

  public static final int request_list_swipe_refresh_layout_empty = 2131362761;

  public static final int request_list_toolbar = 2131362762;

  public static final int request_list_view = 2131362763;

  public static final int request_list_zendesk_logo = 2131362764;

  public static final int request_list_zendesk_logo_empty = 2131362765;

  public static final int request_message_field = 2131362766;

  public static final int request_message_layout = 2131362767;

  public static final int request_name_field = 2131362768;

  public static final int request_name_layout = 2131362769;

  public static final int request_system_message_text = 2131362770;

  public static final int request_user_attachment_generic_container = 2131362771;

  public static final int request_user_attachment_generic_icon = 2131362772;

  public static final int request_user_attachment_generic_name = 2131362773;

  public static final int request_user_attachment_generic_status = 2131362774;

  public static final int request_user_attachment_generic_type = 2131362775;

  public static final int request_user_attachment_image_status = 2131362776;

  public static final int request_user_message_attachment_container = 2131362777;

  public static final int request_user_message_attachment_image = 2131362778;

  public static final int request_user_message_bubble = 2131362779;

  public static final int request_user_message_container = 2131362780;

  public static final int request_user_message_status = 2131362781;

  public static final int request_user_message_text = 2131362782;

  public static final int request_zendesk_logo = 2131362783;

  public static final int rest = 2131362784;

  public static final int restart = 2131362785;

  public static final int reverse = 2131362786;

  public static final int reverseSawtooth = 2131362787;

  public static final int reviewButton = 2131362788;

  public static final int rgAttendChurch = 2131362789;

  public static final int rgGender = 2131362790;

  public static final int right = 2131362791;

  public static final int rightField = 2131362792;

  public static final int rightToLeft = 2131362793;

  public static final int right_icon = 2131362794;

  public static final int right_side = 2131362795;

  public static final int rounded = 2131362796;

  public static final int row = 2131362797;

  public static final int row_index_key = 2131362798;

  public static final int row_reverse = 2131362799;

  public static final int rvPurchasedProducts = 2131362800;

  public static final int rvSearchResults = 2131362801;

  public static final int rvUserFields = 2131362802;

  public static final int save_non_transition_alpha = 2131362803;

  public static final int save_overlay_view = 2131362804;

  public static final int sawtooth = 2131362805;

  public static final int sbTrackPosition = 2131362806;

  public static final int scale = 2131362807;

  public static final int screen = 2131362808;

  public static final int screenTitle = 2131362809;

  public static final int scroll = 2131362810;

  public static final int scrollIndicatorDown = 2131362811;

  public static final int scrollIndicatorUp = 2131362812;

  public static final int scrollView = 2131362813;

  public static final int scrollable = 2131362814;

  /**
   * Six searchCity names (2131362815 to 2131362820) precede the search_ names (from 2131362821)
   * because uppercase 'C' sorts before underscore.
   */
  public static final int searchCityCloseIcon = 2131362815;

  public static final int searchCityEdit = 2131362816;

  public static final int searchCityEndGuideline = 2131362817;

  public static final int searchCityGoogleLogo = 2131362818;

  public static final int searchCityResults = 2131362819;

  public static final int searchCityStartGuideline = 2131362820;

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

  public static final int section_group = 2131362831;

  public static final int section_title = 2131362832;

  public static final int seekBarVolume = 2131362833;

  public static final int seekbar = 2131362834;

  public static final int seekbar_value = 2131362835;

  public static final int select_dialog_listview = 2131362836;

  public static final int selected = 2131362837;

  public static final int selection_type = 2131362838;

  public static final int selectorBackground = 2131362839;

  public static final int selectorMeditation = 2131362840;

  public static final int selectorSleep = 2131362841;

  /**
   * Eleven settings names fill 2131362842 through 2131362852; the five settingsSocialNotification
   * names (2131362844 to 2131362848) precede settingsSocialSubTitleTextView because 'N' precedes
   * 'S'.
   */
  public static final int settingsContinueButton = 2131362842;

  public static final int settingsEndGuideline = 2131362843;

  public static final int settingsSocialNotificationDividerView = 2131362844;

  public static final int settingsSocialNotificationImageView = 2131362845;

  public static final int settingsSocialNotificationSubTitleTextView = 2131362846;

  public static final int settingsSocialNotificationSwitcher = 2131362847;

  public static final int settingsSocialNotificationTitleTextView = 2131362848;

  public static final int settingsSocialSubTitleTextView = 2131362849;

  public static final int settingsSocialTitleTextView = 2131362850;

  public static final int settingsStartGuideline = 2131362851;

  public static final int settingsTitle = 2131362852;

  public static final int shareButtonContainer = 2131362853;

  public static final int shortcut = 2131362854;

  public static final int show = 2131362855;

  public static final int showCustom = 2131362856;

  public static final int showHome = 2131362857;

  public static final int showTitle = 2131362858;

  /**
   * Eight signIn names (2131362859 to 2131362866) precede eleven signUp names (2131362867 to
   * 2131362877) because 'I' precedes 'U' at the fifth character.
   */
  public static final int signInEmailEditText = 2131362859;

  public static final int signInEndGuideline = 2131362860;

  public static final int signInForgotPasswordTextView = 2131362861;

  public static final int signInLoginButton = 2131362862;

  public static final int signInPasswordEditText = 2131362863;

  public static final int signInStartGuideline = 2131362864;

  public static final int signInTermsAndConditionsTextView = 2131362865;

  public static final int signInTitleTextView = 2131362866;

  public static final int signUpContinueButton = 2131362867;

  public static final int signUpEmailEditText = 2131362868;

  public static final int signUpEndGuideline = 2131362869;

  public static final int signUpFirstNameEditText = 2131362870;

  public static final int signUpHaveYourReferralCodeTextView = 2131362871;

  public static final int signUpLastNameEditText = 2131362872;

  public static final int signUpPasswordEditText = 2131362873;

  public static final int signUpRepeatPasswordEditText = 2131362874;

  public static final int signUpStartGuideline = 2131362875;

  public static final int signUpTermsAndConditionsTextView = 2131362876;

  public static final int signUpTitleTextView = 2131362877;

  public static final int sin = 2131362878;

  public static final int skipCollapsed = 2131362879;

  /**
   * Nine sleep names fill 2131362880 through 2131362888; the four sleepTimer names sit at
   * 2131362884 to 2131362887, between sleepTabTitle and sleepViewPager, because 'Ti' follows 'Ta'
   * and 'T' precedes 'V'.
   */
  public static final int sleepContainer = 2131362880;

  public static final int sleepSwipeRefreshLayout = 2131362881;

  public static final int sleepTabLayout = 2131362882;

  public static final int sleepTabTitle = 2131362883;

  public static final int sleepTimerDescriptionTextView = 2131362884;

  public static final int sleepTimerSetButton = 2131362885;

  public static final int sleepTimerSkipImageView = 2131362886;

  public static final int sleepTimerTimePicker = 2131362887;

  public static final int sleepViewPager = 2131362888;

  public static final int slide = 2131362889;

  public static final int small = 2131362890;

  public static final int smallLabel = 2131362891;

  public static final int snackbar_action = 2131362892;

  public static final int snackbar_text = 2131362893;

  public static final int snap = 2131362894;

  public static final int snapMargins = 2131362895;

  /**
   * 37 social names fill 2131362896 through 2131362932. The socialSupportedByYou names (2131362924
   * to 2131362926) come before the socialSupportsYou names (2131362927 to 2131362932) because
   * after 'socialSupport' the letter 'e' precedes 's'.
   */
  public static final int socialAcceptButton = 2131362896;

  public static final int socialAcceptCardView = 2131362897;

  public static final int socialAcceptCardViewContainerConstraintLayout = 2131362898;

  public static final int socialAcceptDescriptionTextView = 2131362899;

  public static final int socialAcceptImageView = 2131362900;

  public static final int socialAcceptRejectButton = 2131362901;

  public static final int socialAcceptTitleTextView = 2131362902;

  public static final int socialFragmentContainer = 2131362903;

  public static final int socialHelpImageView = 2131362904;

  public static final int socialIntroBottomTextView = 2131362905;

  public static final int socialIntroCloseImageView = 2131362906;

  public static final int socialIntroDescriptionTextView = 2131362907;

  public static final int socialIntroEndGuideline = 2131362908;

  public static final int socialIntroIndicatorRecyclerView = 2131362909;

  public static final int socialIntroInviteButton = 2131362910;

  public static final int socialIntroRecyclerView = 2131362911;

  public static final int socialIntroStartGuideline = 2131362912;

  public static final int socialIntroTitle = 2131362913;

  public static final int socialInviteEndGuideline = 2131362914;

  public static final int socialInviteMessageConstraintLayout = 2131362915;

  public static final int socialInviteMessageEditText = 2131362916;

  public static final int socialInviteMessageLinkTextView = 2131362917;

  public static final int socialInviteMessageTitleTextView = 2131362918;

  public static final int socialInviteNameEditText = 2131362919;

  public static final int socialInviteNameLinearLayout = 2131362920;

  public static final int socialInviteSendButton = 2131362921;

  public static final int socialInviteStartGuideline = 2131362922;

  public static final int socialSettingsImageView = 2131362923;

  public static final int socialSupportedByYouButton = 2131362924;

  public static final int socialSupportedByYouDescriptionTextView = 2131362925;

  public static final int socialSupportedByYouRecyclerView = 2131362926;

  public static final int socialSupportsYouBottomLinearLayout = 2131362927;

  public static final int socialSupportsYouBottomTextView = 2131362928;

  public static final int socialSupportsYouButton = 2131362929;

  public static final int socialSupportsYouDescriptionTextView = 2131362930;

  public static final int socialSupportsYouInviteButton = 2131362931;

  public static final int socialSupportsYouRecyclerView = 2131362932;

  public static final int software = 2131362933;

  public static final int source = 2131362934;

  public static final int space_around = 2131362935;

  public static final int space_between = 2131362936;

  public static final int space_evenly = 2131362937;

  public static final int spacer = 2131362938;

  public static final int special_effects_controller_view_tag = 2131362939;

  public static final int spherical_gl_surface_view = 2131362940;

  public static final int spinner = 2131362941;

  /**
   * Four splash names fill 2131362942 through 2131362945, ordered CenterGuideline, LogoImageView,
   * Player, TitleTextView by their first differing letter.
   */
  public static final int splashCenterGuideline = 2131362942;

  public static final int splashLogoImageView = 2131362943;

  public static final int splashPlayer = 2131362944;

  public static final int splashTitleTextView = 2131362945;

  public static final int spline = 2131362946;

  public static final int split_action_bar = 2131362947;

  public static final int spread = 2131362948;

  public static final int spread_inside = 2131362949;

  public static final int square = 2131362950;

  public static final int src_atop = 2131362951;

  public static final int src_in = 2131362952;

  public static final int src_over = 2131362953;

  public static final int standard = 2131362954;

  public static final int start = 2131362955;

  public static final int startButton = 2131362956;

  public static final int startGuideline = 2131362957;

  public static final int startHorizontal = 2131362958;

  public static final int startToEnd = 2131362959;

  public static final int startVertical = 2131362960;

  public static final int staticLayout = 2131362961;

  public static final int staticPostLayout = 2131362962;

  /**
   * The statsPeriod buttons run Month 2131362963, Quarter 2131362964, Week 2131362965 in letter
   * order; the stats group continues to statsUnsubscribedTextView at 2131362974, twelve values in
   * all.
   */
  public static final int statsPeriodMonthButton = 2131362963;

  public static final int statsPeriodQuarterButton = 2131362964;

  public static final int statsPeriodWeekButton = 2131362965;

  public static final int statsRecyclerView = 2131362966;

  public static final int statsScrollView = 2131362967;

  public static final int statsSuggestionsButton = 2131362968;

  public static final int statsSuggestionsLinearLayout = 2131362969;

  public static final int statsTabDividerView = 2131362970;

  public static final int statsTabsLinearLayout = 2131362971;

  public static final int statsTitleTextView = 2131362972;

  public static final int statsToolBar = 2131362973;

  public static final int statsUnsubscribedTextView = 2131362974;

  public static final int status_bar_latest_event_content = 2131362975;

  public static final int stop = 2131362976;

  public static final int stretch = 2131362977;

  public static final int subTitle = 2131362978;

  public static final int submenuarrow = 2131362979;

  public static final int submit_area = 2131362980;

  /**
   * 30 subscription names fill 2131362981 through 2131363010. The Annual names (2131362981 to
   * 2131362985) and the Monthly names (2131362992 to 2131362996) each stay contiguous, with the
   * other names between them in letter order.
   */
  public static final int subscriptionAnnualDiscountTextView = 2131362981;

  public static final int subscriptionAnnualLinearLayout = 2131362982;

  public static final int subscriptionAnnualPriceDescription = 2131362983;

  public static final int subscriptionAnnualPriceTextView = 2131362984;

  public static final int subscriptionAnnualTextView = 2131362985;

  public static final int subscriptionCenterGuideline = 2131362986;

  public static final int subscriptionCloseIcon = 2131362987;

  public static final int subscriptionContentContainer = 2131362988;

  public static final int subscriptionDescriptionTextView = 2131362989;

  public static final int subscriptionEndGuideline = 2131362990;

  public static final int subscriptionFeatureList = 2131362991;

  public static final int subscriptionMonthlyDiscountTextView = 2131362992;

  public static final int subscriptionMonthlyLinearLayout = 2131362993;

  public static final int subscriptionMonthlyPriceDescription = 2131362994;

  public static final int subscriptionMonthlyPriceTextView = 2131362995;

  public static final int subscriptionMonthlyTextView = 2131362996;

  public static final int subscriptionPausedButton = 2131362997;

  public static final int subscriptionPausedCloseIcon = 2131362998;

  public static final int subscriptionPausedTitle = 2131362999;

  public static final int subscriptionPriceTextView = 2131363000;

  public static final int subscriptionProductTitle = 2131363001;

  public static final int subscriptionProductTitleContainer = 2131363002;

  public static final int subscriptionProductTitleIcon = 2131363003;

  public static final int subscriptionPurchaseButton = 2131363004;

  public static final int subscriptionReview = 2131363005;

  public static final int subscriptionStartGuideline = 2131363006;

  public static final int subscriptionTitle = 2131363007;

  public static final int subscriptionTitleDivider = 2131363008;

  public static final int subscriptionTitleEnd = 2131363009;

  public static final int subscriptionUserCount = 2131363010;

  public static final int subtitle = 2131363011;

  public static final int suggestionContainer = 2131363012;

  public static final int supportTitle = 2131363013;

  public static final int supportVersionTextView = 2131363014;

  public static final int support_compat_shadow = 2131363015;

  public static final int support_toolbar = 2131363016;

  public static final int surface_view = 2131363017;

  public static final int swipeRefreshLayout = 2131363018;

  public static final int swipeToRefreshView = 2131363019;

  public static final int switchWidget = 2131363020;

  public static final int tabMode = 2131363021;

  /**
   * Eight tag_ names fill 2131363022 through 2131363029; the four accessibility ones come first
   * because 'a' precedes 's', 't' and 'u'.
   */
  public static final int tag_accessibility_actions = 2131363022;

  public static final int tag_accessibility_clickable_spans = 2131363023;

  public static final int tag_accessibility_heading = 2131363024;

  public static final int tag_accessibility_pane_title = 2131363025;

  public static final int tag_screen_reader_focusable = 2131363026;

  public static final int tag_transition_group = 2131363027;

  public static final int tag_unhandled_key_event_manager = 2131363028;

  public static final int tag_unhandled_key_listeners = 2131363029;

  /**
   * Four test_ names fill 2131363030 through 2131363033: checkbox before radiobutton, and within
   * each the android name before the app name because 'n' precedes 'p'.
   */
  public static final int test_checkbox_android_button_tint = 2131363030;

  public static final int test_checkbox_app_button_tint = 2131363031;

  public static final int test_radiobutton_android_button_tint = 2131363032;

  public static final int test_radiobutton_app_button_tint = 2131363033;

  public static final int text = 2131363034;

  public static final int text2 = 2131363035;

  public static final int textBarrier = 2131363036;

  public static final int textEnd = 2131363037;

  public static final int textSpacerNoButtons = 2131363038;

  public static final int textSpacerNoTitle = 2131363039;

  public static final int textStart = 2131363040;

  public static final int textTextView = 2131363041;

  public static final int textTop = 2131363042;

  public static final int text_input_end_icon = 2131363043;

  public static final int text_input_error_icon = 2131363044;

  public static final int text_input_start_icon = 2131363045;

  public static final int textinput_counter = 2131363046;

  public static final int textinput_error = 2131363047;

  public static final int textinput_helper_text = 2131363048;

  public static final int textinput_placeholder = 2131363049;

  public static final int textinput_prefix_text = 2131363050;

  public static final int textinput_suffix_text = 2131363051;

  public static final int texture_view = 2131363052;

  public static final int time = 2131363053;

  public static final int timer = 2131363054;

  public static final int tint = 2131363055;

  public static final int title = 2131363056;

  public static final int titleDividerNoCustom = 2131363057;

  public static final int title_template = 2131363058;

  public static final int toggle = 2131363059;

  public static final int toolbar = 2131363060;

  public static final int top = 2131363061;

  public static final int topPanel = 2131363062;

  public static final int touch_outside = 2131363063;

  public static final int trackDetails = 2131363064;

  public static final int transitionToEnd = 2131363065;

  public static final int transitionToStart = 2131363066;

  /**
   * transitionToEnd (2131363065) and transitionToStart (2131363066) precede the five transition_
   * names (2131363067 to 2131363071) because uppercase 'T' sorts before underscore.
   */
  public static final int transition_current_scene = 2131363067;

  public static final int transition_layout_save = 2131363068;

  public static final int transition_position = 2131363069;

  public static final int transition_scene_layoutid_cache = 2131363070;

  public static final int transition_transform = 2131363071;

  public static final int triangle = 2131363072;

  public static final int tutorial = 2131363073;

  /**
   * 51 tv names fill 2131363074 through 2131363124. Names sharing a stem are adjacent with the
   * base first: tvTimeMeditated 2131363113, tvTimeMeditatedCount 2131363114, tvTimeMeditatedTitle
   * 2131363115; tvTotalSessions, its Count and its Title follow the same pattern at 2131363118 to
   * 2131363120.
   */
  public static final int tvAdditional = 2131363074;

  public static final int tvAdditionalDescription = 2131363075;

  public static final int tvAlertTitle = 2131363076;

  public static final int tvAnswersCount = 2131363077;

  public static final int tvAuthor = 2131363078;

  public static final int tvAuthorTitle = 2131363079;

  public static final int tvBackgroundsTitle = 2131363080;

  public static final int tvCheckUpInfoText = 2131363081;

  public static final int tvChurchName = 2131363082;

  public static final int tvCityName = 2131363083;

  public static final int tvCongratulation = 2131363084;

  public static final int tvContactSupport = 2131363085;

  public static final int tvContinueAgree = 2131363086;

  public static final int tvCurrentStreak = 2131363087;

  public static final int tvDate = 2131363088;

  public static final int tvDescribeTitle = 2131363089;

  public static final int tvDescription = 2131363090;

  public static final int tvEmail = 2131363091;

  public static final int tvEntry = 2131363092;

  public static final int tvEntryTitle = 2131363093;

  public static final int tvError = 2131363094;

  public static final int tvFeelingTitle = 2131363095;

  public static final int tvFooter = 2131363096;

  public static final int tvLongestStreak = 2131363097;

  public static final int tvMenuText = 2131363098;

  public static final int tvMessage = 2131363099;

  public static final int tvMessageText = 2131363100;

  public static final int tvName = 2131363101;

  public static final int tvNarrator = 2131363102;

  public static final int tvNarratorTitle = 2131363103;

  public static final int tvNoDownloads = 2131363104;

  public static final int tvProfile = 2131363105;

  public static final int tvPurchasedItemDetails = 2131363106;

  public static final int tvResendEmail = 2131363107;

  public static final int tvSkip = 2131363108;

  public static final int tvSplitter = 2131363109;

  public static final int tvTabTitle = 2131363110;

  public static final int tvText = 2131363111;

  public static final int tvTime = 2131363112;

  public static final int tvTimeMeditated = 2131363113;

  public static final int tvTimeMeditatedCount = 2131363114;

  public static final int tvTimeMeditatedTitle = 2131363115;

  public static final int tvTitle = 2131363116;

  public static final int tvTopHint = 2131363117;

  public static final int tvTotalSessions = 2131363118;

  public static final int tvTotalSessionsCount = 2131363119;

  public static final int tvTotalSessionsTitle = 2131363120;

  public static final int tvTrackDuration = 2131363121;

  public static final int tvTrackPosition = 2131363122;

  public static final int tvVicinity = 2131363123;

  public static final int tvWhyDoWeAsk = 2131363124;

  /**
   * The five txt names (2131363125 to 2131363129) come after every tv name because at the second
   * character 'x' (120) follows 'v' (118).
   */
  public static final int txtHintMax = 2131363125;

  public static final int txtHintMin = 2131363126;

  public static final int txtPrivateDataTitle = 2131363127;

  public static final int txtQuestion = 2131363128;

  public static final int txtTitle = 2131363129;

  public static final int unchecked = 2131363130;

  public static final int uniform = 2131363131;

  public static final int unknown = 2131363132;

  public static final int unlabeled = 2131363133;

  public static final int up = 2131363134;

  public static final int upvote_button = 2131363135;

  public static final int upvote_button_frame = 2131363136;

  public static final int useLogo = 2131363137;

  public static final int value = 2131363138;

  public static final int valueTextView = 2131363139;

  public static final int video_decoder_gl_surface_view = 2131363140;

  public static final int viewProgressOverlay = 2131363141;

  /**
   * Six view_article_ names fill 2131363142 through 2131363147, then view_offset_helper at
   * 2131363148 and three view_tree_ names at 2131363149 to 2131363151, ordered by 'a' < 'o' < 't'.
   */
  public static final int view_article_attachment_coordinator = 2131363142;

  public static final int view_article_attachment_list = 2131363143;

  public static final int view_article_compat_shadow = 2131363144;

  public static final int view_article_content_webview = 2131363145;

  public static final int view_article_progress = 2131363146;

  public static final int view_article_toolbar = 2131363147;

  public static final int view_offset_helper = 2131363148;

  public static final int view_tree_lifecycle_owner = 2131363149;

  public static final int view_tree_saved_state_registry_owner = 2131363150;

  public static final int view_tree_view_model_store_owner = 2131363151;

  public static final int visible = 2131363152;

  public static final int visible_removing_fragment_view_tag = 2131363153;

  public static final int volumeGroup = 2131363154;

  public static final int vote_was_this_helpful = 2131363155;

  public static final int when_playing = 2131363156;

  public static final int wide = 2131363157;

  public static final int withText = 2131363158;

  public static final int withinBounds = 2131363159;

  public static final int wrap = 2131363160;

  public static final int wrap_content = 2131363161;

  public static final int wrap_reverse = 2131363162;

  public static final int year = 2131363163;

  public static final int zero_corner_chip = 2131363164;

  public static final int zoom = 2131363165;

  /**
   * zs_request_toolbar_avatar_1 to _5 are consecutive, 2131363168 to 2131363172, because one-digit
   * suffixes sort in numeric order: avatar_N = 2131363168 + (N − 1), so _4 = 2131363171. The zs_
   * names precede all zui_ names because 's' precedes 'u'.
   */
  public static final int zs_avatar_view_image_view = 2131363166;

  public static final int zs_avatar_view_text_view = 2131363167;

  public static final int zs_request_toolbar_avatar_1 = 2131363168;

  public static final int zs_request_toolbar_avatar_2 = 2131363169;

  public static final int zs_request_toolbar_avatar_3 = 2131363170;

  public static final int zs_request_toolbar_avatar_4 = 2131363171;

  public static final int zs_request_toolbar_avatar_5 = 2131363172;

  /**
   * 57 zui_ names close the table, filling 2131363173 through 2131363229, ordered by the segment
   * after the prefix, so the cell_ names (2131363182 to 2131363197) stay together.
   */
  public static final int zui_action_option_name = 2131363173;

  public static final int zui_agent_message_avatar = 2131363174;

  public static final int zui_agent_message_cell_text_field = 2131363175;

  public static final int zui_answer_bot_action_options_header = 2131363176;

  public static final int zui_article_icon = 2131363177;

  public static final int zui_article_snippet = 2131363178;

  public static final int zui_article_title = 2131363179;

  public static final int zui_avatar_image = 2131363180;

  public static final int zui_avatar_letter = 2131363181;

  public static final int zui_cell_action_options_container = 2131363182;

  public static final int zui_cell_agent_file_view = 2131363183;

  public static final int zui_cell_agent_image_view = 2131363184;

  public static final int zui_cell_agent_message = 2131363185;

  public static final int zui_cell_end_user_file_view = 2131363186;

  public static final int zui_cell_end_user_image = 2131363187;

  public static final int zui_cell_end_user_message = 2131363188;

  public static final int zui_cell_file_app_icon = 2131363189;

  public static final int zui_cell_file_container = 2131363190;

  public static final int zui_cell_file_description = 2131363191;

  public static final int zui_cell_file_upload_progress = 2131363192;

  public static final int zui_cell_label_message = 2131363193;

  public static final int zui_cell_label_supplementary_label = 2131363194;

  public static final int zui_cell_label_text_field = 2131363195;

  public static final int zui_cell_status_view = 2131363196;

  public static final int zui_cell_typing_indicator_image = 2131363197;

  public static final int zui_container_web_view = 2131363198;

  public static final int zui_dialog_input = 2131363199;

  public static final int zui_dialog_input_layout = 2131363200;

  public static final int zui_dialog_message = 2131363201;

  public static final int zui_dialog_negative_button = 2131363202;

  public static final int zui_dialog_positive_button = 2131363203;

  public static final int zui_dialog_title = 2131363204;

  public static final int zui_end_user_message_cell_text_field = 2131363205;

  public static final int zui_failed_message_delete = 2131363206;

  public static final int zui_failed_message_retry = 2131363207;

  public static final int zui_file_cell_name = 2131363208;

  public static final int zui_first_article_suggestion = 2131363209;

  public static final int zui_header_article_suggestions = 2131363210;

  public static final int zui_image_cell_image = 2131363211;

  public static final int zui_input_box = 2131363212;

  public static final int zui_lost_connection_button = 2131363213;

  public static final int zui_lost_connection_label = 2131363214;

  public static final int zui_lost_connection_view = 2131363215;

  public static final int zui_message_copy = 2131363216;

  public static final int zui_navbar = 2131363217;

  /**
   * zui_progressBar (2131363218) and zui_progressbar (2131363219) differ only in the case of one
   * letter. Java identifiers are case-sensitive, so they are two constants, ordered by 'B' (66)
   * before 'b' (98).
   */
  public static final int zui_progressBar = 2131363218;

  public static final int zui_progressbar = 2131363219;

  public static final int zui_recycler_view = 2131363220;

  public static final int zui_response_option_text = 2131363221;

  public static final int zui_response_options_recycler = 2131363222;

  public static final int zui_second_article_suggestion = 2131363223;

  public static final int zui_system_message_text = 2131363224;

  public static final int zui_third_article_suggestion = 2131363225;

  public static final int zui_toolbar = 2131363226;

  public static final int zui_view_input_box = 2131363227;

  public static final int zui_view_messaging = 2131363228;

  /**
   * Last and largest value: 2131363229 − 2131361792 + 1 = 1438 constants. The largest int is
   * 2147483647, leaving 16120418 values above this one before a further increment would overflow
   * to a negative int.
   */
  public static final int zui_webview = 2131363229;
}
