/*
 * Holds a flat table of named integer identifiers as static fields, for other code to read by
 * field reference. The class only groups the values: it has no logic, no instance state, cannot be
 * subclassed, and cannot be created from outside because its only constructor is private. Every
 * value starts with the hex digits 0x7f0c, and values rise strictly in declaration order, which is
 * also alphabetical order of the names. So no two fields share a value, and some values in the
 * covered range are held by no field here.
 */
package cn.com.galrelio.onlinehospital;

/**
 * Every member is static, so callers use the class name directly, such as R$layout.activity_login,
 * and never need an instance. Names fall into prefix groups (activity_, dialog_, item_, layout_,
 * view_holder_ and others). Within each group the values are mostly consecutive, and any skipped
 * value falls between entries. Because the order is both alphabetical and numeric, a new field
 * placed out of name order would break the pattern that a reader can use to find a value by
 * scanning.
 */
public final class R$layout {
  /**
   * These fields are public static but not final. Every read therefore goes through the field at
   * run time instead of being folded in as a constant. A single assignment anywhere in the process
   * would change what all later readers see. Because they are not constant expressions, the Java
   * language also bars them from switch case labels and annotation element values. Code that
   * branches on these identifiers has to use if/else comparisons.
   */
  public static int activity_account_cancellation = 0x7f0c001c;

  public static int activity_account_security = 0x7f0c001d;

  public static int activity_adjust_usage = 0x7f0c001e;

  public static int activity_agreement = 0x7f0c001f;

  public static int activity_case_consultation_info = 0x7f0c0020;

  public static int activity_case_consultation_items = 0x7f0c0021;

  public static int activity_case_consultation_message = 0x7f0c0022;

  public static int activity_case_consultation_order = 0x7f0c0023;

  public static int activity_certification = 0x7f0c0024;

  public static int activity_choose_common_prescription = 0x7f0c0025;

  public static int activity_choose_health_advice_template = 0x7f0c0026;

  public static int activity_choose_professional_doctor = 0x7f0c0027;

  public static int activity_common_advice = 0x7f0c0028;

  public static int activity_common_prescription = 0x7f0c0029;

  public static int activity_consultation_detail = 0x7f0c002a;

  public static int activity_consultation_request = 0x7f0c002b;

  public static int activity_create_health_advice_template = 0x7f0c002c;

  public static int activity_debug_tool = 0x7f0c002d;

  public static int activity_disease_progression = 0x7f0c002e;

  public static int activity_disease_progression_image = 0x7f0c002f;

  public static int activity_drug_details = 0x7f0c0030;

  public static int activity_drug_list = 0x7f0c0031;

  public static int activity_edit_certification = 0x7f0c0032;

  /**
   * The value 0x7f0c0033 falls between activity_edit_certification (0x7f0c0032) and this field
   * (0x7f0c0034), and no field in this class holds it. A reverse lookup of 0x7f0c0033 against this
   * table therefore finds no name, while 0x7f0c0040 maps to activity_patient_archive alone.
   */
  public static int activity_face_verify = 0x7f0c0034;

  public static int activity_get_code = 0x7f0c0035;

  public static int activity_graphic_consultation_help = 0x7f0c0036;

  public static int activity_health_supplement_detail = 0x7f0c0037;

  public static int activity_health_supplement_items = 0x7f0c0038;

  public static int activity_kotlin = 0x7f0c0039;

  public static int activity_login = 0x7f0c003a;

  public static int activity_main = 0x7f0c003b;

  public static int activity_my_consultation_fee = 0x7f0c003c;

  public static int activity_my_fans = 0x7f0c003d;

  public static int activity_my_patient = 0x7f0c003e;

  public static int activity_my_qr_code = 0x7f0c003f;

  public static int activity_patient_archive = 0x7f0c0040;

  public static int activity_patient_order_record = 0x7f0c0041;

  public static int activity_pre_image = 0x7f0c0042;

  public static int activity_prescription_consultation = 0x7f0c0043;

  public static int activity_prescription_detail = 0x7f0c0044;

  public static int activity_prescription_group = 0x7f0c0045;

  public static int activity_prescription_list = 0x7f0c0046;

  public static int activity_recommend_health_advice = 0x7f0c0047;

  public static int activity_recommend_health_advice_detail = 0x7f0c0048;

  public static int activity_regiser_set_password = 0x7f0c0049;

  public static int activity_search_disease = 0x7f0c004a;

  public static int activity_search_drug = 0x7f0c004b;

  public static int activity_search_drug_common_name = 0x7f0c004c;

  public static int activity_search_health_supplement_guide = 0x7f0c004d;

