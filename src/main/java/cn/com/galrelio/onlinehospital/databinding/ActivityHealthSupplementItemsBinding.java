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

/**
 * Holds the views of the supplement item list screen and two bindable variables. The final view
 * fields are filled once, through the constructor.
 */
public abstract class ActivityHealthSupplementItemsBinding extends ViewDataBinding {
    @Bindable
    public SingleClickListener mPresenter;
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
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivCartIcon;
    @NonNull
    public final TitleBarLayout mTitleBar;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioButton rbThird;
    @NonNull
    public final RadioButton rbFourth;
    @NonNull
    public final RadioGroup rgType;
    @NonNull
    public final RecyclerView rvFirst;
    @NonNull
    public final RecyclerView rvSecond;
    @NonNull
    public final FontTextView tvPrice;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final View viewLine;

    /**
     * Parameters are positional. The subclass passes views from its bindings array in exactly this
     * order, so a change here needs the same change there.
     */
    public ActivityHealthSupplementItemsBinding(Object bindingComponent, View root, int localFieldCount,
            ShadowLayout clBottom, ConstraintLayout clContent, ConstraintLayout clEditText,
            ConstraintLayout topLayout, TextView tvTitle, ImageView ivCartIcon, TitleBarLayout mTitleBar,
            RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioButton rbFourth,
            RadioGroup rgType, RecyclerView rvFirst, RecyclerView rvSecond, FontTextView tvPrice,
            TextView tvCount, View dividerLine, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clEditText = clEditText;
        this.topLayout = topLayout;
        this.tvTitle = tvTitle;
        this.ivCartIcon = ivCartIcon;
        this.mTitleBar = mTitleBar;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rbFourth = rbFourth;
        this.rgType = rgType;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.dividerLine = dividerLine;
        this.viewLine = viewLine;
    }

    /**
     * Stays null until a view model is set.
     */
    @Nullable
    public HealthSupplementItemsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the binding class can mark its click bindings dirty when the listener changes.
     */
    public abstract void setPresenter(@Nullable SingleClickListener Presenter);
}
