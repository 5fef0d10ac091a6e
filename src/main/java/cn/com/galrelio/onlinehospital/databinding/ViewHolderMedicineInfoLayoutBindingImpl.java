/*
 * Binds a medicine info attachment and a click listener onto a list-item layout through Android
 * data binding. Setting the attachment or the listener ORs a bit into mDirtyFlags and schedules a
 * rebind. executeBindings snapshots the bits, then fills the title, the time, a prefixed diagnosis
 * and prefixed supplementary notes, and attaches the throttled click to the root layout. No view
 * here gets a fixed background, so the initial 0x8 bit only forces the first text and click pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ViewHolderMedicineInfoLayoutBindingImpl extends ViewHolderMedicineInfoLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 are views found by id; slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view13, 5);
        sViewsWithIds.put(R.id.view14, 6);
        sViewsWithIds.put(R.id.textView177, 7);
        sViewsWithIds.put(R.id.flList, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ViewHolderMedicineInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers indices 0 through 8, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewHolderMedicineInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The root layout in slot 0 and the notes text in slot 4 are kept here; the other tagged
        // views were passed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.timeText.setTag(null);
        this.diagnoseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x8 matches both
                // masks in executeBindings, 0xa and 0xc, so the first pass binds the click and
                // every text.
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
        // Any id other than the three handled returns false, so the caller can see the variable
        // was not taken.
        if (1 == variableId) {
            setBindAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else if (57 == variableId) {
            setDrawableStyle((SingleClickListener) variable);
        }
        else if (3 == variableId) {
            setAttachment((cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only; no dirty bit is set and executeBindings does not read it, so calling this
     * schedules no binding pass.
     */
    public void setBindAdapter(@Nullable cn.com.galrelio.onlinehospital.base.BaseBindAdapter BindAdapter) {
        this.mBindAdapter = BindAdapter;
    }
    public void setAttachment(@Nullable cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            // Bit 0x4 is the attachment; together with a pending initial 0x8, the snapshot becomes
            // 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDrawableStyle(@Nullable SingleClickListener DrawableStyle) {
        this.mDrawableStyle = DrawableStyle;
        synchronized(this) {
            // Bit 0x2 is the listener; it matches only the 0xa mask, so a listener change alone
            // rebinds the click and leaves the texts untouched.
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
        // Snapshot and reset under the lock, so bits that a setter sets after this point are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener drawableStyle = mDrawableStyle;
        java.lang.String attachmentDiagnose = null;
        java.lang.String attachmentTitle = null;
        java.lang.String diagnoseTextAndroidStringStringTextViewJavaLangStringDiagnoseJavaLangObjectsStringDiagnoseTextJavaLangObjectsStringAttachmentDiagnose = null;
        java.lang.String attachmentSupplementaryNotes = null;
        cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment attachment = mAttachment;
        java.lang.String supplementaryNotesText = null;
        java.lang.String attachmentTime = null;

        if ((dirtyFlags & 0xcL) != 0) {
            // A null attachment skips these reads, leaving the four strings null.
            if (attachment != null) {
                // read attachment.supplementaryNotes
                attachmentSupplementaryNotes = attachment.getSupplementaryNotes();
                // read attachment.diagnose
                attachmentDiagnose = attachment.getDiagnose();
                // read attachment.title
                attachmentTitle = attachment.getTitle();
                // read attachment.time
                attachmentTime = attachment.getTime();
            }


            // read ("补充说明：") + (attachment.getSupplementaryNotes())
            supplementaryNotesText = ("补充说明：") + (attachmentSupplementaryNotes);
            // read ("诊断：") + (attachment.getDiagnose())
            diagnoseTextAndroidStringStringTextViewJavaLangStringDiagnoseJavaLangObjectsStringDiagnoseTextJavaLangObjectsStringAttachmentDiagnose = ("诊断：") + (attachmentDiagnose);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Only the root layout receives the throttled click listener in this layout.
            ViewBindings.bindThrottledClick(this.mboundView0, drawableStyle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Same 0xc mask as the reads above, so each write uses values computed in this pass
            // from one attachment snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, supplementaryNotesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, attachmentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, attachmentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagnoseText, diagnoseTextAndroidStringStringTextViewJavaLangStringDiagnoseJavaLangObjectsStringDiagnoseTextJavaLangObjectsStringAttachmentDiagnose);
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