  public static int activity_search_health_supplement_result = 0x7f0c004e;

  public static int activity_search_hospital = 0x7f0c004f;

  public static int activity_select_tags = 0x7f0c0050;

  public static int activity_set_note_name = 0x7f0c0051;

  public static int activity_set_password = 0x7f0c0052;

  public static int activity_setting = 0x7f0c0053;

  public static int activity_skin_care_advice = 0x7f0c0054;

  public static int activity_skin_care_advice_detail = 0x7f0c0055;

  public static int activity_system_message = 0x7f0c0056;

  public static int activity_system_message_items = 0x7f0c0057;

  public static int activity_tags_manager = 0x7f0c0058;

  public static int activity_update_password = 0x7f0c0059;

  public static int activity_useful_expression = 0x7f0c005a;

  public static int activity_useful_expression_manager = 0x7f0c005b;

  public static int activity_useful_group_manager = 0x7f0c005c;

  /**
   * The value 0x7f0c005d, between activity_useful_group_manager (0x7f0c005c) and this field, is
   * not held by any field here. This is the last entry of the activity_ group, which runs from
   * 0x7f0c001c to this value.
   */
  public static int activity_webview = 0x7f0c005e;

  /**
   * The custem_ pair follows the activity_ group after a jump from 0x5e to 0x61 in the low digits,
   * so 0x5f and 0x60 have no field. Its two entries are consecutive, 0x61 and 0x62.
   */
  public static int custem_count_layout = 0x7f0c0061;

  public static int custem_dose_addition_layout = 0x7f0c0062;

  /**
   * The dialog_ group starts at 0x73, sixteen values after custem_dose_addition_layout (0x62). The
   * low digits 0x63 through 0x72 have no field in this class. From here to dialog_update_app
   * (0x8e) the group has no gaps, one value per field.
   */
  public static int dialog_activity_info = 0x7f0c0073;

  public static int dialog_add_hospital_layout = 0x7f0c0074;

  public static int dialog_add_usage_layout = 0x7f0c0075;

  public static int dialog_agreement_layout = 0x7f0c0076;

  public static int dialog_confirm_layout = 0x7f0c0077;

  public static int dialog_consultation_service_setting = 0x7f0c0078;

  public static int dialog_customer_service_layout = 0x7f0c0079;

  public static int dialog_delete_layout = 0x7f0c007a;

  public static int dialog_disease_progression_images = 0x7f0c007b;

  public static int dialog_expert_guide_count = 0x7f0c007c;

  public static int dialog_give_count = 0x7f0c007d;

  public static int dialog_input = 0x7f0c007e;

  public static int dialog_kictout_layout = 0x7f0c007f;

  public static int dialog_loading_view = 0x7f0c0080;

  public static int dialog_medication_supplement = 0x7f0c0081;

  public static int dialog_patient_management_marks = 0x7f0c0082;

  public static int dialog_patient_medication_info = 0x7f0c0083;

  public static int dialog_patient_setting = 0x7f0c0084;

  public static int dialog_patient_welfare = 0x7f0c0085;

  public static int dialog_prescribing_proposa_layout = 0x7f0c0086;

  public static int dialog_prescription_associated = 0x7f0c0087;

  public static int dialog_refuse_layout = 0x7f0c0088;

  public static int dialog_remind_consultation = 0x7f0c0089;

  public static int dialog_save_darft_layout = 0x7f0c008a;

  public static int dialog_selcted_image_layout = 0x7f0c008b;

  public static int dialog_to_report = 0x7f0c008c;

  public static int dialog_trasfer_disease_progression_image = 0x7f0c008d;

  public static int dialog_update_app = 0x7f0c008e;

  /**
   * The three empty_ entries take 0xa0 minus one through 0xa1, that is 0x9f, 0xa0 and 0xa1. They
   * follow dialog_update_app at 0x8e after a run of sixteen values, 0x8f to 0x9e, that no field
   * here holds.
   */
  public static int empty_request_layout = 0x7f0c009f;

  public static int empty_search_disease_layout = 0x7f0c00a0;

  public static int empty_search_hospital_layout = 0x7f0c00a1;

  /**
   * The fragment_ group has seventeen fields with consecutive values from 0x7f0c00a2 to 0x7f0c00b2
   * and no gaps. It runs straight on from the empty_ group, so the sequence 0x9f through 0xb2 is
   * fully covered.
   */
  public static int fragment_case_consultation_message = 0x7f0c00a2;

  public static int fragment_case_direction_message = 0x7f0c00a3;

  public static int fragment_consultation_list = 0x7f0c00a4;

