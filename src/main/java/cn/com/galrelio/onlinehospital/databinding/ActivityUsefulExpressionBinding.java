/*
 * Declares the views, view model and click listener of the useful-expression screen binding. Its
 * constructor just stores nine views already looked up by a subclass. It declares no setter for
 * the view model or the click proxy.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.treatment.usefulexpression.viewmodel.UsefulExpressionViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;

public abstract class ActivityUsefulExpressionBinding extends ViewDataBinding {
  public final EditText etInput;

  public final TagFlowLayout tagFlowLayout;

  public final TitleBarLayout titleBar;

  public final AppCompatTextView tvAddGroup;

  public final FontTextView tvConfirm;

  public final TextView tvGroupManager;

  public final TextView tvGroupText;

  public final TextView tvRemark;

  public final View divider;

  /**
   * The constructor does not set this field or mClickProxy, so both start out null.
   */
  public UsefulExpressionViewModel mViewModel;

  public SingleClickListener mClickProxy;

  /**
   * Views are matched by position, so the caller's argument order decides which view becomes which
   * field.
   */
  public ActivityUsefulExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TagFlowLayout tagFlowLayout, TitleBarLayout titleBar,
      AppCompatTextView tvAddGroup, FontTextView tvConfirm, TextView tvGroupManager, TextView tvGroupText,
      TextView tvRemark, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
    this.tvAddGroup = tvAddGroup;
    this.tvConfirm = tvConfirm;
    this.tvGroupManager = tvGroupManager;
    this.tvGroupText = tvGroupText;
    this.tvRemark = tvRemark;
    this.divider = divider;
  }
}
