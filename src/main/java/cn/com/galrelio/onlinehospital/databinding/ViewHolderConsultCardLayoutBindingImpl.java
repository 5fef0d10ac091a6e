/*
 * Turns a ConsultCardAttachment, a click listener and two adapters into view updates for the
 * consultation card. Setters each set one bit in mDirtyFlags (0x1 attachment, 0x2 listener, 0x4
 * complaint-picture adapter, 0x8 item-picture adapter) and request a rebind. executeBindings takes
 * and clears the bits and updates only the views tied to them. Bit 0x10 is the full refresh; it is
 * part of every mask and is set by invalidateAll at the end of construction.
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
import cn.com.galrelio.onlinehospital.model.attachment.ConsultCardAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

/**
 * Binds a ConsultCardAttachment: consultation type, complaint, items, hospital and visit date,
 * the visit picture (id ivConsultImg, clickable) and the complaint and item picture grids.
 */
public class ViewHolderConsultCardLayoutBindingImpl extends ViewHolderConsultCardLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvComplaint, 2);
        sViewsWithIds.put(R.id.complaintPicList, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.itemPicList, 5);
        sViewsWithIds.put(R.id.tvHospital, 6);
        sViewsWithIds.put(R.id.ivConsultImg, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Eight slots: the root plus the seven ids; the count must stay one above the highest slot
     * number.
     */
    public ViewHolderConsultCardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/view_holder_consult_card_layout_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects; a layout whose views differ makes
     * these casts fail at creation.
     */
    public ViewHolderConsultCardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared and replaced by this binding through setRootTag, so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass writes every view with no
        // variables set: null texts, a hidden visit picture and null adapters on both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 already covers every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a rebind is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3, 57, 1 and 47 map to the attachment, listener, adapter and itemPicAdapter; an
        // unknown id returns false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setAttachment((ConsultCardAttachment) variable);
        }
        else if (57 == variableId) {
            setClickListener((SingleClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else if (47 == variableId) {
            setItemPicAdapter((BaseQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachment(@Nullable ConsultCardAttachment Attachment) {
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
    public void setItemPicAdapter(@Nullable BaseQuickAdapter ItemPicAdapter) {
        // Same sequence as the other setters: store, set bit 0x8 under the lock, notify property
        // 47, schedule a rebind; bits from several setters add up until the next pass.
        this.mItemPicAdapter = ItemPicAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so returning false reports no change to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setter running during the pass sets a new bit for
            // the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsultCardAttachment attachment = mAttachment;
        SingleClickListener clickListener = mClickListener;
        BaseQuickAdapter adapter = mAdapter;
        BaseQuickAdapter itemPicAdapter = mItemPicAdapter;
        String typeTitle = null;
        String complaintText = null;
        String itemsContent = null;
        String visitText = null;
        String visitPicUrl = null;
        int visitPicVisibility = View.GONE;

        // 0x11 is the attachment bit or full refresh. A null attachment leaves every text null and
        // the picture GONE; a null consultation type clears only the title, and a null
        // complaintVisit clears the other four values.
        if ((dirtyFlags & 0x11L) != 0) {
                if (attachment != null) {
                    ConsultationEntity.ConsultTypeEnum consultTypeEnum = attachment.getConsultTypeEnum();
                    if (consultTypeEnum != null) {
                        typeTitle = consultTypeEnum.getTitle();
                    }
                    ConsultationEntity.ComplaintVisitDTO complaintVisit = attachment.getComplaintVisit();
                    if (complaintVisit != null) {
                        complaintText = complaintVisit.getComplaintText();
                        itemsContent = complaintVisit.getItemsContent();
                        // The hospital text, two spaces, then the visit date text.
                        visitText = complaintVisit.getHospital() + "  " + complaintVisit.getVisitDate();
                        visitPicUrl = complaintVisit.getVisitPicUrl();
                    }
                    // Computed after the null checks, so a missing complaintVisit, a null address
                    // or an empty one all hide the picture, and any non-empty address shows it.
                    visitPicVisibility = (visitPicUrl != null && !visitPicUrl.isEmpty()) ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, typeTitle);
            TextViewBindingAdapter.setText(this.tvComplaint, complaintText);
            TextViewBindingAdapter.setText(this.tvDescription, itemsContent);
            TextViewBindingAdapter.setText(this.tvHospital, visitText);
            // The image is loaded with radius 5 before its visibility is set, also with a null
            // address when the picture is hidden.
            ViewBindings.loadImageWithRadius(this.ivConsultImg, visitPicUrl, 5);
            this.ivConsultImg.setVisibility(visitPicVisibility);
        }
        // 0x12 is the listener bit or full refresh; only the visit picture takes clicks here, and
        // a null listener is passed on as is.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.bindThrottledClick(this.ivConsultImg, clickListener);
        }
        // 0x14 is the adapter bit or full refresh; this adapter feeds the complaint pictures.
        if ((dirtyFlags & 0x14L) != 0) {
            this.complaintPicList.setAdapter(adapter);
        }
        // 0x18 is the itemPicAdapter bit or full refresh; the two adapters have separate bits, so
        // changing one leaves the other list as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.itemPicList.setAdapter(itemPicAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mAttachment
        flag 1 (0x2L): mClickListener
        flag 2 (0x4L): mAdapter
        flag 3 (0x8L): mItemPicAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
