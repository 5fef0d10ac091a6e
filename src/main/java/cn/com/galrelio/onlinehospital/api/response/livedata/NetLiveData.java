package cn.com.galrelio.onlinehospital.api.response.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import observer.ResultObserver;

/**
 * LiveData of a request's NetCodeState. startObserver hands each state to a ResultObserver:
 * onStart while loading, else onFinish and then onSuccess (state code 200) or onError.
 * The screens declare their observers with the data type in several spellings (raw, nullable
 * or not), so any ResultObserver is taken and handed the data as it is.
 */
public class NetLiveData<T> extends MutableLiveData<NetCodeState<T>> {

    /**
     * The data of the last successful state, or null.
     */
    public T getData() {
        NetCodeState<T> state = getValue();
        if (state == null || !state.isSuccess()) {
            return null;
        }
        return state.getData();
    }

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
                target.onSuccess(state.getData());
            } else {
                target.onError(state.getErrorMsg());
            }
        });
    }
}
