/*
 * Holds a search keyword as LiveData; clearKeyword sets it to an empty string rather than null, so
 * observers receive an empty value.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.base.BaseViewModel;

public final class SearchHealthSupplementGuideViewModel extends BaseViewModel {

    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    public final MutableLiveData<String> getKeyword() {
        return keyword;
    }

    public final void clearKeyword() {
        keyword.setValue("");
    }
}
