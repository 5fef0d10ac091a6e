/*
 * Builds a title bar by inflating a head layout into this frame and styling its status-bar strip,
 * head bar, back icon, left and right text, right icon, centered title and divider from XML
 * attributes. The constructor reads its attributes first, pushes each value through the same
 * setters callers use later, then recycles the TypedArray. The public fields hold the last value
 * given to each setter, and the getters return them. Clicks on the back icon and on the right
 * views go through throttled RxJava streams, so repeated taps within one second fire once.
 */
package cn.com.galrelio.onlinehospital.widget;

import io.reactivex.rxjava3.core.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickObservable;
import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.R;

import java.util.concurrent.TimeUnit;

public class TitleBarLayout extends FrameLayout {

    /**
     * The view fields are final and resolved once from the inflated layout; a field is null only
     * if the layout lacks that id, which is why the text setters check for null.
     */
    public final ImageView backIcon;
    public final TextView leftTextView;
    public final ImageView rightIconView;
    public final FontTextView titleText;
    public final TextView rightTextView;
    public String title;
    public int leftIcon, rightIcon;
    public String leftText, rightText;
    public final View dividerView;
    public final View statusBarView;
    public final View headBarView;

    public View rootView;
    public View headParentView;

    public TitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the inflater adds the layout's children to this frame and returns
        // this frame, so rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_head, this, true);
        headParentView=rootView.findViewById(R.id.headParent);

        statusBarView = rootView.findViewById(R.id.statusBar);
        headBarView = rootView.findViewById(R.id.headBar);
        titleText = rootView.findViewById(R.id.mTitleName);
        backIcon = rootView.findViewById(R.id.mTitleBack);
        leftTextView = rootView.findViewById(R.id.mTitleLeftText);
        rightIconView = rootView.findViewById(R.id.mTitleRightIcon);
        rightTextView = rootView.findViewById(R.id.mTitleRightText);
        dividerView = rootView.findViewById(R.id.divider);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        leftText = typedArray.getString(R.styleable.TitleBarLayout_leftText);
        rightText = typedArray.getString(R.styleable.TitleBarLayout_rightText);
        boolean hideDivider = typedArray.getBoolean(R.styleable.TitleBarLayout_hideDivider, false);
        boolean hideLeftIcon = typedArray.getBoolean(R.styleable.TitleBarLayout_hideLeftIcon, false);
        boolean hideStatusBar = typedArray.getBoolean(R.styleable.TitleBarLayout_hideStatusBar, false);
        // Color attributes fall back to app color resources; the status bar and head bar default
        // to transparent, so they show whatever lies behind them unless set.
        int leftTextColor = typedArray.getColor(R.styleable.TitleBarLayout_leftTextColor, getResources().getColor(R.color.color_title_action_text));
        int rightTextColor = typedArray.getColor(R.styleable.TitleBarLayout_rightTextColor, getResources().getColor(R.color.color_title_action_text));
        int titleColor = typedArray.getColor(R.styleable.TitleBarLayout_titleColor, getResources().getColor(R.color.color_title_text));
        int dividerColor = typedArray.getColor(R.styleable.TitleBarLayout_dividerColor, getResources().getColor(R.color.color_title_line));
        int toolbarColor = typedArray.getColor(R.styleable.TitleBarLayout_toolbarColor, getResources().getColor(R.color.color_title_background));
        int statusBarColor = typedArray.getColor(R.styleable.TitleBarLayout_statusBarColor, getResources().getColor(com.netease.nim.uikit.R.color.transparent));
        int headBarColor = typedArray.getColor(R.styleable.TitleBarLayout_headBarColor, getResources().getColor(com.netease.nim.uikit.R.color.transparent));
        int font = typedArray.getInt(R.styleable.TitleBarLayout_fontType, 1);
        title = typedArray.getString(R.styleable.TitleBarLayout_title);
        // Unlike the other hide flags this one defaults to true, so the right icon stays invisible
        // unless the XML sets hideRightIcon to false, even when rightIcon is given.
        boolean hideRightIcon = typedArray.getBoolean(R.styleable.TitleBarLayout_hideRightIcon, true);

