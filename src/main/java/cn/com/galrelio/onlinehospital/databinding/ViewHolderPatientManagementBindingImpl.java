/*
 * Binds a patient management attachment onto its card layout. setAttachment stores the value, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings snapshots the bits and copies the doctor
 * content and title into two text views whenever 0x1 or the initial 0x2 bit is set. The own view
 * gets its stroked background only on the initial pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.ShapeFactory;

public class ViewHolderPatientManagementBindingImpl extends ViewHolderPatientManagementBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all four slots of the bindings array come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewHolderPatientManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHolderPatientManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes content, own and ownTitle from slots 2, 3 and 1; the root in slot 0
        // is kept here in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.own.setTag(null);
        this.ownTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x2 matches both
                // the 0x3 text mask and the 0x2 background mask, so the first pass fills
                // everything.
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
        // Only the attachment id 3 is accepted; every other id returns false.
        if (3 == variableId) {
            setAttachment((cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // After construction, a single setAttachment leaves 0x2 | 0x1 = 0x3 until the first
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass keeps its bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentDoctorContent = null;
        java.lang.String attachmentDoctorTitle = null;
        cn.com.galrelio.onlinehospital.model.attachment.PatientManagementAttachment attachment = mAttachment;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null attachment both strings stay null and are passed to setText as null.
            if (attachment != null) {
                // read attachment.doctorContent
                attachmentDoctorContent = attachment.getDoctorContent();
                // read attachment.doctorTitle
                attachmentDoctorTitle = attachment.getDoctorTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Reads and writes share the 0x3 mask, so the texts change only on the first pass or
            // after a new attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, attachmentDoctorContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownTitle, attachmentDoctorTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The own view has no text binding, only this stroked background with fixed numeric
            // arguments, built once per invalidateAll.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.own, ShapeFactory.getInstance().strokeRect(15.0F, 1.0F, -10248464, 0));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
