/*
 * Binds the useful-expression panel: two RecyclerView adapters and a click handler shared by the
 * bottom and root layouts. Setters record a dirty bit and request a rebind; executeBindings takes
 * and clears the bits, then touches only the views each bit affects. No field is observed, and the
 * initial flag 0x8 set by invalidateAll makes the first pass bind both adapters and the listeners.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class LayoutConsultationMessageUsefulExpressionBindingImpl extends LayoutConsultationMessageUsefulExpressionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout holding the group and the group itself take slots 5 and 6. They are found by
        // id, so no tag is cleared for them.
        sViewsWithIds.put(R.id.clUsefulLayout, 5);
        sViewsWithIds.put(R.id.usefulGroup, 6);
    }
    // views
    public final ConstraintLayout mboundView0;

    public LayoutConsultationMessageUsefulExpressionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationMessageUsefulExpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] feeds the usefulLayout parameter and bindings[4] the rootLayout, so slot
        // order does not follow parameter order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (Group) bindings[6]
            );
        this.bottomLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topRecyclerView.setTag(null);
        this.bottomRecyclerView.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 and schedules the first pass; every mask in executeBindings includes that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    // variable ids: 84 bottomAdapter, 57 handler, 83 topAdapter
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setBottomAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (83 == variableId) {
            setTopAdapter((CommonBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomAdapter(CommonBindAdapter BottomAdapter) {
        this.mBottomAdapter = BottomAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setTopAdapter(CommonBindAdapter TopAdapter) {
        this.mTopAdapter = TopAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable is registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBindAdapter bottomAdapter = mBottomAdapter;
        SingleClickListener handler = mHandler;
        CommonBindAdapter topAdapter = mTopAdapter;
        long bottomAdapterDirty = dirtyFlags & 0x9L;
        // For example, after setTopAdapter alone the flags are 0x4. Because 0x4 & 0xc is nonzero,
        // the top list is rebound. Because 0x4 & 0x9 and 0x4 & 0xa are zero, the bottom list and
        // the listeners are left untouched.
        long topAdapterDirty = dirtyFlags & 0xcL;

        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.bottomLayout, handler);
            ViewBindings.bindThrottledClick(this.rootLayout, handler);
        }
        if (topAdapterDirty != 0) {
            this.topRecyclerView.setAdapter(topAdapter);
        }
        if (bottomAdapterDirty != 0) {
            this.bottomRecyclerView.setAdapter(bottomAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomAdapter
        flag 1 (0x2L): handler
        flag 2 (0x4L): topAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
