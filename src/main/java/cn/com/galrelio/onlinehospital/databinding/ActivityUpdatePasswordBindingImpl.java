/*
 * Two-way binds the three password fields to MutableLiveData on UpdatePasswordViewModel and wires
 * a click listener to the submit and forget-password views. Values flow from model to view in
 * executeBindings, which registers each LiveData as an observed local field and sets the text.
 * Edits flow back through three InverseBindingListeners that call setValue on the paired LiveData.
 * Each setter or LiveData change sets one bit in mDirtyFlags; executeBindings takes and clears the
 * bits under the lock and rebinds only the parts whose masks match. The pairs are etOldPwd and
 * confirmPassword, etPwd and oldPassword, and etConfirmPwd and newPassword, in both directions.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.UpdatePasswordViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views have no binding tags, so their ids place them in slots 6 to 13.
    sViewsWithIds.put(R.id.toolbarLayout, 6);
    sViewsWithIds.put(R.id.titleLine, 7);
    sViewsWithIds.put(R.id.guideStart, 8);
    sViewsWithIds.put(R.id.guideEnd, 9);
    sViewsWithIds.put(R.id.tvTip, 10);
    sViewsWithIds.put(R.id.tvInputOldPwd, 11);
    sViewsWithIds.put(R.id.tvInputPwd, 12);
    sViewsWithIds.put(R.id.tvConfirmPwd, 13);
  }

  // views
  public final ConstraintLayout mboundView0;

  // Inverse Binding Event Handlers
  // writes the edited text back into viewModel.confirmPassword
  public InverseBindingListener etOldPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // With a null view model or LiveData, the edit stays only in the view.
      String inverseGetTextStringVi = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBindingImpl.this.etOldPwd);

      UpdatePasswordViewModel viewModel = ActivityUpdatePasswordBindingImpl.this.mViewModel;

      if (viewModel != null) {
        MutableLiveData viewModelConfirmPassword = viewModel.confirmPassword;

        if (viewModelConfirmPassword != null) {
          // The observer registered at local field 0 turns this into bit 0x1. The next pass sets
          // the same text back, and TextViewBindingAdapter.setText skips the view when the text is
          // unchanged.
          viewModelConfirmPassword.setValue(inverseGetTextStringVi);
        }
      }
    }
  };
  // writes the edited text back into viewModel.oldPassword
  public InverseBindingListener etPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inverseGetTextStringVi = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBindingImpl.this.etPwd);

      UpdatePasswordViewModel viewModel = ActivityUpdatePasswordBindingImpl.this.mViewModel;

      if (viewModel != null) {
        MutableLiveData viewModelOldPassword = viewModel.oldPassword;

        if (viewModelOldPassword != null) {
          // This returns through local field 2 and bit 0x4, which rebinds only etPwd.
          viewModelOldPassword.setValue(inverseGetTextStringVi);
        }
      }
    }
  };
  // writes the edited text back into viewModel.newPassword
  public InverseBindingListener etConfirmPwdListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String inverseGetTextStringVi = TextViewBindingAdapter.getTextString(ActivityUpdatePasswordBindingImpl.this.etConfirmPwd);

      UpdatePasswordViewModel viewModel = ActivityUpdatePasswordBindingImpl.this.mViewModel;

      if (viewModel != null) {
        MutableLiveData viewModelNewPassword = viewModel.newPassword;

        if (viewModelNewPassword != null) {
          // This returns through local field 1 and bit 0x2, which rebinds only etConfirmPwd.
          viewModelNewPassword.setValue(inverseGetTextStringVi);
        }
      }
    }
  };
  // dirty flag
  public long mDirtyFlags = -1L;

  public ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observed local fields: confirmPassword, newPassword and oldPassword in slots 0, 1 and
    // 2. The edit texts come from tagged slots 4, 1 and 3, submit from slot 5 and forget-password
    // from slot 2.
    super(bindingComponent, root, 3, (EditText) bindings[4],
        (EditText) bindings[1], (EditText) bindings[3],
        (Guideline) bindings[9],
        (Guideline) bindings[8], (View) bindings[7],
        (ToolbarLayout) bindings[6],
        (FontTextView) bindings[5],
        (TextView) bindings[13], (TextView) bindings[2],
        (TextView) bindings[11], (TextView) bindings[12],
        (TextView) bindings[10]);
    this.etOldPwd.setTag(null);
    this.etPwd.setTag(null);
    this.etConfirmPwd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSubmit.setTag(null);
    this.tvForgetPwd.setTag(null);
    setRootTag(root);
    // Ensures that the first pass installs the text watchers and click handlers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x20 is part of every mask in executeBindings, so a full pass rebinds everything.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 87 selects the view model and 57 the click proxy; any other id returns false.
    if (87 == variableId) {
      setViewModel((UpdatePasswordViewModel) variable);
    } else if (57 == variableId) {
      setClickProxy((SingleClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(UpdatePasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x10 is part of the three text masks 0x31, 0x32 and 0x34. A new view model therefore
      // re-registers and re-reads all three LiveData but leaves the watchers and click handlers
      // alone.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  public void setClickProxy(SingleClickListener clickProxy) {
    this.mClickProxy = clickProxy;
    synchronized (this) {
      // Bit 0x8 matches only mask 0x28, so only the click handlers are rebound.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers follow updateLiveDataRegistration in executeBindings: 0 is confirmPassword,
    // 1 is newPassword and 2 is oldPassword.
    switch (localFieldId) {
      case 0 :
        return onOldPwdChanged((MutableLiveData) object, fieldId);
      case 1 :
        return onConfirmPwdChanged((MutableLiveData) object, fieldId);
      case 2 :
        return onPwdChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onOldPwdChanged(
      MutableLiveData onOldPwdChanged, int fieldId) {
    // Handles local field 0, the confirmPassword LiveData. Field id 0, a whole-value change, sets
    // bit 0x1.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onPwdChanged(
      MutableLiveData onPwdChanged, int fieldId) {
    // Handles local field 2, the oldPassword LiveData, and sets bit 0x4.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  public final boolean onConfirmPwdChanged(
      MutableLiveData onConfirmPwdChanged,
      int fieldId) {
    // Handles local field 1, the newPassword LiveData, and sets bit 0x2.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SingleClickListener clickProxy = this.mClickProxy;
    UpdatePasswordViewModel viewModel = this.mViewModel;
    // viewModel.confirmPassword
    LiveData viewModelConfirmPassword = null;
    // viewModel.confirmPassword.getValue()
    String viewModelConfirmPasswordValue = null;
    // viewModel.newPassword
    LiveData viewModelNewPassword = null;
    // viewModel.newPassword.getValue()
    String viewModelNewPasswordValue = null;
    // viewModel.oldPassword.getValue()
    String viewModelOldPasswordValue = null;
    // viewModel.oldPassword
    LiveData viewModelOldPassword = null;

    // 0x37 combines the three LiveData bits with the view-model and full bits, the only bits that
    // change any text.
    if ((dirtyFlags & 0x37L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.confirmPassword
          viewModelConfirmPassword = viewModel.confirmPassword;
        }
        // A null LiveData unregisters slot 0 and leaves the value null, which setText then writes
        // to the field.
        updateLiveDataRegistration(0, viewModelConfirmPassword);


        if (viewModelConfirmPassword != null) {
          // read viewModel.confirmPassword.getValue()
          viewModelConfirmPasswordValue = (String) viewModelConfirmPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.newPassword
          viewModelNewPassword = viewModel.newPassword;
        }
        updateLiveDataRegistration(1, viewModelNewPassword);


        if (viewModelNewPassword != null) {
          // read viewModel.newPassword.getValue()
          viewModelNewPasswordValue = (String) viewModelNewPassword.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.oldPassword
          viewModelOldPassword = viewModel.oldPassword;
        }
        updateLiveDataRegistration(2, viewModelOldPassword);


        if (viewModelOldPassword != null) {
          // read viewModel.oldPassword.getValue()
          viewModelOldPasswordValue = (String) viewModelOldPassword.getValue();
        }
      }
    }
    // For example, typing into etPwd leaves flags at 0x4. Since 0x4 & 0x31 and 0x4 & 0x32 are both
    // 0, only the 0x34 block below sets etPwd.
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.etOldPwd,
          viewModelConfirmPasswordValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Installed only on a full invalidation, with the three callback slots null so that only the
      // inverse listener is attached.
      TextViewBindingAdapter.setTextWatcher(this.etOldPwd,
          (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etOldPwdListener);
      TextViewBindingAdapter.setTextWatcher(this.etPwd,
          (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etPwdListener);
      TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd,
          (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etConfirmPwdListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.etPwd,
          viewModelOldPasswordValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.etConfirmPwd,
          viewModelNewPasswordValue);
    }
    // The mask 0x28 is the click-proxy bit or the full bit; both views share one listener.
    if ((dirtyFlags & 0x28L) != 0) {
      ViewBindings.bindThrottledClick(
          this.tvSubmit, clickProxy);
      ViewBindings.bindThrottledClick(
          this.tvForgetPwd, clickProxy);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.confirmPassword
      flag 1 (0x2L): viewModel.newPassword
      flag 2 (0x4L): viewModel.oldPassword
      flag 3 (0x8L): clickProxy
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
