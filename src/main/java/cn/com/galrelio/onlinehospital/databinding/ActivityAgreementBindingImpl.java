/*
 * Binds an agreement screen: a root LinearLayout, a ToolbarLayout whose title comes from the view
 * model's agreementTitle ObservableField, and a WebView loaded by ViewBindings.loadWebPage with
 * the success string of the agreementState LiveData. Setters and observer callbacks only OR bits
 * into mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose inputs changed. The constructor ends with
 * invalidateAll so that the first pass reads both sources and registers observers on them.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.state.NetState;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.ViewBindings;

public class ActivityAgreementBindingImpl extends ActivityAgreementBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views that are found
     * only by id, so mapBindings locates all three views through their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout mboundView0;
    /**
     * Receives the agreement title in executeBindings; index 0 is the root LinearLayout, which is
     * stored but never rebound.
     */
    public final ToolbarLayout mboundView1;

    public ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 is the toolbar and 2 is the
        // WebView handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots: 0 holds the title ObservableField and 1 holds the
        // agreementState LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (WebView) bindings[2]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.webView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the title and page would stay empty until the
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x8 bit. That bit is in both masks tested later (0xd
                // and 0xe), so the next pass rebinds the title and the web page.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 87 is accepted and is routed to setViewModel; any other id returns false so the
        // caller can report an unknown variable.
        if (87 == variableId) {
            setViewModel((AgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is part of both 0xd and 0xe, so a new view model rereads the title and
     * the state and moves the observers to the new sources.
     */
    public void setViewModel(AgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration(0, ...) and
        // updateLiveDataRegistration(1, ...) in executeBindings, so the cases must stay aligned
        // with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNetStateLiveData((MutableLiveData<NetState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty; other ids return
        // false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNetStateLiveData(MutableLiveData<NetState> NetStateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String agreementTitleGet = null;
        NetState agreementStateGetValue = null;
        LiveData agreementState = null;
        String agreementStateSuccess = null;
        ObservableField agreementTitle = null;
        AgreementViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 (title) | 0x4 (view model) | 0x8 (full invalidate). A state change
                // alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.agreementTitle
                        agreementTitle = (viewModel != null) ? viewModel.agreementTitle : null;
                        // Moves observer slot 0 onto the current field, so a later set() on it
                        // reaches onChangeTitleField.
                        updateRegistration(0, agreementTitle);

                        if (agreementTitle != null) {
                            // read viewModel.agreementTitle.get()
                            agreementTitleGet = (String) agreementTitle.get();
                        }
                }
                // 0xe is 0x2 (state) | 0x4 (view model) | 0x8 (full invalidate).
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.agreementState
                        agreementState = (viewModel != null) ? viewModel.agreementState : null;
                        updateLiveDataRegistration(1, agreementState);

                        if (agreementState != null) {
                            // read viewModel.agreementState.getValue()
                            agreementStateGetValue = (NetState) agreementState.getValue();
                        }

                        // With no view model, no state or no current value, agreementStateSuccess
                        // stays null, and null is what loadWebPage receives.
                        if (agreementStateGetValue != null) {
                            // read viewModel.agreementState.getValue().getSuccess()
                            agreementStateSuccess = (String) agreementStateGetValue.getSuccess();
                        }
                }
        }
        // Checked outside the 0xf block with the same mask, so the page is reloaded only when its
        // inputs changed and a title change never reloads it.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindings.loadWebPage(this.webView, agreementStateSuccess);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setTitle(agreementTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreementTitle
        flag 1 (0x2L): viewModel.agreementState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
