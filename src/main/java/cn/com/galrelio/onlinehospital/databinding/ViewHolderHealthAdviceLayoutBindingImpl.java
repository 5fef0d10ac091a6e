/*
 * Binds a health advice attachment and a click listener onto a list-item layout through Android
 * data binding. Each setter stores its value, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose mask
 * matches. The attachment drives the creation time, a prefixed total amount and a prefixed remark
 * that is hidden when empty. The listener goes to two views, and the action view's rounded
 * background is set only after invalidateAll. The bind adapter is stored but not read here.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ViewHolderHealthAdviceLayoutBindingImpl extends ViewHolderHealthAdviceLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id rather than by binding tag, each mapped to its slot in the
        // bindings array; these take slots 6 to 9, while slots 0 to 5 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view13, 6);
        sViewsWithIds.put(R.id.textView174, 7);
        sViewsWithIds.put(R.id.skinCareListView, 8);
        sViewsWithIds.put(R.id.viewLine, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ViewHolderHealthAdviceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers every slot index cast below, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ViewHolderHealthAdviceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false; each cast assumes the layout puts that view type at that
        // slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // These six views were found through their binding tags, so the tags are cleared once
        // mapping is done.
        this.clickableLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.totalMoneyView.setTag(null);
        this.remarkView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, including the
        // background that is set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x8 alone matches
                // each mask in executeBindings (0xc, 0xa and 0x8), so nothing it replaces is
                // skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for any id this layout does not declare, so
        // the caller can tell the variable was not taken.
        if (1 == variableId) {
            setBindAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else if (57 == variableId) {
            setDrawableStyle((SingleClickListener) variable);
        }
        else if (3 == variableId) {
            setAttachment((cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without setting a dirty bit or requesting a rebind, so changing it alone
     * starts no binding pass.
     */
    public void setBindAdapter(@Nullable cn.com.galrelio.onlinehospital.base.BaseBindAdapter BindAdapter) {
        this.mBindAdapter = BindAdapter;
    }
    public void setAttachment(@Nullable cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x4 marks the attachment; a setAttachment call right after construction leaves
            // 0x8 | 0x4 = 0xc for the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies under id 3, the same id setVariable routes to this setter, and then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDrawableStyle(@Nullable SingleClickListener DrawableStyle) {
        this.mDrawableStyle = DrawableStyle;
        synchronized(this) {
            // Bit 0x2 marks the listener; 0x2 & 0xc is zero, so a listener change alone rebinds
            // only the clicks.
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
        // The bits are copied and cleared under the lock, so a bit that a setter on another thread
        // ORs in after this point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentRemark = null;
        java.lang.String attachmentCreateTime = null;
        java.lang.String remarkViewJavaLangObjectsStringRemark = null;
        java.lang.String attachmentTotalMoneyStr = null;
        SingleClickListener drawableStyle = mDrawableStyle;
        HealthAdviceEntity attachment = mAttachment;
        boolean attachmentRemarkJavaLangObjectsIsEmptyAttachmentRemark = false;
        java.lang.String totalMoneyViewAndroidStringStringTextViewJavaLangStringAttachmentTotalMoneyStrJavaLangObjectsStringAttachmentTotalMoneyStr = null;
        int remarkViewVisibility = 0;

        // 0xc matches the attachment bit or the initial 0x8, so the texts are recomputed on the
        // first bind and on each attachment change, but not when only the listener changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null attachment these reads are skipped and the three strings stay null.
            if (attachment != null) {
                // read attachment.remark
                attachmentRemark = attachment.getRemark();
                // read attachment.createTime
                attachmentCreateTime = attachment.getCreateTime();
                // read attachment.totalMoneyStr
                attachmentTotalMoneyStr = attachment.getTotalMoneyStr();
            }


            // read ("推荐原因：") + (attachment.getRemark())
            remarkViewJavaLangObjectsStringRemark = ("推荐原因：") + (attachmentRemark);
            // read StringUtils.isEmpty(attachment.getRemark())
            attachmentRemarkJavaLangObjectsIsEmptyAttachmentRemark = StringUtils.isEmpty(attachmentRemark);
            // read ("合计金额: ¥") + (attachment.getTotalMoneyStr())
            totalMoneyViewAndroidStringStringTextViewJavaLangStringAttachmentTotalMoneyStrJavaLangObjectsStringAttachmentTotalMoneyStr = ("合计金额: ¥") + (attachmentTotalMoneyStr);

            // This repeats the enclosing mask and so always holds; it records the branch on the
            // local copy only, as 0x20 for an empty remark and 0x10 otherwise.
            if ((dirtyFlags & 0xcL) != 0) {
                if (attachmentRemarkJavaLangObjectsIsEmptyAttachmentRemark) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // An empty remark hides the remark view with GONE so it takes no space; any other
            // remark shows it with its label prefix.
            remarkViewVisibility = (attachmentRemarkJavaLangObjectsIsEmptyAttachmentRemark) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means the listener changed or this is the first pass; the same listener goes to
            // both the clickable layout and the action view.
            ViewBindings.bindThrottledClick(this.clickableLayout, drawableStyle);
            ViewBindings.bindThrottledClick(this.actionView, drawableStyle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Texts and visibility are written under the same 0xc mask as the reads, so each pass
            // writes values taken from one attachment snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, attachmentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMoneyView, totalMoneyViewAndroidStringStringTextViewJavaLangStringAttachmentTotalMoneyStrJavaLangObjectsStringAttachmentTotalMoneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, remarkViewJavaLangObjectsStringRemark);
            this.remarkView.setVisibility(remarkViewVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the initial 0x8 bit reaches this, so the rounded background with its fixed
            // radius and color is built once per invalidateAll rather than on every attachment
            // change.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionView, ShapeFactory.getInstance().roundRect(4, -10248464));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): drawableStyle
        flag 2 (0x4L): attachment
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
