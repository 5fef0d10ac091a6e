/*
 * Declares the views and three bound variables of the useful-expression panel: a top adapter, a
 * bottom adapter and a click handler. The Impl subclass implements the abstract setters, and the
 * constructor only stores the views passed from its bindings array.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;

import app.binding.SingleClickListener;

public abstract class LayoutConsultationMessageUsefulExpressionBinding extends ViewDataBinding {
    public CommonBindAdapter mBottomAdapter;
    public SingleClickListener mHandler;
    public CommonBindAdapter mTopAdapter;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView topRecyclerView;
    public final ConstraintLayout clUsefulExpression;
    public final RecyclerView bottomRecyclerView;
    public final Group usefulGroup;

    /**
     * The usefulLayout argument is stored in the clUsefulExpression field. mBottomAdapter,
     * mHandler and mTopAdapter stay null until their setters run.
     */
    public LayoutConsultationMessageUsefulExpressionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout usefulLayout, ConstraintLayout rootLayout, RecyclerView topRecyclerView, RecyclerView bottomRecyclerView, Group usefulGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.clUsefulExpression = usefulLayout;
        this.rootLayout = rootLayout;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.usefulGroup = usefulGroup;
    }
    /**
     * Each implementation stores the value, marks its own dirty bit and requests a rebind.
     */
    public abstract void setBottomAdapter(CommonBindAdapter BottomAdapter);
    public abstract void setHandler(SingleClickListener Handler);
    public abstract void setTopAdapter(CommonBindAdapter TopAdapter);
}
