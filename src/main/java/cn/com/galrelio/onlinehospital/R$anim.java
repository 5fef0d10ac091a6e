/*
 * Exposes one public static int identifier, anim_dialog_load, that callers read by name.
 */
package cn.com.galrelio.onlinehospital;

public final class R$anim {
  public static int anim_dialog_load=0x7f01000c;

  private R$anim() {}
}
