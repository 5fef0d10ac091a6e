/*
 * Declares the view references and bound variables for the recommended health-supplements list
 * card, which the Impl class in this package fills and binds. The constructor only stores the
 * views; the variable fields stay null until set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;

public abstract class LayoutConsultationMessageRecommendHealthSupplementsBinding extends ViewDataBinding {
    /**
     * These hold the last values set through the Impl's setters; executeBindings reads them there,
     * and a null mIcon is unboxed to 0.
     */
    public SingleClickListener mHandler;
    public CommonBindAdapter mAdapter;
    public Integer mIcon;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final ShadowLayout moreLayout;
    public final FontTextView moreTextView;
    public final FontTextView titleView;

    /**
     * The views arrive already cast from the bindings array by the subclass constructor.
     */
    public LayoutConsultationMessageRecommendHealthSupplementsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout rootLayout, ImageView iconView, RecyclerView recyclerView, ShadowLayout moreLayout, FontTextView moreTextView, FontTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.moreLayout = moreLayout;
        this.moreTextView = moreTextView;
        this.titleView = titleView;
    }
}
