/*
 * Keeps the eight views of the health advice card, fixed at construction, and the three variables
 * bindAdapter, drawableStyle and attachment. Setting a value goes through the subclass, since
 * every setter is abstract. The getters return the protected fields as they stand, which are null
 * until first set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout view_holder_health_advice_layout: the views
 * ViewHolderHealthAdviceLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ViewHolderHealthAdviceLayoutBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can write them in its setters; mDrawableStyle holds a
     * SingleClickListener.
     */
    protected BaseBindAdapter mBindAdapter;
    protected SingleClickListener mDrawableStyle;
    protected HealthAdviceAttachment mAttachment;
    public final ConstraintLayout clickableLayout;
    public final LinearLayout skinCareListView;
    public final FontTextView textView174;
    public final FontTextView totalMoneyView;
    public final TextView remarkView;
    public final TextView actionView;
    public final View view13;
    public final View viewLine;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; no view
     * or variable here carries a null annotation, unlike the consultation card base.
     */
    public ViewHolderHealthAdviceLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clickableLayout, LinearLayout skinCareListView, FontTextView textView174, FontTextView totalMoneyView, TextView remarkView, TextView actionView, View view13, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableLayout = clickableLayout;
        this.skinCareListView = skinCareListView;
        this.textView174 = textView174;
        this.totalMoneyView = totalMoneyView;
        this.remarkView = remarkView;
        this.actionView = actionView;
        this.view13 = view13;
        this.viewLine = viewLine;
    }
    /**
     * Getters only read the fields; they neither trigger a rebind nor check for pending bindings.
     */
    public BaseBindAdapter getBindAdapter() {
        return mBindAdapter;
    }
    public SingleClickListener getDrawableStyle() {
        return mDrawableStyle;
    }
    public HealthAdviceAttachment getAttachment() {
        return mAttachment;
    }
    public abstract void setBindAdapter(BaseBindAdapter bindAdapter);
    public abstract void setDrawableStyle(SingleClickListener drawableStyle);
    public abstract void setAttachment(HealthAdviceAttachment attachment);
}
