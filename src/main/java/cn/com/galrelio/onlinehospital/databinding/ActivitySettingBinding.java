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
    protected ObservableBoolean mRemindEnabled;
    protected SingleClickListener mPresenter;
    protected SettingViewModel mViewModel;
    public final AppCompatTextView tvBottomAction;
    public final ImageView ivClearCache;
    public final ImageView ivMore;
    public final ImageView ivRemindSwitch;
    public final ImageView ivSystemNotify;
    public final ConstraintLayout clVersion;
    public final TextView tvFirstOption;
    public final TextView tvFourthOption;
    public final TextView tvCacheSize;
    public final TextView tvFifthOption;
    public final ConstraintLayout clClearCache;
    public final ConstraintLayout clRemindSetting;
    public final TextView tvSecondOption;
    public final ConstraintLayout clNotifySetting;
    public final TextView tvThirdOption;
    public ActivitySettingBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvBottomAction, ImageView ivClearCache, ImageView ivMore, ImageView ivRemindSwitch, ImageView ivSystemNotify, ConstraintLayout clVersion, TextView tvFirstOption, TextView tvFourthOption, TextView tvCache, TextView tvFifthOption, ConstraintLayout clClearCache, ConstraintLayout clRemindSetting, TextView tvSecondOption, ConstraintLayout clNotifySetting, TextView tvThirdOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBottomAction = tvBottomAction;
        this.ivClearCache = ivClearCache;
        this.ivMore = ivMore;
        this.ivRemindSwitch = ivRemindSwitch;
        this.ivSystemNotify = ivSystemNotify;
        this.clVersion = clVersion;
        this.tvFirstOption = tvFirstOption;
        this.tvFourthOption = tvFourthOption;
        this.tvCacheSize = tvCache;
        this.tvFifthOption = tvFifthOption;
        this.clClearCache = clClearCache;
        this.clRemindSetting = clRemindSetting;
        this.tvSecondOption = tvSecondOption;
        this.clNotifySetting = clNotifySetting;
        this.tvThirdOption = tvThirdOption;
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
    public abstract void setRemindEnabled(androidx.databinding.ObservableBoolean remindEnabled);
    public abstract void setPresenter(SingleClickListener presenter);
    public abstract void setViewModel(SettingViewModel viewModel);
}
