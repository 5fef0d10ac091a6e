/*
 * Declares the views, view model and click listener of the change-password screen binding. The
 * constructor stores the thirteen views a subclass has already looked up. It neither reads the
 * model nor attaches listeners; the implementation does both in its bind pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.user.password.viewmodel.UpdatePasswordViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  /**
   * The implementation reads this in its text bindings and its inverse listeners; while it is
   * null, edits are not written back.
   */
  public UpdatePasswordViewModel mViewModel;

  /**
   * The implementation gives this one listener to both the submit and forget-password views.
   */
  public SingleClickListener mClickProxy;

  public final EditText etOldPwd;

  public final EditText etPwd;

  public final EditText etConfirmPwd;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final View titleLine;

  public final ToolbarLayout toolbarLayout;

  public final FontTextView tvSubmit;

  public final TextView tvConfirmPwd;

  public final TextView tvForgetPwd;

  public final TextView tvInputOldPwd;

  public final TextView tvInputPwd;

  public final TextView tvTip;

  /**
   * Views are matched by position, so the caller's argument order decides which view becomes which
   * field.
   */
  public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOldPwd, EditText etPwd, EditText etConfirmPwd, Guideline guideEnd,
      Guideline guideStart, View titleLine, ToolbarLayout toolbarLayout, FontTextView tvSubmit,
      TextView tvConfirmPwd, TextView tvForgetPwd, TextView tvInputOldPwd, TextView tvInputPwd,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.etConfirmPwd = etConfirmPwd;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.titleLine = titleLine;
    this.toolbarLayout = toolbarLayout;
    this.tvSubmit = tvSubmit;
    this.tvConfirmPwd = tvConfirmPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvInputOldPwd = tvInputOldPwd;
    this.tvInputPwd = tvInputPwd;
    this.tvTip = tvTip;
  }
}
