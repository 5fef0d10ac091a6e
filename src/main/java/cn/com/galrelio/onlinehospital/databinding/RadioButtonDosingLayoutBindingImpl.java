/*
 * Binds a single dosing text string to the layout's radio button. setDosingText stores the string,
 * raises bit 0x1 of mDirtyFlags under a lock on this object, and then requests a rebind.
 * executeBindings copies and clears the bits, and sets the text whenever bit 0x1 or the
 * full-rebind bit 0x2 is pending.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class RadioButtonDosingLayoutBindingImpl extends RadioButtonDosingLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RadioButton radioButton;

    public RadioButtonDosingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view and no extra ids, so mapBindings returns a one-slot array
        // whose slot 0 holds the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RadioButtonDosingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.radioButton = (android.widget.RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only accepted variable. The value is cast to String, so any other type
        // throws ClassCastException.
        if (45 == variableId) {
            setDosingText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDosingText(String DosingText) {
        this.mDosingText = DosingText;
        synchronized(this) {
            // The string is stored before this bit is raised, so the scheduled pass reads the new
            // text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
        java.lang.String dosingText = mDosingText;

        // Runs for a new string or a full rebind; a null string is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, dosingText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dosingText
        flag 1 (0x2L): null
    flag mapping end*/
}
