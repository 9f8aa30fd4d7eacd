package com.quaravan.quaravan;

public final class R {
  public static final class string {
    public static final int about = 2131820571;

    public static final int account = 2131820572;

    public static final int ads_slogan = 2131820573;

    public static final int agenda = 2131820574;

    public static final int agree = 2131820575;

    public static final int agreement = 2131820576;

    public static final int ai_input_hint = 2131820577;

    public static final int ai_square = 2131820578;

    public static final int ai_square_content_hint = 2131820579;

    public static final int ai_square_draw = 2131820580;

    public static final int ai_square_draw_start = 2131820581;

    public static final int ai_square_generating_tip = 2131820582;

    public static final int ai_square_group_number_tip = 2131820583;

    public static final int ai_square_guide_hint = 2131820584;

    public static final int ai_square_number_tip = 2131820585;

    public static final int ai_square_params_dropdown_hint = 2131820586;

    public static final int ai_square_params_group_number_hint = 2131820587;

    public static final int ai_square_params_number_hint = 2131820588;

    public static final int ai_square_params_text_hint = 2131820589;

    public static final int ai_square_please_input_content_tip = 2131820590;

    public static final int ai_square_upgrade_tip = 2131820591;

    public static final int ai_write = 2131820592;

    public static final int ai_writing = 2131820593;

    public static final int album = 2131820594;

    public static final int already_logged_in = 2131820595;

    public static final int already_set = 2131820596;

    public static final int and = 2131820597;

    public static final int app_name = 2131820599;

    public static final int article = 2131820601;

    public static final int back_login = 2131820602;

    public static final int bind_email = 2131820603;

    public static final int bind_email_tip = 2131820604;

    public static final int bind_now = 2131820605;

    public static final int bind_phone = 2131820606;

    public static final int bind_phone_tip = 2131820607;

    public static final int biography = 2131820608;

    public static final int blessings = 2131820609;

    public static final int blog = 2131820610;

    public static final int brainstorm = 2131820617;

    public static final int camera = 2131820625;

    public static final int camera_confirm = 2131820626;

    public static final int camera_permission_dialog_msg = 2131820627;

    public static final int camera_permission_dialog_title = 2131820628;

    public static final int camera_recapture = 2131820629;

    public static final int cancel = 2131820653;

    public static final int change_email = 2131820654;

    public static final int change_phone = 2131820655;

    public static final int chinese = 2131820659;

    public static final int clear = 2131820660;

    public static final int code_block = 2131820662;

    public static final int composition = 2131820664;

    public static final int confident = 2131820665;

    public static final int confirm_delete = 2131820666;

    public static final int confirm_logout_dialog_ok = 2131820667;

    public static final int confirm_logout_dialog_title = 2131820668;

    public static final int conflict_prefix = 2131820669;

    public static final int contact_us = 2131820670;

    public static final int content_expand = 2131820671;

    public static final int content_simplify = 2131820672;

    public static final int continue_writing = 2131820673;

    public static final int contract = 2131820674;

    public static final int copied = 2131820675;

    public static final int copy = 2131820676;

    public static final int country_code_pick_title = 2131820677;

    public static final int current_email = 2131820678;

    public static final int current_phone = 2131820679;

    public static final int cut = 2131820680;

    public static final int delete = 2131820681;

    public static final int delete_account = 2131820682;

    public static final int delete_account_dialog_content = 2131820683;

    public static final int delete_account_dialog_tip = 2131820684;

    public static final int delete_account_dialog_title = 2131820685;

    public static final int delete_dialog_msg = 2131820686;

    public static final int delete_note_dialog_msg = 2131820687;

    public static final int delete_note_dialog_title = 2131820688;

    public static final int diary = 2131820689;

    public static final int download_fail = 2131820690;

    public static final int download_now = 2131820691;

    public static final int downloading = 2131820692;

    public static final int dutch = 2131820693;

    public static final int edit_selected = 2131820694;

    public static final int efficiency = 2131820695;

    public static final int email = 2131820696;

    public static final int email_code_login_content = 2131820697;

    public static final int email_code_login_or_register_content = 2131820698;

    public static final int email_format_error = 2131820699;

    public static final int email_login = 2131820700;

    public static final int email_pwd_login_content = 2131820701;

    public static final int email_register = 2131820702;

    public static final int empty_note = 2131820703;

    public static final int empty_note_dialog_cancle = 2131820704;

    public static final int empty_note_dialog_msg = 2131820705;

    public static final int empty_note_dialog_ok = 2131820706;

    public static final int empty_recycle = 2131820707;

    public static final int empty_tip = 2131820708;

    public static final int english = 2131820709;

    public static final int exceeded_usage_limit_msg = 2131820712;

    public static final int explain = 2131820722;

    public static final int external_storage_permission_dialog_msg = 2131820724;

    public static final int external_storage_permission_dialog_title = 2131820725;

    public static final int favourable_comment = 2131820728;

    public static final int feedback = 2131820729;

    public static final int feedback_contact_information_hint = 2131820730;

    public static final int feedback_contact_information_tip = 2131820731;

    public static final int feedback_contact_information_title = 2131820732;

    public static final int feedback_content_hint = 2131820733;

    public static final int feedback_content_title = 2131820734;

    public static final int feedback_dialog_copy_email = 2131820735;

    public static final int feedback_dialog_feedback = 2131820736;

    public static final int feedback_dialog_title = 2131820737;

    public static final int feedback_image_title = 2131820738;

    public static final int feedback_please_input_contact_information = 2131820739;

    public static final int feedback_please_input_question = 2131820740;

    public static final int feedback_success = 2131820741;

    public static final int filipino = 2131820742;

    public static final int find_new_version = 2131820743;

    public static final int finish = 2131820744;

    public static final int folder = 2131820745;

    public static final int folder_rename = 2131820746;

    public static final int forget_pwd = 2131820747;

    public static final int french = 2131820748;

    public static final int friendly = 2131820749;