  public static int fragment_disease_progression_list = 0x7f0c00a5;

  public static int fragment_drug = 0x7f0c00a6;

  public static int fragment_home = 0x7f0c00a7;

  public static int fragment_home_case_consultation = 0x7f0c00a8;

  public static int fragment_home_consultation_list = 0x7f0c00a9;

  public static int fragment_home_message = 0x7f0c00aa;

  public static int fragment_home_patient_report_list = 0x7f0c00ab;

  public static int fragment_home_prescription_list = 0x7f0c00ac;

  public static int fragment_home_unauthorized = 0x7f0c00ad;

  public static int fragment_medication_info_list = 0x7f0c00ae;

  public static int fragment_message = 0x7f0c00af;

  public static int fragment_mini = 0x7f0c00b0;

  public static int fragment_patient_consultation_list = 0x7f0c00b1;

  /**
   * This field and fragment_patient_consultation_list above are separate entries with different
   * values, 0x7f0c00b2 and 0x7f0c00b1. Their names differ only in two swapped letters. Referring
   * to one instead of the other yields a different identifier, so callers must name the exact
   * field they mean.
   */
  public static int fragment_patinet_consultation_list = 0x7f0c00b2;

  /**
   * The value 0x7f0c00b3, between the last fragment_ field and this first im_ field, belongs to no
   * field here. The three im_ entries then run consecutively from 0xb4 to 0xb6.
   */
  public static int im_activity_msg_batch_send = 0x7f0c00b4;

  public static int im_consult_end_status_layout = 0x7f0c00b5;

  public static int im_custom_pending_status_layout = 0x7f0c00b6;

  /**
   * The value 0xb7 is skipped before this field. From here the item_ group covers 0x7f0c00b8
   * through 0x7f0c0101 with no gaps: seventy-four fields, each one above the field before it.
   */
  public static int item_basic_info_layout = 0x7f0c00b8;

  public static int item_case_consultation = 0x7f0c00b9;

  public static int item_case_consultation_img = 0x7f0c00ba;

  public static int item_choose_health_advice_template = 0x7f0c00bb;

  public static int item_choose_prescription_template = 0x7f0c00bc;

  public static int item_choose_profession_doctor = 0x7f0c00bd;

  public static int item_common_suggestions_product = 0x7f0c00be;

  public static int item_consultation_in_patient_archive = 0x7f0c00bf;

  public static int item_consultation_request_layout = 0x7f0c00c0;

  public static int item_consultation_screen = 0x7f0c00c1;

  public static int item_disease_in_prescription = 0x7f0c00c2;

  public static int item_disease_progression = 0x7f0c00c3;

  public static int item_disease_progression_img = 0x7f0c00c4;

  public static int item_disease_progression_img_in_dialog = 0x7f0c00c5;

  public static int item_doctor_system_message_layout = 0x7f0c00c6;

  public static int item_drug_layout = 0x7f0c00c7;

  public static int item_drug_menu_layout = 0x7f0c00c8;

  public static int item_health_advice_layout = 0x7f0c00c9;

  public static int item_health_advice_template = 0x7f0c00ca;

  public static int item_health_supplement_group = 0x7f0c00cb;

  public static int item_health_supplement_in_advice = 0x7f0c00cc;

  public static int item_health_supplement_in_advice_template = 0x7f0c00cd;

  public static int item_health_supplement_menu_right_group = 0x7f0c00ce;

  public static int item_health_supplement_result = 0x7f0c00cf;

  public static int item_home_case_consultation = 0x7f0c00d0;

  public static int item_home_inquiry_request_layout = 0x7f0c00d1;

  public static int item_home_medicine_request_layout = 0x7f0c00d2;

  public static int item_home_patient_report_layout = 0x7f0c00d3;

  public static int item_identity_info_layout = 0x7f0c00d4;

  public static int item_im_base_message = 0x7f0c00d5;

  public static int item_im_contract = 0x7f0c00d6;

  /**
   * The three item_image_layout_1proportion1 variants are distinct entries (0xd7, 0xd8, 0xd9)
   * whose names differ only by a suffix. Each one needs to be chosen by its full name.
   */
  public static int item_image_layout_1proportion1 = 0x7f0c00d7;

  public static int item_image_layout_1proportion1_margin10 = 0x7f0c00d8;

  public static int item_image_layout_1proportion1_margin12 = 0x7f0c00d9;

  public static int item_medication_in_priscription_templete = 0x7f0c00da;

  public static int item_medication_info = 0x7f0c00db;

  public static int item_medication_supplement = 0x7f0c00dc;

  public static int item_medicine_in_prescription = 0x7f0c00dd;

