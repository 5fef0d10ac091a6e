/*
 * Binds the login screen's views to a LoginViewModel and a SingleClickListener handler, keeping
 * text, icons, visibility and enabled state in step with the model's observable fields. Each
 * setter or field-change callback ORs a bit into mDirtyFlags under the instance lock, and a rebind
 * is then requested. executeBindings takes and clears those bits in one step and updates only the
 * views whose masks they hit. Bits 0x1–0x400 stand for observed local fields 0–10, 0x800 for the
 * handler, 0x1000 for the view model and 0x2000 for a full invalidate; higher bits record which
 * side of each ternary applies. Text in the two edit fields, and in two other text views, flows
 * back into the model through four inverse listeners that are attached on each full pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 13–20 of the bindings
     * array, so mapBindings still finds them and the constructor can hand them to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvTitle, 13);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.imageView2, 14);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.loginLayout, 15);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.codeTab, 16);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.ivPhone, 17);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.view_phone_line, 18);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.view_code_line, 19);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.llTip, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 12; on each full pass it gets fixed text and is hidden.
     */
    @NonNull
    public final android.widget.TextView mboundView12;
    /**
     * Slot 2; shows viewModel.phoneError, and agreementInputListener copies any change of its own
     * text back into that same field.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // The model is read at each change rather than captured, so a listener attached before
            // setViewModel writes to whichever model is current. With no model or no phone
            // LiveData, the typed text is dropped.
            cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener: pushes the text of codeOrPasswordEdit into
     * viewModel.codeOrPassword, and drops it while no model or LiveData is set.
     */
    public androidx.databinding.InverseBindingListener passwordInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeOrPassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeOrPasswordEdit);
            cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeOrPassword = viewModel.codeOrPassword;
                if (viewModelCodeOrPassword != null) {
                    viewModelCodeOrPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text shown in mboundView2 back into viewModel.phoneError on every change,
     * including changes made by executeBindings itself. The adapter's setText skips text equal to
     * what is shown, so that round trip stops on the following pass.
     */
    public androidx.databinding.InverseBindingListener agreementInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneError
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneError = viewModel.phoneError;
                if (viewModelPhoneError != null) {
                    viewModelPhoneError.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of errorMessageView back into viewModel.errorMessage on each change, on the
     * same terms as the other three listeners.
     */
    public androidx.databinding.InverseBindingListener codeInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.errorMessage
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessageView);
            cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = viewModel.errorMessage;
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessage.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 21-slot array (0–20) with the tagged bound views and the
     * id-only views listed in sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, ids 0–10, shared by onFieldChange and the
        // updateRegistration calls. The casts pass array slots in the base class's parameter
        // order, so each slot number must match the view placed there by mapBindings.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            );
        // Clears the tag mapBindings used to locate each bound view, leaving the view's tag free.
        this.loginButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeOrPasswordEdit.setTag(null);
        this.inputIcon.setTag(null);
        this.agreementIcon.setTag(null);
        this.passwordToggleIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.errorMessageView.setTag(null);
        this.codeLoginView.setTag(null);
        this.sendCodeButton.setTag(null);
        this.switchModeView.setTag(null);
        // Links root to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, which fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed. 0x2000 alone is enough because every
                // mask tested in executeBindings includes it, and the block tested on 0x2000 alone
                // attaches the watchers.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether it came from a setter, a field change or
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 57 goes to setHandler and 87 to setViewModel. Any other id returns false so
        // the caller knows this layout doesn't take it. A value of the wrong type fails its cast
        // with ClassCastException.
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x800 and requests a rebind; executeBindings then passes this handler to the six
     * throttled click targets.
     */
    public void setHandler(@Nullable SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Marks 0x1000, which every model mask includes, so the next pass rereads all eleven observed
     * fields from the new model and moves each registration to it. With a null model nothing is
     * registered and values fall back to false, 0 or null. loginMode then reads 0, so the
     * code-login layout shows.
     */
    public void setViewModel(@Nullable cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration in executeBindings;
        // returning true tells the framework to schedule a rebind. Each cast must match the type
        // registered under that id.
        switch (localFieldId) {
            case 0 :
                return onCodeButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onInputHintChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onErrorMessageChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onPasswordVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onCodeOrPasswordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onPhoneErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onInputTypeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onAgreeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onSendCodeTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onLoginModeChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below accepts only fieldId 0, the whole-value change these observables report,
     * and sets the one bit owned by its local id n, which is 1 shifted left by n. Here that is 0x1
     * for id 0, up to 0x400 for id 10.
     */
    private boolean onCodeButtonEnabledChanged(androidx.databinding.ObservableBoolean ViewModelCodeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputHintChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorMessageChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordVisibleChanged(androidx.databinding.ObservableBoolean ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeOrPasswordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeOrPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInputTypeChanged(androidx.databinding.ObservableInt ViewModelInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAgreeChanged(androidx.databinding.ObservableBoolean ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onSendCodeTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0x3400 mask, which drives the login label, the input length, the input
     * icon and three visibilities.
     */
    public final boolean onLoginModeChanged(androidx.databinding.ObservableInt ViewModelLoginMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change arriving mid-pass then sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works with one handler and one model.
        SingleClickListener handler = mHandler;
        cn.com.galrelio.onlinehospital.ui.user.login.LoginViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= 0x1000000L;
        }
        boolean viewModelPasswordVisibleGet = false;
        boolean viewModelAgreeGet = false;
        boolean viewModelCodeButtonEnabledGet = false;
        java.lang.String viewModelCodeOrPasswordValue = null;
        int viewModelInputLength = 0;
        boolean viewModelLoginModeInt0x0 = false;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelLoginModeInt0x0JavaLangStringLogin = null;
        int viewModelLoginModeInt1Visibility = 0;
        java.lang.String viewModelInputHintValue = null;
        int viewModelLoginModeInt0x0Visibility = 0;
        java.lang.String viewModelSendCodeTextValue = null;
        int viewModelInputTypeGet = 0;
        java.lang.String viewModelErrorMessageValue = null;
        java.lang.String viewModelPhoneErrorValue = null;

        // 0x37ff covers field bits 0x1–0x400, the model and invalidate, but not 0x800. A
        // handler-only change therefore skips every model read.
        if ((dirtyFlags & 0x37ffL) != 0) {


            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.ObservableInt viewModelLoginMode = null;
                // login mode value that stands for password login
                int viewModelPasswordLoginMode = 1;
                    if (viewModel != null) {
                        // read viewModel.loginMode
                        viewModelLoginMode = viewModel.loginMode;
                        viewModelPasswordLoginMode = 1;
                }
                // Registers loginMode as local field 10 so its changes reach onLoginModeChanged.
                // With a null model this drops the registration, and the mode reads as 0.
                updateRegistration(10, viewModelLoginMode);


                // Example: mode 0 gives the first label, a length of 8, the SMS-code icon, a
                // visible send-code button, and hidden toggle and code-login views. Mode 1 gives
                // the other label, 18, the password icon and the reverse visibilities. Any other
                // value gives the second label and 18, and hides all three views.
                int viewModelLoginModeGet = 0;
                if (viewModelLoginMode != null) {
                    // read viewModel.loginMode.get()
                    viewModelLoginModeGet = viewModelLoginMode.get();
                }



                // read viewModel.loginMode.get() == 0
                viewModelLoginModeInt0x0 = (viewModelLoginModeGet) == (0);
                // read viewModel.loginMode.get() == password login mode
                boolean viewModelLoginModeInt1 = (viewModelLoginModeGet) == (viewModelPasswordLoginMode);
                // Records the mode == 0 outcome. 0xaa0000 includes 0x80000, which later selects
                // ic_sms_code, and 0x550000 includes 0x40000, which selects ic_password.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelLoginModeInt0x0) {
                            dirtyFlags |= 0xaa0000L;
                    }
                    else {
                            dirtyFlags |= 0x550000L;
                    }
                }
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelLoginModeInt1) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.loginMode.get() == 0 ? "登录/注册" : "登录"
                    viewModelLoginModeInt0x0JavaLangStringLogin = ((viewModelLoginModeInt0x0) ? ("登录/注册") : ("登录"));
                    // read viewModel.loginMode.get() == 0 ? 8 : 18
                    viewModelInputLength = ((viewModelLoginModeInt0x0) ? (8) : (18));
                    // read viewModel.loginMode.get() == 0 ? View.VISIBLE : View.GONE
                    viewModelLoginModeInt0x0Visibility = ((viewModelLoginModeInt0x0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loginMode.get() == password login mode ? View.VISIBLE : View.GONE
                    viewModelLoginModeInt1Visibility = ((viewModelLoginModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each block below follows one pattern. It fetches the observable from the model (null
            // without one), registers it under its local id, then reads its current value, keeping
            // the default false, 0 or null when the observable is absent.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.ObservableBoolean viewModelCodeButtonEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.codeButtonEnabled
                        viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                }
                updateRegistration(0, viewModelCodeButtonEnabled);


                if (viewModelCodeButtonEnabled != null) {
                    // read viewModel.codeButtonEnabled.get()
                    viewModelCodeButtonEnabledGet = viewModelCodeButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelInputHint = null;
                    if (viewModel != null) {
                        // read viewModel.inputHint
                        viewModelInputHint = viewModel.inputHint;
                }
                updateLiveDataRegistration(2, viewModelInputHint);


                if (viewModelInputHint != null) {
                    // read viewModel.inputHint.getValue()
                    viewModelInputHintValue = viewModelInputHint.getValue();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(3, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageValue = viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.ObservableBoolean viewModelPasswordVisible = null;
                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                }
                updateRegistration(4, viewModelPasswordVisible);


                if (viewModelPasswordVisible != null) {
                    // read viewModel.passwordVisible.get()
                    viewModelPasswordVisibleGet = viewModelPasswordVisible.get();
                }
                // Branch bit 0x20000000 (visible) or 0x10000000 (hidden) decides which toggle icon
                // id is resolved after the batch.
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewModelPasswordVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCodeOrPassword = null;
                    if (viewModel != null) {
                        // read viewModel.codeOrPassword
                        viewModelCodeOrPassword = viewModel.codeOrPassword;
                }
                updateLiveDataRegistration(5, viewModelCodeOrPassword);


                if (viewModelCodeOrPassword != null) {
                    // read viewModel.codeOrPassword.getValue()
                    viewModelCodeOrPasswordValue = viewModelCodeOrPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneError = null;
                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.phoneError;
                }
                updateLiveDataRegistration(6, viewModelPhoneError);


                if (viewModelPhoneError != null) {
                    // read viewModel.phoneError.getValue()
                    viewModelPhoneErrorValue = viewModelPhoneError.getValue();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.databinding.ObservableInt viewModelInputType = null;
                    if (viewModel != null) {
                        // read viewModel.inputType
                        viewModelInputType = viewModel.inputType;
                }
                updateRegistration(7, viewModelInputType);


                if (viewModelInputType != null) {
                    // read viewModel.inputType.get()
                    viewModelInputTypeGet = viewModelInputType.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelAgree = null;
                    if (viewModel != null) {
                        // read viewModel.agree
                        viewModelAgree = viewModel.agree;
                }
                updateRegistration(8, viewModelAgree);


                if (viewModelAgree != null) {
                    // read viewModel.agree.get()
                    viewModelAgreeGet = viewModelAgree.get();
                }
                // 0x8000 means agreed and 0x4000 means not agreed; the bit decides which agreement
                // image id is resolved below.
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelAgreeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSendCodeText = null;
                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.sendCodeText;
                }
                updateLiveDataRegistration(9, viewModelSendCodeText);


                if (viewModelSendCodeText != null) {
                    // read viewModel.sendCodeText.getValue()
                    viewModelSendCodeTextValue = viewModelSendCodeText.getValue();
                }
            }
        }
        // batch finished
        int mipmapImgLoginNoAgree = ((dirtyFlags & 0x4000L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.img_login_no_agree : 0;
        // Each resource id is resolved only when its branch bit is set, and is 0 otherwise. A 0
        // here is never applied, because the side chosen by each ternary below always has its bit
        // set in the same pass.
        int mipmapImgPwdGone = ((dirtyFlags & 0x10000000L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.img_pwd_gone : 0;
        int mipmapIcPassword = ((dirtyFlags & 0x40000L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.ic_password : 0;
        int mipmapIcPwdVisible = ((dirtyFlags & 0x20000000L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.ic_pwd_visible : 0;
        int mipmapImgLoginAgree = ((dirtyFlags & 0x8000L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.img_login_agree : 0;
        int mipmapIcSmsCode = ((dirtyFlags & 0x80000L) != 0) ? cn.com.galrelio.onlinehospital.R.mipmap.ic_sms_code : 0;

        // read viewModel.agree.get() ? mipmap/img_login_agree : mipmap/img_login_no_agree
        int viewModelAgreeMipmapImgLoginAgreeMipmapImgLoginNoAgree = ((dirtyFlags & 0x3100L) != 0) ? ((viewModelAgreeGet) ? (mipmapImgLoginAgree) : (mipmapImgLoginNoAgree)) : 0;
        // read viewModel.loginMode.get() == 0 ? mipmap/ic_sms_code : mipmap/ic_password
        int viewModelLoginModeMipmapIcSmsCodeMipmapIcPassword = ((dirtyFlags & 0x3400L) != 0) ? ((viewModelLoginModeInt0x0) ? (mipmapIcSmsCode) : (mipmapIcPassword)) : 0;
        // read viewModel.passwordVisible.get() ? mipmap/ic_pwd_visible : mipmap/img_pwd_gone
        int viewModelPasswordVisibleMipmapPwdVisibleMipmapPwdGone = 0;
        if ((dirtyFlags & 0x3010L) != 0) {
                viewModelPasswordVisibleMipmapPwdVisibleMipmapPwdGone = ((viewModelPasswordVisibleGet) ? (mipmapIcPwdVisible) : (mipmapImgPwdGone));
        }
        // Click targets are rebound only on a full invalidate (0x2000) or a handler change
        // (0x800). A null handler is passed to bindThrottledClick unchanged.
        if ((dirtyFlags & 0x2800L) != 0) {

                ViewBindings.bindThrottledClick(this.loginButton, handler);
                ViewBindings.bindThrottledClick(this.agreementIcon, handler);
                ViewBindings.bindThrottledClick(this.passwordToggleIcon, handler);
                ViewBindings.bindThrottledClick(this.codeLoginView, handler);
                ViewBindings.bindThrottledClick(this.sendCodeButton, handler);
                ViewBindings.bindThrottledClick(this.switchModeView, handler);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelLoginModeInt0x0JavaLangStringLogin);
                // Ems and max length use the same number, so the field's width follows its limit:
                // 8 in mode 0, 18 otherwise.
                this.codeOrPasswordEdit.setEms(viewModelInputLength);
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.codeOrPasswordEdit, viewModelInputLength);
                ViewBindings.setImageResourceId(this.inputIcon, viewModelLoginModeMipmapIcSmsCodeMipmapIcPassword);
                this.passwordToggleIcon.setVisibility(viewModelLoginModeInt1Visibility);
                this.codeLoginView.setVisibility(viewModelLoginModeInt1Visibility);
                this.sendCodeButton.setVisibility(viewModelLoginModeInt0x0Visibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The adapter's setText returns early when the text already equals the view's. Echoing
            // a value the phone watcher just wrote back therefore neither resets the cursor nor
            // fires the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneValue);
        }
        // Runs only when 0x2000 is set, which means the first pass after construction or after any
        // invalidateAll. setTextWatcher removes the watcher the adapter added earlier, so repeated
        // full passes don't stack watchers.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeOrPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputListener);
            // Slot 12 gets fixed text and is hidden, both only on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, "v1.5.4");
            this.mboundView12.setVisibility(android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agreementInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessageView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                this.codeOrPasswordEdit.setHint(viewModelInputHintValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                // With no model, the input type passed here is 0.
                if (getBuildSdkInt() >= 3) {
                    this.codeOrPasswordEdit.setInputType(viewModelInputTypeGet);
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                // Setting this text fires the codeOrPassword watcher, which writes the same string
                // back. The equal-text check ends that round trip on the next pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeOrPasswordEdit, viewModelCodeOrPasswordValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                ViewBindings.setImageResourceId(this.agreementIcon, viewModelAgreeMipmapImgLoginAgreeMipmapImgLoginNoAgree);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                ViewBindings.setImageResourceId(this.passwordToggleIcon, viewModelPasswordVisibleMipmapPwdVisibleMipmapPwdGone);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneErrorValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessageView, viewModelErrorMessageValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                // Follows codeButtonEnabled; without a model the value is false, so the button is
                // disabled.
                this.sendCodeButton.setEnabled(viewModelCodeButtonEnabledGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                // The send-code button's label follows sendCodeText, and is null without a model.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendCodeTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
