/*
 * Holds typed references to the views of a consultation member-info block and binds a
 * TeamConsultationMessageViewModel to it. The block has separate assistant, consulting and waiting
 * root layouts. The constructor passes setup data to ViewDataBinding and fixes each view once.
 * getViewModel only reads the protected field, and storing it and rebinding is left to the
 * abstract setter of a concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;

import com.lihang.ShadowLayout;

/**
 * Data-binding base for layout layout_consultation_message_member_info: the views
 * LayoutConsultationMessageMemberInfoBindingImpl hands in from its bindings array, and the
 * variables it binds.
 */
public abstract class LayoutConsultationMessageMemberInfoBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass or same-package code assigns it, so getViewModel returns null
     * before the first bind.
     */
    protected TeamConsultationMessageViewModel viewModel;
    public final ConstraintLayout assistantRoot;
    public final ConstraintLayout consultingRoot;
    public final ConstraintLayout waitingRoot;
    public final ImageView assistantAvatar;
    public final ImageView doctorAvatar;
    public final ShadowLayout shadowLayout;
    public final TextView firstTag;
    public final TextView secondTag;
    public final TextView statusText;
    public final View statusBackground;
    /**
     * Views arrive by position; assistantRoot, consultingRoot and waitingRoot share one type, so
     * swapping them still compiles but points each name at the wrong section.
     */
    public LayoutConsultationMessageMemberInfoBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout assistantRoot, ConstraintLayout consultingRoot, ConstraintLayout waitingRoot, ImageView assistantAvatar, ImageView doctorAvatar, ShadowLayout shadowLayout, TextView firstTag, TextView secondTag, TextView statusText, View statusBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantRoot = assistantRoot;
        this.consultingRoot = consultingRoot;
        this.waitingRoot = waitingRoot;
        this.assistantAvatar = assistantAvatar;
        this.doctorAvatar = doctorAvatar;
        this.shadowLayout = shadowLayout;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
        this.statusText = statusText;
        this.statusBackground = statusBackground;
    }
    public TeamConsultationMessageViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(TeamConsultationMessageViewModel viewModel);
}
