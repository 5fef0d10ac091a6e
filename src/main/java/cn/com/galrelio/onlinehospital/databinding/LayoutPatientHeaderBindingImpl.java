/*
 * Shows one patient's header card. setPatient stores the entity, sets bit 0x1 of mDirtyFlags and
 * asks for a rebind, and executeBindings later copies the name, sex, age, avatar and remark into
 * the views. invalidateAll, which the constructor runs, sets only bit 0x2, so the first pass fills
 * the patient views and also builds the rounded backgrounds that depend on nothing else.
 * mDirtyFlags is always read and written under the object's lock, so a setter that runs during a
 * pass leaves its bit set for the next pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class LayoutPatientHeaderBindingImpl extends LayoutPatientHeaderBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two remark views, which have no binding expression, are found by id. They land
        // in slots 7 and 8 of the bindings array, while the other slots are filled from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemarkLeft, 7);
        sViewsWithIds.put(R.id.tvRemarkRight, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // bit 0: patient changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for a nine-slot array, one slot per view this binding tracks, and hands it
     * to the constructor below.
     */
    public LayoutPatientHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the base class, keeps slot 0 as the root
     * ConstraintLayout, then marks everything dirty so the first frame gets a full bind.
     */
    public LayoutPatientHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate the views leaves those tags free for
        // other code.
        this.layoutRemark.setTag(null);
        this.vAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vZhuan.setTag(null);
        this.vName.setTag(null);
        this.vRemarkRight.setTag(null);
        this.vSex.setTag(null);
        setRootTag(root);
        // Without this call the views would stay blank until a setter ran. It sets the full-rebind
        // bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone. Both masks in executeBindings (0x3 and 0x2) cover
     * that bit, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after a setter or invalidateAll and before the
     * next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 59 belongs to this layout; any other id returns false so the caller can
     * tell the variable was not accepted. A value under id 59 that is not a PatientEntity fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setPatient((PatientEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass rereads every patient-derived value while the backgrounds
     * under bit 0x2 are left alone. A null patient is allowed: every read from it is skipped and
     * the views get null values.
     */
    @Override
    public void setPatient(@Nullable PatientEntity Patient) {
        this.patient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called while the views are
        // being updated sets its bit again and triggers a further pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientEntity patient = this.patient;
        java.lang.String patientSex = null;
        java.lang.Integer patientAge = null;
        java.lang.String patientRemark = null;
        java.lang.String patientHeadPicUrl = null;
        java.lang.String patientName = null;
        java.lang.String patientAgeText = null;
        int patientRemarkVisibility = 0;
        int patientAgeVisibility = 0;
        boolean patientAgeNotPositive = false;

        // Mask 0x3 means either the patient changed or a full rebind is due; all patient fields
        // and both visibility choices are worked out only then.
        if ((dirtyFlags & 0x3L) != 0) {



                if (patient != null) {
                    // read patient.sex
                    patientSex = patient.getSex();
                    // read patient.remark
                    patientRemark = patient.getRemark();
                    // read patient.headPicUrl
                    patientHeadPicUrl = patient.getHeadPicUrl();
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.name
                    patientName = patient.getName();
                }
            // read StringUtils.isEmpty(patient.remark)
            boolean patientRemarkIsEmpty = StringUtils.isEmpty(patientRemark);
            // safeUnbox turns a null age into 0, so a patient with no age is handled like one with
            // age 0.
            int safeUnboxPatientAge = ViewDataBinding.safeUnbox(patientAge);
            if((dirtyFlags & 0x3L) != 0) {
                if(patientRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the remark row is hidden when there is no remark
                patientRemarkVisibility = ((patientRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE));

            // The age decides which extra bits go into the local flags. A positive age adds 0x44,
            // whose 0x4 bit lets the age text be built below, while 0 or less adds 0x88, which
            // lacks 0x4. Example: age 30 gives 0x44 and the text "30岁"; a null age unboxes to 0
            // and gives 0x88.
            patientAgeNotPositive = safeUnboxPatientAge <= 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(patientAgeNotPositive) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }

                // the age label is hidden when the age is not positive
                patientAgeVisibility = ((patientAgeNotPositive) ? (View.GONE) : (View.VISIBLE));
        }
        // Reached only for a positive age, so the suffix is appended to a real number here.
        if ((dirtyFlags & 0x4L) != 0) {
                // read patient.age + "岁"
                patientAgeText = patientAge + "岁";
        }

        // For an age of 0 or less the label gets an empty string besides being GONE, replacing any
        // age shown for an earlier patient.
        if ((dirtyFlags & 0x3L) != 0) {
                if (patientAgeNotPositive) {
                    patientAgeText = "";
                }
        }
        else {
                patientAgeText = null;
        }

        // All patient views are written together. The avatar goes through
        // ViewBindings.loadImageCircle with the head picture URL, which is null when there is no
        // patient.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutRemark.setVisibility(patientRemarkVisibility);
            ViewBindings.loadImageCircle(this.vAvatar, patientHeadPicUrl);
            TextViewBindingAdapter.setText(this.vZhuan, patientAgeText);
            this.vZhuan.setVisibility(patientAgeVisibility);
            TextViewBindingAdapter.setText(this.vName, patientName);
            TextViewBindingAdapter.setText(this.vRemarkRight, patientRemark);
            TextViewBindingAdapter.setText(this.vSex, patientSex);
        }
        // The backgrounds do not depend on the patient, so they are built only on a full rebind
        // (bit 0x2), not on each setPatient.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, ShapeFactory.getInstance().createRoundRect(5,-460552));
            ViewBindingAdapter.setBackground(this.vZhuan, ShapeFactory.getInstance().createRoundRect(12,-1052689));
            ViewBindingAdapter.setBackground(this.vSex, ShapeFactory.getInstance().createRoundRect(12,-1052689));
        }
    }
}
