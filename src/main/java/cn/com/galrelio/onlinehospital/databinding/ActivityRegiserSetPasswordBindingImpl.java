/*
 * Two-way binds the set-password form. viewModel.password and viewModel.confirmPassword fill
 * passwordInput and confirmInput, and edits flow back into the same LiveData through two inverse
 * listeners. Variable setters and LiveData callbacks only raise dirty flags, and executeBindings
 * clears them and re-reads just the fields they cover. The text watchers that feed the inverse
 * listeners are attached only under the full-rebind flag set by invalidateAll, so the
 * constructor's invalidateAll call is what starts the flow from edits to the model. One click
 * handler drives both submit views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ActivityRegiserSetPasswordBindingImpl extends ActivityRegiserSetPasswordBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills slots 5 to 12 from these ids. Slots 0 to 4 are the views the
        // constructor takes and untags.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.guideStart, 7);
        sViewsWithIds.put(R.id.guideEnd, 8);
        sViewsWithIds.put(R.id.tvPwdTitle, 9);
        sViewsWithIds.put(R.id.tvTip, 10);
        sViewsWithIds.put(R.id.tvInputPwd, 11);
        sViewsWithIds.put(R.id.tvConfirmPwd, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener confirmInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of confirmInput and stores the full current text in
        // viewModel.confirmPassword. With no view model, or a null confirmPassword, the edit is
        // not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            //         is viewModel.confirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String confirmInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            // viewModel
            cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel viewModel = mViewModel;
            // mViewModel is read when the text changes, not when the listener is created, so a
            // view model set later is used without re-creating the listener.
            if (viewModel != null) {
                // viewModel.confirmPassword
                androidx.lifecycle.MutableLiveData viewModelConfirmPassword = viewModel.confirmPassword;
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPassword.setValue(confirmInputGetText);
                }
            }
        }
    };
    /**
     * Mirrors the confirm listener for passwordInput and viewModel.password.
     */
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String passwordInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password
                androidx.lifecycle.MutableLiveData viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(passwordInputGetText);
                }
            }
        }
    };

    public ActivityRegiserSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers indices 0 to 12, which are the indices the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityRegiserSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 LiveData slots: 0 for confirmPassword and 1 for password, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.confirmInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.tvSubmitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), which lies in every mask executeBindings tests (0x1b, 0x19, 0x1a,
     * 0x10, 0x14). It is also the only flag that attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes id 57 to the click handler and id 87 to the view model. Any other id stores nothing
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (57 == variableId) {
                setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
                setViewModel((cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 2 (0x4) is in mask 0x14 only, so a new handler rebinds the two submit clicks and
     * nothing else.
     */
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Flag 3 (0x8) is in both 0x19 and 0x1a, so both fields are re-read and both registrations
     * move to the new model. The watchers and click bindings stay as they were.
     */
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Local id 0 is the confirmPassword slot and 1 is the password slot, as registered in
     * executeBindings. Other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 raises flag 0 (0x1), which reruns only the confirmInput group (mask 0x19).
     */
    public final boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) reruns only the passwordInput group (mask 0x1a). For example, typed text
     * reaches viewModel.password through the inverse listener, its observer arrives here with
     * local id 1, and the next pass writes that value back into passwordInput only.
     */
    public final boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a change during binding raises a
        // fresh flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mClickHandler;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelConfirmPassword = null;
        cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData viewModelPassword = null;


        // 0x1b is the union of the two inner masks, 0x19 and 0x1a. A click-handler change alone
        // (0x4) skips both reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                // Re-registering slot 0 on every pass ties it to the current model's
                // confirmPassword, or to none when the model or the field is null.
                updateLiveDataRegistration(0, viewModelConfirmPassword);


                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.getValue()
                    viewModelConfirmPasswordGetValue = (java.lang.String) viewModelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                // Slot 1 is tied the same way to the current model's password field.
                updateLiveDataRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = (java.lang.String) viewModelPassword.getValue();
                }
            }
        }
        // When the model or the field is null, null is written as the confirmInput text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirmPasswordGetValue);
        }
        // The watchers are attached only here (flag 4), that is after invalidateAll. Setting the
        // view model alone does not add them.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        // Mask 0x14 covers the handler flag and full rebind. Both submit views get the same
        // handler, so a click on either reaches one listener.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.bindThrottledClick(this.submitButton, handler);
            ViewBindings.bindThrottledClick(this.tvSubmitButton, handler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
