package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Holds the result screen's views. The constructor's parameter order must match the slot casts
 * made by the subclass.
 */
public abstract class ActivitySearchHealthSupplementResultBinding extends ViewDataBinding {

    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView cartIcon;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBar;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView totalText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View divider;

    /**
     * The setters write these fields and also schedule a rebind. Assigning a field directly
     * changes nothing on screen.
     */
    public SingleClickListener mHandler;
    public cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel mViewModel;

    public ActivitySearchHealthSupplementResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lihang.ShadowLayout shadowLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        android.widget.TextView titleText, android.widget.ImageView cartIcon, android.widget.ImageView backIcon,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBar,
        cn.com.galrelio.onlinehospital.widget.FontTextView totalText, android.widget.TextView countText,
        android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.cartIcon = cartIcon;
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        this.totalText = totalText;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only the handler setter is declared at this level. The view model is set through the
     * subclass or setVariable.
     */
    public abstract void setHandler(@Nullable SingleClickListener Handler);
}
