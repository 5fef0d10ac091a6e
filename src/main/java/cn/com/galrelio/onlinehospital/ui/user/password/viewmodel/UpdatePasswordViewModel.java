/*
 * Changes the logged-in user's password from an old, a new and a confirmation field. submit first
 * runs validateInput, which toasts the first problem it finds and returns false, then calls
 * changePassword with the old and new values. On success the session user is marked as having a
 * password, receives the returned token and is saved. The token string is stored through
 * UserSessionHelper and submitResult gets a success state; on failure it gets the error message.
 */
package cn.com.galrelio.onlinehospital.ui.user.password.viewmodel;

import app.doctor.repo.ConsultRepository;

import androidx.lifecycle.MutableLiveData;

import util.StringUtils;
import app.util.ToastHelper2;
import app.util.UserSessionHelper;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UserEntity;

import callback.ApiCallback;

import session.UserSession;

public class UpdatePasswordViewModel extends BaseViewModel {
    public MutableLiveData oldPassword = new MutableLiveData<>("");
    public MutableLiveData newPassword = new MutableLiveData<>("");
    public MutableLiveData confirmPassword = new MutableLiveData<>("");
    public final NetLiveData submitResult = new NetLiveData<>();

    /**
     * Order matters: all three emptiness checks run before the format check, which runs before the
     * match check, so a new "abc" with an empty confirmation reports the missing confirmation
     * rather than the invalid password.
     */
    public final boolean validateInput() {
        if (StringUtils.isEmpty((CharSequence) oldPassword.getValue())) {
            ToastHelper2.getInstance().showShortToast("请输入原密码");
            return false;
        }

        if (StringUtils.isEmpty((CharSequence) newPassword.getValue())) {
            ToastHelper2.getInstance().showShortToast("请输入新密码");
            return false;
        }

        if (StringUtils.isEmpty((CharSequence) confirmPassword.getValue())) {
            ToastHelper2.getInstance().showShortToast("请确认新密码");
            return false;
        }

        if (!StringUtils.isValidPassword((String) newPassword.getValue())) {
            ToastHelper2.getInstance().showShortToast("新密码不符合要求，请重新输入");
            return false;
        }

        if (!newPassword.getValue().equals(confirmPassword.getValue())) {
            ToastHelper2.getInstance().showShortToast("两次输入的新密码不一致，请重新输入");
            return false;
        }

        return true;
    }

    public void submit() {
        if (!validateInput()) {
            return;
        }
        // submitResult changes before the request is sent, ahead of either callback.
        submitResult.setValue(new NetCodeState<>(true));
        ConsultRepository.getInstance().changePassword(
                (String) oldPassword.getValue(),
                (String) newPassword.getValue(),
                new ApiCallback<UserEntity>() {
                    @Override
                    public void onSuccess(UserEntity data) {
                        UserEntity user = UserSession.getInstance().getUser();
                        // A missing cached user skips the session update but not the token save
                        // below.
                        if (user != null) {
                            user.setHasPassword(Boolean.TRUE);
                            user.setToken(data.getToken());
                            UserSession.getInstance().saveUser(user);
                        }
                        UserSessionHelper.saveToken(data.getToken().getToken());
                        submitResult.setValue(new NetCodeState<String>().onSuccess(""));

                    }
                    @Override
                    public void onFailure(String errorMessage) {
                        submitResult.setValue(new NetCodeState<>(errorMessage));
                    }
                }
        );
    }
}
