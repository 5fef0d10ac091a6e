/*
 * Pairs each custom view's array of attribute identifiers with index constants that name positions
 * in it. An array like these is what Context.obtainStyledAttributes takes, and the returned
 * TypedArray is read at these indices. An index stays correct only while its array keeps the same
 * order, since index N reads the attribute whose identifier sits at position N.
 */
package cn.com.galrelio.onlinehospital;

public final class R$styleable {
    /**
     * Thirteen attribute identifiers in ascending order; for example DrawableTextView_leftDrawable
     * = 4 selects 2130969216, and DrawableTextView_fontType = 3 selects 2130969013.
     */
    public static int[] DrawableTextView = {2130968695, 2130968696, 2130968697, 2130969013, 2130969216, 2130969217, 2130969218, 2130969450, 2130969451, 2130969452, 2130969659, 2130969660, 2130969661};
    public static int DrawableTextView_bottomDrawable = 0;
    public static int DrawableTextView_bottomDrawableHeight = 1;
    public static int DrawableTextView_bottomDrawableWidth = 2;
    public static int DrawableTextView_fontType = 3;
    public static int DrawableTextView_leftDrawable = 4;
    public static int DrawableTextView_leftDrawableHeight = 5;
    public static int DrawableTextView_leftDrawableWidth = 6;
    public static int DrawableTextView_rightDrawable = 7;
    public static int DrawableTextView_rightDrawableHeight = 8;
    public static int DrawableTextView_rightDrawableWidth = 9;
    public static int DrawableTextView_topDrawable = 10;
    public static int DrawableTextView_topDrawableHeight = 11;
    public static int DrawableTextView_topDrawableWidth = 12;
    /**
     * FontTextView holds only the fontType attribute, 2130969013, the same identifier found at
     * index 3 of DrawableTextView and index 1 of TitleBarLayout, so one XML attribute serves all
     * three views.
     */
    public static int[] FontTextView = {2130969013};
    public static int FontTextView_fontType = 0;
    public static int[] TitleBarLayout = {2130968900, 2130969013, 2130969024, 2130969031, 2130969032, 2130969036, 2130969037, 2130969219, 2130969221, 2130969222, 2130969453, 2130969454, 2130969455, 2130969524, 2130969639, 2130969640, 2130969651};
    public static int TitleBarLayout_dividerColor = 0;
    public static int TitleBarLayout_fontType = 1;
    public static int TitleBarLayout_headBarColor = 2;
    public static int TitleBarLayout_hideDivider = 3;
    public static int TitleBarLayout_hideLeftIcon = 4;
    public static int TitleBarLayout_hideRightIcon = 5;
    public static int TitleBarLayout_hideStatusBar = 6;
    public static int TitleBarLayout_leftIcon = 7;
    public static int TitleBarLayout_leftText = 8;
    public static int TitleBarLayout_leftTextColor = 9;
    public static int TitleBarLayout_rightIcon = 10;
    public static int TitleBarLayout_rightText = 11;
    public static int TitleBarLayout_rightTextColor = 12;
    public static int TitleBarLayout_statusBarColor = 13;
    public static int TitleBarLayout_title = 14;
    public static int TitleBarLayout_titleColor = 15;
    public static int TitleBarLayout_toolbarColor = 16;
    /**
     * ToolbarLayout reuses identifiers from TitleBarLayout at other positions: hideLeftIcon is
     * 2130969032 at index 0 here but at index 4 there, so an index constant from one layout must
     * not be used with the other's array.
     */
    public static int[] ToolbarLayout = {2130969032, 2130969219, 2130969221, 2130969453, 2130969454, 2130969485, 2130969604, 2130969639, 2130969684};
    public static int ToolbarLayout_hideLeftIcon = 0;
    public static int ToolbarLayout_leftIcon = 1;
    public static int ToolbarLayout_leftText = 2;
    public static int ToolbarLayout_rightIcon = 3;
    public static int ToolbarLayout_rightText = 4;
    public static int ToolbarLayout_showRightMenu = 5;
    public static int ToolbarLayout_textColor = 6;
    public static int ToolbarLayout_title = 7;
    public static int ToolbarLayout_useDefaultBackIcon = 8;

    private R$styleable() {
    }
}
