/*
 * Maps each string resource name to the int identifier that Android lookups such as
 * Context.getString(int) take; the class holds only public static int fields and has no behaviour.
 * Across the file the values rise in the same order as the names sorted by character code, so
 * names that share a prefix sit in one run of consecutive identifiers. Because no field is final,
 * none is a compile-time constant: they cannot be used as switch case labels, and an assignment to
 * one changes what every later lookup through that field resolves to.
 */
package cn.com.galrelio.onlinehospital;

/**
 * Declared final, so nothing can subclass it; every member is a static int read by name.
 */
public final class R$string {
    /**
     * The agc_ block runs from 2131820573 to 2131820605 in steps of one, so it holds 33
     * identifiers (2131820605 - 2131820573 + 1). In character-code order digits come before
     * uppercase letters, which is why the suffix starting 0393 gets the lowest value and the one
     * starting F56D the highest.
     */
    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820573;
    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820574;
    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820575;
    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131820576;
    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820577;
    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820578;
    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820579;
    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820580;
    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820581;
    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820582;
    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820583;
    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820584;
    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820585;
    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820586;
    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820587;
    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820588;
    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820589;
    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820590;
    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820591;
    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820592;
    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820593;
    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820594;
    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820595;
    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820596;
    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820597;
    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820598;
    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131820599;
    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820600;
    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820601;
    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820602;
    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820603;
    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131820604;
    /**
     * This suffix exists only in the agc_ block, like the ones starting 1F79, B9EA and D961;
     * swapping the agc_ prefix for agc_plugin_ on any of these four names finds no matching field.
     */
    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131820605;
    /**
     * The agc_plugin_ block continues at 2131820606 and ends at 2131820636, giving 31 identifiers.
     * Every agc_ name sorts ahead of it because digits and uppercase letters come before the
     * lowercase 'p' in character-code order.
     */
    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131820606;
    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131820607;
    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131820608;
    /**
     * The suffix starting 20C3 exists only under agc_plugin_, as does the one starting DA2F. For
     * shared suffixes the agc_plugin_ value is 33 higher up to B678 (2131820598 against
     * 2131820631) but only 32 higher from C3DE on (2131820600 against 2131820632), so no fixed
     * offset turns one name's value into its twin's.
     */
    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131820609;
    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131820610;
    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131820611;
    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131820612;
    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131820613;
    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131820614;
    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131820615;
    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131820616;
    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131820617;
    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131820618;
    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131820619;
    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131820620;
    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131820621;
    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131820622;
    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131820623;
    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131820624;
    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131820625;
    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131820626;
    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131820627;
    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131820628;
    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131820629;
    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131820630;
    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131820631;
    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131820632;
    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131820633;
    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131820634;
    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131820635;
    /**
     * Last agc_plugin_ value, 2131820636; app_name on the next line is 2131820639, so values keep
     * rising across prefixes but are not contiguous between blocks.
     */
    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131820636;
    /**
     * Name order still sets the values outside the agc blocks: app_name (2131820639) precedes
     * client_aos (2131820671), and client_aos and client_ios, which differ only after "client_",
     * sit one apart.
     */
    public static int app_name = 2131820639;
    public static int client_aos = 2131820671;
    public static int client_ios = 2131820672;
    public static int cloud_message_clear = 2131820674;
    public static int customer_service_phone = 2131820687;
    public static int fast_recommended = 2131820826;
    public static int loading_text = 2131820878;
    /**
     * message_clear_not_record (2131820890) comes before message_clear_record (2131820891) because
     * 'n' sorts before 'r' at the first differing character.
     */
    public static int message_clear_not_record = 2131820890;
    public static int message_clear_record = 2131820891;
    public static int message_history_query_ingore = 2131820893;
    public static int message_history_query_remember = 2131820894;
    public static int message_search_title = 2131820896;
    public static int net_tip = 2131820941;
    /**
     * Six nim_message_ identifiers run consecutively from 2131820944 to 2131820949, ahead of the
     * nim_status_bar_ block because 'm' sorts before 's'.
     */
    public static int nim_message_case_consultation = 2131820944;
    public static int nim_message_end_the_consultation = 2131820945;
    public static int nim_message_life_scale = 2131820946;
    public static int nim_message_revisit_reminder = 2131820947;
    public static int nim_message_send_photo = 2131820948;
    public static int nim_message_skin_care_advice = 2131820949;
    /**
     * The nim_status_bar_ block holds 11 consecutive identifiers, 2131820950 to 2131820960,
     * ordered by name, so multi_messages_incoming falls between location and notification.
     */
    public static int nim_status_bar_audio_message = 2131820950;
    public static int nim_status_bar_custom_message = 2131820951;
    public static int nim_status_bar_file_message = 2131820952;
    public static int nim_status_bar_hidden_msg_content = 2131820953;
    public static int nim_status_bar_image_message = 2131820954;
    public static int nim_status_bar_location_message = 2131820955;
    public static int nim_status_bar_multi_messages_incoming = 2131820956;
    public static int nim_status_bar_notification_message = 2131820957;
    public static int nim_status_bar_ticker_text = 2131820958;
    public static int nim_status_bar_unsupported_message = 2131820959;
    public static int nim_status_bar_video_message = 2131820960;
    public static int not_recommended = 2131820969;
    /**
     * off_line (2131820973) sorts before the on_line entries; on_line and its four suffixed forms
     * run from 2131820975 to 2131820979, with bare on_line lowest because a name that is a prefix
     * of another sorts first.
     */
    public static int off_line = 2131820973;
    public static int on_line = 2131820975;
    public static int on_line_busy = 2131820976;
    public static int on_line_mac = 2131820977;
    public static int on_line_pc = 2131820978;
    public static int on_line_web = 2131820979;
    /**
     * The string_ block spans 2131821152 to 2131821185, 34 consecutive identifiers in name order.
     */
    public static int string_adjust = 2131821152;
    public static int string_all_request_cleared = 2131821153;
    public static int string_all_request_hase_resolved = 2131821154;
    public static int string_apple_cancellation = 2131821155;
    public static int string_cancellation_of_account = 2131821156;
    public static int string_desc = 2131821157;
    public static int string_dosage_change = 2131821158;
    public static int string_focus_time = 2131821159;
    public static int string_health_pack = 2131821160;
    public static int string_input_hint_more = 2131821161;
    public static int string_interactive_info = 2131821162;
    public static int string_interrogation_request = 2131821163;
    public static int string_msg_patient = 2131821164;
    public static int string_msg_prescription = 2131821165;
    public static int string_msg_system = 2131821166;
    public static int string_national_health_commission_certified_medical_institutions = 2131821167;
    public static int string_no_patient = 2131821168;
    public static int string_no_patient_desc = 2131821169;
    public static int string_note = 2131821170;
    public static int string_one_consultaion_fee = 2131821171;
    public static int string_open = 2131821172;
    public static int string_order_record = 2131821173;
    public static int string_permission_explain_text = 2131821174;
    public static int string_prescribe = 2131821175;
    public static int string_prescription = 2131821176;
    public static int string_prescription_add = 2131821177;
    public static int string_remind_open_message = 2131821178;
    public static int string_search_history_text = 2131821179;
    public static int string_service_manager = 2131821180;
    public static int string_set_note_name = 2131821181;
    public static int string_shelves = 2131821182;
    public static int string_source = 2131821183;
    public static int string_text_copy = 2131821184;
    public static int string_use = 2131821185;
    /**
     * The text_ block runs from 2131821242 to 2131821297, 56 identifiers. text_Identity_Info takes
     * the lowest value because uppercase 'I' sorts before every lowercase letter, so it precedes
     * text_admission (2131821243).
     */
    public static int text_Identity_Info = 2131821242;
    public static int text_admission = 2131821243;
    public static int text_all = 2131821244;
    public static int text_back_home = 2131821245;
    public static int text_basic_info = 2131821246;
    public static int text_cancel = 2131821247;
    public static int text_certification = 2131821248;
    public static int text_commit = 2131821249;
    public static int text_confirm = 2131821250;
    public static int text_consultation_help = 2131821251;
    public static int text_consultation_help_further = 2131821252;
    public static int text_consultation_help_normal = 2131821253;
    public static int text_consultation_serivce_help = 2131821254;
    public static int text_consultation_serivce_help_case_consultation = 2131821255;
    public static int text_consultation_serivce_help_further = 2131821256;
    public static int text_consultation_serivce_help_normal = 2131821257;
    public static int text_contact_service = 2131821258;
    public static int text_contact_service_hint = 2131821259;
    public static int text_edit_certification_hint = 2131821260;
    public static int text_email = 2131821261;
    public static int text_email_hint = 2131821262;
    public static int text_forget_password = 2131821263;
    public static int text_gender = 2131821264;
    public static int text_go_cerification = 2131821265;
    public static int text_health_information = 2131821266;
    public static int text_id_card = 2131821267;
    public static int text_input_hint = 2131821268;
    public static int text_input_id_card = 2131821269;
    public static int text_input_name = 2131821270;
    public static int text_input_patient_name = 2131821271;
    public static int text_inquiry_details = 2131821272;
    public static int text_inquiry_recording = 2131821273;
    public static int text_login = 2131821274;
    public static int text_logout = 2131821275;
    public static int text_msg = 2131821276;
    public static int text_my_qrcode = 2131821277;
    public static int text_name = 2131821278;
    public static int text_next = 2131821279;
    public static int text_no_supplement = 2131821280;
    public static int text_password_login = 2131821281;
    public static int text_patient_msg = 2131821282;
    public static int text_phone = 2131821283;
    public static int text_phone_hint = 2131821284;
    public static int text_please_enter = 2131821285;
    public static int text_pre_msg = 2131821286;
    public static int text_prescribe = 2131821287;
    public static int text_search = 2131821288;
    public static int text_search_hospital_hint = 2131821289;
    public static int text_selected_hint = 2131821290;
    public static int text_settings = 2131821291;
    public static int text_show_more = 2131821292;
    /**
     * text_smsCode_login (2131821293) follows text_show_more (2131821292) because the names
     * already differ at 'h' against 'm', before the uppercase 'C' is reached.
     */
    public static int text_smsCode_login = 2131821293;
    public static int text_supplement = 2131821294;
    public static int text_system_msg = 2131821295;
    public static int text_test = 2131821296;
    public static int text_withdrawal = 2131821297;

    /**
     * The private constructor blocks instantiation, so all access goes through the static fields.
     */
    private R$string() {
    }
}
