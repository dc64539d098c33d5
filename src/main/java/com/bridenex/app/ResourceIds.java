/*
 * Declares 427 named int constants whose values run without a gap from 2131296256 to 2131296682,
 * each value one greater than the one declared before it. The names are in character-code order,
 * so capitals come before the underscore and the underscore before lowercase letters, which means
 * a constant's value follows from its place in that order. The class holds no state and no
 * methods, and callers read the fields directly. Each field is a compile-time constant, so its
 * number is copied into any class that reads it when that class is compiled.
 */
package com.bridenex.app;

/**
 * Being final, the class cannot be subclassed, so these numbers are reached only as qualified
 * names or through a static import. Reading one of them never triggers initialization of this
 * class, because Java folds constant variables in at compile time. After a value here changes,
 * every class that uses it must be recompiled, or it keeps the old number.
 */
public final class ResourceIds {
    /**
     * This is offset zero of the run, so any constant's value equals 2131296256 plus the number of
     * constants declared before it. For example, SYM has seven names ahead of it and so holds
     * 2131296263.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296257;
    public static final int FUNCTION = 2131296258;
    public static final int META = 2131296259;
    /**
     * MultiWave sorts after META because the second letter 'E' (code 69) is lower than 'u' (117).
     * Mixed-case names are ordered by raw character codes, not alphabetically while ignoring case.
     */
    public static final int MultiWave = 2131296260;
    public static final int PairWave = 2131296261;
    public static final int SHIFT = 2131296262;
    public static final int SYM = 2131296263;
    /**
     * The first name that starts with a lowercase letter follows the eight capitalized names, at
     * offset 8. Its value, 2131296264, is one past SYM.
     */
    public static final int action0 = 2131296264;
    public static final int action_account = 2131296265;
    public static final int action_bar = 2131296266;
    public static final int action_bar_activity_content = 2131296267;
    public static final int action_bar_container = 2131296268;
    public static final int action_bar_root = 2131296269;
    public static final int action_bar_spinner = 2131296270;
    public static final int action_bar_subtitle = 2131296271;
    public static final int action_bar_title = 2131296272;
    public static final int action_container = 2131296273;
    public static final int action_context_bar = 2131296274;
    public static final int action_divider = 2131296275;
    public static final int action_image = 2131296276;
    public static final int action_menu_divider = 2131296277;
    public static final int action_menu_presenter = 2131296278;
    public static final int action_messages = 2131296279;
    public static final int action_mode_bar = 2131296280;
    public static final int action_mode_bar_stub = 2131296281;
    public static final int action_mode_close_button = 2131296282;
    public static final int action_save = 2131296283;
    public static final int action_search = 2131296284;
    public static final int action_text = 2131296285;
    public static final int action_unmatch = 2131296286;
    public static final int action_view_profile = 2131296287;
    /**
     * The constant named actions sorts after every action_ name because '_' (95) is lower than 's'
     * (115). It lands at offset 32, which gives 2131296288.
     */
    public static final int actions = 2131296288;
    public static final int activity_chooser_view_content = 2131296289;
    public static final int add = 2131296290;
    public static final int adjust_height = 2131296291;
    public static final int adjust_width = 2131296292;
    public static final int alertTitle = 2131296293;
    /**
     * The values add, all and always are plain Java identifiers with distinct values. Since no two
     * fields share a number, any of them can sit beside the others as case labels in one switch
     * without a duplicate-label compile error.
     */
    public static final int all = 2131296294;
    public static final int always = 2131296295;
    public static final int async = 2131296296;
    public static final int attachmentButton = 2131296297;
    public static final int attachmentButtonSpace = 2131296298;
    public static final int auto = 2131296299;
    public static final int barrier = 2131296300;
    public static final int baseline = 2131296301;
    public static final int beginning = 2131296302;
    public static final int blocking = 2131296303;
    public static final int bold = 2131296304;
    public static final int bottom = 2131296305;
    public static final int browser_actions_header_text = 2131296306;
    public static final int browser_actions_menu_item_icon = 2131296307;
    public static final int browser_actions_menu_item_text = 2131296308;
    public static final int browser_actions_menu_items = 2131296309;
    public static final int browser_actions_menu_view = 2131296310;
    public static final int bubble = 2131296311;
    /**
     * The constant named button sits at offset 56 (2131296312), and the longer buttonPanel and
     * button_ names follow it. In this ordering a name that is a prefix of another always sorts
     * first, and 'P' (80) sorts before '_' (95).
     */
    public static final int button = 2131296312;
    public static final int buttonPanel = 2131296313;
    public static final int button_continue = 2131296314;
    public static final int button_deactivate = 2131296315;
    public static final int button_edit_profile = 2131296316;
    public static final int button_email = 2131296317;
    public static final int button_free_slot = 2131296318;
    public static final int button_help = 2131296319;
    public static final int button_login = 2131296320;
    public static final int button_login_sign_up = 2131296321;
    public static final int button_partner_preferences = 2131296322;
    public static final int button_photo_state = 2131296323;
    public static final int button_report = 2131296324;
    public static final int button_resend_email = 2131296325;
    public static final int button_reset = 2131296326;
    public static final int button_settings = 2131296327;
    public static final int button_sneak_peek = 2131296328;
    public static final int button_start = 2131296329;
    public static final int button_submit = 2131296330;
    public static final int button_subscription = 2131296331;
    public static final int button_view_photos = 2131296332;
    /**
     * The step from button_view_photos (2131296332) to cancel_action (2131296333) is still exactly
     * one. The values do not jump when the leading letter changes, so the run has no reserved
     * gaps.
     */
    public static final int cancel_action = 2131296333;
    public static final int capture = 2131296334;
    public static final int card_view_closed = 2131296335;
    public static final int card_view_conversation = 2131296336;
    public static final int card_view_free = 2131296337;
    public static final int center = 2131296338;
    public static final int center_horizontal = 2131296339;
    public static final int center_vertical = 2131296340;
    public static final int chains = 2131296341;
    public static final int checkbox = 2131296342;
    public static final int chronometer = 2131296343;
    public static final int circle = 2131296344;
    public static final int circular = 2131296345;
    public static final int clip_horizontal = 2131296346;
    public static final int clip_vertical = 2131296347;
    public static final int collapseActionView = 2131296348;
    public static final int column = 2131296349;
    public static final int column_reverse = 2131296350;
    public static final int container = 2131296351;
    public static final int content = 2131296352;
    public static final int contentPanel = 2131296353;
    /**
     * The fields conversation_one and conversation_two hold 2131296354 and 2131296355. The number
     * words in their names carry no numeric meaning in the values.
     */
    public static final int conversation_one = 2131296354;
    public static final int conversation_two = 2131296355;
    public static final int coordinator = 2131296356;
    public static final int custom = 2131296357;
    public static final int customPanel = 2131296358;
    public static final int dark = 2131296359;
    public static final int dataBinding = 2131296360;
    public static final int decor_content_parent = 2131296361;
    public static final int default_activity_button = 2131296362;
    public static final int design_bottom_sheet = 2131296363;
    public static final int design_menu_item_action_area = 2131296364;
    public static final int design_menu_item_action_area_stub = 2131296365;
    public static final int design_menu_item_text = 2131296366;
    public static final int design_navigation_view = 2131296367;
    /**
     * The constant detailsTextView precedes the ten dialog names (2131296369 to 2131296378)
     * because "det" sorts before "dia". Those ten names are consecutive, so they share one
     * contiguous block of values.
     */
    public static final int detailsTextView = 2131296368;
    public static final int dialogAvatar = 2131296369;
    public static final int dialogContainer = 2131296370;
    public static final int dialogDate = 2131296371;
    public static final int dialogDivider = 2131296372;
    public static final int dialogDividerContainer = 2131296373;
    public static final int dialogLastMessage = 2131296374;
    public static final int dialogLastMessageUserAvatar = 2131296375;
    public static final int dialogName = 2131296376;
    public static final int dialogRootLayout = 2131296377;
    public static final int dialogUnreadBubble = 2131296378;
    public static final int dimensions = 2131296379;
    public static final int direct = 2131296380;
    public static final int disableHome = 2131296381;
    public static final int dynamic = 2131296382;
    /**
     * The constant east (2131296383) is not numerically near north (2131296486), south
     * (2131296562) or west (2131296676). Values follow name order only, so related-looking names
     * can be far apart, and code must not derive one from another by arithmetic.
     */
    public static final int east = 2131296383;
    public static final int edit_query = 2131296384;
    public static final int edit_text = 2131296385;
    public static final int edit_text_about_me = 2131296386;
    public static final int edit_text_code = 2131296387;
    public static final int edit_text_course_studied = 2131296388;
    /**
     * The edit_text_ group is ordered by its suffix, so edit_text_dob (2131296389) comes right
     * after edit_text_course_studied (2131296388).
     */
    public static final int edit_text_dob = 2131296389;
    public static final int edit_text_email = 2131296390;
    public static final int edit_text_ideal_partner = 2131296391;
    public static final int edit_text_job_title = 2131296392;
    public static final int edit_text_layout = 2131296393;
    public static final int edit_text_name = 2131296394;
    public static final int email = 2131296395;
    public static final int end = 2131296396;
    public static final int end_padder = 2131296397;
    public static final int enterAlways = 2131296398;
    public static final int enterAlwaysCollapsed = 2131296399;
    public static final int exitUntilCollapsed = 2131296400;
    public static final int expand_activities_button = 2131296401;
    public static final int expanded_menu = 2131296402;
    /**
     * The constants fab_dislike and fab_like are adjacent, at 2131296403 and 2131296404. Swapping
     * them in a switch or lookup silently selects the other entry, because nothing but the name
     * tells them apart.
     */
    public static final int fab_dislike = 2131296403;
    public static final int fab_like = 2131296404;
    public static final int fill = 2131296405;
    public static final int fill_horizontal = 2131296406;
    public static final int fill_vertical = 2131296407;
    /**
     * The constant filled follows fill_vertical because '_' sorts before 'e'. That is why fill,
     * its underscore variants and filled occupy four consecutive values starting at 2131296405.
     */
    public static final int filled = 2131296408;
    public static final int fixed = 2131296409;
    public static final int flex_end = 2131296410;
    public static final int flex_start = 2131296411;
    public static final int forever = 2131296412;
    public static final int ghost_view = 2131296413;
    public static final int gone = 2131296414;
    public static final int group_divider = 2131296415;
    public static final int groups = 2131296416;
    /**
     * Read guideline5 as it stands. Its trailing digit does not feed into its value, which is
     * simply offset 161 in the run, giving 2131296417.
     */
    public static final int guideline5 = 2131296417;
    public static final int home = 2131296418;
    public static final int homeAsUp = 2131296419;
    public static final int horizontal = 2131296420;
    public static final int icon = 2131296421;
    public static final int icon_group = 2131296422;
    public static final int icon_only = 2131296423;
    public static final int ifRoom = 2131296424;
    public static final int image = 2131296425;
    public static final int imageOverlay = 2131296426;
    /**
     * The fields imageView (2131296427) and image_view (2131296428) differ only in spelling yet
     * hold different numbers. Using one where the other is expected compiles without complaint but
     * refers to a different id.
     */
    public static final int imageView = 2131296427;
    public static final int image_view = 2131296428;
    public static final int image_view_add = 2131296429;
    public static final int image_view_background = 2131296430;
    public static final int image_view_chevron = 2131296431;
    public static final int image_view_delete = 2131296432;
    public static final int image_view_error = 2131296433;
    /**
     * The three indicator names take 2131296434, 2131296435 and 2131296436, in the order of their
     * suffix digits. Those digits happen to match their offset from image_view_indicator_1, but
     * the link comes from the sort, not from any shared formula.
     */
    public static final int image_view_indicator_1 = 2131296434;
    public static final int image_view_indicator_2 = 2131296435;
    public static final int image_view_indicator_3 = 2131296436;
    public static final int image_view_status = 2131296437;
    public static final int indicator_view = 2131296438;
    public static final int info = 2131296439;
    public static final int invisible = 2131296440;
    public static final int italic = 2131296441;
    public static final int item_touch_helper_previous_elevation = 2131296442;
    /**
     * The constant konfetti is the only name beginning with k, so it occupies a single slot at
     * 2131296443 between item_touch_helper_previous_elevation and labeled.
     */
    public static final int konfetti = 2131296443;
    public static final int labeled = 2131296444;
    public static final int largeLabel = 2131296445;
    public static final int layout = 2131296446;
    public static final int layout_actions = 2131296447;
    public static final int layout_card_user_info = 2131296448;
    public static final int layout_categories = 2131296449;
    public static final int layout_content = 2131296450;
    public static final int layout_details = 2131296451;
    public static final int layout_error = 2131296452;
    public static final int layout_image = 2131296453;
    public static final int layout_indicators = 2131296454;
    public static final int layout_loading = 2131296455;
    public static final int layout_new_match = 2131296456;
    public static final int layout_progress = 2131296457;
    public static final int layout_root = 2131296458;
    public static final int layout_user_info = 2131296459;
    /**
     * The constants left (2131296460) and right (2131296523) are 63 apart. No pairing between them
     * is encoded in the values.
     */
    public static final int left = 2131296460;
    public static final int light = 2131296461;
    /**
     * The constants line1 and line3 are consecutive at 2131296462 and 2131296463. There is no free
     * value between them, so a name sorting between them can fit only if every later constant is
     * renumbered to keep the step of one.
     */
    public static final int line1 = 2131296462;
    public static final int line3 = 2131296463;
    public static final int listMode = 2131296464;
    public static final int list_item = 2131296465;
    public static final int map = 2131296466;
    public static final int masked = 2131296467;
    public static final int media_actions = 2131296468;
    public static final int message = 2131296469;
    /**
     * The constants messageInput (2131296470) and message_input (2131296475) are distinct values.
     * The four camel-case message names sort between them because uppercase letters precede '_'.
     */
    public static final int messageInput = 2131296470;
    public static final int messageSendButton = 2131296471;
    public static final int messageText = 2131296472;
    public static final int messageTime = 2131296473;
    public static final int messageUserAvatar = 2131296474;
    public static final int message_input = 2131296475;
    public static final int messages_list = 2131296476;
    public static final int middle = 2131296477;
    public static final int mini = 2131296478;
    public static final int mtrl_child_content_container = 2131296479;
    public static final int mtrl_internal_children_alpha_tag = 2131296480;
    public static final int multiply = 2131296481;
    public static final int navigation_header_container = 2131296482;
    public static final int never = 2131296483;
    public static final int none = 2131296484;
    public static final int normal = 2131296485;
    public static final int north = 2131296486;
    public static final int notification_background = 2131296487;
    public static final int notification_main_column = 2131296488;
    public static final int notification_main_column_container = 2131296489;
    public static final int nowrap = 2131296490;
    /**
     * The constants number_picker_feet and number_picker_inches are adjacent, at 2131296491 and
     * 2131296492, since 'f' sorts before 'i'.
     */
    public static final int number_picker_feet = 2131296491;
    public static final int number_picker_inches = 2131296492;
    public static final int onAttachStateChangeListener = 2131296493;
    public static final int onDateChanged = 2131296494;
    public static final int outline = 2131296495;
    public static final int packed = 2131296496;
    public static final int parallax = 2131296497;
    public static final int parent = 2131296498;
    public static final int parentPanel = 2131296499;
    public static final int parent_matrix = 2131296500;
    public static final int percent = 2131296501;
    public static final int phone = 2131296502;
    public static final int pin = 2131296503;
    /**
     * The five profile_category_ names and profile_selfie_verification form one contiguous block
     * from 2131296504 to 2131296509. The block stays unbroken only as long as no new name sorts
     * inside it.
     */
    public static final int profile_category_about = 2131296504;
    public static final int profile_category_education_career = 2131296505;
    public static final int profile_category_islam = 2131296506;
    public static final int profile_category_personal_details = 2131296507;
    public static final int profile_category_photos = 2131296508;
    public static final int profile_selfie_verification = 2131296509;
    /**
     * The constants progressBar (2131296510) and progress_bar (2131296511) are another pair that
     * differs only in spelling. Each must be matched to the element that declares that exact name.
     */
    public static final int progressBar = 2131296510;
    public static final int progress_bar = 2131296511;
    public static final int progress_circular = 2131296512;
    public static final int progress_horizontal = 2131296513;
    public static final int radio = 2131296514;
    public static final int radio_break = 2131296515;
    public static final int radio_fresh_start = 2131296516;
    public static final int radio_group = 2131296517;
    public static final int radio_met_someone = 2131296518;
    public static final int radio_not_satisfied = 2131296519;
    public static final int rectangle = 2131296520;
    /**
     * The constants recyclerView (2131296521) and recycler_view (2131296522) follow the same rule
     * as the other spelling pairs: two separate ids, one apart.
     */
    public static final int recyclerView = 2131296521;
    public static final int recycler_view = 2131296522;
    public static final int right = 2131296523;
    public static final int right_icon = 2131296524;
    public static final int right_side = 2131296525;
    public static final int root_view = 2131296526;
    public static final int row = 2131296527;
    public static final int row_reverse = 2131296528;
    public static final int save_image_matrix = 2131296529;
    public static final int save_non_transition_alpha = 2131296530;
    public static final int save_scale_type = 2131296531;
    public static final int screen = 2131296532;
    public static final int scroll = 2131296533;
    /**
     * The constant scroll precedes scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view
     * and scrollable. The order follows 'I' < 'V' < '_' < 'a', which gives consecutive values from
     * 2131296533 to 2131296538.
     */
    public static final int scrollIndicatorDown = 2131296534;
    public static final int scrollIndicatorUp = 2131296535;
    public static final int scrollView = 2131296536;
    public static final int scroll_view = 2131296537;
    public static final int scrollable = 2131296538;
    public static final int search_badge = 2131296539;
    public static final int search_bar = 2131296540;
    public static final int search_button = 2131296541;
    public static final int search_close_btn = 2131296542;
    public static final int search_edit_frame = 2131296543;
    public static final int search_go_btn = 2131296544;
    public static final int search_mag_icon = 2131296545;
    public static final int search_plate = 2131296546;
    public static final int search_src_text = 2131296547;
    public static final int search_voice_btn = 2131296548;
    public static final int select_dialog_listview = 2131296549;
    /**
     * The constant select_image_view sorts before selected because '_' (95) is lower than 'e'
     * (101).
     */
    public static final int select_image_view = 2131296550;
    public static final int selected = 2131296551;
    public static final int sendButtonSpace = 2131296552;
    public static final int shortcut = 2131296553;
    public static final int showCustom = 2131296554;
    public static final int showHome = 2131296555;
    public static final int showTitle = 2131296556;
    public static final int smallLabel = 2131296557;
    public static final int snackbar_action = 2131296558;
    public static final int snackbar_text = 2131296559;
    public static final int snap = 2131296560;
    public static final int snapMargins = 2131296561;
    public static final int south = 2131296562;
    public static final int space_around = 2131296563;
    public static final int space_between = 2131296564;
    public static final int spacer = 2131296565;
    public static final int spinner_children = 2131296566;
    /**
     * The spinner_ names are ordered by suffix: children, education, gender, height,
     * marital_status and sect. That gives six consecutive values from 2131296566 to 2131296571.
     */
    public static final int spinner_education = 2131296567;
    public static final int spinner_gender = 2131296568;
    public static final int spinner_height = 2131296569;
    public static final int spinner_marital_status = 2131296570;
    public static final int spinner_sect = 2131296571;
    public static final int split_action_bar = 2131296572;
    public static final int spread = 2131296573;
    public static final int spread_inside = 2131296574;
    public static final int square = 2131296575;
    /**
     * The three src_ constants are adjacent values, 2131296576 to 2131296578. Their names carry no
     * blending meaning in this class beyond being labels for those numbers.
     */
    public static final int src_atop = 2131296576;
    public static final int src_in = 2131296577;
    public static final int src_over = 2131296578;
    public static final int standard = 2131296579;
    public static final int start = 2131296580;
    public static final int status_bar_latest_event_content = 2131296581;
    public static final int stretch = 2131296582;
    public static final int submenuarrow = 2131296583;
    public static final int submit_area = 2131296584;
    public static final int switch_hide_profile = 2131296585;
    public static final int switch_legal = 2131296586;
    public static final int tabMode = 2131296587;
    public static final int tab_layout = 2131296588;
    public static final int tag_transition_group = 2131296589;
    public static final int tag_unhandled_key_event_manager = 2131296590;
    public static final int tag_unhandled_key_listeners = 2131296591;
    /**
     * The constant text (2131296592) is followed by text2 and then by textSpacerNoButtons. The
     * digit '2' (50) sorts before 'S' (83), which is why text2 sits directly after text.
     */
    public static final int text = 2131296592;
    public static final int text2 = 2131296593;
    public static final int textSpacerNoButtons = 2131296594;
    public static final int textSpacerNoTitle = 2131296595;
    public static final int textStart = 2131296596;
    public static final int textWatcher = 2131296597;
    public static final int text_input_dob = 2131296598;
    public static final int text_input_email = 2131296599;
    public static final int text_input_job_title = 2131296600;
    public static final int text_input_name = 2131296601;
    public static final int text_input_password_toggle = 2131296602;
    /**
     * The constant text_view opens the longest run of shared-prefix names, 43 constants from
     * 2131296603 to 2131296645. Inserting any text_view_ name would shift every value after it by
     * one if the gap-free rule is kept.
     */
    public static final int text_view = 2131296603;
    public static final int text_view_about_ideal_partner = 2131296604;
    public static final int text_view_about_me = 2131296605;
    public static final int text_view_about_me_title = 2131296606;
    public static final int text_view_about_partner_title = 2131296607;
    public static final int text_view_body = 2131296608;
    public static final int text_view_body_closed = 2131296609;
    public static final int text_view_category_name = 2131296610;
    public static final int text_view_children = 2131296611;
    public static final int text_view_children_title = 2131296612;
    public static final int text_view_counter = 2131296613;
    public static final int text_view_education = 2131296614;
    public static final int text_view_education_title = 2131296615;
    public static final int text_view_email = 2131296616;
    public static final int text_view_error_body = 2131296617;
    public static final int text_view_error_title = 2131296618;
    public static final int text_view_feet = 2131296619;
    public static final int text_view_ideal_partner = 2131296620;
    public static final int text_view_inches = 2131296621;
    public static final int text_view_info = 2131296622;
    public static final int text_view_label_age = 2131296623;
    public static final int text_view_label_distance = 2131296624;
    public static final int text_view_label_height = 2131296625;
    public static final int text_view_label_sect = 2131296626;
    public static final int text_view_last_message = 2131296627;
    public static final int text_view_legal_info = 2131296628;
    public static final int text_view_marital_status = 2131296629;
    public static final int text_view_marital_status_title = 2131296630;
    public static final int text_view_message = 2131296631;
    public static final int text_view_name = 2131296632;
    public static final int text_view_no_images = 2131296633;
    public static final int text_view_number = 2131296634;
    public static final int text_view_profession = 2131296635;
    public static final int text_view_profession_title = 2131296636;
    public static final int text_view_status = 2131296637;
    public static final int text_view_text = 2131296638;
    public static final int text_view_title = 2131296639;
    public static final int text_view_title_closed = 2131296640;
    public static final int text_view_title_free = 2131296641;
    public static final int text_view_value_age = 2131296642;
    public static final int text_view_value_distance = 2131296643;
    public static final int text_view_value_height = 2131296644;
    public static final int text_view_value_sect = 2131296645;
    /**
     * The constant textinput_counter comes after all the text_view_ names, since "text_" sorts
     * before "texti". Its value is therefore 2131296646, just past text_view_value_sect.
     */
    public static final int textinput_counter = 2131296646;
    public static final int textinput_error = 2131296647;
    public static final int textinput_helper_text = 2131296648;
    public static final int textureView = 2131296649;
    public static final int time = 2131296650;
    public static final int title = 2131296651;
    public static final int titleDividerNoCustom = 2131296652;
    public static final int title_template = 2131296653;
    public static final int toolbar = 2131296654;
    public static final int toolbar_title = 2131296655;
    /**
     * The constant top (2131296656) sorts before topPanel (2131296657), following the prefix-first
     * rule seen throughout the run.
     */
    public static final int top = 2131296656;
    public static final int topPanel = 2131296657;
    public static final int touch_outside = 2131296658;
    /**
     * The five transition_ names sit at consecutive values from 2131296659 to 2131296663. Like
     * every field here, they are plain int constants with no behaviour attached.
     */
    public static final int transition_current_scene = 2131296659;
    public static final int transition_layout_save = 2131296660;
    public static final int transition_position = 2131296661;
    public static final int transition_scene_layoutid_cache = 2131296662;
    public static final int transition_transform = 2131296663;
    public static final int triangle = 2131296664;
    public static final int uniform = 2131296665;
    public static final int unlabeled = 2131296666;
    public static final int up = 2131296667;
    public static final int useLogo = 2131296668;
    /**
     * The constant view2 sorts before view_empty_space because '2' is lower than '_'. That puts it
     * at 2131296669, ahead of the view_ block.
     */
    public static final int view2 = 2131296669;
    public static final int view_empty_space = 2131296670;
    public static final int view_offset_helper = 2131296671;
    public static final int view_pager = 2131296672;
    public static final int view_space = 2131296673;
    public static final int visible = 2131296674;
    /**
     * The constants web and west are adjacent at 2131296675 and 2131296676, since 'b' sorts before
     * 's'.
     */
    public static final int web = 2131296675;
    public static final int west = 2131296676;
    public static final int whenLikedTextView = 2131296677;
    public static final int wide = 2131296678;
    public static final int withText = 2131296679;
    public static final int wrap = 2131296680;
    public static final int wrap_content = 2131296681;
    /**
     * This is the last and largest value, 2131296682, which is offset 426. It confirms that the
     * run holds exactly 427 constants, and it sits far below Integer.MAX_VALUE, so adding entries
     * cannot overflow an int.
     */
    public static final int wrap_reverse = 2131296682;
}
