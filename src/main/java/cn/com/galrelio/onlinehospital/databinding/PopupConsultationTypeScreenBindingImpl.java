/*
 * Binds the popup's click listener and button backgrounds. Setting the listener marks bit 0x1 and
 * requests a rebind. executeBindings then attaches throttled clicks to the confirm, reset and
 * finish views, and on the first bind or a full invalidation (bit 0x2) it also paints the two
 * button backgrounds from ShapeFactory. No observables are registered, so the listener changes
 * only through its setter.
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

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class PopupConsultationTypeScreenBindingImpl extends PopupConsultationTypeScreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; clContent and tagFlow are found by id at slots 4 and 5, while slots 0 to 3
        // come from layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.tagFlow, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    /**
     * Six slots: 0 root, 1 finish view, 2 reset, 3 confirm, 4 content layout, 5 tag flow.
     */
    public PopupConsultationTypeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopupConsultationTypeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        this.viewFinish.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x2 and schedules the first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 57 is accepted; any other id returns false.
        if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x2L) != 0) {
            // The backgrounds depend on no variable, so they are set only when the whole binding
            // is invalidated, not when the listener changes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvConfirm, ShapeFactory.getInstance().createShape(2, 0xFF639EF0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvReset, ShapeFactory.getInstance().createShape(2, 0xFFEFF5FF));
        }
        // Mask 0x3 covers both a new listener and a full invalidation; a null listener is passed
        // to ViewBindings as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindThrottledClick(this.tvConfirm, clickListener);
            ViewBindings.bindThrottledClick(this.tvReset, clickListener);
            ViewBindings.bindThrottledClick(this.viewFinish, clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
