/*
 * Declares the view holder for a prescription card. The card has a patient header from an included
 * layout, a drug RecyclerView, diagnosis, usage, dosage, note, remark, amount, price and total
 * texts, four action buttons, two guidelines and a divider. Three bindable inputs, the
 * prescription, a list adapter and a click presenter, are exposed for a concrete subclass to apply
 * to these views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class ItemOpendPrescribedLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnInterrogationRecord;

    @NonNull
    public final AppCompatTextView btnInvalidPrescription;

    @NonNull
    public final AppCompatTextView btnNoNeedPrescription;

    @NonNull
    public final AppCompatTextView btnSupplementPrescription;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Binding of the included header layout; the header's own views are reached through this
     * object.
     */
    @NonNull
    public final LayoutPatientHeaderBinding patientHeader;

    @NonNull
    public final RecyclerView medicineList;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final FontTextView noteText;

    @NonNull
    public final FontTextView diagnosisText;

    @NonNull
    public final TextView dosageText;

    @NonNull
    public final FontTextView usageText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final FontTextView remarkText;

    @NonNull
    public final View divider;

    /**
     * The three bindable inputs below are read during rebinds. Assigning them directly does not
     * mark the binding dirty.
     */
    @Bindable
    public PrescriptionEntity prescription;

    @Bindable
    public BaseBindAdapter adapter;

    /**
     * Click presenter object made available to the layout.
     */
    @Bindable
    public SingleClickListener presenter;

    /**
     * Stores the 17 views in the given parameter order. The int goes to the parent as its count of
     * observed local fields.
     */
    public ItemOpendPrescribedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnInterrogationRecord, AppCompatTextView btnInvalidPrescription, AppCompatTextView btnNoNeedPrescription, AppCompatTextView btnSupplementPrescription, Guideline startGuideline, Guideline endGuideline, LayoutPatientHeaderBinding patientHeader, RecyclerView medicineList, TextView amountText, FontTextView noteText, FontTextView diagnosisText, TextView dosageText, FontTextView usageText, TextView priceText, TextView totalText, FontTextView remarkText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInterrogationRecord = btnInterrogationRecord;
        this.btnInvalidPrescription = btnInvalidPrescription;
        this.btnNoNeedPrescription = btnNoNeedPrescription;
        this.btnSupplementPrescription = btnSupplementPrescription;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.patientHeader = patientHeader;
        this.medicineList = medicineList;
        this.amountText = amountText;
        this.noteText = noteText;
        this.diagnosisText = diagnosisText;
        this.dosageText = dosageText;
        this.usageText = usageText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.remarkText = remarkText;
        this.divider = divider;
    }
}
