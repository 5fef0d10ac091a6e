/*
 * Declares the view references and variables for the health-supplement guide search screen.
 * setHandler is left abstract, so a concrete binding decides how the handler reaches the views.
 * The five views arrive already located through the constructor and are stored in final fields.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class ActivitySearchHealthSupplementGuideBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field, which is null until a view model is assigned.
     */
    public SearchHealthSupplementGuideViewModel mViewModel;

    public SingleClickListener mHandler;
    public final EditText etSearch;
    public final ImageView ivClear;
    public final ConstraintLayout mClBottom;
    public final TitleBarLayout titleBar;
    public final AppCompatTextView tvSearch;

    /**
     * Stores the views passed in by the caller, and hands _localFieldCount straight to
     * ViewDataBinding.
     */
    public ActivitySearchHealthSupplementGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivClear, ConstraintLayout mClBottom, TitleBarLayout titleBar, AppCompatTextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.mClBottom = mClBottom;
        this.titleBar = titleBar;
        this.tvSearch = tvSearch;
    }

    /**
     * Abstract, so each concrete binding supplies how a new handler is stored and applied to the
     * views.
     */
    public abstract void setHandler(@Nullable SingleClickListener Handler);

    @Nullable
    public SearchHealthSupplementGuideViewModel getViewModel() {
        return mViewModel;
    }

}
