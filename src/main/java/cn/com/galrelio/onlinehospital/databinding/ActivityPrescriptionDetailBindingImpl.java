/*
 * Fills the prescription detail screen from the PrescriptionEntity inside
 * PrescribedDetailsViewModel.detailLiveData, and attaches the adapter and the throttled click
 * listener. The constructor maps the inflated views into a 12-slot array, hands them to the base
 * class and calls invalidateAll. After that, setters and LiveData emissions set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only the views whose masks match. The included patient header is a child binding that is
 * invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedDetailsViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binds the prescription detail screen to PrescribedDetailsViewModel.detailLiveData: patient
 * header, status, creation time, diagnosis, amount and refuse reason, the drug list, and the
 * three action buttons (ids tvNoNeedSupplement, tvSupplement, tvVoidPrescription) with the
 * visibility the prescription's state gives them.
 */
public class ActivityPrescriptionDetailBindingImpl extends ActivityPrescriptionDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 2 is the included patient header, and the ten id-mapped
        // views fill the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The included layouts sit under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_patient_header"},
            new int[] {2},
            new int[] {R.layout.layout_patient_header});
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.tvStatus, 3);
        sViewsWithIds.put(R.id.tvCreateTime, 4);
        sViewsWithIds.put(R.id.tvDiagnosis, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvFailReason, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tvNoNeedSupplement, 9);
        sViewsWithIds.put(R.id.tvSupplement, 10);
        sViewsWithIds.put(R.id.tvVoidPrescription, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's views and fills the 12 slots using the include table and id map
     * above.
     */
    public ActivityPrescriptionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/activity_prescription_detail_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityPrescriptionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel.detailLiveData, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (ToolbarLayout) bindings[1]
            , (LayoutPatientHeaderBinding) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.patientHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with flag 4 alone. The masks 0x19, 0x12 and 0x14
                // all contain that bit, so the next executeBindings updates every view. The header
                // is invalidated as well, because its bindings run separately.
                mDirtyFlags = 0x10L;
        }
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included header also counts; the header is checked outside this
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((PrescribedDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PrescribedDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration in executeBindings, so
        // this runs when detailLiveData emits; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                // Only a whole-value change (field id 0) marks viewModelDetailLiveData dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener clickListener = mClickListener;
        PrescribedDetailsViewModel viewModel = mViewModel;
        // These defaults apply when the view model, its LiveData, the state or its data is null:
        // texts cleared, text colour 0 (fully transparent) and every optional view GONE.
        PrescriptionEntity detail = null;
        PatientEntity detailPatient = null;
        String statusTitle = null;
        int statusTextColor = 0;
        String createTime = null;
        String diagnosisText = null;
        String moneyText = null;
        String refuseText = null;
        int refuseVisibility = View.GONE;
        int checkPendingVisibility = View.GONE;
        int noOperationVisibility = View.GONE;

        // 0x19 combines flag 0 (LiveData value changed), flag 3 (new view model) and flag 4 (full
        // invalidate). For example, an emission leaves dirty bits 0x1, and 0x1 & 0x19 = 0x1, so
        // this block runs while the 0x12 and 0x14 blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelDetailLiveData = null;
                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    viewModelDetailLiveData = viewModel.detailLiveData;
                }
                // Registering null drops the earlier observed LiveData, so swapping or clearing
                // the view model stops updates from the old one.
                updateLiveDataRegistration(0, viewModelDetailLiveData);
                // getValue can be null before the first emission, and the value is cast to
                // NetCodeState, so a value of another type would throw.
                NetCodeState detailState = viewModelDetailLiveData != null ? (NetCodeState) viewModelDetailLiveData.getValue() : null;
                if (detailState != null) {
                    // read viewModel.detailLiveData.getValue().getData()
                    detail = (PrescriptionEntity) detailState.getData();
                }
                if (detail != null) {
                    detailPatient = detail.getPatient();
                    createTime = detail.getCreateTime();
                    // The texts are built here with fixed prefixes and separators. Java string
                    // concatenation turns a null title, reason or amount into the text "null".
                    diagnosisText = "\u8bca\u65ad\uff1a" + detail.getDiseasesTitle();
                    moneyText = "\u00a5" + detail.getTotalMoneyStr();
                    refuseText = detail.getRefuseTitle() + "\uff1a" + detail.getRefuseReason();
                    refuseVisibility = detail.isAuditFail() ? View.VISIBLE : View.GONE;
                    PrescriptionEntity.StatusEnum statusEnum = detail.getStatusEnum();
                    if (statusEnum != null) {
                        statusTitle = statusEnum.getTitle();
                        statusTextColor = statusEnum.getTextColor();
                    }
                    // As in the prescription list: a pending prescription can be voided, one that waits
                    // for the doctor's supplement shows the two supplement actions.
                    checkPendingVisibility = statusEnum == PrescriptionEntity.StatusEnum.CHECK_PENDING ? View.VISIBLE : View.GONE;
                    // Both supplement buttons share this one visibility, so they always show or
                    // hide together.
                    noOperationVisibility = detail.isNoOperation() ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs whenever the detail block runs, so it pushes nulls and GONE when there is
            // no detail and clears values left from an earlier prescription.
            this.patientHeader.setPatient(detailPatient);
            TextViewBindingAdapter.setText(this.tvStatus, statusTitle);
            this.tvStatus.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTime);
            TextViewBindingAdapter.setText(this.tvDiagnosis, diagnosisText);
            TextViewBindingAdapter.setText(this.tvAmount, moneyText);
            TextViewBindingAdapter.setText(this.tvFailReason, refuseText);
            this.tvFailReason.setVisibility(refuseVisibility);
            this.tvVoidPrescription.setVisibility(checkPendingVisibility);
            this.tvNoNeedSupplement.setVisibility(noOperationVisibility);
            this.tvSupplement.setVisibility(noOperationVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter may be null here, which detaches any earlier adapter from the list.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // All three action buttons share the one listener; bindThrottledClick receives it even
            // when it is null.
            ViewBindings.bindThrottledClick(this.tvNoNeedSupplement, clickListener);
            ViewBindings.bindThrottledClick(this.tvSupplement, clickListener);
            ViewBindings.bindThrottledClick(this.tvVoidPrescription, clickListener);
        }
        executeBindingsOn(patientHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelDetailLiveData
        flag 1 (0x2L): mAdapter
        flag 2 (0x4L): mClickListener
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
