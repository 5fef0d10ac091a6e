/*
 * Binds one SingleClickListener to the cancel, confirm and close views of the agreement dialog.
 * The first constructor maps a 7-slot array from the inflated tree, and the second casts the slots
 * into the base fields. A presenter set through setPresenter or setVariable raises dirty bit 0x2
 * and requests a rebind. executeBindings then clears the bits and hands the same listener to each
 * of the three views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogAgreementLayoutBindingImpl extends DialogAgreementLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id views fill slots 4 to 6. Slot 0 is the root, and slots 1 to 3 are close, cancel and
        // confirm.
        sViewsWithIds.put(R.id.view9, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAgreementLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, 6, used by tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogAgreementLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the mapping tags on the bound views; setRootTag then stores this binding on the
        // root.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, accepted by the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 routes to setContent and id 57 to setPresenter; any other id returns false.
        if (45 == variableId) {
            setContent((String) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }

    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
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
        // Takes and clears all flags at once, so bits set by a concurrent setter survive into the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener presenter = mPresenter;
        // 0x6 combines the presenter bit 0x2 and the full bit 0x4. After construction the flags
        // are 0x4, so the first pass binds the current mPresenter, which is null until
        // setPresenter runs.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.bindThrottledClick(this.btnCancel, presenter);
            ViewBindings.bindThrottledClick(this.btnConfirm, presenter);
            ViewBindings.bindThrottledClick(this.ivClose, presenter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
