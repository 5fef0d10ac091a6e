/*
 * State for the cancellation screen: agreeChecked starts false and is toggled by the activity, and
 * cancelState is the result stream the activity observes.
 */
package cn.com.galrelio.onlinehospital.ui.user.account;

import androidx.databinding.ObservableBoolean;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;

/**
 * 账号注销
 */
public class AccountCancellationViewModel extends BaseViewModel {

    public ObservableBoolean agreeChecked = new ObservableBoolean(false);
    public final NetLiveData<String> cancelState = new NetLiveData<>();
}
