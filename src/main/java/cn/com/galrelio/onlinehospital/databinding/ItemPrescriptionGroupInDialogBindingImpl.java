/*
 * Binds the dialog version of the prescription card. The prescription supplies the diagnosis and
 * supplement texts, plus the patient that is handed to an included header binding, and the adapter
 * feeds the RecyclerView. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock, writes the affected views, and then runs the
 * header's own pending bindings. The header is tracked as observable field 0, so its changes reach
 * onPatientHeaderChanged, and invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class ItemPrescriptionGroupInDialogBindingImpl extends ItemPrescriptionGroupInDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Uses ten slots: the header layout is included in the root (slot 0) and its binding lands
        // in slot 4, while slots 5 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[]{"layout_patient_header"}
                , new int[]{4}
                , new int[]{R.layout.layout_patient_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.tvPrescribed, 9);
    }

    public final ConstraintLayout mRootLayout;
    // dirty bits: 0x1 patient header, 0x2 prescription, 0x4 adapter, 0x8 initial bind
    public long mDirtyFlags = -1L;

    public ItemPrescriptionGroupInDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemPrescriptionGroupInDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up reserves one observable field, field 0, for the included header.
        super(bindingComponent, root, 1
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (LayoutPatientHeaderBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (FontTextView) bindings[5]
                , (TextView) bindings[9]
                , (View) bindings[6]
        );
        // Registers the header as a child binding, so its changes are reported through
        // onFieldChange with local id 0.
        setContainedBinding(this.patientHeader);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDiagnosis.setTag(null);
        this.tvReplenishExplain.setTag(null);

        setRootTag(root);
        // Sets the initial-bind bit 0x8 and schedules the first pass, only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because the header's views belong to this card.
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the header as well makes the next pass rebind the whole card, not only this
        // layout's own views.
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45: prescription, 1: adapter
        if (45 == variableId) {
            setPrescription((PrescriptionEntity) variable);
        } else if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrescription(PrescriptionEntity Prescription) {

        this.mPrescription = Prescription;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAdapter(CommonBindAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPatientHeaderChanged((LayoutPatientHeaderBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 stands for a change of the whole header object. It marks bit 0x1 and reports the
     * change as handled; other ids are ignored.
     */
    private boolean onPatientHeaderChanged(LayoutPatientHeaderBinding PatientHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrescriptionEntity prescription = mPrescription;
        CommonBindAdapter adapter = mAdapter;
        // Prescription-derived values are computed when bit 0x2 or the initial bit 0x8 is set.
        long prescriptionDirty = dirtyFlags & 0xaL;
        PatientEntity prescriptionPatient;
        String replenishExplainText;
        String diagnosisText;
        int replenishExplainVisibility;
        if (prescriptionDirty != 0L) {
            String replenishExplain;
            String diseasesTitle;
            if (prescription != null) {
                prescriptionPatient = prescription.getPatient();
                replenishExplain = prescription.getReplenishExplain();
                diseasesTitle = prescription.getDiseasesTitle();
            } else {
                diseasesTitle = null;
                prescriptionPatient = null;
                replenishExplain = null;
            }
            // Both labels join fixed prefix text to the entity value; a null value is concatenated
            // as the text "null".
            replenishExplainText = "\u8865\u5145\u8bf4\u660e\uff1a" + replenishExplain;
            diagnosisText = "\u8bca\u65ad\uff1a" + diseasesTitle;
            boolean replenishExplainEmpty;
            // Null counts as non-empty here, so only an empty string hides tvReplenishExplain
            // (visibility 8). For example, null gives 0, which is VISIBLE.
            if (replenishExplain != null) {
                replenishExplainEmpty = replenishExplain.isEmpty();
            } else {
                replenishExplainEmpty = false;
            }
            if (prescriptionDirty != 0L) {
                dirtyFlags |= !replenishExplainEmpty ? 32L : 16L;
            }
            if (replenishExplainEmpty) {
                replenishExplainVisibility = 8;
            } else {
                replenishExplainVisibility = 0;
            }
        } else {
            diagnosisText = null;
            prescriptionPatient = null;
            replenishExplainText = null;
            replenishExplainVisibility = 0;
        }
        // Mask 0xc covers an adapter change or the initial bind.
        long adapterDirty = 0xcL & dirtyFlags;
        if ((0xaL & dirtyFlags) != 0L) {
            // Hands the patient to the header binding before executeBindingsOn runs the header's
            // pending work below, so the header binds in the same pass.
            this.patientHeader.setPatient(prescriptionPatient);
            TextViewBindingAdapter.setText(this.tvDiagnosis, diagnosisText);
            TextViewBindingAdapter.setText(this.tvReplenishExplain, replenishExplainText);
            this.tvReplenishExplain.setVisibility(replenishExplainVisibility);
        }
        if (adapterDirty != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The item animator is cleared on the initial bind only.
            this.recyclerView.setItemAnimator(null);
        }
        // Runs last so that the header sees the patient set above. It runs on every pass,
        // including passes caused only by bit 0x1 from a header change.
        executeBindingsOn(patientHeader);
    }
}
