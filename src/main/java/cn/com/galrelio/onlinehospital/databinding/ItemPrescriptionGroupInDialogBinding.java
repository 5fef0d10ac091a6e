/*
 * Declares the views and the two variables of the prescription card shown inside a dialog. The
 * implementing subclass supplies the view fields once, through the constructor, and derives their
 * contents from mPrescription and mAdapter.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemPrescriptionGroupInDialogBinding extends ViewDataBinding {
    public final Guideline guideline1;
    public final Guideline guideline2;
    /**
     * Binding of an included header layout; the subclass drives it with the prescription's
     * patient.
     */
    public final LayoutPatientHeaderBinding patientHeader;
    public final RecyclerView recyclerView;
    public final TextView tvDiagnosis;
    public final TextView tvReplenishExplain;
    public final FontTextView tvTitle;
    public final TextView tvPrescribed;
    public final View divider;
    public PrescriptionEntity mPrescription;
    public CommonBindAdapter mAdapter;

    /**
     * Each argument is stored in the field of the same name. _localFieldCount tells the base class
     * how many observable fields the subclass tracks.
     */
    public ItemPrescriptionGroupInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline1
            , Guideline guideline2
            , LayoutPatientHeaderBinding patientHeader
            , RecyclerView recyclerView
            , TextView tvDiagnosis
            , TextView tvReplenishExplain
            , FontTextView tvTitle
            , TextView tvPrescribed
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.patientHeader = patientHeader;
        this.recyclerView = recyclerView;
        this.tvDiagnosis = tvDiagnosis;
        this.tvReplenishExplain = tvReplenishExplain;
        this.tvTitle = tvTitle;
        this.tvPrescribed = tvPrescribed;
        this.divider = divider;
    }

    /**
     * The subclass stores the adapter and schedules a rebind that sets it on recyclerView.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);

}
