/*
 * Binds one drug common-name row. setCommonName, or setVariable with id 45, stores a String, sets
 * dirty bit 0x1 under the binding's lock and requests a rebind. executeBindings then reads and
 * clears mDirtyFlags and copies the string into nameView. invalidateAll sets bit 0x2 instead, and
 * the 0x3 mask lets either bit trigger the write.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ItemSearchDrugCommonNameLayoutBindingImpl extends ItemSearchDrugCommonNameLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchDrugCommonNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root layout at index 0 and nameView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSearchDrugCommonNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer and narrows the all-ones flags to 0x2, so the
        // first pass still writes nameView, with null if no name has been set.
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
        if (45 == variableId) {
            // The cast throws ClassCastException if an object that is not a String is passed under
            // id 45.
            setCommonName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonName(java.lang.String CommonName) {
        this.mCommonName = CommonName;
        synchronized(this) {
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
        java.lang.String commonName = mCommonName;
        // The string is not checked for null, so a null name goes straight to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, commonName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonName
        flag 1 (0x2L): null
    flag mapping end*/
}
