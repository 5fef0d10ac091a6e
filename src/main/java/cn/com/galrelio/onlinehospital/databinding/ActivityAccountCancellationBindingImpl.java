/*
 * Keeps the account-cancellation views in step with an AccountCancellationViewModel and a click
 * handler. The setters and the observer on viewModel.agreeChecked only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose inputs changed. The bits are 0x1 for an agreeChecked change, 0x2 for the handler, 0x4 for
 * the view model and 0x8 for a full invalidation. 0x10 and 0x20 are set inside executeBindings to
 * pick the unchecked or the checked icon.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.account.AccountCancellationViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ActivityAccountCancellationBindingImpl extends ActivityAccountCancellationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without binding expressions get slots 4 to 14. Slots 0 to 3 hold the root, container,
     * agreeIcon and confirmButton, which the constructor below casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 4);
        sViewsWithIds.put(R.id.guideStart, 5);
        sViewsWithIds.put(R.id.guideEnd, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.tv5, 11);
        sViewsWithIds.put(R.id.tv6, 12);
        sViewsWithIds.put(R.id.tv7, 13);
        sViewsWithIds.put(R.id.tvTip, 14);
    }
    public final ConstraintLayout mboundView0;

    public ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, covering indices 0 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the agreeChecked observable, registered as id 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TitleBarLayout) bindings[4]
            , (FontTextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (FontTextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (FontTextView) bindings[3]
            , (TextView) bindings[14]
            );
        this.agreeIcon.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings, so a full pass rebinds
                // the icon, the click listeners and the button background.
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

    // variable ids: 57 = handler, 87 = viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids leave the binding untouched and return false.
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((AccountCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(SingleClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x2 is only part of the 0xa mask, so a new handler rebinds just the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(AccountCancellationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of the 0xd mask, so the icon is recomputed from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Matches the id given to updateRegistration in executeBindings.
            case 0 :
                return onChangeViewModelAgreeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    public final boolean onChangeViewModelAgreeChecked(ObservableBoolean ViewModelAgreeChecked, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the icon dirty. Any other id returns false
        // and triggers nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = this.handler;
        AccountCancellationViewModel viewModel = this.viewModel;
        int agreeIconRes = 0;
        boolean viewModelAgreeCheckedGet = false;
        // 0xd = 0x1 | 0x4 | 0x8, meaning the checked value changed, the view model changed, or
        // everything changed.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.agreeChecked
                ObservableBoolean viewModelAgreeChecked = null;
                if (viewModel != null) {
                    viewModelAgreeChecked = viewModel.agreeChecked;
                }
                // Points local field 0 at the current observable, so later changes to it reach
                // onFieldChange.
                updateRegistration(0, viewModelAgreeChecked);
                // read viewModel.agreeChecked.get()
                if (viewModelAgreeChecked != null) {
                    viewModelAgreeCheckedGet = viewModelAgreeChecked.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAgreeCheckedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: agreeChecked true sets 0x20, so agreeImageRes is img_login_agree and
        // noAgreeImageRes is 0, and the ternary below picks the agree image. A null view model
        // reads as false and shows img_login_no_agree.
        int agreeImageRes = ((dirtyFlags & 0x20L) != 0) ? R.mipmap.img_login_agree : 0;
        int noAgreeImageRes = ((dirtyFlags & 0x10L) != 0) ? R.mipmap.img_login_no_agree : 0;
        if ((dirtyFlags & 0xdL) != 0) {
            agreeIconRes = viewModelAgreeCheckedGet ? agreeImageRes : noAgreeImageRes;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.setImageResourceId(this.agreeIcon, agreeIconRes);
        }
        // 0xa = 0x2 | 0x8, meaning the handler changed or this is a full pass.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.bindThrottledClick(this.agreeIcon, handler);
            ViewBindings.bindThrottledClick(this.container, handler);
            ViewBindings.bindThrottledClick(this.confirmButton, handler);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full pass, since no variable feeds the background.
            ViewBindingAdapter.setBackground(this.confirmButton, ShapeFactory.getInstance().createShape(2, -1052689));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
