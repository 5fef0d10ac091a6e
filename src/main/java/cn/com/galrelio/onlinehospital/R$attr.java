/*
 * Maps attribute names to public static int identifiers, each of which begins with 0x7f04. The
 * fields are neither final nor compile-time constants, so other classes read the current value at
 * each access, cannot use them as switch case labels, and could overwrite them.
 */
package cn.com.galrelio.onlinehospital;

public final class R$attr {
  public static int fontType=0x7f0401b5;

  /**
   * Each side's Height and Width entries take the two values right after its Drawable entry, as
   * with 0x7f040077, 0x7f040078 and 0x7f040079 for bottom.
   */
  public static int bottomDrawable=0x7f040077;

  public static int bottomDrawableHeight=0x7f040078;

  public static int bottomDrawableWidth=0x7f040079;

  public static int leftDrawable=0x7f040280;

  public static int leftDrawableHeight=0x7f040281;

  public static int leftDrawableWidth=0x7f040282;

  public static int rightDrawable=0x7f04036a;

  public static int rightDrawableHeight=0x7f04036b;

  public static int rightDrawableWidth=0x7f04036c;

  public static int topDrawable=0x7f04043b;

  public static int topDrawableHeight=0x7f04043c;

  public static int topDrawableWidth=0x7f04043d;

  public static int headBarColor=0x7f0401c0;

  public static int titleColor=0x7f040428;

  public static int toolbarColor=0x7f040433;

  public static int textColor=0x7f040404;

  public static int dividerColor=0x7f040144;

  /**
   * The hide flags are not one run: hideDivider and hideLeftIcon are 0x7f0401c7 and 0x7f0401c8,
   * hideRightIcon and hideStatusBar are 0x7f0401cc and 0x7f0401cd.
   */
  public static int hideDivider=0x7f0401c7;

  public static int leftIcon=0x7f040283;

  public static int hideLeftIcon=0x7f0401c8;

  public static int title=0x7f040427;

  public static int leftTextColor=0x7f040286;

  public static int rightTextColor=0x7f04036f;

  public static int leftText=0x7f040285;

  public static int rightText=0x7f04036e;

  public static int rightIcon=0x7f04036d;

  public static int hideRightIcon=0x7f0401cc;

  public static int showRightMenu=0x7f04038d;

  public static int hideStatusBar=0x7f0401cd;

  public static int statusBarColor=0x7f0403b4;

  public static int useDefaultBackIcon=0x7f040454;

  /**
   * The private constructor keeps other classes from creating instances, so access goes through
   * the static fields.
   */
  private R$attr() {}
}
