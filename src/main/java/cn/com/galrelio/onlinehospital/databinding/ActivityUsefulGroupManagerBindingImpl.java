/*
 * Binds a single variable, a click handler, onto btnAdd. setEventHandler stores it, sets bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings takes and clears the bits, rebuilds the background only on 0x2 and rebinds the
 * click on either bit.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

/**
 * Gives btnAdd a stroked background once and the event handler as a debouncing click listener.
 * rvGroups and titleBar are only located.
 */
public class ActivityUsefulGroupManagerBindingImpl extends ActivityUsefulGroupManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Found by id rather than by binding tag; the numbers are slots in the 4-slot bindings
        // array, where slot 0 is rootLayout and slot 1 is btnAdd.
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.rvGroups, 3);
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll before any pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityUsefulGroupManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setEventHandler(@Nullable SingleClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 57 is the id setVariable routes to this setter.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock gives a handler set mid-pass its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener eventHandler = mEventHandler;
        if ((dirtyFlags & 0x2L) != 0) {
            // The background uses no variable, so it is made only on a full refresh; a handler
            // change alone leaves it in place.
            ViewBindingAdapter.setBackground(this.btnAdd, ShapeFactory.getInstance().createStrokeRoundRect(5, 1, -9396758, 3, 3, 0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setEventHandler sets 0x1; 0x1 & 0x3 is nonzero but 0x1 & 0x2 is zero, so
            // only the click is rebound.
            ViewBindings.bindThrottledClick(this.btnAdd, eventHandler);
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
                // Assigning 0x2 instead of OR-ing is enough, since both masks in executeBindings
                // contain it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setEventHandler((SingleClickListener) variable);
        }
        else {
            // Any id other than 57 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityUsefulGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TitleBarLayout) bindings[2]
            );
        this.btnAdd.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

}
