/*
 * Maps colour names to public static int identifiers that share the prefix 0x7f06. Values rise
 * with the character order of the names, with gaps between some neighbours, so one identifier
 * cannot be computed from another. The names carry hex-like digits, but each field holds only an
 * identifier and is not itself a colour value. The fields are mutable, non-constant statics read
 * at each access.
 */
package cn.com.galrelio.onlinehospital;

public final class R$color {
  /**
   * color_4989e3 holds 0x7f060059, not 0x4989e3; its value sits between color_4886dd (0x7f060058)
   * and color_4d4d4d (0x7f06005a), not next to the fields declared beside it.
   */
  public static int color_4989e3=0x7f060059;

  public static int e5efff=0x7f0600ff;

  /**
   * black, 0x7f060030, is the lowest value in the class, so declaration order here does not follow
   * value order.
   */
  public static int black=0x7f060030;

  public static int checked_639ef0_999999_color=0x7f060047;

  public static int checked_ffffff_666666_color=0x7f060048;

  /**
   * The ckecked_ names sort after the checked_ ones because 'k' follows 'h', which is why they
   * take 0x7f060049 onward.
   */
  public static int ckecked_666666_2d82f4_color=0x7f060049;

  public static int ckecked_999999_2575ec_color=0x7f06004a;

  public static int ckecked_c9cee2_2575ec_color=0x7f06004b;

  /**
   * No field here holds 0x7f06004d or 0x7f06004e, so adding one to color_101010 does not give
   * color_2575ec.
   */
  public static int color_101010=0x7f06004c;

  public static int color_2575ec=0x7f06004f;

  public static int color_265aa7=0x7f060050;

  public static int color_2680eb=0x7f060051;

  public static int color_2d82f4=0x7f060052;

  public static int color_323332=0x7f060053;

  public static int color_333333=0x7f060054;

  public static int color_3475d0=0x7f060055;

  public static int color_40ffffff=0x7f060056;

  public static int color_4373e6=0x7f060057;

  public static int color_4886dd=0x7f060058;

  public static int color_4d4d4d=0x7f06005a;

  public static int color_53c9c7=0x7f06005b;

  public static int color_639ef0=0x7f060060;

  public static int color_666666=0x7f060061;

  public static int color_66a0ed=0x7f060062;

  public static int color_67a2ff=0x7f060063;

  public static int color_80639ef0=0x7f060066;

  public static int color_80b5f0=0x7f060067;

  public static int color_8699ff=0x7f060068;

  public static int color_8d8d8d=0x7f060069;

  public static int color_90d0d8=0x7f06006a;

  public static int color_93c0ff=0x7f06006b;

  public static int color_999999=0x7f06006c;

  public static int color_a0c3fb=0x7f06006d;

  public static int color_a7c2f6=0x7f06006e;

  public static int color_bcbcbc=0x7f060073;

  public static int color_c7dfff=0x7f06007c;

  public static int color_c9cee2=0x7f06007d;

  public static int color_cbcbcb=0x7f06007e;

  public static int color_cee2ff=0x7f060080;

  public static int color_d3e4fc=0x7f060081;

  public static int color_d8e8ff=0x7f060083;

  public static int color_d94844=0x7f060084;

  public static int color_dcdcdc=0x7f060085;

  public static int color_dddddd=0x7f060086;

  public static int color_dedede=0x7f060087;

  public static int color_e0e0e0=0x7f060088;

  public static int color_e2e2e2=0x7f060089;

  public static int color_e3eeff=0x7f06008a;

  public static int color_e8c9aa=0x7f06008b;

  public static int color_eafdff=0x7f06008c;

  public static int color_eb2929=0x7f06008d;

  public static int color_ed523e=0x7f06008e;

  public static int color_efefef=0x7f060090;

  public static int color_eff5ff=0x7f060091;

  public static int color_f03633=0x7f060092;

  public static int color_f5f5f5=0x7f060094;

  public static int color_f76350=0x7f060095;

  public static int color_f8f8f8=0x7f060096;

  public static int color_fc7562=0x7f060097;

  public static int color_fe5159=0x7f060098;

  public static int color_ff4444=0x7f060099;

  public static int color_ff9384=0x7f06009a;

  public static int color_ff9f5c=0x7f06009b;

  public static int color_ffb4aa=0x7f06009c;

  public static int color_ffddd8=0x7f06009d;

  public static int color_ffe8e8=0x7f06009e;

  public static int color_fff5f4=0x7f06009f;

  public static int color_navigation_bar_color=0x7f0600ad;

  public static int color_shadow_1A000000=0x7f0600b0;

  public static int color_title_action_text=0x7f0600b3;

  public static int color_title_background=0x7f0600b4;

  public static int color_title_line=0x7f0600b5;

  public static int color_title_text=0x7f0600b6;

  /**
   * ic_launcher_background also appears in R$drawable with the value 0x7f080089, so the class
   * named at the use site decides which identifier is read.
   */
  public static int ic_launcher_background=0x7f06010d;

  public static int loading_text_dialog=0x7f060114;

  public static int purple_200=0x7f0601a9;

  public static int purple_500=0x7f0601aa;

  public static int purple_700=0x7f0601ab;

  /**
   * selected_666666_2575ec_color (0x7f0601b5) and selector_666666_2575ec_color (0x7f0601b6) differ
   * by one letter and by one in value; they are separate identifiers, so swapping one name for the
   * other changes what is looked up.
   */
  public static int selected_666666_2575ec_color=0x7f0601b5;

  public static int selector_666666_2575ec_color=0x7f0601b6;

  public static int selector_consultation_screen_color=0x7f0601b7;

  public static int teal_200=0x7f0601bf;

  public static int teal_700=0x7f0601c0;

  /**
   * white, 0x7f0601c8, is the highest value declared here.
   */
  public static int white=0x7f0601c8;

  /**
   * Private, so no instances are made outside this class.
   */
  private R$color() {}
}
