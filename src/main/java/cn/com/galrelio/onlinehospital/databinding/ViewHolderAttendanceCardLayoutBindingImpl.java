/*
 * Turns a HealthInfoAttachment, a click listener and a list adapter into view updates for the
 * attendance card. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, and touches only the
 * views whose inputs changed. Bit 0x8 stands for a full refresh and is part of every mask, so
 * invalidateAll, called at the end of construction, makes the first pass bind all three groups. No
 * observable fields are watched, so changes inside the attachment show only after it is set again.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.history.HealthInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import java.util.List;

/**
 * Binds a HealthInfoAttachment: patient, disease, the main complaint with the liver, kidney
 * and drug notes, the disease picture (id ivConsultImg) and the description pictures. The three
 * "show pictures" views (ids tvShowImage, tvShowKidneyImage, tvShowDrugImg) show only when
 * their picture list is not empty; they and the disease picture hand clicks to the listener.
 */
public class ViewHolderAttendanceCardLayoutBindingImpl extends ViewHolderAttendanceCardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot from the id array below or from
        // the root's layout tag.
        sIncludes = null;
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvPatientInfo, 2);
        sViewsWithIds.put(R.id.tvDiseaseName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.ivConsultImg, 5);
        sViewsWithIds.put(R.id.tvShowImage, 6);
        sViewsWithIds.put(R.id.tvShowKidneyImage, 7);
        sViewsWithIds.put(R.id.tvShowDrugImg, 8);
        sViewsWithIds.put(R.id.rvImages, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Ten slots, one per view in sViewsWithIds plus the root; this count has to grow whenever an
     * id is added there.
     */
    public ViewHolderAttendanceCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/view_holder_attendance_card_layout_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects and passes 0 as the count of
     * observed fields; a layout whose views differ from these types makes the casts fail at
     * creation.
     */
    public ViewHolderAttendanceCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Replaces the root's layout tag: it is cleared, then setRootTag stores this binding on
        // the root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings writes every view before
        // any variable is set: texts become null and the three picture buttons stay GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-refresh bit already covers every group
                // and pending single bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was asked for but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 3, 57 and 1 are the attachment, clickListener and adapter; any other id
        // returns false so the caller knows this layout lacks it, and a value of the wrong type
        // for a known id throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setAttachment((HealthInfoAttachment) variable);
        }
        else if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(@Nullable HealthInfoAttachment Attachment) {
        // Each setter keeps the same order: store, set its bit under the lock, notify the
        // property, then schedule a rebind; bits from several calls add up until the next pass
        // handles them together.
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable SingleClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false, reporting no change that needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter called while the pass runs
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one set of values.
        HealthInfoAttachment attachment = mAttachment;
        SingleClickListener clickListener = mClickListener;
        BaseQuickAdapter adapter = mAdapter;
        String patientInfo = null;
        String diseaseName = null;
        String description = null;
        String diseaseImg = null;
        int liverImagesVisibility = View.GONE;
        int kidneyImagesVisibility = View.GONE;
        int drugImagesVisibility = View.GONE;

        // 0x9 is the attachment bit or the full-refresh bit. With a null attachment every value
        // keeps its default: null texts, a null picture address and GONE for all three buttons.
        if ((dirtyFlags & 0x9L) != 0) {
                if (attachment != null) {
                    // Name, sex and age joined by two spaces each, e.g. A, F and 42 give "A  F
                    // 42".
                    patientInfo = attachment.getName() + "  " + attachment.getSex() + "  " + attachment.getAge();
                    diseaseName = attachment.getDiseaseName();
                    diseaseImg = attachment.getDiseaseImg();
                    // One line each for the main complaint and the liver, kidney and drug notes present.
                    StringBuilder lines = new StringBuilder();
                    for (String line : new String[] {attachment.getMainInfo(), attachment.getLiverExceptionInfo(),
                            attachment.getKidneyExceptionInfo(), attachment.getUseDrugsInfo()}) {
                        // Null and empty notes are skipped and a newline goes only between kept
                        // lines: main "cough", liver null, kidney "" and drugs "aspirin" give
                        // "cough\naspirin", and four missing notes give an empty string, not null.
                        if (line != null && !line.isEmpty()) {
                            if (lines.length() > 0) {
                                lines.append('\n');
                            }
                            lines.append(line);
                        }
                    }
                    description = lines.toString();
                    List<String> liverImages = attachment.getLiverExceptionImgList();
                    List<String> kidneyImages = attachment.getKidneyExceptionImgList();
                    List<String> drugImages = attachment.getUseDrugsImgList();
                    // A null list counts as empty, so its button stays GONE.
                    liverImagesVisibility = (liverImages != null && !liverImages.isEmpty()) ? View.VISIBLE : View.GONE;
                    kidneyImagesVisibility = (kidneyImages != null && !kidneyImages.isEmpty()) ? View.VISIBLE : View.GONE;
                    drugImagesVisibility = (drugImages != null && !drugImages.isEmpty()) ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvPatientInfo, patientInfo);
            TextViewBindingAdapter.setText(this.tvDiseaseName, diseaseName);
            TextViewBindingAdapter.setText(this.tvDesc, description);
            // The picture is reloaded with radius 5 on every attachment change, also with a null
            // address when the attachment is null.
            ViewBindings.loadImageWithRadius(this.ivConsultImg, diseaseImg, 5);
            this.tvShowImage.setVisibility(liverImagesVisibility);
            this.tvShowKidneyImage.setVisibility(kidneyImagesVisibility);
            this.tvShowDrugImg.setVisibility(drugImagesVisibility);
        }
        // 0xa is the listener bit or full refresh; the one listener goes to the disease picture
        // and all three buttons, and a null listener is handed on as is.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.ivConsultImg, clickListener);
            ViewBindings.bindThrottledClick(this.tvShowImage, clickListener);
            ViewBindings.bindThrottledClick(this.tvShowKidneyImage, clickListener);
            ViewBindings.bindThrottledClick(this.tvShowDrugImg, clickListener);
        }
        // 0xc is the adapter bit or full refresh; the adapter is only attached to rvImages here,
        // and this binding never fills its data.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvImages.setAdapter(adapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAttachment
        flag 1 (0x2L): mClickListener
        flag 2 (0x4L): mAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
