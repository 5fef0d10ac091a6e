/*
 * Attaches one presenter to the four clickable views of the confirm dialog. Mapping fills a 9-slot
 * array from the inflated tree, and the second constructor casts the slots into the base fields.
 * setPresenter or setVariable then sets dirty bit 0x1 and requests a rebind, and executeBindings
 * reads and clears the flags and binds. Setters and executeBindings share mDirtyFlags under this
 * binding's own lock.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Four views share the presenter: cancel, confirm, single confirm and close.
 */
public class DialogConfirmLayoutBindingImpl extends DialogConfirmLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id only take slots 5 to 8. Slots 0 to 4 are the root, close, single confirm,
        // cancel and confirm, as cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view9, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.llCancelAndConfirm, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConfirmLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest slot, 8, which holds llCancelAndConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogConfirmLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the mapping tags on the four clickable views and the root; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnConfirmSingle.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 stays set, which the 0x3 mask in executeBindings
                // accepts, so the first pass binds all four views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the only id this layout knows. Other ids return false, so the caller can tell the
        // variable is not part of this layout.
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed; the lock keeps it from being lost against
            // the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a presenter set while binding runs is left for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener presenter = mPresenter;
        // Flags of 0x1 after setPresenter, or 0x2 after invalidateAll, both give a nonzero AND
        // with 0x3. Either way all four views are rebound with the same listener in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindThrottledClick(this.btnCancel, presenter);
            ViewBindings.bindThrottledClick(this.btnConfirm, presenter);
            ViewBindings.bindThrottledClick(this.btnConfirmSingle, presenter);
            ViewBindings.bindThrottledClick(this.imageClose, presenter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
