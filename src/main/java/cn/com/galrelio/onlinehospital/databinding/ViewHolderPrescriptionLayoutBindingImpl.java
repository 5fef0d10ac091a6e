/*
 * Binds a prescription attachment and a click listener onto a list-item layout through Android
 * data binding. The two setters mark dirty bits 0x4 and 0x2 and schedule a rebind. executeBindings
 * snapshots the bits and fills the creation time, a prefixed diagnosis title and a prefixed
 * supplementary explanation that is hidden when empty. It also attaches the throttled click to the
 * root and action views, and sets the action view's rounded background on the initial 0x8 pass.
 * The bind adapter is kept but plays no part in binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ViewHolderPrescriptionLayoutBindingImpl extends ViewHolderPrescriptionLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 are views located by id; slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view13, 5);
        sViewsWithIds.put(R.id.textView174, 6);
        sViewsWithIds.put(R.id.view14, 7);
        sViewsWithIds.put(R.id.textView177, 8);
        sViewsWithIds.put(R.id.flList, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
    }

    public ViewHolderPrescriptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers indices 0 through 10, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ViewHolderPrescriptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 goes to the superclass and is used below as the
        // inherited mboundView0; a local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // These five views were found through their binding tags, so the tags are cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.timeView.setTag(null);
        this.diagnoseView.setTag(null);
        this.remarkView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x8 alone satisfies
                // the 0xc, 0xa and 0x8 masks, so the first pass binds the texts, the clicks and
                // the background.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its setter and returns false for any other id.
        if (1 == variableId) {
            setBindAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else if (57 == variableId) {
            setDrawableStyle((SingleClickListener) variable);
        }
        else if (3 == variableId) {
            setAttachment((cn.com.galrelio.onlinehospital.model.attachment.PrescriptionAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without a dirty bit or rebind request, and executeBindings does not read
     * it.
     */
    public void setBindAdapter(@Nullable cn.com.galrelio.onlinehospital.base.BaseBindAdapter BindAdapter) {
        this.mBindAdapter = BindAdapter;
    }
    public void setAttachment(@Nullable cn.com.galrelio.onlinehospital.model.attachment.PrescriptionAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Attachment bit; a setAttachment call right after construction leaves 0x8 | 0x4 = 0xc
            // pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDrawableStyle(@Nullable SingleClickListener DrawableStyle) {
        this.mDrawableStyle = DrawableStyle;
        synchronized(this) {
            // Listener bit; 0x2 & 0xc is zero, so a listener change alone rebinds only the clicks.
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
        // Take and clear the bits under the lock, so a bit set by a concurrent setter survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentReplenishExplain = null;
        SingleClickListener drawableStyle = mDrawableStyle;
        java.lang.String attachmentDiseasesTitle = null;
        java.lang.String attachmentCreateTime = null;
        java.lang.String remarkViewAndroidStringStringTextViewJavaLangStringAttachmentReplenishExplainJavaLangObjectsStringAttachmentReplenishExplain = null;
        PrescriptionEntity attachment = mAttachment;
        java.lang.String diagnoseViewAndroidStringStringDiagnoseViewJavaLangStringAttachmentDiseasesTitleJavaLangObjectsStringAttachmentDiseasesTitle = null;
        boolean attachmentReplenishExplainJavaLangObjectsIsEmptyAttachmentReplenishExplain = false;
        int remarkViewVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // If the attachment is null, the three strings stay null and the empty check below
            // decides the remark visibility on that null value.
            if (attachment != null) {
                // read attachment.replenishExplain
                attachmentReplenishExplain = attachment.getReplenishExplain();
                // read attachment.createTime
                attachmentCreateTime = attachment.getCreateTime();
                // read attachment.diseasesTitle
                attachmentDiseasesTitle = attachment.getDiseasesTitle();
            }


            // read ("补充说明：") + (attachment.getReplenishExplain())
            remarkViewAndroidStringStringTextViewJavaLangStringAttachmentReplenishExplainJavaLangObjectsStringAttachmentReplenishExplain = ("补充说明：") + (attachmentReplenishExplain);
            // read StringUtils.isEmpty(attachment.getReplenishExplain())
            attachmentReplenishExplainJavaLangObjectsIsEmptyAttachmentReplenishExplain = StringUtils.isEmpty(attachmentReplenishExplain);
            // read ("诊断：") + (attachment.getDiseasesTitle())
            diagnoseViewAndroidStringStringDiagnoseViewJavaLangStringAttachmentDiseasesTitleJavaLangObjectsStringAttachmentDiseasesTitle = ("诊断：") + (attachmentDiseasesTitle);

            // This repeats the enclosing mask and so always holds; it records 0x20 for an empty
            // explanation and 0x10 otherwise, on the local copy only.
            if ((dirtyFlags & 0xcL) != 0) {
                if (attachmentReplenishExplainJavaLangObjectsIsEmptyAttachmentReplenishExplain) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // An empty explanation hides the remark view with GONE so it takes no space; otherwise
            // the view is shown with its prefix.
            remarkViewVisibility = (attachmentReplenishExplainJavaLangObjectsIsEmptyAttachmentReplenishExplain) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means the listener changed or this is the first pass; the same listener serves
            // the whole item and the action view.
            ViewBindings.bindThrottledClick(this.mboundView0, drawableStyle);
            ViewBindings.bindThrottledClick(this.actionView, drawableStyle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Texts and visibility are written under the same 0xc mask as the reads, so they all
            // come from one attachment snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, attachmentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnoseView, diagnoseViewAndroidStringStringDiagnoseViewJavaLangStringAttachmentDiseasesTitleJavaLangObjectsStringAttachmentDiseasesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, remarkViewAndroidStringStringTextViewJavaLangStringAttachmentReplenishExplainJavaLangObjectsStringAttachmentReplenishExplain);
            this.remarkView.setVisibility(remarkViewVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Reached only through the 0x8 bit, so the rounded background with its fixed radius
            // and color is created once per invalidateAll.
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
