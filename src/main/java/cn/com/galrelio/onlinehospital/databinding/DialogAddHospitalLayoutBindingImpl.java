/*
 * Wires one click handler to the cancel, confirm and close views of the dialog; nothing else is
 * bound. setClickHandler sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the lock and reattaches the handler when either bit is set. No variable is
 * observable, so onFieldChange always returns false.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class DialogAddHospitalLayoutBindingImpl extends DialogAddHospitalLayoutBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        // The divider, card and input carry no binding expression, so mapBindings finds them by id
        // at indices 4, 5 and 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view9, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.etHospital, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // 57 is the only id taken; anything else returns false.
        if (57 != variableId) {
            return false;
        }
        setClickHandler((SingleClickListener) variable);
        return true;
    }

    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SingleClickListener clickHandler = this.mClickHandler;
        // Mask 3 is handler bit 1 or full-rebind bit 2. A null handler is passed on as it is.
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.bindThrottledClick(this.cancelButton, clickHandler);
            ViewBindings.bindThrottledClick(this.confirmButton, clickHandler);
            ViewBindings.bindThrottledClick(this.closeIcon, clickHandler);
        }
    }

    public DialogAddHospitalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices: [2] cancel, [3] confirm, [5] card, [6] input, [1] close image, [4] divider, [0]
        // root.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (CardView) bindings[5], (EditText) bindings[6], (ImageView) bindings[1], (View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since the only mask tested includes it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public DialogAddHospitalLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven views land at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
}