  public static int item_msg_drug_layout = 0x7f0c00de;

  public static int item_msg_health_supplement_layout = 0x7f0c00df;

  public static int item_msg_medicine_layout = 0x7f0c00e0;

  public static int item_msg_skin_care_layout = 0x7f0c00e1;

  public static int item_my_fans = 0x7f0c00e2;

  public static int item_opend_prescribed_layout = 0x7f0c00e3;

  public static int item_patient_layout = 0x7f0c00e4;

  public static int item_patient_management_mark_in_dialog = 0x7f0c00e5;

  public static int item_patient_medication_info = 0x7f0c00e6;

  public static int item_patient_medication_info_detail = 0x7f0c00e7;

  public static int item_patient_medication_info_in_card = 0x7f0c00e8;

  public static int item_patient_tag_tab = 0x7f0c00e9;

  public static int item_prescribed_drug_layout = 0x7f0c00ea;

  public static int item_prescription_group = 0x7f0c00eb;

  public static int item_prescription_group_in_dialog = 0x7f0c00ec;

  public static int item_prescription_template = 0x7f0c00ed;

  public static int item_recommend_advice_horizontal = 0x7f0c00ee;

  public static int item_recommend_advice_vertical = 0x7f0c00ef;

  public static int item_recommend_health_supplement = 0x7f0c00f0;

  public static int item_search_disease_layout = 0x7f0c00f1;

  public static int item_search_drug_common_name_layout = 0x7f0c00f2;

  public static int item_search_hospital_layout = 0x7f0c00f3;

  public static int item_select_disease_progression_images = 0x7f0c00f4;

  public static int item_select_tag_in_pop = 0x7f0c00f5;

  public static int item_selected_drug_layout = 0x7f0c00f6;

  public static int item_selected_health_supplement_layout = 0x7f0c00f7;

  public static int item_symptom_image_layout = 0x7f0c00f8;

  public static int item_tag_name_layout = 0x7f0c00f9;

  public static int item_tags_in_patient_list = 0x7f0c00fa;

  public static int item_tags_manager = 0x7f0c00fb;

  public static int item_title_menu_layout = 0x7f0c00fc;

  public static int item_to_report_reason = 0x7f0c00fd;

  public static int item_usages = 0x7f0c00fe;

  public static int item_useful_expression_manager = 0x7f0c00ff;

  public static int item_useful_group_tab = 0x7f0c0100;

  public static int item_useful_in_message = 0x7f0c0101;

  /**
   * The layout_ group begins at 0x102, straight after item_useful_in_message (0x101). The next
   * field, layout_case_consultation_step, sits at 0x104, so 0x103 has no field. The remaining
   * layout_ entries run on without gaps up to layout_unread at 0x130.
   */
  public static int layout_adapter_loadmore = 0x7f0c0102;

  public static int layout_case_consultation_step = 0x7f0c0104;

  public static int layout_certification_face_verify = 0x7f0c0105;

  public static int layout_consultation_message_member_info = 0x7f0c0106;

  public static int layout_consultation_message_operate = 0x7f0c0107;

  public static int layout_consultation_message_recommend_health_supplement = 0x7f0c0108;

  public static int layout_consultation_message_recommend_health_supplements = 0x7f0c0109;

  public static int layout_consultation_message_titlebar = 0x7f0c010a;

  public static int layout_consultation_message_useful_expression = 0x7f0c010b;

  public static int layout_consultation_service = 0x7f0c010c;

  public static int layout_consultation_service_title = 0x7f0c010d;

  public static int layout_dialog_bottom_title = 0x7f0c010e;

  public static int layout_doctor_card = 0x7f0c010f;

  public static int layout_float_debug_tool = 0x7f0c0110;

  public static int layout_guide_case_consultation_step1 = 0x7f0c0111;

  public static int layout_guide_case_consultation_step2 = 0x7f0c0112;

  public static int layout_guide_case_consultation_step3 = 0x7f0c0113;

  public static int layout_guide_consult_further = 0x7f0c0114;

  public static int layout_guide_home_message_step1 = 0x7f0c0115;

  public static int layout_guide_home_message_step2 = 0x7f0c0116;

  public static int layout_guide_home_message_step3 = 0x7f0c0117;

  public static int layout_guide_patient_medication = 0x7f0c0118;

  public static int layout_guide_system_message_step1 = 0x7f0c0119;

  public static int layout_guide_system_message_step2 = 0x7f0c011a;

  public static int layout_head = 0x7f0c011b;

  public static int layout_home_tab = 0x7f0c011c;

  public static int layout_home_tab_item = 0x7f0c011d;

