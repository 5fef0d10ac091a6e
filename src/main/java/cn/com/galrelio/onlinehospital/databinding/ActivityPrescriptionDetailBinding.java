/*
 * Declares the prescription detail binding's views, including the patient header as a nested
 * binding, and three nullable variables: an adapter, a click listener and a
 * PrescribedDetailsViewModel. ActivityPrescriptionDetailBindingImpl casts slots 1 to 11 of its
 * bindings array into the constructor in declaration order and implements the setters, which mark
 * parts of the screen dirty for the next bind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedDetailsViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_prescription_detail: the prescription detail screen.
 */
public abstract class ActivityPrescriptionDetailBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayout toolbarLayout;
    /**
     * This is not a View but the binding of an included layout, so its root and its own variables
     * are reached through it; the subclass registers it as a contained binding and binds it after
     * itself.
     */
    @NonNull
    public final LayoutPatientHeaderBinding patientHeader;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvDiagnosis;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvFailReason;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvNoNeedSupplement;
    @NonNull
    public final TextView tvSupplement;
    @NonNull
    public final TextView tvVoidPrescription;
    /**
     * All three variables are nullable, and the getters return null before a setter runs; with a
     * null view model the subclass's executeBindings leaves the texts empty and the action buttons
     * hidden.
     */
    @Nullable
    protected CommonBindAdapter mAdapter;
    @Nullable
    protected SingleClickListener mClickListener;
    @Nullable
    protected PrescribedDetailsViewModel mViewModel;

    /**
     * Arguments are positional: the subclass passes bindings[1] to bindings[11] in exactly this
     * order, so the parameter list and those casts must change together.
     */
    public ActivityPrescriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarLayout toolbarLayout, LayoutPatientHeaderBinding patientHeader, TextView tvStatus, TextView tvCreateTime, TextView tvDiagnosis, TextView tvAmount, TextView tvFailReason, RecyclerView recyclerView, TextView tvNoNeedSupplement, TextView tvSupplement, TextView tvVoidPrescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.patientHeader = patientHeader;
        this.tvStatus = tvStatus;
        this.tvCreateTime = tvCreateTime;
        this.tvDiagnosis = tvDiagnosis;
        this.tvAmount = tvAmount;
        this.tvFailReason = tvFailReason;
        this.recyclerView = recyclerView;
        this.tvNoNeedSupplement = tvNoNeedSupplement;
        this.tvSupplement = tvSupplement;
        this.tvVoidPrescription = tvVoidPrescription;
    }

    @Nullable
    public CommonBindAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setAdapter(@Nullable CommonBindAdapter adapter);

    @Nullable
    public SingleClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setClickListener(@Nullable SingleClickListener clickListener);

    @Nullable
    public PrescribedDetailsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable PrescribedDetailsViewModel viewModel);
}
