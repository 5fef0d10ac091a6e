/*
 * Keeps the views of one system message row as public final fields. Two bound variables, the
 * message and the current tab value, sit in protected fields that the getters return. The
 * constructor passes the binding arguments to ViewDataBinding and stores each view. Both setters
 * are abstract, so a subclass decides how the message and tab reach the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.MessageBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_doctor_system_message_layout: the views
 * ItemDoctorSystemMessageLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemDoctorSystemMessageLayoutBinding extends ViewDataBinding {
    protected MessageBean mMessage;
    /**
     * Boxed and starting null, so a caller comparing it with a tab number must handle null before
     * unboxing.
     */
    protected Integer mCurrentTab;
    public final ConstraintLayout leftMarker;
    public final ConstraintLayout clMsg;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final ImageView ivImage;
    public final TextView msgFooter;
    public final FontTextView msgHeader;
    public final TextView textTitle;
    public final TextView tvConfirm;
    public final TextView textSubmit;
    public final TextView tvRefuse;
    public final View rightMarker;
    public final View viewLine2;
    /**
     * viewLine is a nested ViewLineBinding, not a View, unlike viewLine2. Its view is reached
     * through the binding's getRoot().
     */
    public final ViewLineBinding viewLine;
    public final View tabIndicator;
    /**
     * leftMarker is a ConstraintLayout while rightMarker is a plain View, so that pair cannot be
     * swapped by mistake. The five TextView arguments can be, and only their order places them.
     */
    public ItemDoctorSystemMessageLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout leftMarker, ConstraintLayout clMsg, Guideline guideEnd, Guideline guideStart, ImageView ivImage, TextView msgFooter, FontTextView msgHeader, TextView textTitle, TextView tvConfirm, TextView textSubmit, TextView tvRefuse, View rightMarker, View viewLine2, ViewLineBinding viewLine, View tabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftMarker = leftMarker;
        this.clMsg = clMsg;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.ivImage = ivImage;
        this.msgFooter = msgFooter;
        this.msgHeader = msgHeader;
        this.textTitle = textTitle;
        this.tvConfirm = tvConfirm;
        this.textSubmit = textSubmit;
        this.tvRefuse = tvRefuse;
        this.rightMarker = rightMarker;
        this.viewLine2 = viewLine2;
        this.viewLine = viewLine;
        this.tabIndicator = tabIndicator;
    }
    public MessageBean getMessage() {
        return mMessage;
    }
    public Integer getCurrentTab() {
        return mCurrentTab;
    }
    public abstract void setCurrentTab(Integer currentTab);
    public abstract void setMessage(MessageBean message);
}
