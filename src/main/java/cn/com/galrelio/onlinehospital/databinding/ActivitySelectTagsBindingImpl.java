/*
 * Binds the select-tags layout to one click handler. setHandler records the listener, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2 for a full rebind. executeBindings takes
 * and clears the bits, gives btnFillDiagnosis its border background only on a full rebind, and
 * attaches the same handler to btnFillDiagnosis and tvConfirm whenever either bit is set. No
 * LiveData is observed, so these two bits are the only ones used.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ActivitySelectTagsBindingImpl extends ActivitySelectTagsBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titleBar and tagFlow are found by view id into slots 3 and 4 of the five-slot bindings
        // array; slots 0 to 2 come from view tags.
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.tagFlow, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ActivitySelectTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivitySelectTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (TagFlowLayout) bindings[4]
                , (TitleBarLayout) bindings[3]
                , (FontTextView) bindings[2]
        );
        this.btnFillDiagnosis.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which satisfies both masks checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 57 is accepted; any other id returns false.
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change made during binding waits for the
     * next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mHandler;

        // The border drawable is built only on a full rebind; a handler change alone (0x1) keeps
        // the existing background.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.btnFillDiagnosis, ShapeFactory.getInstance().createBorderDrawable(5, 1, -9396758, 3, 3, 0));
        }
        // 0x3 means a handler change or a full rebind; a null handler is passed to
        // bindThrottledClick unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindThrottledClick(this.btnFillDiagnosis, handler);
            ViewBindings.bindThrottledClick(this.tvConfirm, handler);
        }
    }
}
