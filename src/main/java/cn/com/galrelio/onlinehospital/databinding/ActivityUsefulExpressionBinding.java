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

/**
 * Base binding for the useful expression layout: input field, tag flow, three text options, the
 * action button and a divider. The view model and click proxy are held here for a subclass to
 * bind.
 */
public abstract class ActivityUsefulExpressionBinding extends ViewDataBinding {
  public final EditText etInput;

  public final TagFlowLayout tagFlowLayout;

  public final TitleBarLayout titleBar;

  public final AppCompatTextView tvAction;

  public final FontTextView tvTitle;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final View divider;

  public UsefulExpressionViewModel mViewModel;

  public SingleClickListener mClickProxy;

  /**
   * The views are passed in already resolved. The local field count goes unchanged to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public ActivityUsefulExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TagFlowLayout tagFlowLayout, TitleBarLayout titleBar,
      AppCompatTextView tvAction, FontTextView tvTitle, TextView tvFirst, TextView tvSecond,
      TextView tvThird, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.divider = divider;
  }
}