  public static int layout_im_message_audio = 0x7f0c011e;

  public static int layout_im_message_case_consultation_card = 0x7f0c011f;

  public static int layout_im_message_image = 0x7f0c0120;

  public static int layout_im_message_system = 0x7f0c0121;

  public static int layout_im_message_text = 0x7f0c0122;

  public static int layout_im_message_unknown = 0x7f0c0123;

  public static int layout_input_fee = 0x7f0c0124;

  public static int layout_member_info = 0x7f0c0125;

  public static int layout_message_tab = 0x7f0c0126;

  public static int layout_mini_work_order_item = 0x7f0c0127;

  public static int layout_patient_header = 0x7f0c0128;

  public static int layout_patient_info_in_dialog = 0x7f0c0129;

  public static int layout_patientv2 = 0x7f0c012a;

  public static int layout_tablayout_item = 0x7f0c012b;

  public static int layout_tag_text = 0x7f0c012c;

  public static int layout_title_choose_templates = 0x7f0c012d;

  public static int layout_title_in_disease_progression = 0x7f0c012e;

  public static int layout_title_with_patient_info = 0x7f0c012f;

  public static int layout_unread = 0x7f0c0130;

  /**
   * The nim_ entries are spread out. This one is at 0x16b, fifty-eight values past layout_unread
   * (0x130). The next three sit at 0x1a1, 0x1a3 and 0x1b4, so most values in this stretch have no
   * field here.
   */
  public static int nim_consultation_message_fragment = 0x7f0c016b;

  public static int nim_msg_prescription_system = 0x7f0c01a1;

  public static int nim_msg_system = 0x7f0c01a3;

  public static int nim_reminder_msg = 0x7f0c01b4;

  /**
   * The entry 0x1d9 stands alone between the nim_ group and the popup entries, which resume at
   * 0x1df.
   */
  public static int permission_explain_view = 0x7f0c01d9;

  public static int popup_consultation_type_screen = 0x7f0c01df;

  public static int popup_select_patient_tag = 0x7f0c01e0;

  public static int popupwindow_to_report = 0x7f0c01e1;

  public static int popupwindow_to_report_v2 = 0x7f0c01e2;

  /**
   * The nine promotion_ fields take consecutive values from 0x7f0c01e3 to 0x7f0c01eb, following
   * the popup entries at 0x1df to 0x1e2 without a break.
   */
  public static int promotion_activity_patient_edu_send_task_items = 0x7f0c01e3;

  public static int promotion_activity_select_send_edu_patient = 0x7f0c01e4;

  public static int promotion_home_task_frament = 0x7f0c01e5;

  public static int promotion_patient_edu_content_item = 0x7f0c01e6;

  public static int promotion_patient_edu_send_task_activity = 0x7f0c01e7;

  public static int promotion_patient_edu_send_task_item = 0x7f0c01e8;

  public static int promotion_recycler_item_home_task = 0x7f0c01e9;

  public static int promotion_recycler_item_my_patient_edu_send_task = 0x7f0c01ea;

  public static int promotion_recycler_item_select_send_edu_patient = 0x7f0c01eb;

  /**
   * This single radio_ entry is at 0x209, well above the last promotion_ value (0x1eb). The toast_
   * and toolbar-like entries that follow resume at 0x21d.
   */
  public static int radio_button_dosing_layout = 0x7f0c0209;

  public static int toast_hint_view = 0x7f0c021d;

  public static int toast_send_success = 0x7f0c021e;

  public static int tooblar_layout = 0x7f0c021f;

  /**
   * The view_holder_ group and the two view_ fields after it run consecutively from 0x7f0c0220 to
   * 0x7f0c022a. The last of them is the highest value in the class.
   */
  public static int view_holder_attendance_card_layout = 0x7f0c0220;

  public static int view_holder_consult_card_layout = 0x7f0c0221;

  public static int view_holder_filter_msg = 0x7f0c0222;

  public static int view_holder_health_advice_layout = 0x7f0c0223;

  public static int view_holder_medication_card_layout = 0x7f0c0224;

  public static int view_holder_medicine_info_layout = 0x7f0c0225;

  public static int view_holder_patient_management = 0x7f0c0226;

  public static int view_holder_prescription_layout = 0x7f0c0227;

  public static int view_holder_skin_care_advice_layout = 0x7f0c0228;

  public static int view_line = 0x7f0c0229;

  public static int view_verify_code = 0x7f0c022a;

  /**
   * The private constructor with an empty body means only code inside this class could create an
   * instance, and none does. Together with the final modifier, this keeps the class a pure holder
   * of its static fields.
   */
  private R$layout() {}
}
