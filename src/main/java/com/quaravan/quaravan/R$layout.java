package com.quaravan.quaravan;

/**
 * Layout resource IDs passed to setContentView or an inflater. The type byte 0x0B differs from the
 * 0x08 in R$id, so a layout ID never equals a view ID even when the entry indices match.
 */
public final class R$layout {
  /**
   * No instances are needed; the private constructor keeps it that way.
   */
  private R$layout() {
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
