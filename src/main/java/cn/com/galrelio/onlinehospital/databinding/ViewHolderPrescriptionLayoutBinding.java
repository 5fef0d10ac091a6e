/*
 * Keeps the eleven views of the prescription card and the three variables bindAdapter,
 * drawableStyle and attachment, the last a PrescriptionAttachment. Setters are abstract and left
 * to the subclass; the getters return the fields as they stand, which are null until first set.
 * Unlike the health advice and medicine bases, this one also takes mboundView0, typed
 * RelativeLayout, and stores it as a public field.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.attachment.PrescriptionAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout view_holder_prescription_layout: the views
 * ViewHolderPrescriptionLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ViewHolderPrescriptionLayoutBinding extends ViewDataBinding {
    /**
     * Protected so the subclass setters can write them; mDrawableStyle holds a
     * SingleClickListener.
     */
    protected BaseBindAdapter mBindAdapter;
    protected SingleClickListener mDrawableStyle;
    protected PrescriptionAttachment mAttachment;
    public final LinearLayout flList;
    public final RelativeLayout mboundView0;
    public final FontTextView textView174;
    public final TextView timeView;
    public final FontTextView diagnoseView;
    public final TextView textView177;
    public final TextView remarkView;
    public final TextView actionView;
    public final View view13;
    public final View view14;
    public final View viewLine;
    /**
     * Eleven views, stored in parameter order; _localFieldCount goes straight to ViewDataBinding
     * as the count of observed fields.
     */
    public ViewHolderPrescriptionLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flList, RelativeLayout mboundView0, FontTextView textView174, TextView timeView, FontTextView diagnoseView, TextView textView177, TextView remarkView, TextView actionView, View view13, View view14, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flList = flList;
        this.mboundView0 = mboundView0;
        this.textView174 = textView174;
        this.timeView = timeView;
        this.diagnoseView = diagnoseView;
        this.textView177 = textView177;
        this.remarkView = remarkView;
        this.actionView = actionView;
        this.view13 = view13;
        this.view14 = view14;
        this.viewLine = viewLine;
    }
    public BaseBindAdapter getBindAdapter() {
        return mBindAdapter;
    }
    public SingleClickListener getDrawableStyle() {
        return mDrawableStyle;
    }
    public PrescriptionAttachment getAttachment() {
        return mAttachment;
    }
    /**
     * One abstract setter per variable; the getters above read the fields directly and do not go
     * through them.
     */
    public abstract void setBindAdapter(BaseBindAdapter bindAdapter);
    public abstract void setDrawableStyle(SingleClickListener drawableStyle);
    public abstract void setAttachment(PrescriptionAttachment attachment);
}