    public static final int further_know = 2131820750;

    public static final int generate_now = 2131820751;

    public static final int generate_selected = 2131820752;

    public static final int geography = 2131820753;

    public static final int german = 2131820754;

    public static final int go_login_or_register = 2131820755;

    public static final int go_to_settings = 2131820756;

    public static final int good_reviews = 2131820757;

    public static final int grade_content = 2131820758;

    public static final int grade_success_tip = 2131820759;

    public static final int grade_title = 2131820760;

    public static final int h1 = 2131820761;

    public static final int h3 = 2131820762;

    public static final int h6 = 2131820763;

    public static final int have_bind_phone = 2131820764;

    public static final int have_not_bind = 2131820765;

    public static final int have_not_bind_email_content = 2131820766;

    public static final int have_not_bind_phone_content = 2131820767;

    public static final int hint = 2131820769;

    public static final int history = 2131820770;

    public static final int homework_solution = 2131820771;

    public static final int hot_title = 2131820772;

    public static final int humorous = 2131820773;

    public static final int illegal_tip = 2131820775;

    public static final int indonesian = 2131820776;

    public static final int inline_code = 2131820777;

    public static final int input_example = 2131820778;

    public static final int input_new_pwd_again = 2131820779;

    public static final int insert_in_the_back = 2131820780;

    public static final int install = 2131820781;

    public static final int itaalian = 2131820782;

    public static final int japanese = 2131820784;

    public static final int korean = 2131820785;

    public static final int large = 2131820786;

    public static final int launch_google_play_failed = 2131820787;

    public static final int locale_language = 2131820788;

    public static final int login = 2131820789;

    public static final int login_now = 2131820790;

    public static final int login_or_register = 2131820791;

    public static final int login_success = 2131820792;

    public static final int login_title = 2131820793;

    public static final int logout = 2131820794;

    public static final int logout_sync_tip_dialog_msg = 2131820795;

    public static final int love_words = 2131820796;

    public static final int lyrics = 2131820797;

    public static final int mail = 2131820813;

    public static final int marketing_plan = 2131820814;

    public static final int middle = 2131820837;

    public static final int modify_tone = 2131820838;

    public static final int move = 2131820839;

    public static final int move_file_title = 2131820840;

    public static final int move_success = 2131820841;

    public static final int my_account = 2131820904;

    public static final int my_folder = 2131820905;

    public static final int my_id = 2131820906;

    public static final int name = 2131820907;

    public static final int network_error = 2131820908;

    public static final int network_timeout = 2131820909;

    public static final int new_folder = 2131820910;

    public static final int new_folder_name = 2131820911;

    public static final int new_media_writing = 2131820912;

    public static final int news_release = 2131820913;

    public static final int next_time = 2131820914;

    public static final int no_free_used_times = 2131820915;

    public static final int not_found_folder = 2131820916;

    public static final int not_found_note = 2131820917;

    public static final int not_logged_in = 2131820918;

    public static final int not_set = 2131820919;

    public static final int not_support_dialog_msg = 2131820920;

    public static final int ok = 2131820921;

    public static final int optimization = 2131820922;

    public static final int oral = 2131820923;

    public static final int p = 2131820924;

    public static final int paper = 2131820925;

    public static final int passionate = 2131820926;

    public static final int paste = 2131820928;

    public static final int payment_cancel = 2131820933;

    public static final int payment_fail = 2131820934;

    public static final int payment_success = 2131820935;

    public static final int permanent = 2131820936;

    public static final int permission_denied_tip = 2131820937;

    public static final int permission_dialog_content_camera = 2131820938;

    public static final int permission_dialog_content_external_storage = 2131820939;

    public static final int permission_dialog_title_camera = 2131820940;

    public static final int permission_dialog_title_external_storage = 2131820941;

    public static final int phone_code_login_or_register_content = 2131820949;

    public static final int phone_digits = 2131820950;

    public static final int phone_format_error = 2131820951;

    public static final int phone_login = 2131820952;

    public static final int phone_number = 2131820953;

    public static final int phone_pwd_login_content = 2131820954;

    public static final int phone_register = 2131820955;

    public static final int please_agree_agreement = 2131820956;

    public static final int please_input_email = 2131820957;

    public static final int please_input_folder_name = 2131820958;

    public static final int please_input_new_email = 2131820959;

    public static final int please_input_new_phone = 2131820960;

    public static final int please_input_new_pwd = 2131820961;

    public static final int please_input_phone = 2131820962;

    public static final int please_input_pwd = 2131820963;

    public static final int please_input_verification_code = 2131820964;

    public static final int poetry = 2131820965;

    public static final int poptuguese = 2131820966;

    public static final int popular_areas = 2131820967;

    public static final int ppt_frame = 2131820968;

    public static final int privacy = 2131820969;

    public static final int privacy_dialog_msg_1 = 2131820970;

    public static final int privacy_dialog_msg_2 = 2131820971;

    public static final int privacy_dialog_msg_3 = 2131820972;

    public static final int privacy_dialog_msg_4 = 2131820973;

    public static final int privacy_dialog_msg_5 = 2131820974;

    public static final int privacy_dialog_reject_tip = 2131820975;

    public static final int privacy_dialog_title = 2131820976;

    public static final int privacy_policy = 2131820977;

    public static final int professional = 2131820978;

    public static final int pwd = 2131821055;

    public static final int pwd_digits = 2131821056;

    public static final int pwd_do_not_match = 2131821057;

    public static final int pwd_does_not_meet_requirements = 2131821058;

    public static final int pwd_login = 2131821059;

    public static final int pwd_requirement_tip = 2131821060;

    public static final int read_and_agree = 2131821061;

    public static final int recycle = 2131821062;

    public static final int recycle_folder_dialog_msg = 2131821063;

    public static final int recycle_folder_dialog_title = 2131821064;

    public static final int recycle_note_time = 2131821065;

    public static final int recycle_tip = 2131821066;

    public static final int register_account = 2131821067;

