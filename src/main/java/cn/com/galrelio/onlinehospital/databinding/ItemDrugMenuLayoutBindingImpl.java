/*
 * Binds a drug category's name and selected flag onto a single TextView inside a FrameLayout root.
 * setCategory sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags under
 * the lock and, when either bit is set, reads both fields and applies them together.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;

public class ItemDrugMenuLayoutBindingImpl extends ItemDrugMenuLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table is null because every view in this layout is found by its tag index, so no id
        // mapping is needed.
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout mboundView0;
    public final TextView tvName;

    public ItemDrugMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are enough: slot 0 is the root FrameLayout and slot 1 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemDrugMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 tests, so the first pass binds both the name and the
                // selected state.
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
            // Only id 45 is accepted, and it maps to the category; any other id returns false.
            if (45 == variableId) {
                setCategory((DrugCategoryEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setCategory(DrugCategoryEntity Category) {
        this.mCategory = Category;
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
        DrugCategoryEntity category = mCategory;
        String categoryName = null;
        boolean categorySelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null category binds a null name and an unselected state.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.isSelected
                    categorySelected = category.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The selected state is set on the same TextView that shows the name, so both
                // always change together.
                ViewBindings.setSelectedState(this.tvName, categorySelected);
                TextViewBindingAdapter.setText(this.tvName, categoryName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
