/*
 * Declares the views and variables that the health-supplement search result layout exposes, with
 * the observable wiring done by ActivitySearchHealthSupplementResultBindingImpl. The constructor
 * receives views already located by the subclass and keeps them in final fields. mHandler and
 * mViewModel start null and are filled by the subclass setters.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

public abstract class ActivitySearchHealthSupplementResultBinding extends ViewDataBinding {

    /**
     * The subclass passes the view registered under R.id.clBottom here.
     */
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.TextView etSearch;
    @NonNull
    public final android.widget.ImageView ivClearSearch;
    @NonNull
    public final android.widget.ImageView ivShoppingCart;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBar;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvConfirm;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View viewShoppingCart;

    /**
     * One handler shared by the clickable views; the subclass reads it in executeBindings, and it
     * is null until setHandler runs.
     */
    public SingleClickListener mHandler;
    /**
     * This supplies the result count, hint, keyword, title and paged search state; while it is
     * null the subclass binds zero, null or not-loading defaults.
     */
    public cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
     * subclass passes 5.
     */
    public ActivitySearchHealthSupplementResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lihang.ShadowLayout shadowLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        android.widget.TextView etSearch, android.widget.ImageView ivClearSearch, android.widget.ImageView ivShoppingCart,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
        cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBar,
        cn.com.galrelio.onlinehospital.widget.FontTextView tvConfirm, android.widget.TextView countText,
        android.view.View viewShoppingCart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.constraintLayout = constraintLayout;
        this.etSearch = etSearch;
        this.ivClearSearch = ivClearSearch;
        this.ivShoppingCart = ivShoppingCart;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.countText = countText;
        this.viewShoppingCart = viewShoppingCart;
    }

    /**
     * Returns whatever was last set, possibly null.
     */
    @Nullable
    public cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the handler and marks the click bindings dirty so the next rebind
     * reattaches them.
     */
    public abstract void setHandler(@Nullable SingleClickListener Handler);
}
