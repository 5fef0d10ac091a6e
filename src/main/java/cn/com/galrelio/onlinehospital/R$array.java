/*
 * Exposes one public static int identifier, prescribeTabNames, that callers read by name.
 */
package cn.com.galrelio.onlinehospital;

public final class R$array {
  public static int prescribeTabNames=0x7f030002;

  private R$array() {}
}