    public static final int register_by_email_content = 2131821068;

    public static final int register_by_phone_content = 2131821069;

    public static final int register_title = 2131821070;

    public static final int reject = 2131821071;

    public static final int renew_now = 2131821072;

    public static final int replace_selected = 2131821073;

    public static final int reply_to_leader = 2131821074;

    public static final int report = 2131821075;

    public static final int reset = 2131821076;

    public static final int reset_by_email = 2131821077;

    public static final int reset_by_phone = 2131821078;

    public static final int reset_pwd = 2131821079;

    public static final int reset_pwd_by_email = 2131821080;

    public static final int reset_pwd_by_email_content = 2131821081;

    public static final int reset_pwd_by_phone = 2131821082;

    public static final int reset_pwd_by_phone_content = 2131821083;

    public static final int reset_pwd_content = 2131821084;

    public static final int reset_pwd_success = 2131821085;

    public static final int respectful = 2131821086;

    public static final int restore = 2131821087;

    public static final int restore_note_dialog_msg = 2131821088;

    public static final int restore_note_dialog_title = 2131821089;

    public static final int result = 2131821090;

    public static final int rewrite = 2131821091;

    public static final int russian = 2131821092;

    public static final int search = 2131821093;

    public static final int search_empty_tip = 2131821094;

    public static final int search_result = 2131821096;

    public static final int search_result_count = 2131821097;

    public static final int select = 2131821101;

    public static final int select_all = 2131821102;

    public static final int self_criticism = 2131821103;

    public static final int send_verification_code = 2131821104;

    public static final int send_verification_code_again = 2131821105;

    public static final int serious = 2131821106;

    public static final int set_login_pwd = 2131821107;

    public static final int set_pwd = 2131821108;

    public static final int set_pwd_success = 2131821109;

    public static final int setting = 2131821110;

    public static final int setting_subscribe_expiry_time = 2131821111;

    public static final int setting_subscribe_title = 2131821112;

    public static final int setting_tutorial = 2131821113;

    public static final int setting_unsubscribe_content = 2131821114;

    public static final int share = 2131821115;

    public static final int short_video_script = 2131821116;

    public static final int sincere = 2131821119;

    public static final int skip = 2131821120;

    public static final int small = 2131821121;

    public static final int social_dynamics = 2131821122;

    public static final int social_updates = 2131821123;

    public static final int spanish = 2131821124;

    public static final int speech = 2131821125;

    public static final int spelling_and_grammar_repair = 2131821126;

    public static final int srl_footer_failed = 2131821129;

    public static final int srl_footer_finish = 2131821130;

    public static final int srl_footer_loading = 2131821131;

    public static final int srl_footer_nothing = 2131821132;

    public static final int srl_footer_pulling = 2131821133;

    public static final int srl_footer_refreshing = 2131821134;

    public static final int srl_footer_release = 2131821135;

    public static final int srl_header_failed = 2131821136;

    public static final int srl_header_finish = 2131821137;

    public static final int srl_header_loading = 2131821138;

    public static final int srl_header_pulling = 2131821139;

    public static final int srl_header_refreshing = 2131821140;

    public static final int srl_header_release = 2131821141;

    public static final int story = 2131821145;

    public static final int straightforward = 2131821146;

    public static final int subject_questions = 2131821147;

    public static final int submit = 2131821148;

    public static final int subscribe_ability_content1 = 2131821149;

    public static final int subscribe_ability_content2 = 2131821150;

    public static final int subscribe_ability_content3 = 2131821151;

    public static final int subscribe_ability_content4 = 2131821152;

    public static final int subscribe_ability_content5 = 2131821153;

    public static final int subscribe_ability_content6 = 2131821154;

    public static final int subscribe_ability_content7 = 2131821155;

    public static final int subscribe_ability_title1 = 2131821156;

    public static final int subscribe_ability_title2 = 2131821157;

    public static final int subscribe_ability_title3 = 2131821158;

    public static final int subscribe_ability_title4 = 2131821159;

    public static final int subscribe_ability_title5 = 2131821160;

    public static final int subscribe_ability_title6 = 2131821161;

    public static final int subscribe_ability_title7 = 2131821162;

    public static final int subscribe_continue = 2131821163;

    public static final int subscribe_expiry_time = 2131821164;

    public static final int subscribe_now = 2131821165;

    public static final int subscribe_price_tip = 2131821166;

    public static final int subscribe_promote_a_dialog_left_btn = 2131821167;

    public static final int subscribe_promote_a_dialog_right_btn = 2131821168;

    public static final int subscribe_promote_b_dialog_left_btn = 2131821169;

    public static final int subscribe_promote_b_dialog_right_btn = 2131821170;

    public static final int subscribe_promote_date = 2131821171;

    public static final int subscribe_promote_date_countdown = 2131821172;

    public static final int subscribe_title = 2131821173;

    public static final int summarize = 2131821174;

    public static final int sure = 2131821175;

    public static final int system_version = 2131821176;

    public static final int target_language = 2131821177;

    public static final int text_size = 2131821178;

    public static final int today = 2131821179;

    public static final int traditional_chinese = 2131821180;

    public static final int translate = 2131821181;

    public static final int tutorial = 2131821182;

    public static final int un_subscribe_title = 2131821183;

    public static final int unclassified = 2131821184;

    public static final int unlock_now = 2131821185;

    public static final int unnamed_note = 2131821186;

    public static final int update_content = 2131821187;

    public static final int update_now = 2131821188;

    public static final int upgrade_vip = 2131821189;

    public static final int use_agreement = 2131821190;

    public static final int verification_code_countdown = 2131821191;

    public static final int verification_code_login = 2131821192;

    public static final int verification_code_sent_to_email = 2131821193;

    public static final int verification_code_sent_to_phone = 2131821194;

    public static final int verify_by_email = 2131821195;

    public static final int verify_by_phone = 2131821196;

    public static final int video_script = 2131821197;

    public static final int video_size_too_large_tip = 2131821198;

