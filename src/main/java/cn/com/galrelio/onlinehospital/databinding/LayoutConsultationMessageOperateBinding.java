/*
 * Holds typed references to the views of a consultation operate bar and its three variables: two
 * boxed visibility flags and a SingleClickListener. The constructor passes setup data to
 * ViewDataBinding and fixes each view once. The getters only read the protected fields, and
 * storing values and rebinding is left to the abstract setters of a concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout layout_consultation_message_operate: the views
 * LayoutConsultationMessageOperateBindingImpl hands in from its bindings array, and the variables
 * it binds.
 */
public abstract class LayoutConsultationMessageOperateBinding extends ViewDataBinding {
    /**
     * These are boxed Booleans, so each is null until set, and unboxing a getter result directly
     * throws NullPointerException before the first bind.
     */
    protected Boolean primaryVisible;
    protected Boolean secondaryVisible;
    /**
     * A single listener is held for the whole bar; this class does not attach it to any view
     * itself.
     */
    protected SingleClickListener clickHandler;
    public final ConstraintLayout clOperate;
    public final HorizontalScrollView hsOperate;
    public final ImageView primaryButton;
    public final ImageView secondaryButton;
    public final TextView tvPatientArchive;
    public final TextView tvPatientManagement;
    public final TextView tvSkinCare;
    public final TextView tvCaseConsultation;
    public final TextView tvPrescribe;
    /**
     * The five action TextViews share one type and arrive by position, so swapping two of them
     * still compiles but binds names to the wrong views.
     */
    public LayoutConsultationMessageOperateBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clOperate, HorizontalScrollView hsOperate, ImageView primaryButton, ImageView secondaryButton, TextView tvPatientArchive, TextView tvPatientManagement, TextView tvSkinCare, TextView tvCaseConsultation, TextView tvPrescribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOperate = clOperate;
        this.hsOperate = hsOperate;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvPatientArchive = tvPatientArchive;
        this.tvPatientManagement = tvPatientManagement;
        this.tvSkinCare = tvSkinCare;
        this.tvCaseConsultation = tvCaseConsultation;
        this.tvPrescribe = tvPrescribe;
    }
    public Boolean getPrimaryVisible() {
        return primaryVisible;
    }
    public Boolean getSecondaryVisible() {
        return secondaryVisible;
    }
    public SingleClickListener getClickHandler() {
        return clickHandler;
    }
    public abstract void setPrimaryVisible(Boolean primaryVisible);
    public abstract void setSecondaryVisible(Boolean secondaryVisible);
    public abstract void setClickHandler(SingleClickListener clickHandler);
}
