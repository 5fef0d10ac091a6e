/*
 * Wires one click listener onto the cancel, confirm and close views of the add-usage dialog. The
 * first constructor maps the inflated view tree into an 8-slot array, and the second casts those
 * slots into the base-class fields. setClickHandler or setVariable then sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits and binds the listener.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogAddUsageLayoutBindingImpl extends DialogAddUsageLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views reached by id are listed here, in slots 4 to 7. Slots 0 to 3 are the root,
        // close icon, cancel and confirm, as cast in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view9, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.tvtitle, 6);
        sViewsWithIds.put(R.id.etHospital, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddUsageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogAddUsageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that marked these views for mapping. The root instead gets this binding
        // as its tag, so the binding can be found again from the root view.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 stays set, and the 0x3 mask in executeBindings
                // accepts it, so the first pass binds every clickable view even before a listener
                // is set.
                mDirtyFlags = 0x2L;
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
        // Only id 57 belongs to this layout; any other id leaves everything unchanged and returns
        // false.
        if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Reading and clearing under the lock means a setter running during binding keeps its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener clickHandler = mClickHandler;
        // 0x3 covers the listener bit and the full bit. After only setClickHandler the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so all three views are rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindThrottledClick(this.cancelButton, clickHandler);
            ViewBindings.bindThrottledClick(this.confirmButton, clickHandler);
            ViewBindings.bindThrottledClick(this.closeIcon, clickHandler);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