    public static final int vietnamese = 2131821199;

    public static final int vip_exceeded_usage_limit_msg = 2131821200;

    public static final int work_log = 2131821201;

    public static final int work_summary = 2131821202;

    public static final int you_have_bind_email = 2131821229;

    public static final int you_have_not_bind_email = 2131821230;

    public static final int you_have_not_bind_phone = 2131821231;

    public static final int action_mode_copy = 2131821232;

    public static final int action_mode_cut = 2131821233;

    public static final int action_mode_paste = 2131821234;

    public static final int action_select_title = 2131821235;

    public static final int app_name_not_found = 2131821236;

    public static final int edit_menu_share = 2131821237;

    public static final int getting_started = 2131821238;

    public static final int pay_cancel = 2131821239;

    public static final int pay_fail = 2131821240;

    private string() {}
  }

  public static final class style {
    public static final int ActivityAnimStyle = 2131886080;

    public static final int DialogWindowAnim = 2131886367;

    public static final int Theme_Launcher = 2131886635;

    public static final int Theme_QuaraVan = 2131886710;

    public static final int TopSlideWindowAnim = 2131886822;

    public static final int font_auxiliary = 2131887201;

    public static final int font_btn = 2131887202;

    public static final int font_btn_cancel = 2131887203;

    public static final int font_btn_confirm = 2131887204;

    public static final int font_central = 2131887205;

    public static final int font_central_medium = 2131887206;

    public static final int font_hint = 2131887207;

    public static final int font_hint_bold = 2131887208;

    public static final int font_nav = 2131887209;

    public static final int font_nav_medium = 2131887210;

    public static final int font_setting = 2131887211;

    public static final int font_setting_medium = 2131887212;

    public static final int font_subtitle = 2131887213;

    public static final int font_title = 2131887214;

    public static final int shape_image_radius_10pt = 2131887215;

    public static final int shape_image_radius_8pt = 2131887216;

    private style() {}
  }

  public static final class styleable {
    public static final int CheckedImageView_checkedImageView_checked = 0;

    public static final int ClearEditText_clearEditText_icon = 0;

    public static final int ClearEditText_clearEditText_iconPadding = 1;

    public static final int ClearEditText_clearEditText_iconSize = 2;

    public static final int CornersConstraintLayout_cornersConstraintLayout_bottom_left_corner_size = 0;

    public static final int CornersConstraintLayout_cornersConstraintLayout_bottom_right_corner_size = 1;

    public static final int CornersConstraintLayout_cornersConstraintLayout_corner_size = 2;

    public static final int CornersConstraintLayout_cornersConstraintLayout_top_left_corner_size = 3;

    public static final int CornersConstraintLayout_cornersConstraintLayout_top_right_corner_size = 4;

    public static final int CornersFrameLayout_cornersFrameLayout_bottom_left_corner_size = 0;

    public static final int CornersFrameLayout_cornersFrameLayout_bottom_right_corner_size = 1;

    public static final int CornersFrameLayout_cornersFrameLayout_corner_size = 2;

    public static final int CornersFrameLayout_cornersFrameLayout_top_left_corner_size = 3;

    public static final int CornersFrameLayout_cornersFrameLayout_top_right_corner_size = 4;

    public static final int GradientTextView_gradientTextView_end_color = 0;

    public static final int GradientTextView_gradientTextView_gradient_orientation = 1;

    public static final int GradientTextView_gradientTextView_start_color = 2;

    public static final int ShadowLayout_sl_backgroundColor = 0;

    public static final int ShadowLayout_sl_cornerRadius = 1;

    public static final int ShadowLayout_sl_shadowColor = 2;

    public static final int ShadowLayout_sl_shadowOffsetX = 3;

    public static final int ShadowLayout_sl_shadowOffsetY = 4;

    public static final int ShadowLayout_sl_shadowRadius = 5;

    public static final int[] CheckedImageView = {
      2130903282
    };

    public static final int[] ClearEditText = {
      2130903312, 2130903313, 2130903314
    };

    public static final int[] CornersConstraintLayout = {
      2130903441, 2130903442, 2130903443, 2130903444, 2130903445
    };

    public static final int[] CornersFrameLayout = {
      2130903446, 2130903447, 2130903448, 2130903449, 2130903450
    };

    public static final int[] GradientTextView = {
      2130903631, 2130903632, 2130903633
    };

    public static final int[] ShadowLayout = {
      2130904090, 2130904091, 2130904092, 2130904093, 2130904094, 2130904095
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int provider_paths = 2132017154;

    private xml() {}
  }

  /**
   * Maps view ID names to int constants for lookups such as findViewById. Each field is a static
   * final int with a constant initializer, so javac copies the value into every class that reads it.
   * A changed value takes effect only where referencing classes are recompiled.
   */
  public static final class id {
    /**
     * The private constructor blocks instantiation, since the class holds only static constants.
     */
    private id() {
    }

    /**
     * Worked example: 2131230798 is 0x7F08004E. The top byte 0x7F is the package, 0x08 is the type
     * byte shared by every field in this class, and the low 16 bits 0x004E = 78 are the entry index.
     */
    public static final int aiWritingIndicator = 2131230798;

    public static final int barrier = 2131230817;

    public static final int btnBack = 2131230830;

    public static final int cameraView = 2131230842;

    /**
     * Values are not contiguous: cancel_btn is 2131230843 and civAgreement is 2131230859. Never
     * derive one ID from another by adding an offset.
     */
    public static final int cancel_btn = 2131230843;

    public static final int civAgreement = 2131230859;

    public static final int civAlbum = 2131230860;

    public static final int civAlbumBg = 2131230861;

    public static final int civBackground = 2131230862;

    public static final int civBold = 2131230863;

    public static final int civCamera = 2131230864;

    public static final int civCameraBg = 2131230865;

    public static final int civCheck = 2131230866;

    public static final int civCode = 2131230867;

    public static final int civCodeBg = 2131230868;

