/*
 * Binds one disease search row. A DiseaseEntity given through setDisease or setVariable is stored
 * and marked dirty, and on the next executeBindings its name is written into tvName. Dirty state
 * is the long mDirtyFlags, guarded by synchronizing on the binding. Setters set bits and request a
 * rebind, and executeBindings reads and clears them in one locked step before touching views. Bit
 * 0x1 means the disease changed and 0x2 means a full invalidate, and the 0x3 mask lets either one
 * trigger the text update.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ItemSearchDiseaseLayoutBindingImpl extends ItemSearchDiseaseLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchDiseaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array by binding index: slot 0 holds the root
        // ConstraintLayout and slot 1 the name TextView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSearchDiseaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This runs after the all-ones field initializer and narrows the flags to 0x2, so the
        // first executeBindings still writes tvName even if no disease was ever set.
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
        // Only variable id 45 is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller can tell it was not handled.
        if (45 == variableId) {
            setDisease((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisease(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity Disease) {
        this.mDisease = Disease;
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
            // Because the flags are read and cleared under the lock, a setter that runs during
            // binding sets a fresh bit and schedules another pass, and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDiseaseName = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity disease = mDisease;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null disease leaves the name null, and that null is passed to setText.
            if (disease != null) {
                // read disease.name
                javaLangStringDiseaseName = disease.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringDiseaseName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disease
        flag 1 (0x2L): null
    flag mapping end*/
}
