/*
 * Binds the consultation operate bar from three variables: two nullable Booleans decide whether
 * the primary and secondary buttons are shown, and one click handler is attached to the five
 * shortcut text views. No fields are observed, so changes arrive only through the setters, which
 * set bits 0x1, 0x2 and 0x4 and request a rebind. Bit 0x8 marks a full rebind. executeBindings
 * snapshots and clears the bits and writes only the views tied to the dirty ones.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

public class LayoutConsultationMessageOperateBindingImpl extends LayoutConsultationMessageOperateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The scroll view and inner layout have ids but no binding expressions, so they are found
        // by id and stored at slots 8 and 9 of the 10-slot array.
        sViewsWithIds.put(R.id.hsOperate, 8);
        sViewsWithIds.put(R.id.clOperate, 9);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The initial -1 is replaced by 0x8 when the constructor calls invalidateAll; the value is
     * accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public LayoutConsultationMessageOperateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationMessageOperateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (HorizontalScrollView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPatientArchive.setTag(null);
        this.tvPatientManagement.setTag(null);
        this.tvSkinCare.setTag(null);
        this.tvCaseConsultation.setTag(null);
        this.tvPrescribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in masks 9, 0xa and 0xc and is the only bit for the shortcut backgrounds,
                // so the first pass sets every view.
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
        boolean variableSet = true;
        // Ids 5, 60 and 57 select the three variables; any other id returns false.
        if (5 == variableId) {
            setPrimaryVisible((Boolean) variable);
        }
        else if (60 == variableId) {
            setSecondaryVisible((Boolean) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryVisible(Boolean PrimaryVisible) {
        // A null Boolean later counts as false, which hides the button.
        this.primaryVisible = PrimaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSecondaryVisible(Boolean SecondaryVisible) {
        this.secondaryVisible = SecondaryVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter call during the pass
            // schedules another pass.
            mDirtyFlags = 0L;
        }
        Boolean primaryVisible = this.primaryVisible;
        Boolean secondaryVisible = this.secondaryVisible;
        SingleClickListener clickHandler = this.clickHandler;
        // Starts at 8 (View.GONE) and becomes 0 only when secondaryVisible is true.
        int secondaryButtonVisibility = 8;
        long primaryFlags = dirtyFlags & 9L;
        int primaryButtonVisibility;
        if (primaryFlags != 0L) {
            // safeUnbox turns null into false. For example, setPrimaryVisible(null) gives
            // visibility 8, while true gives 0.
            boolean primaryVisibleValue = ViewDataBinding.safeUnbox(primaryVisible);
            if (primaryFlags != 0L) {
                dirtyFlags |= primaryVisibleValue ? 32L : 16L;
            }
            if (!primaryVisibleValue) {
                primaryButtonVisibility = 8;
            } else {
                primaryButtonVisibility = 0;
            }
        } else {
            primaryButtonVisibility = 0;
        }
        long secondaryFlags = dirtyFlags & 0xaL;
        if (secondaryFlags != 0L) {
            boolean secondaryVisibleValue = ViewDataBinding.safeUnbox(secondaryVisible);
            if (secondaryFlags != 0L) {
                dirtyFlags |= secondaryVisibleValue ? 128L : 64L;
            }
            if (secondaryVisibleValue) {
                secondaryButtonVisibility = 0;
            }
        } else {
            // When the secondary bits are clean this value is not applied, because the secondary
            // button is written only under mask 0xa.
            secondaryButtonVisibility = 0;
        }
        long clickHandlerFlags = 0xcL & dirtyFlags;
        if ((9L & dirtyFlags) != 0L) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.secondaryButton.setVisibility(secondaryButtonVisibility);
        }
        // The five shortcut backgrounds share one fixed rounded stroke and depend on no variable,
        // so only a full rebind sets them.
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvPatientArchive, ShapeFactory.getInstance().strokeRound(16.0F, 1.0F, -2236963, 0));
            ViewBindingAdapter.setBackground(this.tvPatientManagement, ShapeFactory.getInstance().strokeRound(16.0F, 1.0F, -2236963, 0));
            ViewBindingAdapter.setBackground(this.tvSkinCare, ShapeFactory.getInstance().strokeRound(16.0F, 1.0F, -2236963, 0));
            ViewBindingAdapter.setBackground(this.tvCaseConsultation, ShapeFactory.getInstance().strokeRound(16.0F, 1.0F, -2236963, 0));
            ViewBindingAdapter.setBackground(this.tvPrescribe, ShapeFactory.getInstance().strokeRound(16.0F, 1.0F, -2236963, 0));
        }
        if (clickHandlerFlags != 0L) {
            // All five shortcuts share one throttled click handler, rebound on a full rebind or a
            // new handler. The primary and secondary buttons are given no handler here.
            ViewBindings.bindThrottledClick(this.tvPatientArchive, clickHandler);
            ViewBindings.bindThrottledClick(this.tvPatientManagement, clickHandler);
            ViewBindings.bindThrottledClick(this.tvSkinCare, clickHandler);
            ViewBindings.bindThrottledClick(this.tvCaseConsultation, clickHandler);
            ViewBindings.bindThrottledClick(this.tvPrescribe, clickHandler);
        }
    }
}
