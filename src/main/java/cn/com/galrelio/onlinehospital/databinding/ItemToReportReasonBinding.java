/*
 * Abstract binding for a report-reason item that holds only the ToReportReasonBean and declares no
 * view references of its own.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean;

public abstract class ItemToReportReasonBinding extends ViewDataBinding {
  public ToReportReasonBean mReason;

  public ItemToReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
