/*
 * Binds the report dialog: a RecyclerView receives the reason adapter, and the cancel and confirm
 * buttons receive a throttled click listener. Each setter marks a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock, then reapplies only the
 * bindings whose mask overlaps them. The 0x8 bit set by invalidateAll is in both masks, so the
 * first pass after construction applies everything.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogToReportBindingImpl extends DialogToReportBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views carry no binding tag, so mapBindings locates them by id into slots 4 and
        // 5; the other slots come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.tv1, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogToReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots, and slot 0 must be the root ConstraintLayout cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogToReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-mapped views have their tags cleared; clContent and the slot-5 view were
        // found by id.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvReasons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assigned 0x8 drops any pending bits in favour of the full-rebind bit, which
                // both masks in executeBindings include.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1, 18 and 57 are accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (1 == variableId) {
            setReasonAdapter((cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ToReportReasonAdapter) variable);
        }
        else if (18 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReasonAdapter(cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ToReportReasonAdapter ReasonAdapter) {
        this.mReasonAdapter = ReasonAdapter;
        synchronized(this) {
            // Bit 0x1 reaches only the adapter block (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItemDecoration(androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 reaches only the click block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ToReportReasonAdapter reasonAdapter = this.mReasonAdapter;
        SingleClickListener presenter = this.mPresenter;

        // Mask 0xc is the presenter bit 0x4 plus the full-rebind bit 0x8. Example: after
        // setPresenter alone the copied word is 0x4, so the buttons are rebound and the adapter is
        // not set again.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindThrottledClick(this.btnCancel, presenter);
            ViewBindings.bindThrottledClick(this.btnConfirm, presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter is passed even when null, which leaves rvReasons with no adapter.
            this.rvReasons.setAdapter(reasonAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): reasonAdapter
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
