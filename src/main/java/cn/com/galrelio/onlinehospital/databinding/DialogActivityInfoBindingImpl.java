/*
 * Binds the dialog: one click handler goes to the close and title images, and the info string is
 * loaded into the title image through ViewBindings.loadImageWithRadius. Setters store the value,
 * set bit 1 (handler) or 2 (string) and request a rebind, while invalidateAll sets bit 4.
 * executeBindings consumes the bits under the lock. Neither variable is observable, so no slots
 * are watched and onFieldChange never reacts.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class DialogActivityInfoBindingImpl extends DialogActivityInfoBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        // viewLine has no binding expression, so mapBindings finds it by id and stores it at index
        // 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.viewLine, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Id 57 sets the handler and 36 sets the string; other ids return false.
        if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
            return true;
        } else if (36 != variableId) {
            return false;
        } else {
            setInfoText((String) variable);
            return true;
        }
    }

    @Override // cn.com.galrelio.onlinehospital.databinding.DialogActivityInfoBinding
    public void setInfoText(String InfoText) {
        this.mInfoText = InfoText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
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
        // No observables are registered, so no field change ever triggers a rebind.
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
        String infoText = this.mInfoText;
        // Mask 5 is handler bit 1 or full-rebind bit 4; mask 6 below is string bit 2 or bit 4.
        if ((dirtyFlags & 5) != 0) {
            ViewBindings.bindThrottledClick(this.imageClose, clickHandler);
            ViewBindings.bindThrottledClick(this.titleIcon, clickHandler);
        }
        if ((dirtyFlags & 6) != 0) {
            // The info string is used as the image source for titleIcon, with a fixed 10 as the
            // last argument. It reloads on a string change or a full rebind.
            ViewBindings.loadImageWithRadius(this.titleIcon, infoText, 10);
        }
    }

    public DialogActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parameter order: [2] imageClose, [1] titleIcon, [3] viewLine.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (View) bindings[3]);
        this.mDirtyFlags = -1L;
        this.imageClose.setTag(null);
        this.titleIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone runs both steps of executeBindings, since both masks include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public DialogActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views land at indices 0 to 3: three through binding tags and viewLine by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
}
