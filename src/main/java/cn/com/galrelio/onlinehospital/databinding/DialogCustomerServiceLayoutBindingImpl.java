/*
 * Binds one click listener to three text views of a customer-service dialog and re-applies it
 * whenever the listener changes. The constructor pulls four views out of the inflated tree, clears
 * their binding tags and calls invalidateAll, which schedules the first executeBindings pass.
 * setPresenter, or setVariable with id 57, stores the listener, raises a dirty bit and requests a
 * rebind. executeBindings then snapshots and clears the dirty bits under the lock and, if a
 * relevant bit is set, passes the listener to ViewBindings.bindThrottledClick for each view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class DialogCustomerServiceLayoutBindingImpl extends DialogCustomerServiceLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;

    public DialogCustomerServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: root 0, subtitle 1, call-phone
        // 2, cancel 3. With both tables null, every slot comes from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCustomerServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping keeps the binding tag from being read as a user tag
        // later.
        this.rootLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[1];
        this.subtitleText.setTag(null);
        this.tvCallPhone.setTag(null);
        this.tvCancel.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is set only here, and it makes the first
                // pass bind clicks even when the presenter is null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value of the wrong type throws ClassCastException in the cast.
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable SingleClickListener Presenter) {
        this.mPresenter = Presenter;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the same lock, so a setter that runs during the pass
            // raises a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        SingleClickListener presenter = mPresenter;
        // Mask 0x3 covers the presenter bit and the invalidate bit. For example, after
        // setPresenter, 0x1 & 0x3 = 1, so all three views are rebound; a null presenter is passed
        // through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindThrottledClick(this.subtitleText, presenter);
            ViewBindings.bindThrottledClick(this.tvCallPhone, presenter);
            ViewBindings.bindThrottledClick(this.tvCancel, presenter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
