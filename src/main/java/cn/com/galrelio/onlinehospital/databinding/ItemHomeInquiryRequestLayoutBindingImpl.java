/*
 * Fills one home consultation row from two bound variables. A ConsultationEntity drives the
 * patient header and five texts, and a BaseBindAdapter goes onto recyclerPrimary. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and touches only the views whose bits are set. The included header is a
 * contained binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass through to it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Binds one consultation request row of the home list: the patient header, type, time,
 * complaint, items and status texts, and the complaint picture grid's adapter.
 */
public class ItemHomeInquiryRequestLayoutBindingImpl extends ItemHomeInquiryRequestLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array. Slot 0 is the root, slot 3 the include, and slots
        // 1, 2 and 4 to 16 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The included layouts sit under the root (slot 0).
        sIncludes.setIncludes(0,
            new String[] {"layout_patient_header"},
            new int[] {3},
            new int[] {R.layout.layout_patient_header});
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 1);
        sViewsWithIds.put(R.id.guidelineEnd, 2);
        sViewsWithIds.put(R.id.recyclerPrimary, 4);
        sViewsWithIds.put(R.id.recyclerSecondary, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.textName, 7);
        sViewsWithIds.put(R.id.textAge, 8);
        sViewsWithIds.put(R.id.textDate, 9);
        sViewsWithIds.put(R.id.textTagOne, 10);
        sViewsWithIds.put(R.id.textTagTwo, 11);
        sViewsWithIds.put(R.id.textTagThree, 12);
        sViewsWithIds.put(R.id.textContent, 13);
        sViewsWithIds.put(R.id.textDescription, 14);
        sViewsWithIds.put(R.id.textFooter, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemHomeInquiryRequestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/item_home_inquiry_request_layout_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects. If a layout change alters a view's type
     * or slot, these casts throw ClassCastException at inflation.
     */
    public ItemHomeInquiryRequestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (LayoutPatientHeaderBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[13]
            , (FontTextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child of this binding before the first rebind is requested.
        setContainedBinding(this.patientHeader);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone stands for everything, because both masks
                // executeBindings tests (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own bindings are also redone on the next pass.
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
        // Pending work in the header counts as pending here, even when this row's own flags are
        // clear.
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the id for the consultation and 1 the id for the adapter. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (45 == variableId) {
            setConsultation((ConsultationEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConsultation(@Nullable ConsultationEntity Consultation) {
        this.mConsultation = Consultation;
        synchronized(this) {
            // Sets bit 0x1 only. The views read the consultation in executeBindings, not here, so
            // several sets before one frame cost a single rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 lets only the adapter step run; see the masks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultationEntity consultation = mConsultation;
        BaseBindAdapter adapter = mAdapter;
        PatientEntity consultationPatient = null;
        String consultationTypeTitle = null;
        String consultationOrderTime = null;
        String complaintText = null;
        String itemsContent = null;
        String statusTitle = null;
        // Stays 0 when there is no status. setTextColor(0) then applies ARGB 0, which is fully
        // transparent.
        int statusTextColor = 0;

        // 0x5 means consultation (0x1) or full invalidate (0x4). Example: setAdapter alone leaves
        // 0x2, and 0x2 & 0x5 is 0, so the texts keep their values and only the adapter is set.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null consultation leaves every local null, so the block below clears the
                // header's patient and every text.
                if (consultation != null) {
                    // read consultation.patient
                    consultationPatient = consultation.getPatient();
                    // read consultation.orderTime
                    consultationOrderTime = consultation.getOrderTime();
                    ConsultationEntity.ConsultTypeEnum consultTypeEnum = consultation.getConsultTypeEnum();
                    // Each nested lookup checks for null, so a missing type, status or complaint
                    // visit empties only its own texts.
                    if (consultTypeEnum != null) {
                        consultationTypeTitle = consultTypeEnum.getTitle();
                    }
                    ConsultationEntity.ConsultStatusEnum consultStatusEnum = consultation.getConsultStatusEnum();
                    if (consultStatusEnum != null) {
                        statusTitle = consultStatusEnum.getTitle();
                        statusTextColor = consultStatusEnum.getTextColor();
                    }
                    ConsultationEntity.ComplaintVisitDTO complaintVisit = consultation.getComplaintVisit();
                    if (complaintVisit != null) {
                        complaintText = complaintVisit.getComplaintText();
                        itemsContent = complaintVisit.getItemsContent();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.patientHeader.setPatient(consultationPatient);
            TextViewBindingAdapter.setText(this.textTitle, consultationTypeTitle);
            TextViewBindingAdapter.setText(this.textDate, consultationOrderTime);
            TextViewBindingAdapter.setText(this.textContent, complaintText);
            TextViewBindingAdapter.setText(this.textDescription, itemsContent);
            TextViewBindingAdapter.setText(this.textFooter, statusTitle);
            this.textFooter.setTextColor(statusTextColor);
        }
        // 0x6 means adapter (0x2) or full invalidate (0x4). A consultation change alone (0x1)
        // leaves the adapter untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerPrimary.setAdapter(adapter);
        }
        // Runs the header's pending bindings after setPatient has marked them, so the header is
        // filled in the same pass as the row.
        executeBindingsOn(patientHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mConsultation
        flag 1 (0x2L): mAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
