/*
 * Declares the views and variables of a member info layout that shows a doctor and an assistant,
 * each with an avatar ImageView and a badge TextView inside its own ConstraintLayout, all held in
 * a members ConstraintLayout and a ShadowLayout. The constructor only stores the views a subclass
 * passes in. Its parameter order differs from the field order, so callers must follow the
 * constructor's list, not the field list. setDoctor and setAssistant are abstract; the
 * implementing class keeps mDoctor and mAssistant and reads the name and avatar URLs from them
 * when binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AssistantEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;

import com.lihang.ShadowLayout;

public abstract class LayoutMemberInfoBinding extends ViewDataBinding {
    public final ConstraintLayout assistantLayout;
    public final ImageView assistantAvatar;
    public final TextView assistantBadge;
    public final ConstraintLayout doctorLayout;
    public final ImageView doctorAvatar;
    public final TextView doctorBadge;
    public final ConstraintLayout membersLayout;
    public final ShadowLayout shadowLayout;

    /**
     * Set through setDoctor and setAssistant and read on each binding pass; either may be null.
     */
    public DoctorEntity mDoctor;
    public AssistantEntity mAssistant;

    public LayoutMemberInfoBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount
                                      , ConstraintLayout assistantLayout
                                      , ConstraintLayout doctorLayout
                                      , ConstraintLayout membersLayout
                                      , ImageView assistantAvatar
                                      , ImageView doctorAvatar
                                      , ShadowLayout shadowLayout
                                      , TextView assistantBadge
                                      , TextView doctorBadge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistantLayout = assistantLayout;
        this.doctorLayout = doctorLayout;
        this.membersLayout = membersLayout;
        this.assistantAvatar = assistantAvatar;
        this.doctorAvatar = doctorAvatar;
        this.shadowLayout = shadowLayout;
        this.assistantBadge = assistantBadge;
        this.doctorBadge = doctorBadge;
    }

    public abstract void setDoctor(DoctorEntity doctor);

    public abstract void setAssistant(AssistantEntity assistant);
}
