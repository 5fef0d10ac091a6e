/*
 * Maps style resource names to the int identifiers that theme and style lookups take, such as
 * Activity.setTheme(int); every field is a non-final public static int.
 */
package cn.com.galrelio.onlinehospital;

public final class R$style {
    /**
     * Values rise with name order by character code, so the capitalised Splash,
     * Theme_UmaiDoctorClient and TransparentAppBarLayoutActivity get lower values than
     * dialog_bottom_style (2131886808) and the other lowercase names.
     */
    public static int Splash = 2131886390;
    public static int Theme_UmaiDoctorClient = 2131886568;
    public static int TransparentAppBarLayoutActivity = 2131886620;
    public static int dialog_bottom_style = 2131886808;
    public static int homeRadioButton = 2131886817;
    public static int radioButton = 2131886824;
    public static int tabBoldTextAppearance = 2131886828;
    public static int tabCustomAppearance = 2131886829;
    public static int tabLayoutCustomStyle = 2131886830;
    public static int tabNormalTextAppearance = 2131886831;
    public static int tabTextAppearanceInLogin = 2131886832;
    public static int tab_2575ec = 2131886833;
    public static int tab_333333 = 2131886834;
    public static int tab_common = 2131886835;
    public static int tab_home = 2131886836;
    public static int textConsultDetailActionStyle = 2131886837;
    public static int textDialogSelectStyle = 2131886838;
    public static int textHomeActionStyle = 2131886839;
    public static int textMedium = 2131886840;
    public static int text_actionbar_content_style = 2131886841;
    public static int text_actionbar_title_style = 2131886842;
    public static int verifyCodeView_text_style = 2131886843;

    private R$style() {
    }
}