        // A rightIcon of 0 means no drawable, and setRightIcon then leaves the image view empty,
        // while a missing leftIcon falls back to the black back arrow.
        rightIcon = typedArray.getResourceId(R.styleable.TitleBarLayout_rightIcon, 0);
        leftIcon = typedArray.getResourceId(R.styleable.TitleBarLayout_leftIcon, R.mipmap.ic_black_back);
        setToolBarColor(toolbarColor);
        setLeftIcon(leftIcon);
        setRightIcon(rightIcon);
        setMinimumHeight(getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_size_45));
        leftTextView.setTextColor(leftTextColor);
        titleText.setTextColor(titleColor);
        rightTextView.setTextColor(rightTextColor);
        setLeftText(leftText);
        setRightText(rightText);
        setTitle(title);
        // This runs before applyStatusBarHeight below, so the strip is already colored and visible
        // when its height is replaced.
        setStatusBarStyle(hideStatusBar, statusBarColor);
        setHeadBar(headBarColor);
        setDividerStyle(hideDivider, dividerColor);
        setTitleFontType(font);
        // Selecting the title lets a marquee ellipsize on it scroll, since a TextView only
        // animates a marquee while selected or focused.
        titleText.setSelected(true);
        // All attribute reads happen above this line; the TypedArray must not be used after
        // recycle.
        typedArray.recycle();
        // The cast requires the view to be inflated with an Activity context; throttleFirst passes
        // the first click and drops others for one second, so a double tap calls onBackPressed
        // once.
        Observable.create(new ClickObservable(backIcon)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });
        // INVISIBLE rather than GONE keeps the icon's space, so the surrounding views keep their
        // positions when it is hidden.
        backIcon.setVisibility(hideLeftIcon ? INVISIBLE : VISIBLE);
        rightIconView.setVisibility(hideRightIcon ? INVISIBLE : VISIBLE);

        if (!hideStatusBar) {
            applyStatusBarHeight();
        }
    }

    private void setHeadBar(int headBarColor) {
        headBarView.setBackgroundColor(headBarColor);
    }

    private void setLeftDrawable(@DrawableRes int iconRes) {
        // Resource id 0 is the no-icon value; the current drawable is then left as it was rather
        // than cleared.
        if (iconRes != 0) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), iconRes);

            backIcon.setImageDrawable(drawable);
        }
    }

    private void setRightDrawable(@DrawableRes int iconRes) {
        if (iconRes != 0) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), iconRes);

            rightIconView.setImageDrawable(drawable);
        }
    }

    private void setToolBarColor(int toolbarColor) {
        headParentView.setBackgroundColor(toolbarColor);
    }

    /**
     * Reads the platform's status_bar_height dimen by name; getIdentifier returns 0 when it is
     * absent, and the strip then keeps the height from the layout.
     */
    public void applyStatusBarHeight() {
        try {
            int resourceId = this.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                int height = this.getContext().getResources().getDimensionPixelSize(resourceId);
                // Width -1 is MATCH_PARENT; these fresh ConstraintLayout params replace the old
                // ones, so constraints or margins set on the strip in the layout are dropped.
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(-1, height);
                statusBarView.setLayoutParams(lp);
            }
        } catch (Resources.NotFoundException ignored) {
            // keep the layout's default status bar height
        }

    }

    public void setDividerStyle(boolean hideDivider, int color) {
        if (hideDivider) {
            dividerView.setVisibility(GONE);
        } else {
            dividerView.setBackgroundColor(color);
            dividerView.setVisibility(VISIBLE);
        }

    }

    /**
     * GONE removes the strip's height entirely; the constructor only applies the system height
     * when the strip is shown.
     */
    public void setStatusBarStyle(boolean hideStatusBar, int color) {
        if (hideStatusBar) {
            statusBarView.setVisibility(GONE);
        } else {
            statusBarView.setBackgroundColor(color);
            statusBarView.setVisibility(VISIBLE);
        }
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the id even when it is 0, so getLeftIcon can report 0 while the previous drawable is
     * still shown.
     */
    public void setLeftIcon(int iconRes) {
        this.leftIcon = iconRes;
        setLeftDrawable(iconRes);
    }

    public void setLeftText(String text) {
        this.leftText = text;
        if (leftTextView == null) return;
        leftTextView.setText(text);
    }

    public void setRightIcon(@DrawableRes int iconRes) {
        this.rightIcon = iconRes;
        setRightDrawable(iconRes);
    }

    /**
     * Any call, even with null text, makes the right text view visible.
     */
    public void setRightText(String text) {
        this.rightText = text;
        if (rightTextView == null) return;
        rightTextView.setText(text);
        rightTextView.setVisibility(VISIBLE);
    }

    /**
     * The same listener is attached to both the right text and the right icon, each with its own
     * one-second throttle, so taps on the two views are throttled separately.
     */
    public void setRightViewOnClick(SingleClickListener listener) {
        if (rightTextView != null)
            Observable.create(new ClickObservable(rightTextView)).throttleFirst(1, TimeUnit.SECONDS).subscribe(listener);
        if (rightIconView != null)
            Observable.create(new ClickObservable(rightIconView)).throttleFirst(1, TimeUnit.SECONDS).subscribe(listener);
    }

    /**
     * Also forces the strip visible, overriding a hideStatusBar attribute, but does not apply the
     * system height that the constructor skipped.
     */
    public void setStatusBarColor(int color) {
        statusBarView.setBackgroundColor(color);
        statusBarView.setVisibility(VISIBLE);
    }

    public void setTitle(String text) {
        this.title = text;
        if (titleText == null) return;
        titleText.setText(text);
    }

    public void setTitleEllipsize(final TextUtils.TruncateAt ellipsize) {
        if (titleText != null) {
            titleText.setEllipsize(ellipsize);
        }
    }

    /**
     * The font type goes to FontTextView unchanged; the constructor's default is 1.
     */
    public void setTitleFontType(int fontType) {
        if (titleText != null) {
            titleText.setFontType(fontType);
        }
    }
}
