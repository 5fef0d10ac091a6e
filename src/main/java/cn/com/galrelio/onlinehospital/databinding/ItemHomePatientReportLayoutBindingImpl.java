/*
 * Binds a consultation entry to a patient-report list item made of an included patient header, a
 * RecyclerView and a few text views. setConsultation and setAdapter store their value, set a dirty
 * bit and request a rebind, and executeBindings then updates only the groups whose bits are set.
 * Bit 0x2 is the consultation, 0x4 the adapter, 0x1 a change from the header, and 0x8 a full
 * invalidation that also applies the item animator setting and the status background. The header
 * receives the consultation's patient, and its own bindings run at the end of each pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import app.drawable.ShapeFactory;
import app.util.DateUtils;
import app.util.TimeFormatter;

public class ItemHomePatientReportLayoutBindingImpl extends ItemHomePatientReportLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, bound views at 1 to 4, the included header at 5, and the
        // id-only views at 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_patient_header"},
            new int[] {5},
            new int[] {R.layout.layout_patient_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.textView15, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomePatientReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemHomePatientReportLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, id 0, the included header. labelText takes slot 10
        // (textView15) and titleText takes slot 6 (textView8), following the id table.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[10]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        setContainedBinding(this.patientHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.timeText.setTag(null);
        this.complaintText.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used below (0xa and 0xc) and is also tested alone, so every
                // group rebinds. It also replaces the all-bits initializer value.
                mDirtyFlags = 0x8L;
        }
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 45 and 1 select the consultation and the adapter; any other id returns false.
        if (45 == variableId) {
            setConsultation((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsultation(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity Consultation) {
        this.mConsultation = Consultation;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa consultation mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 falls only in the 0xc adapter mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatientHeader((cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatientHeader(cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding PatientHeader, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and counts as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header shares this binding's lifecycle owner.
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so setters that run during binding mark the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationEntity consultation = mConsultation;
        BaseBindAdapter adapter = mAdapter;
        // Nonzero for a new consultation (0x2) or a full invalidation (0x8). After setAdapter
        // alone the flags are 0x4, so this is 0 and the header and texts keep their content.
        long consultationDirty = 0xaL & dirtyFlags;
        PatientEntity consultationGetPatient;
        String complaintTextValue;
        String orderTimeText;
        int orderTimeColor;

        if (consultationDirty != 0L) {
            String orderTime;
            ConsultationEntity.ComplaintVisitDTO complaintVisit;
            // A null consultation leaves the patient, the order time and the complaint visit null.
            if (consultation != null) {
                // read consultation.patient
                consultationGetPatient = consultation.getPatient();
                // read consultation.orderTime
                orderTime = consultation.getOrderTime();
                // read consultation.complaintVisit
                complaintVisit = consultation.getComplaintVisit();
            } else {
                complaintVisit = null;
                consultationGetPatient = null;
                orderTime = null;
            }
            // The complaint text needs the nested visit, and a missing visit clears it. The time
            // text and its color both come from this single parsed value.
            long orderTimeMillis = DateUtils.parseDateToMillis(orderTime, "yyyy-MM-dd HH:mm:ss");
            // read consultation.complaintVisit.complaintText
            complaintTextValue = complaintVisit != null ? complaintVisit.getComplaintText() : null;
            orderTimeText = TimeFormatter.formatTime(orderTimeMillis);
            orderTimeColor = TimeFormatter.timeColor(orderTimeMillis);
        } else {
            // Placeholders only: nothing in the consultation group is written unless
            // consultationDirty is nonzero.
            complaintTextValue = null;
            consultationGetPatient = null;
            orderTimeText = null;
            orderTimeColor = 0;
        }
        // Nonzero for a new adapter (0x4) or a full invalidation (0x8).
        long adapterDirty = 0xcL & dirtyFlags;

        if (consultationDirty != 0) {
            this.patientHeader.setPatient(consultationGetPatient);
            TextViewBindingAdapter.setText(this.timeText, orderTimeText);
            this.timeText.setTextColor(orderTimeColor);
            TextViewBindingAdapter.setText(this.complaintText, complaintTextValue);
        }
        if (adapterDirty != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // These settings depend on no variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // A null item animator turns off change animations for the list.
            this.recyclerView.setItemAnimator(null);
            ViewBindingAdapter.setBackground(this.statusView, ShapeFactory.getInstance().buildDrawable(15.0F, 1.0F, -10248464, 0));
        }
        // Runs the header's pending bindings now, so the patient set above shows in this same
        // pass.
        executeBindingsOn(patientHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