    public static final int civConfirmPwdVisibility = 2131230869;

    public static final int civIndent = 2131230870;

    public static final int civInlineCode = 2131230871;

    public static final int civInlineCodeBg = 2131230872;

    public static final int civItalic = 2131230873;

    public static final int civList = 2131230874;

    public static final int civOrderList = 2131230875;

    public static final int civOutdent = 2131230876;

    public static final int civPwdVisibility = 2131230877;

    public static final int civStrike = 2131230878;

    public static final int civTabCode = 2131230879;

    public static final int civTabImage = 2131230880;

    public static final int civTabLink = 2131230881;

    public static final int civTabText = 2131230882;

    /**
     * Snake_case and camelCase names sit side by side. Each name is its own constant and must be
     * referenced exactly as spelled.
     */
    public static final int code_text = 2131230889;

    public static final int content = 2131230895;

    public static final int copy = 2131230900;

    public static final int ctvAlbum = 2131230904;

    public static final int ctvCamera = 2131230905;

    public static final int ctvCode = 2131230906;

    public static final int ctvH1 = 2131230907;

    public static final int ctvH3 = 2131230908;

    public static final int ctvH6 = 2131230909;

    public static final int ctvInlineCode = 2131230910;

    public static final int ctvLarge = 2131230911;

    public static final int ctvMiddle = 2131230912;

    public static final int ctvP = 2131230913;

    public static final int ctvSmall = 2131230914;

    public static final int cut = 2131230918;

    public static final int divider = 2131230941;

    public static final int divider1 = 2131230942;

    public static final int divider2 = 2131230943;

    public static final int division = 2131230944;

    public static final int editIndicator = 2131230963;

    public static final int etAi = 2131230971;

    public static final int etCode = 2131230972;

    public static final int etConfirmPwd = 2131230973;

    public static final int etContactInformation = 2131230974;

    public static final int etContent = 2131230975;

    public static final int etEmail = 2131230976;

    public static final int etFolderName = 2131230977;

    public static final int etParams = 2131230978;

    public static final int etPhone = 2131230979;

    public static final int etPwd = 2131230980;

    public static final int etSearch = 2131230981;

    public static final int flow = 2131231002;

    public static final int generateIndicator = 2131231013;

    public static final int groupNotVip = 2131231022;

    public static final int groupVip = 2131231023;

    public static final int guideLayout = 2131231027;

    public static final int horizontal = 2131231036;

    public static final int hsvText = 2131231038;

    public static final int imageLayout1 = 2131231045;

    public static final int imageLayout2 = 2131231046;

    public static final int imageLayout3 = 2131231047;

    public static final int imageView = 2131231048;

    public static final int imageView1 = 2131231049;

    public static final int imageView2 = 2131231050;

    public static final int imageView3 = 2131231051;

    public static final int item_btn = 2131231060;

    /**
     * ivAbility1 to ivAbility7 happen to run 2131231062 to 2131231068. Code that walks them should
     * list the constants explicitly rather than compute base + i.
     */
    public static final int ivAbility1 = 2131231062;

    public static final int ivAbility2 = 2131231063;

    public static final int ivAbility3 = 2131231064;

    public static final int ivAbility4 = 2131231065;

    public static final int ivAbility5 = 2131231066;

    public static final int ivAbility6 = 2131231067;

    public static final int ivAbility7 = 2131231068;

    public static final int ivAccount = 2131231069;

    public static final int ivAccountInto = 2131231070;

    public static final int ivAgreement = 2131231071;

    public static final int ivAi = 2131231072;

    public static final int ivAiIcon = 2131231073;

    public static final int ivArrow = 2131231074;

    public static final int ivBack = 2131231075;

    public static final int ivCapture = 2131231076;

    public static final int ivChecked = 2131231077;

    public static final int ivClose = 2131231078;

    public static final int ivContactUs = 2131231079;

    public static final int ivCountryCodeIcon = 2131231080;

    public static final int ivDelete = 2131231081;

    public static final int ivDeleteImage1 = 2131231082;

    public static final int ivDeleteImage2 = 2131231083;

    public static final int ivDeleteImage3 = 2131231084;

    public static final int ivEdit = 2131231085;

    public static final int ivEmailInto = 2131231087;

    public static final int ivEmpty = 2131231088;

    public static final int ivFolder = 2131231089;

    public static final int ivGrade = 2131231090;

    public static final int ivGuideLine = 2131231091;

    public static final int ivHideSoftInput = 2131231092;

    public static final int ivHideToolbar = 2131231093;

    public static final int ivIcon = 2131231094;

    public static final int ivId = 2131231095;

    public static final int ivIdCopy = 2131231096;

    public static final int ivInto = 2131231098;

    public static final int ivLastFrame = 2131231099;

    public static final int ivLogo = 2131231100;

    public static final int ivMore = 2131231101;

    public static final int ivMove = 2131231102;

    public static final int ivNewFile = 2131231103;

    public static final int ivNewFolder = 2131231104;

    public static final int ivPause = 2131231105;

    public static final int ivPhoneInto = 2131231106;

    public static final int ivPlayIcon1 = 2131231109;

    public static final int ivPlayIcon2 = 2131231110;

    public static final int ivPlayIcon3 = 2131231111;

    public static final int ivPrivacy = 2131231112;

    public static final int ivPro = 2131231113;

    public static final int ivPwdInto = 2131231114;

    public static final int ivRecycle = 2131231115;

    public static final int ivRecycleFolder = 2131231116;

    public static final int ivRecycleInto = 2131231117;

    public static final int ivRedo = 2131231118;

    public static final int ivRestore = 2131231119;

    public static final int ivResult = 2131231120;

    public static final int ivSearch = 2131231121;

    public static final int ivSend = 2131231122;

    public static final int ivSetting = 2131231123;

    public static final int ivSubscribe = 2131231124;

    public static final int ivSubscribeBg = 2131231125;

    public static final int ivSubscribeTitleIcon = 2131231126;

