/*
 * Declares the fields of the health advice detail screen binding: eight view references, a
 * RecommendHealthAdviceDetailViewModel and a SingleClickListener. The constructor stores the views
 * handed in by a concrete subclass once the base ViewDataBinding is set up. setClickHandler is
 * left abstract, so that subclass decides how a new handler is stored and when the views pick it
 * up.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Only setClickHandler is declared as an abstract setter; the view model field is public and has
 * no setter declared here.
 */
public abstract class ActivityRecommendHealthAdviceDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvContainText;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvPutAdvice;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvRecommendReasonText;
    @NonNull
    public final android.widget.TextView tvSumText;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView tvFifth;
    // variables
    @Nullable
    public cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceDetailViewModel mViewModel;
    /**
     * Starts null until a subclass's setClickHandler assigns it.
     */
    @Nullable
    public SingleClickListener mHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its observer table, and each view
     * is stored exactly as passed, with no null check.
     */
    public ActivityRecommendHealthAdviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , cn.com.galrelio.onlinehospital.widget.TitleBarLayout titleBarLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvContainText
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvPutAdvice
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvRecommendReasonText
        , android.widget.TextView tvSumText
        , cn.com.galrelio.onlinehospital.widget.FontTextView tvFifth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.titleBarLayout = titleBarLayout;
        this.rvList = rvList;
        this.tvContainText = tvContainText;
        this.tvPutAdvice = tvPutAdvice;
        this.tvRecommendReasonText = tvRecommendReasonText;
        this.tvSumText = tvSumText;
        this.tvFifth = tvFifth;
    }

    /**
     * The annotation allows a null handler; what a null does to the views depends on the subclass.
     */
    public abstract void setClickHandler(@Nullable SingleClickListener Handler);

}
