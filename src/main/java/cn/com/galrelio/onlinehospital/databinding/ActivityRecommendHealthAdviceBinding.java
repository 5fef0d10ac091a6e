/*
 * Declares the view and variable fields of the recommended health advice screen binding and leaves
 * the setters to a concrete subclass. The subclass constructor casts entries of its bindings array
 * and hands them, with its count of observer slots, to the constructor here, which only stores
 * them. The variable fields mViewModel, mHandler and mAdapter start null and are written by the
 * subclass setters, which then request a rebind that reads them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Rebind scheduling and observer slots come from ViewDataBinding; this class only holds view
 * references and variable values for subclasses to use.
 */
public abstract class ActivityRecommendHealthAdviceBinding extends ViewDataBinding {

    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopBar;
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmptyState;
    /**
     * In the subclass, rvHealthAdvice and rvCart get a null item animator on a full invalidate,
     * and rvRecommend receives the adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHealthAdvice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecommend;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCart;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvTitle;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvSubtitle;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvAction;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvPrice;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.view.View viewDivider;
    // variables
    @Nullable
    public cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceItemsViewModel mViewModel;
    /**
     * Holds the click listener assigned by setClickHandler; the subclass reads it once per binding
     * pass and attaches it to several views.
     */
    @Nullable
    public SingleClickListener mHandler;
    /**
     * Holds the adapter assigned by setAdapter; the subclass gives this same instance to more than
     * one list.
     */
    @Nullable
    public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapter;

    public ActivityRecommendHealthAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout shadowLayout
        , androidx.constraintlayout.widget.ConstraintLayout clBottom
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clTopBar
        , android.widget.ImageView ivCover
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout clEmptyState
        , androidx.recyclerview.widget.RecyclerView rvHealthAdvice
        , androidx.recyclerview.widget.RecyclerView rvRecommend
        , androidx.recyclerview.widget.RecyclerView rvCart
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvTitle
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvSubtitle
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvAction
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvPrice
        , android.widget.TextView tvCount
        , android.view.View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.clBottom = clBottom;
        this.clContent = clContent;
        this.clTopBar = clTopBar;
        this.ivCover = ivCover;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleBarLayout = titleBarLayout;
        this.clEmptyState = clEmptyState;
        this.rvHealthAdvice = rvHealthAdvice;
        this.rvRecommend = rvRecommend;
        this.rvCart = rvCart;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.viewDivider = viewDivider;
    }

    /**
     * Left abstract so the subclass chooses which dirty bit a new handler sets and which views are
     * refreshed with it.
     */
    public abstract void setClickHandler(@Nullable SingleClickListener Handler);
    /**
     * The annotation allows null; the subclass stores it as is and passes it on to its lists in
     * the next pass.
     */
    public abstract void setAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter);

}
