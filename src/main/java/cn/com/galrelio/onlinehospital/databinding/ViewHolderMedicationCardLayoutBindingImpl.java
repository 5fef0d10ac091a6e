/*
 * Binds a recycler adapter onto a medication card layout and styles the card. setAdapter sets
 * dirty bit 0x1 and schedules a rebind. executeBindings snapshots the bits and hands the adapter
 * to the list under mask 0x5. The two backgrounds are set only when the initial 0x4 bit from
 * invalidateAll is present. setAttachment stores its value but marks nothing dirty, and the
 * attachment is not read during binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;

import app.drawable.ShapeFactory;
import app.util.DensityUtils;

public class ViewHolderMedicationCardLayoutBindingImpl extends ViewHolderMedicationCardLayoutBinding  {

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
    public final android.widget.RelativeLayout mboundView0;

    public ViewHolderMedicationCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 matches the slots 0 to 3 that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewHolderMedicationCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers both blocks of executeBindings, since 0x4 & 0x4 and 0x4 & 0x5
                // are both nonzero.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (3 == variableId) {
            setAttachment((cn.com.galrelio.onlinehospital.model.attachment.MedicationCardAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit, requests no rebind, and executeBindings does
     * not read it.
     */
    public void setAttachment(@Nullable cn.com.galrelio.onlinehospital.model.attachment.MedicationCardAttachment Attachment) {
        this.mAttachment = Attachment;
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
        CommonBindAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the initial 0x4 pass. The card gets a rounded background with fixed
            // values, and the title gets a shape built from two 5dp radii converted to pixels,
            // zeros and a fixed color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, ShapeFactory.getInstance().roundRect(5, -1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, ShapeFactory.getInstance().cornerRect(DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F), 0.0F, 0.0F, 0, 0, -10248464));
        }
        // 0x5 matches the adapter bit or the initial bit, so the list receives mAdapter on the
        // first bind (null if setAdapter has not been called yet) and again on each setAdapter
        // call.
        if ((dirtyFlags & 0x5L) != 0) {
            this.list.setAdapter(adapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