    public static final int ivSuccessIcon = 2131231127;

    public static final int ivSwitchCamera = 2131231128;

    public static final int ivTextSize = 2131231129;

    public static final int ivTextSizeInto = 2131231130;

    public static final int ivTutorial = 2131231131;

    public static final int ivTutorialClose = 2131231132;

    public static final int ivUnclassifiedFolder = 2131231133;

    public static final int ivUnclassifiedInto = 2131231134;

    public static final int ivUndo = 2131231135;

    public static final int ivWritingContentPreview = 2131231136;

    public static final int layoutAccount = 2131231147;

    public static final int layoutAgreement = 2131231148;

    public static final int layoutAiInput = 2131231149;

    public static final int layoutElleTo = 2131231150;

    public static final int layoutAlbum = 2131231151;

    public static final int layoutCamera = 2131231152;

    public static final int layoutCheck = 2131231153;

    public static final int layoutClear = 2131231154;

    public static final int layoutCode = 2131231155;

    public static final int layoutConfirmPwd = 2131231156;

    public static final int layoutContactUs = 2131231157;

    public static final int layoutContent = 2131231158;

    public static final int layoutControl = 2131231159;

    public static final int layoutCopy = 2131231160;

    public static final int layoutCountryCode = 2131231161;

    public static final int layoutDelete = 2131231162;

    public static final int layoutEmail = 2131231163;

    public static final int layoutEmailChangePwd = 2131231164;

    public static final int layoutEmailLogin = 2131231165;

    public static final int layoutEmailResetPwd = 2131231166;

    public static final int layoutExample = 2131231167;

    public static final int layoutFavourableComment = 2131231168;

    public static final int layoutGuideHint = 2131231169;

    public static final int layoutId = 2131231170;

    public static final int layoutImage = 2131231171;

    public static final int layoutInlineCode = 2131231172;

    public static final int layoutLoading = 2131231173;

    public static final int layoutMenu = 2131231174;

    public static final int layoutMove = 2131231175;

    public static final int layoutPhone = 2131231176;

    public static final int layoutPhoneChangePwd = 2131231177;

    public static final int layoutPhoneLogin = 2131231178;

    public static final int layoutPhoneResetPwd = 2131231179;

    public static final int layoutPrivacy = 2131231180;

    public static final int layoutPwd = 2131231181;

    public static final int layoutRecycle = 2131231182;

    public static final int layoutReset = 2131231183;

    public static final int layoutRestore = 2131231184;

    public static final int layoutResult = 2131231185;

    public static final int layoutRoot = 2131231186;

    public static final int layoutSearch = 2131231187;

    public static final int layoutSelected = 2131231188;

    public static final int layoutShare = 2131231189;

    public static final int layoutSubscribe = 2131231190;

    public static final int layoutTab = 2131231191;

    public static final int layoutTextSize = 2131231192;

    public static final int layoutTextureView = 2131231193;

    public static final int layoutToolbar = 2131231194;

    public static final int layoutToolbarCode = 2131231195;

    public static final int layoutToolbarExpand = 2131231196;

    public static final int layoutToolbarImage = 2131231197;

    public static final int layoutToolbarText = 2131231198;

    public static final int layoutTutorial = 2131231199;

    public static final int layoutUnclassified = 2131231200;

    public static final int layoutUserInfo = 2131231201;

    public static final int layoutVideo = 2131231202;

    public static final int layoutVipInfo = 2131231203;

    public static final int layoutWriting = 2131231204;

    public static final int letter_index_view = 2131231208;

    public static final int line = 2131231209;

    public static final int loading = 2131231217;

    public static final int name_text = 2131231282;

    public static final int noteMenuView = 2131231300;

    public static final int noteViewContainer = 2131231301;

    public static final int pagView = 2131231313;

    public static final int paste = 2131231320;

    public static final int pinyin_text = 2131231330;

    public static final int progress_bar = 2131231338;

    /**
     * recyclerView (2131231361) and recycler_view (2131231362) are different IDs. A lookup with one
     * does not find a view tagged with the other.
     */
    public static final int recyclerView = 2131231361;

    public static final int recycler_view = 2131231362;

    public static final int refreshLayout = 2131231363;

    public static final int rvMenu = 2131231376;

    public static final int rvSelectedMenu = 2131231377;

    public static final int rvSubscribe = 2131231378;

    public static final int scrollView = 2131231387;

    public static final int search_bar = 2131231390;

    public static final int search_ed = 2131231394;

    public static final int search_rv = 2131231399;

    public static final int select = 2131231415;

    public static final int selectAll = 2131231416;

    public static final int shadowLayout = 2131231421;

    /**
     * star1_img to star5_img are five separate constants. Treat any ordering among them as
     * positional by name only, not by arithmetic on the values.
     */
    public static final int star1_img = 2131231455;

    public static final int star2_img = 2131231456;

    public static final int star3_img = 2131231457;

    public static final int star4_img = 2131231458;

    public static final int star5_img = 2131231459;

    public static final int starLayout = 2131231460;

    public static final int svWriting = 2131231477;

    public static final int swipeMenuLayout = 2131231478;

    public static final int textCursorLayout = 2131231497;

    public static final int textureView = 2131231513;

    public static final int titleBar = 2131231517;

    public static final int tutorialUnreadView = 2131231537;

    public static final int tvAbilityContent1 = 2131231538;

    public static final int tvAbilityContent2 = 2131231539;

    public static final int tvAbilityContent3 = 2131231540;

    public static final int tvAbilityContent4 = 2131231541;

    public static final int tvAbilityContent5 = 2131231542;

    public static final int tvAbilityContent6 = 2131231543;

    public static final int tvAbilityContent7 = 2131231544;

    public static final int tvAbilityTitle1 = 2131231545;

    public static final int tvAbilityTitle2 = 2131231546;

    public static final int tvAbilityTitle3 = 2131231547;

    public static final int tvAbilityTitle4 = 2131231548;

    public static final int tvAbilityTitle5 = 2131231549;

