/*
 * Shows a view model's title LiveData in the toolbar and loads its url LiveData into the WebView.
 * Both are observed, url in local slot 0 and title in slot 1, and each value change reaches
 * onFieldChange and sets a dirty bit (0x1 url, 0x2 title); setViewModel sets 0x4 and invalidateAll
 * 0x8. executeBindings takes and clears the bits and updates only the affected view, so a title
 * change alone does not reload the page.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;

import cn.com.galrelio.onlinehospital.ui.general.viewmodel.WebViewViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; mapBindings locates all three through binding tags.
        sViewsWithIds = null;
    }
    /**
     * Overwritten with 0x8 by the constructor's invalidateAll before any pass.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 is a whole-value change of title: it sets 0x2 and returns true to request a
     * rebind, and any other id is ignored.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for url, but it sets 0x1, which only the page-loading mask contains.
     */
    public final boolean onChangeViewModelUrl(MutableLiveData ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelUrlGet = null;
        LiveData viewModelTitle = null;
        LiveData viewModelUrl = null;

        // 0xf is any of the four bits. Example: a title change alone (0x2) fails 0xd and passes
        // 0xe, so only the toolbar is read and updated.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelUrl = viewModel.url;
                    }
                    // Re-registering slot 0 follows a replaced view model to its url LiveData, or
                    // drops the observer when viewModel is null.
                    updateLiveDataRegistration(0, viewModelUrl);

                    if (viewModelUrl != null) {
                        viewModelUrlGet = (String) viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.title;
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = (String) viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a url change, a new view model or a full refresh, so setting a view model
            // whose url is unchanged still calls loadWebPage again.
            ViewBindings.loadWebPage(this.webView, viewModelUrlGet);
        }
    }

    public void setViewModel(@Nullable WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask, so the next pass reads both LiveData and updates both
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setViewModel((WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the url and title slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (ToolbarLayout) bindings[1]
            , (WebView) bindings[2]
            );
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
