/*
 * Maps drawable names to public static int identifiers with the common prefix 0x7f08. Values climb
 * in the character order of the names, with gaps where no field here holds a number, so neither
 * counting nor arithmetic on one identifier yields another. The fields are mutable, non-constant
 * statics, read at each access and open to being overwritten by any class that can reach them.
 */
package cn.com.galrelio.onlinehospital;

public final class R$drawable {
  /**
   * bg_launcher (0x7f080058) and bg_launcher_layer (0x7f080059) are adjacent because one name is a
   * prefix of the other.
   */
  public static int bg_launcher=0x7f080058;

  public static int bg_launcher_layer=0x7f080059;

  public static int drawable_message_left_background=0x7f080074;

  public static int drawable_message_right_background=0x7f080075;

  public static int guide_case_consultation_step1=0x7f08007d;

  public static int guide_case_consultation_step2=0x7f08007e;

  public static int guide_case_consultation_step3=0x7f08007f;

  public static int guide_system_message_step1=0x7f080080;

  public static int guide_system_message_step2=0x7f080081;

  /**
   * ic_launcher through ic_launcher_small run from 0x7f080088 to 0x7f08008b.
   * ic_launcher_background shares its name with the R$color field of value 0x7f06010d, so the
   * class qualifier picks the identifier.
   */
  public static int ic_launcher=0x7f080088;

  public static int ic_launcher_background=0x7f080089;

  public static int ic_launcher_foreground=0x7f08008a;

  public static int ic_launcher_small=0x7f08008b;

  /**
   * After ic_launcher_small the values jump from 0x7f08008b to 0x7f080099; no field here holds the
   * numbers in between.
   */
  public static int im_audio_animation_list_left=0x7f080099;

  public static int im_audio_animation_list_right=0x7f08009a;

  /**
   * selctor_ffffff_f5f5f5_shape is 0x7f0801dc, just before every selector_ name, since the fourth
   * letter 'c' sorts before 'e'.
   */
  public static int selctor_ffffff_f5f5f5_shape=0x7f0801dc;

  public static int selector_639ef0_cbcbcb_corner15=0x7f0801dd;

  public static int selector_checked_consultation_status=0x7f0801de;

  public static int selector_circel_stroke_26dp=0x7f0801df;

  public static int selector_consultation_screen=0x7f0801e0;

  public static int selector_f8f8f8_eff5ff_shape=0x7f0801e1;

  public static int selector_fillet_24dp=0x7f0801e2;

  public static int selector_fillet_c9cee2_2575ec_2dp=0x7f0801e3;

  public static int selector_home=0x7f0801e4;

  public static int selector_mini=0x7f0801e5;

  public static int selector_msg=0x7f0801e6;

  /**
   * selector_point_53c9c7_999999_4dp is 0x7f0801e8; no field here holds 0x7f0801e7, the value
   * after selector_msg.
   */
  public static int selector_point_53c9c7_999999_4dp=0x7f0801e8;

  public static int selector_shape_cbcbcb_eff5ff=0x7f0801e9;

  public static int selector_success_error_ic=0x7f0801ea;

  public static int selector_task=0x7f0801eb;

  /**
   * shaep_circle_639ef0_56dp, 0x7f0801ec, falls after selector_task (0x7f0801eb) and before
   * shape_12dp_line (0x7f0801ed), since "shae" sorts before "shap".
   */
  public static int shaep_circle_639ef0_56dp=0x7f0801ec;

  public static int shape_12dp_line=0x7f0801ed;

  public static int shape_16dp_line=0x7f0801ee;

  public static int shape_2575ec_fillet_2dp=0x7f0801ef;

  public static int shape_2575ec_fillet_2dp_stroke_1dp=0x7f0801f0;

  public static int shape_40ffffff_fillet_8dp=0x7f0801f1;

  public static int shape_639ef0_circle=0x7f0801f2;

  public static int shape_639ef0_fillet_20dp=0x7f0801f3;

  public static int shape_639ef0_fillet_24dp=0x7f0801f4;

  public static int shape_639ef0_fillet_2dp=0x7f0801f5;

  public static int shape_639ef0_fillet_2dp_stroke_1dp=0x7f0801f6;

  public static int shape_639ef0_fillet_5dp=0x7f0801f7;

  public static int shape_80b5f0_fillet_8dp=0x7f0801f8;

  public static int shape_a0c3fb_fillet_2dp_stroke_1dp=0x7f0801f9;

  public static int shape_a0c3fb_fillet_5dp=0x7f0801fa;

  public static int shape_a0c3fb_top_fillet_15dp=0x7f0801fb;

  public static int shape_c7dfff_top_fillet_5dp=0x7f0801fc;

  public static int shape_c9cee2_fillet_2dp_stroke_1dp=0x7f0801fd;

  public static int shape_cbcbcb_fillet_2dp_stroke_1dp=0x7f0801fe;

