/*
 * Builds a simpler toolbar whose back button, title and right menu are all TextViews, with the
 * icons drawn as left compound drawables beside the text. Attributes are read into public fields
 * and then applied through the setters. The drawable helpers consult the showRightMenu,
 * hideLeftIcon and useDefaultBackIcon fields, so those must be set before the icon setters run.
 * Tapping the back view calls onBackPressed on the hosting Activity, at most once per second.
 */
package cn.com.galrelio.onlinehospital.widget;

import io.reactivex.rxjava3.core.Observable;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.binding.ClickObservable;
import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.R;

import java.util.concurrent.TimeUnit;

public class ToolbarLayout extends FrameLayout {

    public final TextView leftBackView;
    public final TextView rightMenuView;
    public final TextView titleView;

    public String title;
    public int leftIcon, rightIcon;
    public String leftText, rightText;
    public View rootView;
    public boolean showRightMenu,hideLeftIcon;
    public boolean useDefaultBackIcon;

    public ToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context).inflate(R.layout.tooblar_layout, this, true);
        rightMenuView =  rootView.findViewById(R.id.tvRightMenu);
        leftBackView = rootView.findViewById(R.id.tvLeftBack);
        titleView =  rootView.findViewById(R.id.tvTitle);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ToolbarLayout);
        leftText = typedArray.getString(R.styleable.ToolbarLayout_leftText);
        rightText = typedArray.getString(R.styleable.ToolbarLayout_rightText);
        hideLeftIcon = typedArray.getBoolean(R.styleable.ToolbarLayout_hideLeftIcon, false);
        int textColor = typedArray.getColor(R.styleable.ToolbarLayout_textColor, getResources().getColor(R.color.color_666666));
        title = typedArray.getString(R.styleable.ToolbarLayout_title);
        showRightMenu = typedArray.getBoolean(R.styleable.ToolbarLayout_showRightMenu, true);
        rightIcon = typedArray.getResourceId(R.styleable.ToolbarLayout_rightIcon, 0);
        leftIcon = typedArray.getResourceId(R.styleable.ToolbarLayout_leftIcon, R.mipmap.ic_black_back);
        // Read before setLeftIcon below, because setLeftIcon consults it to replace an icon id of
        // 0 with the black back arrow.
        useDefaultBackIcon = typedArray.getBoolean(R.styleable.ToolbarLayout_useDefaultBackIcon, true);
        setLeftIcon(leftIcon);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dimen_44dp));
        titleView.setTextColor(textColor);
        leftBackView.setTextColor(textColor);
        rightMenuView.setTextColor(textColor);
        setLeftText(leftText);
        // Order matters: setRightText clears the right compound drawable, so setRightIcon must
        // follow it or the icon would be wiped; with text set and rightIcon 0, setRightIcon then
        // makes the menu INVISIBLE, so the text stays hidden until setShowRightMenu(true).
        setRightText(rightText);
        setRightIcon(rightIcon);
        setTitle(title);

        titleView.setSelected(true);
        typedArray.recycle();
        // The cast requires an Activity context; throttleFirst lets one click through per second.
        Observable.create(new ClickObservable(leftBackView)).throttleFirst(1, TimeUnit.SECONDS).subscribe(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });
    }

    private void setLeftDrawable(int iconRes) {
        // hideLeftIcon takes precedence over any icon id, clearing the drawable while keeping the
        // text.
        if (hideLeftIcon) {
            leftBackView.setCompoundDrawables(null, null, null, null);
            return;
        }
        if (iconRes != 0) {
            Drawable drawable = AppCompatResources.getDrawable(getContext(), iconRes);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set
            // first; without them the drawable has zero size and shows nothing.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            leftBackView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    private void setRightDrawable(int iconRes) {
        if (showRightMenu) {
            if (iconRes != 0) {
                Drawable drawable = AppCompatResources.getDrawable(getContext(), iconRes);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rightMenuView.setCompoundDrawables(drawable, null, null, null);
                rightMenuView.setVisibility(VISIBLE);
            } else if (iconRes == 0) {
                rightMenuView.setCompoundDrawables(null, null, null, null);
                Drawable drawable = AppCompatResources.getDrawable(getContext(), R.mipmap.ic_black_back);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rightMenuView.setCompoundDrawables(drawable, null, null, null);
                rightMenuView.setVisibility(INVISIBLE);
            }
        } else {
            // When the menu is off, only visibility changes and the existing drawable stays.
            rightMenuView.setVisibility(INVISIBLE);
        }
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public String getLeftText() {
        return leftText;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getRightText() {
        return rightText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Example: with useDefaultBackIcon true, setLeftIcon(0) stores and shows the black back arrow;
     * with it false, 0 is stored and the old drawable stays.
     */
    public void setLeftIcon(int iconRes) {
        if (useDefaultBackIcon && iconRes == 0)
            iconRes = R.mipmap.ic_black_back;
        this.leftIcon = iconRes;
        setLeftDrawable(iconRes);
    }

    public void setLeftText(String text) {
        this.leftText = text;
        if (leftBackView == null) return;
        leftBackView.setText(text);
    }

    public void setRightIcon(@DrawableRes int iconRes) {
        this.rightIcon = iconRes;
        setRightDrawable(iconRes);
    }

    /**
     * Clears any right icon first, so setRightIcon must be called after this to show text and icon
     * together; visibility is not changed here.
     */
    public void setRightText(String text) {
        this.rightText = text;
        if (rightMenuView == null) return;
        rightMenuView.setCompoundDrawables(null,null,null,null);
        rightMenuView.setText(text);
    }

    /**
     * Clicks on the right menu reach the listener at most once per second.
     */
    public void setRightViewOnClick(SingleClickListener listener) {
        if (rightMenuView == null) return;
        Observable.create(new ClickObservable(rightMenuView)).throttleFirst(1, TimeUnit.SECONDS).subscribe(listener);
    }

    /**
     * Only toggles visibility; it does not reapply the right drawable.
     */
    public void setShowRightMenu(boolean showRightMenu) {
        this.showRightMenu = showRightMenu;
        if (rightMenuView == null) return;
        rightMenuView.setVisibility(showRightMenu? VISIBLE:INVISIBLE);
    }

    public void setTitle(String text) {
        this.title = text;
        if (titleView == null) return;
        titleView.setText(text);
    }
}
