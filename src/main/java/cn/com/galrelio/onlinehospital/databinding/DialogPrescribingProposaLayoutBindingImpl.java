/*
 * Binds a title string, a list adapter and a click presenter onto the prescribing proposal dialog.
 * Each setter stores its value, sets its own dirty bit (title 0x1, adapter 0x2, presenter 0x4) and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings tests each group of views
 * against a mask made of its variable's bit plus 0x8, so a change to one variable touches only its
 * own views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;

public class DialogPrescribingProposaLayoutBindingImpl extends DialogPrescribingProposaLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 9 are reached by id and carry no expressions; slots 0 to 5 are views located
        // by tag.
        sViewsWithIds.put(R.id.clBottom, 6);
        sViewsWithIds.put(R.id.tvShoppingNum, 7);
        sViewsWithIds.put(R.id.tvTotalPrice, 8);
        sViewsWithIds.put(R.id.tvConfirm, 9);
    }

    // views
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public DialogPrescribingProposaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogPrescribingProposaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.ivDismiss.setTag(null);
        this.ivShoppingCart.setTag(null);
        // The RecyclerView at slot 3 has no public field; it is reached only through this
        // binding's adapter step.
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleText.setTag(null);
        this.viewShoppingCart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind uses 0x8, a bit outside every setter's bit, so all three masks 0xc,
                // 0xa and 0x9 match.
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
        // Ids 80, 1 and 57 route to title, adapter and presenter; a wrong value type fails the
        // cast and an unknown id returns false.
        if (80 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else if (57 == variableId) {
            setPresenter((app.binding.SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(cn.com.galrelio.onlinehospital.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(app.binding.SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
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
            // Snapshot and clear under the lock, so a setter called during the pass queues its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.com.galrelio.onlinehospital.base.BaseBindAdapter adapter = mAdapter;
        app.binding.SingleClickListener presenter = mPresenter;

        // 0xc is presenter or full invalidate. The same presenter handles ivDismiss, ivShoppingCart and
        // viewShoppingCart.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.bindThrottledClick(this.ivDismiss, presenter);
            ViewBindings.bindThrottledClick(this.ivShoppingCart, presenter);
            ViewBindings.bindThrottledClick(this.viewShoppingCart, presenter);
        }
        // Example: after only setAdapter, dirtyFlags is 0x2. 0x2 & 0xc is 0, so the clicks are
        // kept; 0x2 & 0xa is 2, so the adapter is replaced; 0x2 & 0x9 is 0, so the title is
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null adapter is passed straight to RecyclerView.setAdapter, which detaches any
            // current adapter.
            this.mboundView3.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