  public static int shape_cbcbcb_stroke_1dp=0x7f0801ff;

  public static int shape_consultation_screen_selected=0x7f080200;

  public static int shape_consultation_screen_unselect=0x7f080201;

  public static int shape_corner15_stroke1_639ef0_solid_eff5ff=0x7f080202;

  public static int shape_corner15_stroke1_cbcbcb_solid_ffffff=0x7f080203;

  public static int shape_corner47_solid_e2e2e2=0x7f080204;

  public static int shape_corner5_solid_e2e2e2=0x7f080205;

  /**
   * shape_d94844_circle is 0x7f080208; no field here holds 0x7f080206 or 0x7f080207, the values
   * between it and shape_corner5_solid_e2e2e2.
   */
  public static int shape_d94844_circle=0x7f080208;

  public static int shape_e5efff_fillet_5dp=0x7f080209;

  public static int shape_efefef_1dp_line=0x7f08020a;

  public static int shape_efefef_fillet_2dp=0x7f08020b;

  public static int shape_eff5ff_fillet_2dp=0x7f08020c;

  public static int shape_eff5ff_fillet_5dp=0x7f08020d;

  public static int shape_f5f5f5_top_fillet_5dp=0x7f08020e;

  public static int shape_f76350_circle=0x7f08020f;

  public static int shape_f8f8f8_bottom_fillet_5dp=0x7f080210;

  public static int shape_f8f8f8_fillet_14dp=0x7f080211;

  public static int shape_f8f8f8_fillet_17dp=0x7f080212;

  public static int shape_f8f8f8_fillet_2dp=0x7f080213;

  public static int shape_f8f8f8_fillet_5dp=0x7f080214;

  public static int shape_f8f8f8_top_fillet_5dp=0x7f080215;

  public static int shape_ff9384_fillet_12dp=0x7f080216;

  public static int shape_ff9384_fillet_25dp=0x7f080217;

  public static int shape_ff9384_fillet_2dp=0x7f080218;

  public static int shape_ffffff_fillet_2dp=0x7f080219;

  public static int shape_ffffff_fillet_2dp_stroke_1dp=0x7f08021a;

  public static int shape_fffffff_bottom_fillet_5dp=0x7f08021b;

  public static int shape_fffffff_fillet_12dp_storke_1dp=0x7f08021c;

  public static int shape_fffffff_fillet_20dp=0x7f08021d;

  public static int shape_fffffff_fillet_5dp=0x7f08021e;

  public static int shape_fffffff_top_fillet_5dp=0x7f08021f;

  public static int shape_fillet_3475d0_4dp=0x7f080220;

  public static int shape_fillet_639ef0_8dp=0x7f080221;

  public static int shape_fillet_efefef_2dp=0x7f080222;

  public static int shape_fillet_eff5ff_12dp=0x7f080223;

  public static int shape_fillet_eff5ff_15dp=0x7f080224;

  public static int shape_fillet_eff5ff_2dp=0x7f080225;

  /**
   * shape_gradient8ab7f4to639ef0_corner23 (0x7f080226) comes before
   * shape_gradient_639ef0_to_4373e6 (0x7f080227) because '8' sorts before '_'.
   */
  public static int shape_gradient8ab7f4to639ef0_corner23=0x7f080226;

  public static int shape_gradient_639ef0_to_4373e6=0x7f080227;

  public static int shape_gradient_white60_white=0x7f080228;

  public static int shape_left_50dp_fillet_2575ec=0x7f080229;

  public static int shape_leftcorner50_solidffffff=0x7f08022a;

  public static int shape_loading_dialog=0x7f08022b;

  public static int shape_patient_setting_dialog_background=0x7f08022c;

  public static int shape_placeholder=0x7f08022d;

  public static int shape_recommend_supplement_composition=0x7f08022e;

  public static int shape_recommend_supplement_effect=0x7f08022f;

  /**
   * shape_soild639ef0_corner5 is 0x7f080232, after shape_recommend_supplement_effect at
   * 0x7f08022f. No field here holds 0x7f080230 or 0x7f080231.
   */
  public static int shape_soild639ef0_corner5=0x7f080232;

  public static int shape_soildffffff_corner5=0x7f080233;

  public static int shape_solid_eff5ff_stroke_66a0ed_1dp_corner_2dp=0x7f080234;

  public static int shape_stroke_66a0ed_1dp_corner_2dp=0x7f080235;

  public static int shape_stroke_cbcbcb_1dp=0x7f080236;

  public static int shape_width_16dp_line=0x7f080237;

  /**
   * slector_ffffff_eafdff_fillet_20dp is last at 0x7f080238, since "sl" sorts after "sh" and so
   * follows every shape_ entry.
   */
  public static int slector_ffffff_eafdff_fillet_20dp=0x7f080238;

  /**
   * Private, so no instances are made outside this class.
   */
  private R$drawable() {}
}
