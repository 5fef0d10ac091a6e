/*
 * Implements the pending-status binding, giving both action buttons the same throttled click
 * handler from the presenter. Setting a presenter or invalidating sets dirty bits and requests a
 * rebind. executeBindings then clears the bits and, if either was set, binds both buttons. The
 * root ConstraintLayout is kept in mboundView0 only so its tag can be cleared.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ImCustomPendingStatusLayoutBindingImpl extends ImCustomPendingStatusLayoutBinding {
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = null;
    /**
     * Bit 1 is a new presenter and bit 2 a full refresh; starting at -1 keeps bindings pending
     * until invalidateAll sets the flags to 2.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    public ImCustomPendingStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root at 0, btnRefuse at 1 and btnAdmission at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ImCustomPendingStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable values are bound, and slots 2 and 1 go to
        // btnAdmission and btnRefuse in that parameter order.
        super(bindingComponent, root, 0, (FontTextView) bindings[2], (FontTextView) bindings[1]);
        this.btnAdmission.setTag(null);
        this.btnRefuse.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass finds all views.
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
        // Rejects every id except 57, the presenter id that setPresenter also passes to
        // notifyPropertyChanged.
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
        // Taking and clearing the flags under one lock keeps a presenter set during a pass from
        // being dropped.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SingleClickListener presenter2 = this.mPresenter;
        // Mask 3 means a new presenter or a full refresh binds both buttons again, so the one
        // presenter receives clicks from both.
        if ((dirtyFlags2 & 3) != 0) {
            presenter = presenter2;
            ViewBindings.bindThrottledClick(this.btnAdmission, presenter);
            ViewBindings.bindThrottledClick(this.btnRefuse, presenter);
        } else {
            presenter = presenter2;
        }
    }
}
