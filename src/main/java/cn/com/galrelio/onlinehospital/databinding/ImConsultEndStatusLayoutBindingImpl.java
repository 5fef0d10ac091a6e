/*
 * Implements the consult-ended status binding, whose only work is to make the whole root layout
 * clickable through the presenter. setPresenter and invalidateAll set dirty bits and request a
 * rebind, and executeBindings then attaches a throttled click to the root.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ImConsultEndStatusLayoutBindingImpl extends ImConsultEndStatusLayoutBinding {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    /**
     * Bit 1 marks a new presenter and bit 2 a full refresh; -1 keeps bindings pending until the
     * constructor's invalidateAll sets the flags to 2.
     */
    public long dirtyFlags = -1;

    public ImConsultEndStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot, for the root, because no other views need mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    public ImConsultEndStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is bound, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only id 57, the presenter, which is the same id that setPresenter notifies.
        if (57 != variableId) {
            return false;
        }
        setPresenter((SingleClickListener) variable);
        return true;
    }

    @Override
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        long dirtyFlags2;
        SingleClickListener presenter;
        // Reading and clearing the flags together under the lock keeps a concurrent setPresenter
        // from being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingleClickListener presenter2 = this.mPresenter;
        // Mask 3 covers either a new presenter or a full refresh, and the current presenter, null
        // included, is passed to the root's throttled click.
        if ((dirtyFlags2 & 3) != 0) {
            presenter = presenter2;
            ViewBindings.bindThrottledClick(this.rootLayout, presenter);
        } else {
            presenter = presenter2;
        }
    }
}