    public static final int tvAbilityTitle6 = 2131231550;

    public static final int tvAbilityTitle7 = 2131231551;

    public static final int tvAccount = 2131231552;

    public static final int tvAgree = 2131231553;

    public static final int tvAgreement = 2131231554;

    public static final int tvAiWriting = 2131231555;

    public static final int tvBack = 2131231556;

    public static final int tvBind = 2131231557;

    public static final int tvCancel = 2131231559;

    /**
     * tvCode1 to tvCode4 are independent IDs. Index them through an explicit array rather than from
     * tvCode1's value.
     */
    public static final int tvCode1 = 2131231561;

    public static final int tvCode2 = 2131231562;

    public static final int tvCode3 = 2131231563;

    public static final int tvCode4 = 2131231564;

    public static final int tvCodeLogin = 2131231565;

    public static final int tvConfirm = 2131231566;

    public static final int tvContactInformationTitle = 2131231567;

    public static final int tvContent = 2131231568;

    public static final int tvContentCount = 2131231569;

    public static final int tvContentTitle = 2131231570;

    public static final int tvCopyEmail = 2131231571;

    public static final int tvCotnent = 2131231572;

    public static final int tvCountdown = 2131231573;

    public static final int tvCountryCode = 2131231574;

    public static final int tvDate = 2131231575;

    public static final int tvDeleteAccount = 2131231576;

    public static final int tvDetails = 2131231577;

    public static final int tvDiscount = 2131231578;

    public static final int tvDownload = 2131231579;

    public static final int tvEdit = 2131231580;

    public static final int tvEmail = 2131231581;

    public static final int tvEmailChangePwd = 2131231582;

    public static final int tvEmpty = 2131231583;

    public static final int tvFeedback = 2131231584;

    public static final int tvForgetPwd = 2131231585;

    public static final int tvGenerate = 2131231586;

    public static final int tvGuideHint = 2131231587;

    public static final int tvId = 2131231588;

    public static final int tvImageCount = 2131231589;

    public static final int tvImageTitle = 2131231590;

    public static final int tvInputCount = 2131231591;

    public static final int tvLeft = 2131231592;

    public static final int tvLogin = 2131231593;

    public static final int tvLogout = 2131231594;

    public static final int tvMsg = 2131231595;

    public static final int tvName = 2131231596;

    public static final int tvNoteCount = 2131231597;

    public static final int tvOk = 2131231598;

    public static final int tvOriginalPrice = 2131231599;

    public static final int tvParams = 2131231600;

    public static final int tvParamsName = 2131231601;

    public static final int tvPhone = 2131231602;

    public static final int tvPhoneChangePwd = 2131231603;

    public static final int tvPrice = 2131231604;

    public static final int tvPrivacy = 2131231605;

    public static final int tvPwd = 2131231606;

    public static final int tvPwdLogin = 2131231607;

    public static final int tvPwdTip = 2131231608;

    public static final int tvRecapture = 2131231609;

    public static final int tvRecycleName = 2131231610;

    public static final int tvRecycleNoteCount = 2131231611;

    public static final int tvRecycleTip = 2131231612;

    public static final int tvRegister = 2131231613;

    public static final int tvReject = 2131231614;

    public static final int tvReset = 2131231615;

    public static final int tvResult = 2131231616;

    public static final int tvResultTitle = 2131231617;

    public static final int tvRight = 2131231618;

    public static final int tvSearchResultCount = 2131231619;

    public static final int tvSendAgain = 2131231620;

    public static final int tvSendCode = 2131231621;

    public static final int tvSkip = 2131231622;

    public static final int tvSubmit = 2131231623;

    public static final int tvSubscribe = 2131231624;

    public static final int tvSubscribeExpiryTime = 2131231625;

    public static final int tvSubscribeTip = 2131231626;

    public static final int tvSubscribeTitle = 2131231627;

    public static final int tvSubtitle = 2131231628;

    public static final int tvSuccess = 2131231629;

    public static final int tvSure = 2131231630;

    public static final int tvTextSize = 2131231631;

    public static final int tvTime = 2131231632;

    public static final int tvTip = 2131231633;

    public static final int tvTitle = 2131231634;

    public static final int tvUnclassifiedName = 2131231635;

    public static final int tvUnclassifiedNoteCount = 2131231636;

    public static final int tvUnsubscribeContent = 2131231637;

    public static final int tvUnsubscribeTitle = 2131231638;

    public static final int tvUpdate = 2131231639;

    public static final int tvUpgradeTip = 2131231640;

    public static final int tvUserInfo = 2131231641;

    public static final int tvVersion = 2131231642;

    public static final int tvWriting = 2131231643;

    public static final int vertical = 2131231666;

    public static final int video_layout = 2131231669;

    /**
     * The last entry is 2131231680 = 0x7F0803C0, entry index 960. All values here stay positive and
     * well under Integer.MAX_VALUE. They can serve directly as switch case labels because they are
     * compile-time constants.
     */
    public static final int webContainer = 2131231680;
  }

  /**
   * Layout resource IDs passed to setContentView or an inflater. The type byte 0x0B differs from the
   * 0x08 in R$id, so a layout ID never equals a view ID even when the entry indices match.
   */
  public static final class layout {
    /**
     * No instances are needed; the private constructor keeps it that way.
     */
    private layout() {
    }

    /**
     * Worked example: 2131427356 = 0x7F0B001C, entry index 28 within the layout type.
     */
    public static final int activity_ai_square = 2131427356;

    public static final int activity_ai_square_details = 2131427357;

    public static final int activity_bind = 2131427358;

    public static final int activity_camera = 2131427359;

    public static final int activity_change_pwd = 2131427360;

    public static final int activity_country_code_pick = 2131427361;

    public static final int activity_country_code_search = 2131427362;

    public static final int activity_feedback = 2131427363;

    public static final int activity_forget_pwd = 2131427364;

    public static final int activity_launcher = 2131427365;

