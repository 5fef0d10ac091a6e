/*
 * Holds two observable strings, url and title, for a web page screen; both start as empty strings
 * rather than null, so an observer's first value is not null.
 */
package cn.com.galrelio.onlinehospital.ui.general.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel {
    public MutableLiveData<String> url = new MutableLiveData<>("");
    public MutableLiveData<String> title = new MutableLiveData<>("");
}
