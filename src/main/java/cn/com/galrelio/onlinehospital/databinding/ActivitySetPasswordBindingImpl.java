/*
 * Binds the set-password screen's views to a SetPasswordViewModel and a click listener, with the
 * two password fields bound both ways. Setters and LiveData change callbacks only OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the lock, then refreshes just the views whose inputs changed. Typing in either EditText goes the
 * other way: an InverseBindingListener writes the text into the matching LiveData, and that change
 * comes back as a dirty bit. Bits: 0x1 confirmPassword value, 0x2 password value, 0x4 presenter,
 * 0x8 view model, 0x10 full refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A null sIncludes means the layout has no included layouts. sViewsWithIds maps each view id
     * to its slot in the array built by mapBindings, so slots 4 to 10 are found by id, while slots
     * 0 to 3 are the tagged views the constructor unwraps.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.titleLine, 5);
        sViewsWithIds.put(R.id.guideStart, 6);
        sViewsWithIds.put(R.id.guideEnd, 7);
        sViewsWithIds.put(R.id.tvTip, 8);
        sViewsWithIds.put(R.id.tvInputPwd, 9);
        sViewsWithIds.put(R.id.tvConfirmPwd, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public InverseBindingListener oldPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of oldPasswordEdit into viewModel.confirmPassword on every edit.
        // With no view model or a null LiveData nothing is stored, and the view keeps only what
        // was typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.getValue()
            String textValue = TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // viewModel
            SetPasswordViewModel viewModel = mViewModel;
            if ((viewModel != null) && (viewModel.confirmPassword != null)) {
                // setter call
                viewModel.confirmPassword.setValue(textValue);
            }
        }
    };
    public InverseBindingListener newPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same round trip for newPasswordEdit, feeding viewModel.password; the LiveData change
        // then arrives at onChangeViewModelPassword as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            String textValue = TextViewBindingAdapter.getTextString(newPasswordEdit);
            // viewModel
            SetPasswordViewModel viewModel = mViewModel;
            if ((viewModel != null) && (viewModel.password != null)) {
                // setter call
                viewModel.password.setValue(textValue);
            }
        }
    };
    // Dirty flags
    public  long mDirtyFlags = -1L;

    /**
     * Collects the layout's 11 views into an array, slots 0 to 10, before delegating to the main
     * constructor.
     */
    public ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for confirmPassword and slot 1 for
        // password, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.ToolbarLayout) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to find the views.
        this.oldPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings reads every input and attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings includes it. For
                // example, 0x10 & 0x14 is nonzero, so one bit reruns every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or change callback counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 57 and 87 route to the two setters; any other id returns false, telling the caller
        // this layout has no such variable.
        if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter is a plain field and is not observed, so only calling this setter again marks
     * bit 0x4 and rebinds the submit click.
     */
    public void setPresenter(SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which makes executeBindings reread both LiveData fields from the new model and
     * move the observers onto them.
     */
    public void setViewModel(SetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // A LiveData value change arrives as fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and reset inside the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        SingleClickListener presenter = mPresenter;
        cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.SetPasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;

        // 0x1b covers both LiveData bits, the view model bit and the full-refresh bit, so a
        // presenter-only change skips these reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for mask 0x19: a confirmPassword change, a new view model or a full refresh.
            // Registration happens even when the LiveData is null, which drops the observer on any
            // earlier one; changes are delivered only once the binding has a lifecycle owner.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    updateLiveDataRegistration(0, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            // Same for password under mask 0x1a. For example, calling only setViewModel gives 0x8;
            // both 0x8 & 0x19 and 0x8 & 0x1a are nonzero, so both fields are reread.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value reaches setText when the model or LiveData is missing. The adapter
            // skips setting text equal to what the view already shows, which keeps the inverse
            // listener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full refresh because the listener objects never
            // change; each forwards edits to the inverse listeners above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs for mask 0x14: a new presenter or a full refresh. For example, setPresenter
            // gives 0x4, and 0x4 & 0x14 = 0x4, so the click is rebound but no text is touched.
            ViewBindings.bindThrottledClick(this.submitText, presenter);
        }
    }
}
