/*
 * Binds a skin-care advice item view to a SkinCareAdviceInfoAttachment and a click handler. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. The handler
 * bit rebinds the throttled click on the inner layout, and the attachment bit rewrites the title
 * and total-amount text. invalidateAll sets a bit that both masks test, so the first pass after
 * construction fills every view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class ViewHolderSkinCareAdviceLayoutBindingImpl extends ViewHolderSkinCareAdviceLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The views at indices 4 and 5 are found by these ids; mapBindings fills a six-slot array
        // that the second constructor unpacks by index.
        sViewsWithIds.put(R.id.view13, 4);
        sViewsWithIds.put(R.id.skinCareListView, 5);
    }
    /**
     * The bits are 0x2 for the handler, 0x4 for the attachment and 0x8 for full invalidation;
     * starting at -1 makes hasPendingBindings true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ViewHolderSkinCareAdviceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewHolderSkinCareAdviceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The tags on the mapped views are cleared once the views have been found.
        this.title.setTag(null);
        this.totalAmount.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 57 and 3 select the adapter, handler and attachment; any other id stores nothing
        // and returns false.
        if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        }
        else if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (3 == variableId) {
            setAttachment((SkinCareAdviceInfoAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseBindAdapter Adapter) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads this field.
        this.bindAdapter = Adapter;
    }
    @Override
    public void setAttachment(@Nullable SkinCareAdviceInfoAttachment Attachment) {
        this.attachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable SingleClickListener Handler) {
        // The handler is kept in drawableStyle, which executeBindings reads back as the click
        // handler for the inner layout.
        this.drawableStyle = Handler;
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
            // The flags are copied and reset inside the lock, so a setter that runs during the
            // bind marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = drawableStyle;
        SkinCareAdviceInfoAttachment attachment = this.attachment;
        // Starts at 0, which is View.VISIBLE, so a later non-empty amount makes a hidden line show
        // again.
        int totalAmountVisibility = 0;
        String attachmentTotalAmount = null;
        String attachmentTitle = null;
        String totalAmountText = null;

        // 0xc tests the attachment and full-invalidation bits. For example, after only
        // setAttachment dirtyFlags is 0x4, so this block and the text update run while the 0xa
        // click block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (attachment != null) {
                attachmentTotalAmount = attachment.getTotalAmount();
                attachmentTitle = attachment.getTitle();
            }
            // The text is built even when the amount is empty; the visibility alone decides
            // whether it shows.
            String totalAmountPrefix = "参考合计金额 ¥" + attachmentTotalAmount;
            boolean totalAmountEmpty = StringUtils.isEmpty(attachmentTotalAmount);
            dirtyFlags |= totalAmountEmpty ? 0x20L : 0x10L;
            totalAmountText = totalAmountPrefix + "元";
            // the amount line is hidden when there is no amount
            if (totalAmountEmpty) {
                totalAmountVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when the handler changed or on full invalidation, and the current handler is
            // passed on even if it is null.
            ViewBindings.bindThrottledClick(this.mboundView1, handler);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.title, attachmentTitle);
                TextViewBindingAdapter.setText(this.totalAmount, totalAmountText);
            this.totalAmount.setVisibility(totalAmountVisibility);
        }
    }
}
