/*
 * Shows a patient management mark's title in one row of a dialog list. setMark stores the mark,
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * then writes the title when the mark changed or a full rebind (0x2) is pending.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientManagementMarkBean;

public class ItemPatientManagementMarkInDialogBindingImpl extends ItemPatientManagementMarkInDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Dirty bits: 0x1 mark, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Separator binding from slot 2, or null when that slot is empty.
     */
    public final ViewLineBinding mboundView1;

    public ItemPatientManagementMarkInDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Three slots: the root, the title text and the separator view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemPatientManagementMarkInDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        Object lineView = bindings[2];
        this.mboundView1 = lineView != null ? ViewLineBinding.bind((View) lineView) : null;

        this.titleText.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first pass sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setMark((PatientManagementMarkBean) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMark(PatientManagementMarkBean Mark) {
        this.mark = Mark;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PatientManagementMarkBean mark = this.mark;

        String MarkTitle = null;

        // Mask 0x3 covers a new mark or a full rebind. For a null mark MarkTitle stays null, which
        // clears the text instead of leaving the old title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mark != null) {
                // read mark.title
                MarkTitle = mark.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, MarkTitle);
        }
    }
}
