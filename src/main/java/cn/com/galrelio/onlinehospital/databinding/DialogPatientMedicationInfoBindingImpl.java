/*
 * Implements the patient medication dialog binding. The patient variable feeds name, sex and age
 * text into three included info layouts. The adapter goes to the medication RecyclerView, and the
 * click handler goes to the dismiss icon and the confirm button. Fixed titles and shaped
 * backgrounds are applied on the first pass. Each setter raises one bit in mDirtyFlags, and
 * executeBindings tests each block against a mask that also contains the first-pass bit 0x40, then
 * flushes the three includes.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

public class DialogPatientMedicationInfoBindingImpl extends DialogPatientMedicationInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: slot 0 is the outer dialogLayout, and slot 1 is the inner layout
        // holding the three includes at 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_patient_info_in_dialog", "layout_patient_info_in_dialog", "layout_patient_info_in_dialog"}, new int[] {6, 7, 8}, new int[] { R.layout.layout_patient_info_in_dialog, R.layout.layout_patient_info_in_dialog, R.layout.layout_patient_info_in_dialog});
        sViewsWithIds = new SparseIntArray();
        // patientGroup, tvEmpty and slAction are found by id into slots 9 to 11.
        sViewsWithIds.put(R.id.patientGroup, 9);
        sViewsWithIds.put(R.id.tvEmpty, 10);
        sViewsWithIds.put(R.id.slAction, 11);
    }
    // dirty bits: 0x1 nameInfo, 0x2 sexInfo, 0x4 ageInfo, 0x8 adapter, 0x10 clickHandler, 0x20 patient, 0x40 initial bindings
    public long mDirtyFlags = -1L;
    public final ConstraintLayout dialogLayout;

    public DialogPatientMedicationInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogPatientMedicationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes nameInfo, 7 sexInfo and 8 ageInfo. The 3 counts the observed local
        // fields, one per include, which onFieldChange numbers 0 name, 1 sex and 2 age.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (LayoutPatientInfoInDialogBinding) bindings[8]
            , (Group) bindings[9]
            , (LayoutPatientInfoInDialogBinding) bindings[6]
            , (LayoutPatientInfoInDialogBinding) bindings[7]
            , (ShadowLayout) bindings[11]
            , (FontTextView) bindings[5]
            , (TextView) bindings[10]
            , (FontTextView) bindings[2]
            );
        // dialogLayout is the outer layout, which the base class does not expose; it receives the
        // white background in executeBindings.
        this.dialogLayout = (ConstraintLayout) bindings[0];
        this.dialogLayout.setTag(null);
        this.ivDismiss.setTag(null);
        this.medicationList.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.nameInfo);
        setContainedBinding(this.sexInfo);
        setContainedBinding(this.ageInfo);
        this.tvConfirm.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x60, 0x50, 0x48 and 0x40), so a
                // full refresh rewrites all views once.
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated as well, so its own views are redrawn on the same pass.
        nameInfo.invalidateAll();
        sexInfo.invalidateAll();
        ageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in name, sex, age order, and the first one with pending work
        // ends the check.
        if (nameInfo.hasPendingBindings()) {
            return true;
        }
        if (sexInfo.hasPendingBindings()) {
            return true;
        }
        if (ageInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else if (59 == variableId) {
            setPatient((PatientEntity) variable);
        }
        else {
            // Any id other than 50, 57 or 59 stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(CommonBindAdapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(SingleClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setPatient(PatientEntity patient) {
        // Only the reference is held; later changes inside the same PatientEntity are not
        // observed, so call setPatient again to refresh the texts.
        this.patient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nameInfo.setLifecycleOwner(lifecycleOwner);
        sexInfo.setLifecycleOwner(lifecycleOwner);
        ageInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNameInfo((LayoutPatientInfoInDialogBinding) object, fieldId);
            case 1 :
                return onChangeSexInfo((LayoutPatientInfoInDialogBinding) object, fieldId);
            case 2 :
                return onChangeAgeInfo((LayoutPatientInfoInDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change of the include; returning true tells the base class to
     * schedule a rebind.
     */
    public final boolean onChangeNameInfo(LayoutPatientInfoInDialogBinding NameInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSexInfo(LayoutPatientInfoInDialogBinding SexInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAgeInfo(LayoutPatientInfoInDialogBinding AgeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        CommonBindAdapter adapter = this.adapter;
        // clickHandler
        SingleClickListener clickHandler = this.clickHandler;
        // patient
        PatientEntity patient = this.patient;
        String patientAgeSui = null;
        String patientSex = null;
        String patientName = null;
        Integer patientAge = null;

        // Runs when the patient changed or on the first pass. With a null patient every value
        // stays null, and the age text becomes "null岁" because Java concatenation renders a null
        // Integer as null. Age 42 gives "42岁".
        if ((dirtyFlags & 0x60L) != 0) {

                if (patient != null) {
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.sex
                    patientSex = patient.getSex();
                    // read patient.name
                    patientName = patient.getName();
                }

                // read (patient.age) + (岁)
                patientAgeSui = (patientAge) + ("岁");
        }
        // 0x50 means the handler changed or this is the first pass; the dismiss icon and the
        // confirm button both get the same handler through bindThrottledClick.
        if ((dirtyFlags & 0x50L) != 0) {
                ViewBindings.bindThrottledClick(this.ivDismiss, clickHandler);
                ViewBindings.bindThrottledClick(this.tvConfirm, clickHandler);
        }
        // 0x48 means the adapter changed or this is the first pass.
        if ((dirtyFlags & 0x48L) != 0) {
                this.medicationList.setAdapter(adapter);
        }
        // Contents are set here and titles in the first-pass block below; both reach the include
        // views only when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x60L) != 0) {
                this.ageInfo.setContent(patientAgeSui);
                this.nameInfo.setContent(patientName);
                this.sexInfo.setContent(patientSex);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                this.ageInfo.setTitle("年龄");
                this.nameInfo.setTitle("姓名");
                this.sexInfo.setTitle("性别");
                // After the constructor, only invalidateAll sets 0x40, so these ShapeFactory
                // backgrounds are built on a full refresh only.
                ViewBindingAdapter.setBackground(this.tvConfirm, ShapeFactory.getInstance().createRoundDrawable(24, 0xFF639EF0));
                ViewBindingAdapter.setBackground(this.footerView, ShapeFactory.getInstance().createCornerDrawable(5, 0xFFF5F5F5));
                ViewBindingAdapter.setBackground(this.dialogLayout, ShapeFactory.getInstance().createCornerDrawable(5, 0xFFFFFFFF));
        }
        // The includes are flushed last, after the setters above have queued their changes.
        executeBindingsOn(nameInfo);
        executeBindingsOn(sexInfo);
        executeBindingsOn(ageInfo);
    }
}
