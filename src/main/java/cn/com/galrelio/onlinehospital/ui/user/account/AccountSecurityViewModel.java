/*
 * Reads the current user from UserSession once, when the view model is constructed, and exposes
 * display values for the bound layout. User id and phone number fall back to "无" when there is no
 * user or the value is empty, and hasPasswordFlag is false when there is no user.
 * AccountSecurityActivity later updates userEntity and hasPasswordFlag after a password is set.
 */
package cn.com.galrelio.onlinehospital.ui.user.account;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;

import session.UserSession;

import util.StringUtils;

/**
 * 账号安全
 */
public class AccountSecurityViewModel extends BaseViewModel {

    public final ObservableField<String> userIdText = new ObservableField<>();
    public final ObservableField<String> phoneText = new ObservableField<>();
    public final ObservableBoolean hasPasswordFlag = new ObservableBoolean();
    public UserEntity userEntity;

    public AccountSecurityViewModel() {
        userEntity = UserSession.getInstance().getUserEntity();
        userIdText.set(userEntity != null && StringUtils.isNotEmpty(userEntity.getUserId()) ? userEntity.getUserId() : "无");
        phoneText.set(userEntity != null && StringUtils.isNotEmpty(userEntity.getMobile().getPhoneNumber()) ? userEntity.getMobile().getPhoneNumber() : "无");
        hasPasswordFlag.set(userEntity != null && userEntity.getHasPassword());
    }
}
