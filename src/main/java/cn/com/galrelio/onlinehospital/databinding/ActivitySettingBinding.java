/*
 * Gathers the settings screen's views (logout button, agreement texts, cache, reminder and
 * notification rows, version row) and three variables: a reminder flag, a click presenter and the
 * settings view model. The subclass hands every view in through the constructor and implements the
 * three setters. The getters return whatever those setters stored, or null before any set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.setting.SettingViewModel;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_setting: the views ActivitySettingBindingImpl hands in
 * from its bindings array, and the variables it binds.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * An ObservableBoolean, so its value can change and notify listeners without the variable
     * itself being replaced.
     */
    protected ObservableBoolean mRemindEnabled;
    /**
     * Click listener stored by setPresenter and returned by getPresenter; null until set.
     */
    protected SingleClickListener mPresenter;
    protected SettingViewModel mViewModel;
    public final AppCompatTextView btnLogout;
    public final ImageView ivClearCache;
    public final ImageView ivMore;
    public final ImageView ivRemindSwitch;
    public final ImageView ivSystemNotify;
    public final ConstraintLayout clVersion;
    public final TextView tvAccountSecurity;
    public final TextView tvAssistantAgreement;
    public final TextView tvCacheSize;
    public final TextView tvCancellationAgreement;
    public final ConstraintLayout clClearCache;
    public final ConstraintLayout clRemindSetting;
    public final TextView tvPrivacyAgreement;
    public final ConstraintLayout clNotifySetting;
    public final TextView tvUserAgreement;
    /**
     * Parameters arrive in the same order as the fields are declared. Each is kept in the field of
     * the same name, except tvCache, which becomes tvCacheSize.
     */
    public ActivitySettingBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnLogout, ImageView ivClearCache, ImageView ivMore, ImageView ivRemindSwitch, ImageView ivSystemNotify, ConstraintLayout clVersion, TextView tvAccountSecurity, TextView tvAssistantAgreement, TextView tvCache, TextView tvCancellationAgreement, ConstraintLayout clClearCache, ConstraintLayout clRemindSetting, TextView tvPrivacyAgreement, ConstraintLayout clNotifySetting, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.ivClearCache = ivClearCache;
        this.ivMore = ivMore;
        this.ivRemindSwitch = ivRemindSwitch;
        this.ivSystemNotify = ivSystemNotify;
        this.clVersion = clVersion;
        this.tvAccountSecurity = tvAccountSecurity;
        this.tvAssistantAgreement = tvAssistantAgreement;
        // The name changes here: callers reach the cache size text only as tvCacheSize.
        this.tvCacheSize = tvCache;
        this.tvCancellationAgreement = tvCancellationAgreement;
        this.clClearCache = clClearCache;
        this.clRemindSetting = clRemindSetting;
        this.tvPrivacyAgreement = tvPrivacyAgreement;
        this.clNotifySetting = clNotifySetting;
        this.tvUserAgreement = tvUserAgreement;
    }
    public ObservableBoolean getRemindEnabled() {
        return mRemindEnabled;
    }
    public SingleClickListener getPresenter() {
        return mPresenter;
    }
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store into mRemindEnabled so getRemindEnabled returns it; the other two
     * setters pair with their getters the same way.
     */
    public abstract void setRemindEnabled(androidx.databinding.ObservableBoolean remindEnabled);
    public abstract void setPresenter(SingleClickListener presenter);
    public abstract void setViewModel(SettingViewModel viewModel);
}
