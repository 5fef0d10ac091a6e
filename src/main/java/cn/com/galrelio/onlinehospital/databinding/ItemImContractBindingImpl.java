/*
 * Binds a CaseConsultationContractEntity to a contact row: avatar, title, last-message
 * description, time text and an unread badge. setContract sets bit 0x1 and requests a rebind.
 * executeBindings reads everything from the entity in one pass and writes all six view properties
 * together. The badge shows the unread count capped at "99", and is made INVISIBLE rather than
 * GONE when the count is zero, so it keeps its space in the layout.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

public class ItemImContractBindingImpl extends ItemImContractBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views here; every slot comes from binding tags.
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding for the included line view at slot 6. It is null when mapBindings left that slot
     * empty, so code using it needs a null check.
     */
    public final cn.com.galrelio.onlinehospital.databinding.ViewLineBinding divider;
    public final android.widget.TextView description;
    /**
     * Bit 0x1 means the contract changed and 0x2 means a full invalidate. Bits 0x4 to 0x20 serve
     * only as local branch bits inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemImContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 7 slots: 0 root, 1 avatar, 2 unread badge, 3 title, 4 time text, 5 description, 6
        // divider include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemImContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, because the entity is read through plain getters. Edits to an already
        // bound contract need another setContract before they show.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (bindings[6] != null) ? cn.com.galrelio.onlinehospital.databinding.ViewLineBinding.bind((android.view.View) bindings[6]) : null;
        this.description = (android.widget.TextView) bindings[5];
        this.description.setTag(null);
        this.timeText.setTag(null);
        this.title.setTag(null);
        this.unreadBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    // 45 is the binding id of the contract variable
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setContract((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CaseConsultationContractEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContract(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CaseConsultationContractEntity Contract) {
        this.contract = Contract;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contractTimeStr = null;
        java.lang.String contractMessageContentDesc = null;
        boolean contractUnreadCountLargeThan99 = false;
        java.lang.String stringValueOfContractUnreadCount = null;
        java.lang.String contractHeadPicUrl = null;
        int contractUnreadCount = 0;
        boolean contractUnreadCountIsZero = false;
        int unreadBadgeVisibility = 0;
        java.lang.String contractTitle = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CaseConsultationContractEntity contract = this.contract;
        java.lang.String unreadBadgeText = null;

        // A null contract leaves every string null and the count at 0, so the badge becomes
        // INVISIBLE and the text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contract != null) {
                    // read contract.timeStr
                    contractTimeStr = contract.timeStr();
                    // read contract.messageContentDesc
                    contractMessageContentDesc = contract.messageContentDesc();
                    // read contract.unreadCount
                    contractUnreadCount = contract.getUnreadCount();
                    // read contract.headPicUrl
                    contractHeadPicUrl = contract.headPicUrl();
                    // read contract.title
                    contractTitle = contract.title();
                }


                // read contract.unreadCount > 99
                contractUnreadCountLargeThan99 = contractUnreadCount > 99;
                // 0x4 is set when the count is at most 99, and it is what allows the
                // String.valueOf call below. 0x8 marks the capped case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(contractUnreadCountLargeThan99) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read contract.unreadCount == 0
                contractUnreadCountIsZero = (contractUnreadCount) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(contractUnreadCountIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read contract.unreadCount == 0 ? View.INVISIBLE : View.VISIBLE
                unreadBadgeVisibility = ((contractUnreadCountIsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Runs only when the count did not exceed 99, so the string conversion is skipped whenever
        // the capped "99" is used.
        if ((dirtyFlags & 0x4L) != 0) {

                // read String.valueOf(contract.unreadCount)
                stringValueOfContractUnreadCount = java.lang.String.valueOf(contractUnreadCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read contract.unreadCount > 99 ? "99" : String.valueOf(contract.unreadCount)
                    unreadBadgeText = (contractUnreadCountLargeThan99) ? "99" : stringValueOfContractUnreadCount;
        }
        // All six writes share the 0x3 mask, so a changed contract or a full invalidate refreshes
        // the whole row at once.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImageCropped(this.avatar, contractHeadPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, contractMessageContentDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, contractTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contractTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadBadge, unreadBadgeText);
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
    }
}
