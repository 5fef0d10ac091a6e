/*
 * Connects the message screen layout to its binding: the constructor finds the root LinearLayout,
 * the status text and the fragment container by slot, and the setters store a listener and a view
 * model. executeBindings never reads those variables. The setters set no dirty bit and request no
 * rebind, and onFieldChange never asks for one, so nothing in this class updates the views from
 * them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.MessageViewModel;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvStatus takes slot 1 and recentContactsFragment slot 2, and the constructor passes them
        // up in the order container, then status text.
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.recentContactsFragment, 2);
    }
    public final LinearLayout contentLayout;

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means there are no observed slots, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2], (TextView) bindings[1]);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is only a non-zero marker here, so hasPendingBindings reports true until the
                // next executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setListener((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setMessageViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(SingleClickListener Listener) {
        this.mListener = Listener;
    }
    public void setMessageViewModel(MessageViewModel MessageViewModel) {
        this.mMessageViewModel = MessageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all this pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
