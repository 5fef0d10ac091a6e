/*
 * Copies the fields of a DoctorEntity into an avatar and four text views and gives the root a
 * fixed background. setDoctor stores the entity, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, reads the five
 * getters once, then writes every doctor-dependent view together.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class LayoutDoctorCardBindingImpl extends LayoutDoctorCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView positionText;

    public LayoutDoctorCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, avatar 1, nameText 2, positionText 3, hospitalText 4, sectionText 5,
        // as the casts show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutDoctorCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Every lookup tag, positionText's included, is cleared after the array is read, and
        // setRootTag stores this binding on the root.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (android.widget.TextView) bindings[3];
        this.positionText.setTag(null);
        this.hospitalText.setTag(null);
        this.nameText.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 appears in both masks below (0x3 and 0x2), so a full invalidate rebinds both
                // the doctor views and the background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the one setDoctor reports to notifyPropertyChanged; any other id returns false.
        if (19 == variableId) {
            setDoctor((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctor(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity Doctor) {
        this.doctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity doctor = this.doctor;
        // These stay null when doctor is null, so the text views receive null rather than keeping
        // the previous doctor's values, and loadImageCropped receives null.
        java.lang.String doctorPositionName = null;
        java.lang.String doctorSection = null;
        java.lang.String doctorHospital = null;
        java.lang.String doctorHeadPicUrl = null;
        java.lang.String doctorName = null;

        // Getters run only when the doctor bit or the full-invalidate bit is set, for example
        // dirty 0x1 after setDoctor.
        if ((dirtyFlags & 0x3L) != 0) {
                if (doctor != null) {
                    // read doctor.positionName
                    doctorPositionName = doctor.getPositionName();
                    // read doctor.section
                    doctorSection = doctor.getSection();
                    // read doctor.hospital
                    doctorHospital = doctor.getHospital();
                    // read doctor.headPicUrl
                    doctorHeadPicUrl = doctor.getHeadPicUrl();
                    // read doctor.name
                    doctorName = doctor.getName();
                }
        }
        // Uses the same mask as the read, so all five views are written together even if only one
        // getter's value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageCropped(this.avatar, doctorHeadPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, doctorPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalText, doctorHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, doctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, doctorSection);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Built only on a full invalidate: dirty 0x1 from setDoctor fails mask 0x2 and leaves
            // the background alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.getInstance().getDrawable(5, 0xfff8f8f8));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): null
    flag mapping end*/
}
