/*
 * Declares the views and bindable variables of the health-supplement item list screen and leaves
 * all binding logic to a subclass that passes in each view from the inflated layout. mPresenter
 * and mViewModel are assigned through that subclass, which also marks them dirty and schedules a
 * rebind. This class stores the views and hands the view model back to callers.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

public abstract class ActivityHealthSupplementItemsBinding extends ViewDataBinding {
    /**
     * Click handler that the subclass attaches to several views; it stays null until setPresenter
     * runs.
     */
    @Bindable
    public SingleClickListener mPresenter;
    /**
     * Source of the screen's observable values; the subclass assigns it and registers observers on
     * its members.
     */
    @Bindable
    public HealthSupplementItemsViewModel mViewModel;
    @NonNull
    public final ShadowLayout clBottom;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ConstraintLayout clEditText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final TextView editText;
    @NonNull
    public final ImageView ivCartIcon;
    @NonNull
    public final TitleBarLayout mTitleBar;
    @NonNull
    public final RadioButton rbBrand;
    @NonNull
    public final RadioButton rbCategory;
    @NonNull
    public final RadioButton rbComposition;
    @NonNull
    public final RadioButton rbEfficacy;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final FontTextView tvConfirm;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewShoppingCart;

    /**
     * Stores each passed view in its final field; localFieldCount tells ViewDataBinding how many
     * observable slots to reserve, and the subclass passes 3.
     */
    public ActivityHealthSupplementItemsBinding(Object bindingComponent, View root, int localFieldCount,
            ShadowLayout clBottom, ConstraintLayout clContent, ConstraintLayout clEditText,
            ConstraintLayout topLayout, TextView editText, ImageView ivCartIcon, TitleBarLayout mTitleBar,
            RadioButton rbBrand, RadioButton rbCategory, RadioButton rbComposition, RadioButton rbEfficacy,
            RadioGroup rgType, RecyclerView rvFirst, RecyclerView rvSecond, FontTextView tvConfirm,
            TextView tvCount, View viewLine, View viewShoppingCart) {
        super(bindingComponent, root, localFieldCount);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clEditText = clEditText;
        this.topLayout = topLayout;
        this.editText = editText;
        this.ivCartIcon = ivCartIcon;
        this.mTitleBar = mTitleBar;
        this.rbBrand = rbBrand;
        this.rbCategory = rbCategory;
        this.rbComposition = rbComposition;
        this.rbEfficacy = rbEfficacy;
        this.rgType = rgType;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvConfirm = tvConfirm;
        this.tvCount = tvCount;
        this.viewLine = viewLine;
        this.viewShoppingCart = viewShoppingCart;
    }

    /**
     * Returns whatever the subclass last stored, null until a view model is set through
     * setViewModel or setVariable.
     */
    @Nullable
    public HealthSupplementItemsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass must store the listener, mark it dirty and schedule a rebind so that the click
     * targets pick it up.
     */
    public abstract void setPresenter(@Nullable SingleClickListener Presenter);
}
