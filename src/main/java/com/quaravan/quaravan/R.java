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
}
