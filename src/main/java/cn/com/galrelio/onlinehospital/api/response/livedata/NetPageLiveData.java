package cn.com.galrelio.onlinehospital.api.response.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import observer.ResultObserver;

/**
 * LiveData of a paged request. startObserver dispatches like NetLiveData, but onSuccess receives
 * the page state itself, which LoadMoreManager.bindPageState applies to the adapter.
 */
public class NetPageLiveData<T> extends MutableLiveData<NetCodePageState<T>> {

    public void startObserver(LifecycleOwner owner, ResultObserver<?> observer) {
        @SuppressWarnings("unchecked")
        ResultObserver<Object> target = (ResultObserver<Object>) observer;
        observe(owner, state -> {
            if (state == null) {
                return;
            }
            if (state.isLoading()) {
                target.onStart();
                return;
            }
            target.onFinish();
            if (state.isSuccess()) {
                target.onSuccess(state);
            } else {
                target.onError(state.getErrorMsg());
            }
        });
    }
}
