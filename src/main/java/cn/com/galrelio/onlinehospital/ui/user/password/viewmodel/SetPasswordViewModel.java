/*
 * Lets the user set a new password with an SMS code, and keeps unfinished input across screen
 * instances. The constructor restores both fields from a JSON form cached in the user session,
 * saveForm writes or clears that cache, and submit validates before calling resetPassword with
 * smsCode. On success the session user is marked as having a password, gets the returned token and
 * is saved, and the token string is stored separately. submitResult then carries a success state
 * with data, which is what saveForm checks to clear the cache.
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

import com.google.gson.Gson;

import callback.ApiCallback;

import session.UserSession;

public class SetPasswordViewModel extends BaseViewModel {
    public MutableLiveData password = new MutableLiveData<>("");
    public MutableLiveData confirmPassword = new MutableLiveData<>("");
    public final NetLiveData submitResult = new NetLiveData<>();
    /**
     * Must be assigned by the caller before submit; it is sent to resetPassword as is.
     */
    public String smsCode;
    public SetPasswordViewModel() {
        String jsonForm = UserSession.getInstance().getPasswordFormJson();
        Gson gson = new Gson();
        // Gson gives null when nothing usable was cached, and the fields then keep their empty
        // defaults.
        PasswordForm form = gson.fromJson(jsonForm, PasswordForm.class);
        if (form == null) return;
        this.password.setValue(form.getPassword());
        this.confirmPassword.setValue(form.getConfirmPassword());
    }

    // Drops the cached input once the password was set, otherwise caches the current input
    public void saveForm() {
        if (submitResult.getValue() != null && ((NetCodeState) submitResult.getValue()).getData() != null) {
            UserSession.getInstance().clearPasswordForm();
            return;
        }
        UserSession.getInstance().savePasswordForm(new PasswordForm((String) password.getValue(), (String) confirmPassword.getValue()));
    }

    public void submit() {
        String pwd1 = (String) password.getValue();
        String pwd2 = (String) confirmPassword.getValue();

        // Checks run in order and stop at the first failure with a toast, so the request starts
        // only for a non-empty, valid password that matches the confirmation.
        if (StringUtils.isEmpty(pwd1)) {
            ToastHelper2.getInstance().showShortToast("请输入密码");
            return;
        } else if (!StringUtils.isValidPassword(pwd1)) {
            ToastHelper2.getInstance().showShortToast("密码不符合要求，请重新输入");
            return;
        } else if (!pwd1.equals(pwd2)) {
            ToastHelper2.getInstance().showShortToast("两次输入的密码不一致，请检查后重新输入");
            return;
        }

        submitResult.setValue(new NetCodeState<>(true));
        ConsultRepository.getInstance().resetPassword(smsCode, pwd1, new ApiCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data) {
                UserEntity user = UserSession.getInstance().getUser();
                // The cached user is updated only if present, but the token is saved through
                // UserSessionHelper either way.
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
        });
    }

    /**
     * Serialized by Gson, which uses the field names as JSON keys, so renaming these fields stops
     * previously cached forms from being restored.
     */
    public static class PasswordForm{
        public String password;
        public String confirmPassword;

        public PasswordForm(String pwd, String confirm) {
            this.password = pwd;
            this.confirmPassword = confirm;
        }

        public String getConfirmPassword() {
            return confirmPassword;
        }

        public String getPassword() {
            return password;
        }
    }
}
