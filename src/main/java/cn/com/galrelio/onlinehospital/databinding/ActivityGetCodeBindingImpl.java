/*
 * Binds the get-verification-code screen. The phone hint text is built from the view model's user
 * mobile number, the send button's enabled state follows an ObservableBoolean, its label follows a
 * LiveData string, and its clicks go to the presenter. Setters and observer callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings then takes a snapshot and recomputes only the
 * groups whose masks overlap it. There are no included layouts, so pending work depends only on
 * the binding's own flags.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.binding.SingleClickListener;

public class ActivityGetCodeBindingImpl extends ActivityGetCodeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; views are found by id in slots 3 to 6, while slots 1 and
        // 2 hold the bound hint and button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.titleLine, 4);
        sViewsWithIds.put(R.id.tvInputPlease, 5);
        sViewsWithIds.put(R.id.verifyCodeView, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityGetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityGetCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for sendEnabled and 1 for sendButtonText.
        super(bindingComponent, root, 2, (android.view.View) bindings[4],
                (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[3],
                (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (cn.com.galrelio.onlinehospital.widget.verfycode.VerifyCodeView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneHintText.setTag(null);
        this.sendCodeButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which overlaps every mask in executeBindings (0x1b, 0x19, 0x18, 0x14,
            // 0x1a), so the whole screen is rebound.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        } else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.GetCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x4 overlaps only 0x14, so a new presenter re-binds just the throttled click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public void setViewModel(cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.GetCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 overlaps 0x19, 0x18 and 0x1a, so a new view model re-reads sendEnabled, user and
            // sendButtonText, but the click binding is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean and local field 1 is the LiveData; both are
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeSendEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSendEnabled(androidx.databinding.ObservableBoolean SendEnabled, int fieldId) {
        // Bit 0x1 reaches only the 0x19 group, so only sendEnabled and the button's enabled state
        // are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveData(MutableLiveData LiveData, int fieldId) {
        // Bit 0x2 reaches only the 0x1a group; for example, posting a new label to the LiveData
        // changes the button text and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so updates that arrive during binding are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener presenter = mPresenter;
        cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.GetCodeViewModel viewModel = mViewModel;
        String viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTOGetPhoneNumber = null;
        LiveData viewModelSendButtonText = null;
        java.lang.String viewModelSendButtonTextGetValue = null;
        androidx.databinding.ObservableBoolean viewModelSendEnabled = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity viewModelUser = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity.MobileDTO viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTO = null;
        boolean viewModelSendEnabledGet = false;
        java.lang.String viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTOGetPhoneNumberJavaLangString = null;

        // 0x1b is the union of the three read groups below, so a presenter-only change (0x4) skips
        // every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.sendEnabled;
                }
                // Attaches the property callback at local field 0, so later changes to sendEnabled
                // come back as bit 0x1.
                updateRegistration(0, viewModelSendEnabled);


                if (viewModelSendEnabled != null) {
                    // read viewModel.sendEnabled.get()
                    viewModelSendEnabledGet = viewModelSendEnabled.get();
                }
            }
            // user is read as a plain field rather than an observable, so the hint is rebuilt only
            // for a new view model or a full invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }


                if (viewModelUser != null) {
                    // read viewModel.user.getMobile()
                    viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTO = viewModelUser.getMobile();
                }
                if (viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTO != null) {
                    // read viewModel.user.getMobile().getPhoneNumber()
                    viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTOGetPhoneNumber = viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTO.getPhoneNumber();
                }


                // Any null along the user, mobile and phone number chain leaves the number null,
                // and Java string concatenation then appends the text "null" after the fixed
                // prefix.
                viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTOGetPhoneNumberJavaLangString = ("发送验证码到手机" + (viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTOGetPhoneNumber));
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sendButtonText
                    viewModelSendButtonText = viewModel.sendButtonText;
                }
                // Points local field 1 at the current sendButtonText LiveData, so its updates
                // return as bit 0x2.
                updateLiveDataRegistration(1, viewModelSendButtonText);


                if (viewModelSendButtonText != null) {
                    // read viewModel.sendButtonText.getValue()
                    viewModelSendButtonTextGetValue = (java.lang.String) viewModelSendButtonText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneHintText, viewModelUserGetMobilePhoneNumberViewModelUserGetMobileDTOGetPhoneNumberJavaLangString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model the flag stays false and the button is disabled.
            this.sendCodeButton.setEnabled(viewModelSendEnabledGet);
        }
        // Only a new presenter or a full invalidation reaches this; the presenter is attached
        // through a throttled click binding.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.bindThrottledClick(this.sendCodeButton, presenter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeButton, viewModelSendButtonTextGetValue);
        }
    }

}
