/*
 * Adapts a no-argument builder to ViewModelProvider.Factory: create ignores the requested class
 * and casts whatever buildViewModel returns, so a mismatch fails at the caller.
 */
package cn.com.galrelio.onlinehospital.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseViewModelFactory<VM> implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) buildViewModel();
    }

    public abstract VM buildViewModel();
}
