/*
 * Abstract binding for the case-direction message fragment; it has no view fields and holds only a
 * CaseDirectionMessageViewModel for the implementation to set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.CaseDirectionMessageViewModel;

public abstract class FragmentCaseDirectionMessageBinding extends ViewDataBinding {
  public CaseDirectionMessageViewModel mViewModel;

  public FragmentCaseDirectionMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
