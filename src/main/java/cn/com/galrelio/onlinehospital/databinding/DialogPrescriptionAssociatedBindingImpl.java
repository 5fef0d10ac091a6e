/*
 * Binds an adapter and a click presenter onto the prescription-associated dialog. The adapter goes
 * to the RecyclerView and the presenter to the left and right buttons, and a full invalidation
 * also paints the root background from ShapeFactory. The bits are adapter 0x1, presenter 0x2 and
 * full invalidation 0x4, and executeBindings checks masks 0x5 and 0x6 so each setter only touches
 * its own views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;

public class DialogPrescriptionAssociatedBindingImpl extends DialogPrescriptionAssociatedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tvTip and clAction are the only views reached by id, in slots 4 and 5; slots 0 to 3 are
        // located by tag and have their tags cleared below.
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.clAction, 5);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public DialogPrescriptionAssociatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogPrescriptionAssociatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6 and is the only bit the background step tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 50 sets the adapter and 57 the presenter; any other id returns false.
        if (50 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setPresenter((app.binding.SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(app.binding.SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter called during the pass
            // schedule its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        app.binding.SingleClickListener presenter = mPresenter;

        // The background is built again only on full invalidation; a new adapter or presenter
        // leaves it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, app.drawable.ShapeFactory.builder().solid(5, 0xffffffff));
        }
        // Example: setAdapter alone yields 0x1. 0x1 & 0x4 and 0x1 & 0x6 are both 0, so only the
        // RecyclerView receives the new adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both buttons share the one presenter.
            ViewBindings.bindThrottledClick(this.leftButton, presenter);
            ViewBindings.bindThrottledClick(this.rightButton, presenter);
        }
    }
}
