/*
 * Binds the settings screen's views to a SettingViewModel, an ObservableBoolean for the remind
 * switch, and one click listener shared by ten rows and buttons. Setters and change callbacks OR a
 * bit into mDirtyFlags and request a rebind; executeBindings takes the bits under the lock and
 * updates only the affected views. The ObservableBoolean drives the status text. The view model's
 * remind LiveData, unwrapped down to a RemindSettingBean, drives the switch image. Bits: 0x1
 * remindEnabled value, 0x2 remind LiveData value, 0x4 presenter, 0x8 view model, 0x10 full
 * refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.setting.SettingViewModel;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id fill slots 14 to 17 of the 18-slot bindings array; slots 0 to 13 are
     * tagged views unwrapped in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSystemNotify, 14);
        sViewsWithIds.put(R.id.ivMore, 15);
        sViewsWithIds.put(R.id.tvCache, 16);
        sViewsWithIds.put(R.id.ivClearCache, 17);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Taken from slots 3 and 7; these two receive text from executeBindings but no click handling.
     */
    public final android.widget.TextView statusText;
    public final android.widget.TextView versionText;
    // Dirty flags
    public  long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the ObservableBoolean and slot 1 the remind
        // LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared after lookup; each tagged clickable view here gets the presenter in
        // executeBindings.
        this.btnLogout.setTag(null);
        this.ivRemindSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.versionText = (android.widget.TextView) bindings[7];
        this.versionText.setTag(null);
        this.clVersion.setTag(null);
        this.tvAccountSecurity.setTag(null);
        this.tvAssistantAgreement.setTag(null);
        this.tvCancellationAgreement.setTag(null);
        this.clClearCache.setTag(null);
        this.clRemindSetting.setTag(null);
        this.tvPrivacyAgreement.setTag(null);
        this.clNotifySetting.setTag(null);
        this.tvUserAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and each mask in executeBindings contains it, so a full
                // refresh runs every branch, including the fixed version text.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 74, 57 and 87 route to their setters; other ids return false.
        if (74 == variableId) {
            setRemindEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRemindEnabled(androidx.databinding.ObservableBoolean RemindEnabled) {
        // Registering in slot 0 means a later change to this boolean arrives in
        // onChangeRemindEnabled; registering null removes the observer from the previous boolean.
        updateRegistration(0, RemindEnabled);
        this.mRemindEnabled = RemindEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SingleClickListener Presenter) {
        // Not observed; the ten click bindings are redone only when this setter runs or on a full
        // refresh.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(SettingViewModel ViewModel) {
        // Bit 0x8 makes the next pass fetch getRemindLiveData() again and register on it. It does
        // not refresh the status text, because that mask, 0x11, lacks 0x8.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones used with updateRegistration and
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeRemindEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRemindLiveData((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData<cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRemindEnabled(androidx.databinding.ObservableBoolean RemindEnabled, int fieldId) {
        // fieldId 0 is a whole-value change; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemindLiveData(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData<cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean> ViewModelRemindLiveData, int fieldId) {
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
        // Flags are copied and cleared under the lock, so bits set during this pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean remindEnabled = mRemindEnabled;
        SingleClickListener presenter = mPresenter;
        cn.com.galrelio.onlinehospital.ui.user.setting.SettingViewModel viewModel = mViewModel;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean viewModelRemindLiveDataRemindIt = null;
        cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData<?> viewModelRemindLiveData = null;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState<?> viewModelRemindLiveDataGetValue = null;
        // Both booleans default to false, so a null remindEnabled, or a missing model, LiveData,
        // state or bean, shows the off status text and the closed image.
        boolean remindEnabledGet = false;
        java.lang.String remindEnabledStatusText = null;
        int remindImageRes = 0;
        boolean viewModelRemindLiveDataRemindItGetRemindIt = false;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {
                    // read remindEnabled.get()
                    remindEnabledGet = remindEnabled != null ? remindEnabled.get() : false;
                if((dirtyFlags & 0x11L) != 0) {
                    if(remindEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // One of two fixed status strings is picked: the first when remindEnabled is
                    // true, the second when it is false or null.
                    remindEnabledStatusText = ((remindEnabledGet) ? ("已开启") : ("未开启"));
            }
            // Mask 0x1a: a new LiveData value gives 0x2, and 0x2 & 0x1a is nonzero, so the chain
            // getRemindLiveData().getValue().getData().getRemind() is reread, stopping at the
            // first null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.RemindLiveData
                        viewModelRemindLiveData = viewModel.getRemindLiveData();
                    }
                    // Registers even with null, which drops the observer on a LiveData from an
                    // earlier view model.
                    updateLiveDataRegistration(1, viewModelRemindLiveData);


                    if (viewModelRemindLiveData != null) {
                        // read viewModel.RemindLiveData.getValue()
                        viewModelRemindLiveDataGetValue = viewModelRemindLiveData.getValue();
                    }


                    if (viewModelRemindLiveDataGetValue != null) {
                        // read viewModel.RemindLiveData.getValue().getData()
                        viewModelRemindLiveDataRemindIt = (cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RemindSettingBean) viewModelRemindLiveDataGetValue.getData();
                    }


                    if (viewModelRemindLiveDataRemindIt != null) {
                        // read viewModel.RemindLiveData.getValue().getData().getRemind()
                        viewModelRemindLiveDataRemindItGetRemindIt = viewModelRemindLiveDataRemindIt.getRemind();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelRemindLiveDataRemindItGetRemindIt) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // getRemind() true picks the open image, otherwise the closed one.
                remindImageRes = viewModelRemindLiveDataRemindItGetRemindIt ? R.mipmap.img_consultation_service_open : R.mipmap.img_consultation_service_close;
        }
        // Mask 0x14: a presenter change or a full refresh. All ten views get the same presenter,
        // so any distinction between them is left to the presenter.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.bindThrottledClick(this.btnLogout, presenter);
            ViewBindings.bindThrottledClick(this.clVersion, presenter);
            ViewBindings.bindThrottledClick(this.tvAccountSecurity, presenter);
            ViewBindings.bindThrottledClick(this.tvAssistantAgreement, presenter);
            ViewBindings.bindThrottledClick(this.tvCancellationAgreement, presenter);
            ViewBindings.bindThrottledClick(this.clClearCache, presenter);
            ViewBindings.bindThrottledClick(this.clRemindSetting, presenter);
            ViewBindings.bindThrottledClick(this.tvPrivacyAgreement, presenter);
            ViewBindings.bindThrottledClick(this.clNotifySetting, presenter);
            ViewBindings.bindThrottledClick(this.tvUserAgreement, presenter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setImageResourceId(this.ivRemindSwitch, remindImageRes);
        }
        // Mask 0x11 lacks 0x8, so setting a new view model alone leaves the status text as it was.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, remindEnabledStatusText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The version text is a fixed literal and is set only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, "版本1.5.4");
        }
    }
}
