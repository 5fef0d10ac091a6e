/*
 * Maps mipmap image names to fixed int identifiers, each held in a public static field of a holder
 * class that cannot be instantiated. Callers read a field such as ic_launcher and pass its int
 * wherever an image resource identifier is expected. There are no methods, no shared logic and no
 * required call order. The values rise strictly in declaration order, so no two fields share an
 * identifier. They are not consecutive, so an identifier can only be obtained by naming its field,
 * not by adding an offset to another one.
 */
package cn.com.galrelio.onlinehospital;

/**
 * The class is final and its name contains a dollar sign, so Java source must refer to it by
 * exactly that name; it only groups static fields and carries no instance state.
 */
public final class R$mipmap {
    /**
     * Private and empty, so no instance can be created outside the class and the static fields are
     * the only way to use it.
     */
    private R$mipmap() {}

    /**
     * Every field here is static but not final, so none is a compile-time constant. A value cannot
     * be used as a switch case label, any code can assign a new int to it at run time, and each
     * read sees the field's current value instead of one copied in at compile time. All values
     * share the high 0x7f0e part and differ only in the low 16 bits. This first one is 2131623936
     * in decimal, a handy reference when an identifier shows up in a log as a plain number.
     */
    public static int bg_guide_consult_further = 0x7f0e0000;
    /**
     * The step1 and step2 variants are separate fields one apart (0x7f0e0001 and 0x7f0e0002); code
     * that picks a step must name the matching field.
     */
    public static int bg_guide_home_message_text_content_step1 = 0x7f0e0001;
    public static int bg_guide_home_message_text_content_step2 = 0x7f0e0002;
    public static int bg_home = 0x7f0e0003;
    public static int bg_login = 0x7f0e0004;
    public static int bg_mini = 0x7f0e0005;
    public static int bg_physician_certificate = 0x7f0e0006;
    public static int bg_physician_license = 0x7f0e0007;
    /**
     * The sequence jumps from 0x7f0e0007 on the field above to 0x7f0e000a here, a step of three,
     * so adding one to an identifier does not give the next field.
     */
    public static int common_prescription = 0x7f0e000a;
    public static int common_suggestions = 0x7f0e000b;
    public static int complaintvisit_icon = 0x7f0e000c;
    public static int consult_patient_management_help_icon = 0x7f0e000d;
    public static int consultation_message_recommend_healthsupplement_more_icon = 0x7f0e000e;
    public static int consultation_message_recommend_healthsupplement_title_bg = 0x7f0e000f;
    public static int consultation_message_recommend_healthsupplement_title_dismiss_icon = 0x7f0e0010;
    /**
     * Another jump: the field above ends at 0x7f0e0010 and this one is 0x7f0e0025, a difference of
     * 21.
     */
    public static int empty_adivce_new = 0x7f0e0025;
    public static int empty_disease_progression_img = 0x7f0e0026;
    public static int empty_patient_medication_info = 0x7f0e0027;
    public static int empty_prescription_new = 0x7f0e0028;
    public static int ic_black_back = 0x7f0e0029;
    public static int ic_close_add = 0x7f0e002a;
    public static int ic_consultation_close = 0x7f0e002b;
    public static int ic_consultation_communicating = 0x7f0e002c;
    public static int ic_consultation_end = 0x7f0e002d;
    public static int ic_consultation_to_be_see = 0x7f0e002e;
    public static int ic_customer_service = 0x7f0e002f;
    public static int ic_customer_service_back = 0x7f0e0030;
    public static int ic_delete = 0x7f0e0031;
    public static int ic_delete_select_drug = 0x7f0e0032;
    public static int ic_edit_avatar = 0x7f0e0033;
    public static int ic_empty_patient = 0x7f0e0034;
    public static int ic_empty_skin = 0x7f0e0035;
    public static int ic_empty_todo_list = 0x7f0e0036;
    public static int ic_emty_pre = 0x7f0e0037;
    public static int ic_emty_shoppoing = 0x7f0e0038;
    public static int ic_error = 0x7f0e0039;
    public static int ic_examination_passed = 0x7f0e003a;
    public static int ic_expired = 0x7f0e003b;
    public static int ic_fold = 0x7f0e003c;
    public static int ic_help_blue = 0x7f0e003d;
    /**
     * The plain and selected forms of an icon are not linked numerically: this one is 0x7f0e003e
     * and ic_selected_home is 0x7f0e0060. Switching between the two states means reading each
     * field by name.
     */
    public static int ic_home = 0x7f0e003e;
    public static int ic_im_actions = 0x7f0e003f;
    public static int ic_im_actions_close = 0x7f0e0040;
    public static int ic_im_audio = 0x7f0e0041;
    public static int ic_im_keybord = 0x7f0e0042;
    public static int ic_im_pack_up_useful = 0x7f0e0043;
    /**
     * The three launcher entries are adjacent only because their names sort together. ic_launcher
     * is 0x7f0e0044, or 2131624004 in decimal (2131623936 + 68).
     */
    public static int ic_launcher = 0x7f0e0044;
    public static int ic_launcher_foreground = 0x7f0e0045;
    public static int ic_launcher_round = 0x7f0e0046;
    public static int ic_loading = 0x7f0e0047;
    public static int ic_login_icon = 0x7f0e0048;
    public static int ic_mini = 0x7f0e0049;
    public static int ic_more = 0x7f0e004a;
    public static int ic_msg = 0x7f0e004b;
    public static int ic_my_consultation_fee = 0x7f0e004c;
    public static int ic_my_patient = 0x7f0e004d;
    public static int ic_no_skincare_purchased = 0x7f0e004e;
    public static int ic_password = 0x7f0e004f;
    public static int ic_patient_message = 0x7f0e0050;
    public static int ic_pharmacist_audit_failed = 0x7f0e0051;
    public static int ic_pharmacist_audit_success = 0x7f0e0052;
    public static int ic_pharmacist_reviewing = 0x7f0e0053;
    public static int ic_pharmacy_audit_failed = 0x7f0e0054;
    public static int ic_pharmacy_under_review = 0x7f0e0055;
    public static int ic_phone = 0x7f0e0056;
    public static int ic_pre_message = 0x7f0e0057;
    public static int ic_prescribe_medication_recommendations = 0x7f0e0058;
    public static int ic_prescribe_skin_care_advice = 0x7f0e0059;
    public static int ic_prescribed = 0x7f0e005a;
    public static int ic_pwd_visible = 0x7f0e005b;
    public static int ic_qrcode = 0x7f0e005c;
    public static int ic_review_message = 0x7f0e005d;
    public static int ic_search = 0x7f0e005e;
    public static int ic_search_empty = 0x7f0e005f;
    public static int ic_selected_home = 0x7f0e0060;
    public static int ic_selected_mini = 0x7f0e0061;
    public static int ic_selected_msg = 0x7f0e0062;
    public static int ic_selected_task = 0x7f0e0063;
    public static int ic_serivce = 0x7f0e0064;
    public static int ic_setting = 0x7f0e0065;
    public static int ic_skin_care_advice = 0x7f0e0066;
    public static int ic_skincare_purchased = 0x7f0e0067;
    public static int ic_sms_code = 0x7f0e0068;
    public static int ic_success = 0x7f0e0069;
    public static int ic_task = 0x7f0e006a;
    public static int ic_title_qrcode = 0x7f0e006b;
    public static int ic_useful_add = 0x7f0e006c;
    public static int ic_useful_manager = 0x7f0e006d;
    public static int ic_void = 0x7f0e006e;
    public static int ic_white_back = 0x7f0e006f;
    /**
     * The ascending pair sits at 0x7f0e0070 and 0x7f0e0071, while the descending pair sits at
     * 0x7f0e0081 and 0x7f0e0082, sixteen places on. The order comes from alphabetical placement,
     * not from any link between the two pairs.
     */
    public static int icon_asc_selected = 0x7f0e0070;
    public static int icon_asc_unselect = 0x7f0e0071;
    public static int icon_case_consultation = 0x7f0e0072;
    public static int icon_case_consultation_status_audit_fail = 0x7f0e0073;
    public static int icon_case_consultation_status_closed = 0x7f0e0074;
    public static int icon_case_consultation_status_complete = 0x7f0e0075;
    public static int icon_case_consultation_status_consulting = 0x7f0e0076;
    public static int icon_case_consultation_status_wait_audit = 0x7f0e0077;
    public static int icon_case_expand = 0x7f0e0078;
    public static int icon_case_img_delete = 0x7f0e0079;
    public static int icon_case_pack_up = 0x7f0e007a;
    public static int icon_certification_face_varify = 0x7f0e007b;
    public static int icon_clear_message = 0x7f0e007c;
    public static int icon_clear_system_msg = 0x7f0e007d;
    public static int icon_close_black = 0x7f0e007e;
    public static int icon_delete_img_in_disease_progression = 0x7f0e007f;
    public static int icon_delete_img_in_see_disease_progression = 0x7f0e0080;
    public static int icon_desc_selected = 0x7f0e0081;
    public static int icon_desc_unselect = 0x7f0e0082;
    public static int icon_disclaimer = 0x7f0e0083;
    public static int icon_discounted_price = 0x7f0e0084;
    public static int icon_disease_progression_img_select = 0x7f0e0085;
    public static int icon_disease_progression_img_unselect = 0x7f0e0086;
    /**
     * A name and its _v2 variant are distinct identifiers (0x7f0e0087 and 0x7f0e0088). Choosing a
     * variant means choosing a field; nothing maps one identifier to the other.
     */
    public static int icon_end_case_consultation = 0x7f0e0087;
    public static int icon_end_case_consultation_v2 = 0x7f0e0088;
    public static int icon_guide_high_light_line = 0x7f0e0089;
    public static int icon_hot_recommend = 0x7f0e008a;
    public static int icon_im_select_img = 0x7f0e008b;
    public static int icon_img_disease_progression_delete = 0x7f0e008c;
    public static int icon_img_disease_progression_transfer = 0x7f0e008d;
    public static int icon_life_scale = 0x7f0e008e;
    public static int icon_no_service_permission = 0x7f0e008f;
    public static int icon_no_service_permission_message = 0x7f0e0090;
    public static int icon_patient_consult_operate = 0x7f0e0091;
    public static int icon_patient_consult_operate_white = 0x7f0e0092;
    public static int icon_patient_info = 0x7f0e0093;
    public static int icon_patient_setting = 0x7f0e0094;
    public static int icon_patient_setting_dialog_close = 0x7f0e0095;
    public static int icon_patient_setting_white = 0x7f0e0096;
    public static int icon_pop_triangle = 0x7f0e0097;
    public static int icon_post_health_advice = 0x7f0e0098;
    public static int icon_preview_image_download = 0x7f0e0099;
    public static int icon_preview_image_rotate = 0x7f0e009a;
    public static int icon_recommend_health_supplement_close = 0x7f0e009b;
    public static int icon_recommend_health_supplement_indicator = 0x7f0e009c;
    public static int icon_report = 0x7f0e009d;
    public static int icon_right_arrow_639ef0 = 0x7f0e009e;
    public static int icon_shopping_cart = 0x7f0e009f;
    public static int icon_shopping_cart_empty = 0x7f0e00a0;
    public static int icon_step_checked = 0x7f0e00a1;
    public static int icon_step_uncheck = 0x7f0e00a2;
    public static int icon_system_message = 0x7f0e00a3;
    public static int icon_take_photo_in_disease_progression = 0x7f0e00a4;
    public static int icon_title_choose_templates_left = 0x7f0e00a5;
    public static int icon_toast_success = 0x7f0e00a6;
    public static int icon_transfer_in_see_disease_progression = 0x7f0e00a7;
    /**
     * The value jumps from 0x7f0e00a7 on the field above to 0x7f0e00a9 here.
     */
    public static int icon_view_all_recommend_health_supplements = 0x7f0e00a9;
    /**
     * The numbers in these names run 1, 2, 4, 5, but the identifiers are consecutive from
     * 0x7f0e00aa. So im_action_4 is 0x7f0e00ac, only two past im_action_1, and a name's digit
     * cannot be turned into an offset.
     */
    public static int im_action_1 = 0x7f0e00aa;
    public static int im_action_2 = 0x7f0e00ab;
    public static int im_action_4 = 0x7f0e00ac;
    public static int im_action_5 = 0x7f0e00ad;
    /**
     * The six audio animation frames run from 0x7f0e00ae to 0x7f0e00b3, three left then three
     * right. Because any field can be reassigned at run time, a frame sequence should read each
     * field instead of counting up from the first.
     */
    public static int im_audio_animation_list_left_1 = 0x7f0e00ae;
    public static int im_audio_animation_list_left_2 = 0x7f0e00af;
    public static int im_audio_animation_list_left_3 = 0x7f0e00b0;
    public static int im_audio_animation_list_right_1 = 0x7f0e00b1;
    public static int im_audio_animation_list_right_2 = 0x7f0e00b2;
    public static int im_audio_animation_list_right_3 = 0x7f0e00b3;
    public static int im_audio_icon = 0x7f0e00b4;
    public static int im_more_action_icon = 0x7f0e00b5;
    public static int img_add_defult_btn = 0x7f0e00b6;
    public static int img_add_enbale_false = 0x7f0e00b7;
    public static int img_add_usage = 0x7f0e00b8;
    public static int img_arrow_in_disease_progression = 0x7f0e00b9;
    public static int img_authorize_gift_bg = 0x7f0e00ba;
    public static int img_btn_add = 0x7f0e00bb;
    public static int img_btn_less = 0x7f0e00bc;
    public static int img_btn_less_dose = 0x7f0e00bd;
    /**
     * The three certification steps are 0x7f0e00be, 0x7f0e00bf and 0x7f0e00c0; each step's image
     * comes from its own field.
     */
    public static int img_certification_step1 = 0x7f0e00be;
    public static int img_certification_step2 = 0x7f0e00bf;
    public static int img_certification_step3 = 0x7f0e00c0;
    public static int img_close_remind = 0x7f0e00c1;
    public static int img_consultation_service_close = 0x7f0e00c2;
    public static int img_consultation_service_open = 0x7f0e00c3;
    public static int img_consultation_service_update_arrow = 0x7f0e00c4;
    public static int img_cosmetics_detail_pack_logo = 0x7f0e00c5;
    public static int img_dialog_update_line = 0x7f0e00c6;
    /**
     * Like the _v2 pair above, img_empty_order (0x7f0e00c7) and img_empty_order_v2 (0x7f0e00c8)
     * are independent identifiers.
     */
    public static int img_empty_order = 0x7f0e00c7;
    public static int img_empty_order_v2 = 0x7f0e00c8;
    public static int img_empty_request = 0x7f0e00c9;
    public static int img_empty_search = 0x7f0e00ca;
    public static int img_help_icon = 0x7f0e00cb;
    public static int img_history_delete_icon = 0x7f0e00cc;
    public static int img_home_message_bg = 0x7f0e00cd;
    public static int img_home_task_bg = 0x7f0e00ce;
    public static int img_item_doctor_message_action = 0x7f0e00cf;
    public static int img_less_enbale_false = 0x7f0e00d0;
    public static int img_list_sort = 0x7f0e00d1;
    public static int img_login_agree = 0x7f0e00d2;
    public static int img_login_no_agree = 0x7f0e00d3;
    public static int img_more_icon = 0x7f0e00d4;
    public static int img_msg_avatar_patient = 0x7f0e00d5;
    public static int img_msg_avatar_prescription = 0x7f0e00d6;
    public static int img_msg_avatar_system = 0x7f0e00d7;
    public static int img_my_fans_icon = 0x7f0e00d8;
    public static int img_organization_icon = 0x7f0e00d9;
    public static int img_patient_note_case_icon = 0x7f0e00da;
    public static int img_patient_note_case_time_icon = 0x7f0e00db;
    public static int img_patient_tags_sort_icon = 0x7f0e00dc;
    public static int img_prescribe_fee_icon = 0x7f0e00dd;
    public static int img_prescribed_fail_reason = 0x7f0e00de;
    public static int img_pwd_gone = 0x7f0e00df;
    public static int img_right_arrow_black = 0x7f0e00e0;
    public static int img_right_arrow_gray = 0x7f0e00e1;
    public static int img_search_clear_icon = 0x7f0e00e2;
    public static int img_tags_delete = 0x7f0e00e3;
    public static int img_to_report_bg = 0x7f0e00e4;
    public static int img_to_report_bg_v2 = 0x7f0e00e5;
    public static int img_toolbar_more = 0x7f0e00e6;
    public static int img_umer_drug_title_icon = 0x7f0e00e7;
    public static int img_update_app_dialog_top_bg = 0x7f0e00e8;
    public static int img_usage_delete = 0x7f0e00e9;
    public static int img_usage_expand = 0x7f0e00ea;
    public static int img_usage_pack_up = 0x7f0e00eb;
    public static int img_useful_edit = 0x7f0e00ec;
    public static int mall_recommend_advice_empty_icon = 0x7f0e00ed;
    public static int mall_recommend_health_supplements_close = 0x7f0e00ee;
    public static int mall_recommend_health_supplements_expand = 0x7f0e00ef;
    public static int mall_recommend_health_supplements_with_disease_icon = 0x7f0e00f0;
    public static int message_consult_patient_management_new_icon = 0x7f0e00f1;
    public static int message_icon_batch_send = 0x7f0e00f2;
    /**
     * The value jumps from 0x7f0e00f2 on the field above to 0x7f0e00f4 here.
     */
    public static int message_patient_management_card_bg = 0x7f0e00f4;
    public static int nim_ic_actionbar_robot_info = 0x7f0e00f5;
    public static int nim_ic_message_actionbar_p2p_add = 0x7f0e00f6;
    public static int nim_ic_messge_history = 0x7f0e00f7;
    public static int nim_messages_list_empty_bg = 0x7f0e00f8;
    /**
     * The value jumps from 0x7f0e00f8 on the field above to 0x7f0e00fa here.
     */
    public static int ph_certificate_update = 0x7f0e00fa;
    public static int physician_certificate_first = 0x7f0e00fb;
    public static int physician_certificate_second = 0x7f0e00fc;
    public static int physician_license_first = 0x7f0e00fd;
    public static int physician_license_second = 0x7f0e00fe;
    public static int preloading_avatar = 0x7f0e00ff;
    public static int preloading_image = 0x7f0e0100;
    public static int promotion_img_task_status_completed = 0x7f0e0101;
    public static int promotion_patient_edu_content_half_select_img = 0x7f0e0102;
    public static int promotion_patient_edu_content_select_img = 0x7f0e0103;
    public static int promotion_patient_edu_content_unselect_img = 0x7f0e0104;
    /**
     * This is the highest value in the class, 0x7f0e0105, or 2131624197 in decimal (2131623936 +
     * 261). An int above it with the same high part is not named by any field here.
     */
    public static int promotion_task_icon = 0x7f0e0105;
}