    public static final int activity_login = 2131427366;

    public static final int activity_login_pwd = 2131427367;

    public static final int activity_main = 2131427368;

    public static final int activity_note = 2131427369;

    public static final int activity_note_file_move = 2131427370;

    public static final int activity_note_search = 2131427371;

    public static final int activity_note_secondary_menu = 2131427372;

    public static final int activity_register_set_pwd = 2131427373;

    public static final int activity_reset_pwd = 2131427374;

    public static final int activity_reset_pwd_success = 2131427375;

    public static final int activity_setting = 2131427376;

    public static final int activity_simple_web = 2131427377;

    public static final int activity_subscribe = 2131427378;

    public static final int activity_user_bind_info = 2131427379;

    public static final int activity_user_info = 2131427380;

    public static final int activity_verify_code = 2131427381;

    /**
     * Numbering jumps from 2131427381 to 2131427402 here, so layout IDs cannot be stepped through by
     * increment.
     */
    public static final int dialog_ai_square_params_check_list = 2131427402;

    public static final int dialog_content_preview = 2131427403;

    public static final int dialog_delete_account = 2131427404;

    public static final int dialog_draw_promote1 = 2131427405;

    public static final int dialog_draw_promote2 = 2131427406;

    public static final int dialog_feedback = 2131427407;

    public static final int dialog_grade = 2131427408;

    public static final int dialog_new_folder = 2131427409;

    public static final int dialog_permission = 2131427410;

    public static final int dialog_privacy = 2131427411;

    public static final int dialog_simple_msg = 2131427412;

    public static final int dialog_subscribe_promote = 2131427413;

    public static final int dialog_update = 2131427414;

    public static final int include_loading = 2131427415;

    public static final int item_ai_square = 2131427416;

    public static final int item_ai_square_draw = 2131427417;

    public static final int item_ai_square_params_buttons = 2131427418;

    public static final int item_ai_square_params_check_item = 2131427419;

    public static final int item_ai_square_params_check_list_item = 2131427420;

    public static final int item_ai_square_params_dropdown = 2131427421;

    public static final int item_ai_square_params_number = 2131427422;

    public static final int item_ai_square_params_text = 2131427423;

    public static final int item_ai_square_title = 2131427424;

    public static final int item_country_code = 2131427425;

    public static final int item_country_code_search = 2131427426;

    public static final int item_empty = 2131427427;

    public static final int item_folder = 2131427428;

    public static final int item_note = 2131427429;

    public static final int item_note_file_header = 2131427430;

    public static final int item_note_file_move = 2131427431;

    public static final int item_note_file_root = 2131427432;

    public static final int item_note_menu = 2131427433;

    public static final int item_note_search_header = 2131427434;

    public static final int item_promote_content = 2131427435;

    public static final int item_search_empty = 2131427436;

    public static final int item_secondary_menu = 2131427437;

    public static final int item_subscribe = 2131427438;

    public static final int popup_text_size = 2131427498;

    public static final int view_note_menu = 2131427528;

    public static final int view_note_more = 2131427529;

    public static final int view_toast = 2131427530;
  }

  /**
   * Menu resource IDs, with type byte 0x0D.
   */
  public static final class menu {
    private menu() {
    }

    /**
     * 2131558400 = 0x7F0D0000. Entry index 0 is a valid ID because the package and type bytes are
     * nonzero.
     */
    public static final int menu_webview = 2131558400;
  }

  /**
   * Mipmap resource IDs, with type byte 0x0E.
   */
  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 2131623936;

    /**
     * ic_launcher is 0x7F0E0000 (entry 0) and ic_launcher_round is entry 1; they are separate
     * resources.
     */
    public static final int ic_launcher_round = 2131623937;
  }

  /**
   * Color resource IDs, with type byte 0x05.
   */
  public static final class color {
    private color() {
    }

    public static final int text_color_unset = 2131034178;

    public static final int letter_header_divider = 2131034180;

    public static final int text_color_value = 2131034182;

    public static final int page_bg = 2131034183;

    public static final int letter_header_bg = 2131034184;

    public static final int text_color_main = 2131034190;

    public static final int letter_header_text = 2131034191;

    public static final int text_color_disable = 2131034161;

    public static final int text_color_cancel = 2131034167;

    public static final int card_bg = 2131034173;

    public static final int text_color_delete = 2131034177;
  }

  /**
   * Drawable resource IDs, with type byte 0x07.
   */
  public static final class drawable {
    private drawable() {
    }

    public static final int bg_input_error = 2131165327;

    public static final int bg_input_normal = 2131165328;

    public static final int bg_code_box_error = 2131165329;

    public static final int bg_code_box_normal = 2131165330;

    public static final int bg_item_single = 2131165620;

    public static final int bg_item_bottom = 2131165633;

    public static final int bg_item_top = 2131165635;

    public static final int bg_code_box_current = 2131165683;

    public static final int ic_empty_note = 2131165322;

    public static final int ic_empty_recycle = 2131165323;

    public static final int ic_folder_root = 2131165514;

    public static final int ic_folder = 2131165515;

    public static final int bg_move_item_single = 2131165624;

    public static final int bg_move_item_bottom = 2131165634;

    public static final int bg_move_item_top = 2131165637;

    public static final int ic_grade_star_normal = 2131165404;

    public static final int ic_grade_star_selected = 2131165405;

    public static final int ic_picker_back = 2131165581;

    public static final int ic_picker_title_arrow = 2131165587;

    public static final int picker_select_num_bg = 2131165649;
  }

  public static final class anim {
    private anim() {
    }

    public static final int base_slide_in_from_right = 2130837521;

    public static final int no_anim = 2130837520;

    public static final int base_slide_out_to_right = 2130837523;

    public static final int search_enter = 2130837541;

    public static final int search_exit = 2130837542;

    public static final int base_slide_in_from_bottom = 2130837552;
  }

  public static final class bool {
    private bool() {
    }

    public static final int isPad = 2130968576;
  }
}
