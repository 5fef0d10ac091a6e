/*
 * Declares the view references and variable fields for the report dialog layout, plus the static
 * inflate entry points; the concrete subclass fills these fields from the mapped views and binds
 * them. The inflate methods inflate R.layout.dialog_to_report with no parent and without attaching
 * it, so the caller must place the returned root view itself. The one-argument form uses the
 * default DataBindingUtil component.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.ToReportReasonAdapter;

import app.binding.SingleClickListener;

public abstract class DialogToReportBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnConfirm;

  public final ConstraintLayout clContent;

  public final RecyclerView rvReasons;

  public final TextView tvTitle;

  /**
   * Assigning mReasonAdapter or mPresenter directly skips the subclass setters' dirty bits and
   * rebind request, so the views would not update until some other change triggers a pass.
   */
  public ToReportReasonAdapter mReasonAdapter;

  public RecyclerView.ItemDecoration mItemDecoration;

  public SingleClickListener mPresenter;

  public DialogToReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnConfirm, ConstraintLayout clContent,
      RecyclerView rvReasons, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.rvReasons = rvReasons;
    this.tvTitle = tvTitle;
  }

  public static DialogToReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogToReportBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.dialog_to_report, null, false,
        component);
  }
}
