/*
 * Applies two variables to the manager screen in lazy passes. Each setter stores its value, ORs a
 * bit into mDirtyFlags (0x1 adapter, 0x2 handler) and requests a rebind, and executeBindings takes
 * and clears the bits and refreshes only the views they touch. Bit 0x4 is the full-refresh bit
 * from invalidateAll, which also sets both buttons' backgrounds. No LiveData or observable field
 * is watched, so only the setters and invalidateAll cause work.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

/**
 * Attaches the adapter to rvUsefulExpressions and one debouncing handler to tvAddUsefulExpression and tvManagerUsefulGroup.
 * rvUsefulItems and titleBar are only located, never bound.
 */
public class ActivityUsefulExpressionManagerBindingImpl extends ActivityUsefulExpressionManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag and are found by id; the numbers are their slots in
        // the bindings array.
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.rvUsefulItems, 5);
    }
    /**
     * Overwritten with 0x4 by the constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityUsefulExpressionManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is rootLayout, 1 to 3 are tagged views, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEventHandler(@Nullable SingleClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 83 is the id setVariable routes to setAdapter.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter called during the pass marks a
            // new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBindAdapter adapter = mAdapter;
        SingleClickListener eventHandler = mEventHandler;
        // Mask 0x5 is adapter or full refresh; a null adapter goes straight to
        // RecyclerView.setAdapter, which detaches the previous one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvUsefulExpressions.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Backgrounds use no variable, so they are built only on a full refresh (0x4), not
            // when the adapter or handler changes.
            ViewBindingAdapter.setBackground(this.tvAddUsefulExpression, ShapeFactory.getInstance().createRoundRect(2, -10248464));
            ViewBindingAdapter.setBackground(this.tvManagerUsefulGroup, ShapeFactory.getInstance().createRoundRect(2, -1051137));
        }
        // Mask 0x6 is handler or full refresh, and the same handler goes to both buttons.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindThrottledClick(this.tvAddUsefulExpression, eventHandler);
            ViewBindings.bindThrottledClick(this.tvManagerUsefulGroup, eventHandler);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is part of every mask in executeBindings, so one
                // full pass re-applies everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setEventHandler((SingleClickListener) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityUsefulExpressionManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvAddUsefulExpression is slot 3 and tvManagerUsefulGroup is slot 2; swapping the casts would swap their backgrounds
        // and clicks. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TitleBarLayout) bindings[4]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvUsefulExpressions.setTag(null);
        this.tvAddUsefulExpression.setTag(null);
        this.tvManagerUsefulGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field was registered, so no change can call for a rebind.
        return false;
    }

}
