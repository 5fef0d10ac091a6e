/*
 * Holds typed references to the views of one prescription group row, including a nested
 * RecyclerView, and the two variables bound to it: a PrescriptionEntity and a CommonBindAdapter.
 * The constructor passes setup data to ViewDataBinding, then fixes each of the forty-one views
 * once. The getters only read the protected fields. Storing a value and scheduling the rebind is
 * left to the abstract setters of a concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_prescription_group: the views ItemPrescriptionGroupBindingImpl
 * hands in from its bindings array, and the variables it binds.
 */
public abstract class ItemPrescriptionGroupBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass or same-package code assigns it, so getPrescription returns null
     * for a row that was never bound.
     */
    protected PrescriptionEntity prescription;
    /**
     * The binding keeps the adapter only as a variable of its own; nothing in this class attaches
     * it to recyclerView.
     */
    protected CommonBindAdapter adapter;
    public final ConstraintLayout clContent;
    public final RecyclerView recyclerView;
    public final FrameLayout flBottomButton;
    /**
     * Guidelines are ConstraintLayout helpers that draw nothing and only give other views a line
     * to constrain against; they are exposed here like any other view with an id.
     */
    public final Guideline guideline6;
    public final Guideline guideline7;
    public final ImageView doctorCertificationView;
    public final ImageView pharmacistCertificationView;
    public final ImageView imageView132;
    public final ImageView hospitalCertificationView;
    public final ImageView statusIconView;
    public final ImageView iv1;
    /**
     * supplementView is a whole ConstraintLayout section, so hiding it hides every view nested
     * inside it at once.
     */
    public final ConstraintLayout supplementView;
    /**
     * The numbered views mix FontTextView and TextView, so the type in the constructor signature,
     * not the name pattern, decides what each argument must be.
     */
    public final FontTextView textView110;
    public final TextView textView111;
    public final TextView prescriptionNumberView;
    public final TextView textView113;
    public final TextView createTimeView;
    public final TextView textView115;
    public final TextView sectionView;
    public final TextView textView117;
    public final TextView patientNameView;
    public final TextView textView119;
    public final TextView patientSexView;
    public final TextView textView121;
    public final TextView patientAgeView;
    public final FontTextView textView123;
    public final TextView diseasesLabel;
    public final FontTextView textView125;
    public final FontTextView textView126;
    public final TextView textView127;
    public final TextView textView128;
    public final TextView textView129;
    public final TextView textView132;
    public final TextView excessExplainLabel;
    public final TextView replenishExplainLabel;
    public final TextView refuseTitleLabel;
    /**
     * This view, tvSupplement and checkPendingView are typed as AppCompatTextView, so callers
     * reach AppCompat-specific text APIs on them without a cast.
     */
    public final AppCompatTextView tvNoNeedSupplement;
    public final TextView refuseReasonLabel;
    public final AppCompatTextView tvSupplement;
    public final FontTextView useStatusView;
    public final AppCompatTextView checkPendingView;
    /**
     * Forty-one views arrive by position, many of them same-typed TextViews with numbered names.
     * An argument moved by one place still compiles and silently shifts every later field onto the
     * wrong view.
     */
    public ItemPrescriptionGroupBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, RecyclerView recyclerView, FrameLayout flBottomButton, Guideline guideline6, Guideline guideline7, ImageView doctorCertificationView, ImageView pharmacistCertificationView, ImageView imageView132, ImageView hospitalCertificationView, ImageView statusIconView, ImageView iv1, ConstraintLayout supplementView, FontTextView textView110, TextView textView111, TextView prescriptionNumberView, TextView textView113, TextView createTimeView, TextView textView115, TextView sectionView, TextView textView117, TextView patientNameView, TextView textView119, TextView patientSexView, TextView textView121, TextView patientAgeView, FontTextView textView123, TextView diseasesLabel, FontTextView textView125, FontTextView textView126, TextView textView127, TextView textView128, TextView textView129, TextView textView132, TextView excessExplainLabel, TextView replenishExplainLabel, TextView refuseTitleLabel, AppCompatTextView tvNoNeedSupplement, TextView refuseReasonLabel, AppCompatTextView tvSupplement, FontTextView useStatusView, AppCompatTextView checkPendingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.recyclerView = recyclerView;
        this.flBottomButton = flBottomButton;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.doctorCertificationView = doctorCertificationView;
        this.pharmacistCertificationView = pharmacistCertificationView;
        this.imageView132 = imageView132;
        this.hospitalCertificationView = hospitalCertificationView;
        this.statusIconView = statusIconView;
        this.iv1 = iv1;
        this.supplementView = supplementView;
        this.textView110 = textView110;
        this.textView111 = textView111;
        this.prescriptionNumberView = prescriptionNumberView;
        this.textView113 = textView113;
        this.createTimeView = createTimeView;
        this.textView115 = textView115;
        this.sectionView = sectionView;
        this.textView117 = textView117;
        this.patientNameView = patientNameView;
        this.textView119 = textView119;
        this.patientSexView = patientSexView;
        this.textView121 = textView121;
        this.patientAgeView = patientAgeView;
        this.textView123 = textView123;
        this.diseasesLabel = diseasesLabel;
        this.textView125 = textView125;
        this.textView126 = textView126;
        this.textView127 = textView127;
        this.textView128 = textView128;
        this.textView129 = textView129;
        this.textView132 = textView132;
        this.excessExplainLabel = excessExplainLabel;
        this.replenishExplainLabel = replenishExplainLabel;
        this.refuseTitleLabel = refuseTitleLabel;
        this.tvNoNeedSupplement = tvNoNeedSupplement;
        this.refuseReasonLabel = refuseReasonLabel;
        this.tvSupplement = tvSupplement;
        this.useStatusView = useStatusView;
        this.checkPendingView = checkPendingView;
    }
    public PrescriptionEntity getPrescription() {
        return prescription;
    }
    public CommonBindAdapter getAdapter() {
        return adapter;
    }
    public abstract void setAdapter(CommonBindAdapter adapter);
    public abstract void setPrescription(PrescriptionEntity prescription);
}
