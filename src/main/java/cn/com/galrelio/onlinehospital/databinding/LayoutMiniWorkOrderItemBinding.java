/*
 * Declares a small item binding with a count and a label, each shown in its own TextView. The
 * constructor stores the two views; setCount and setLabel are abstract and implemented by the
 * class that writes them to the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMiniWorkOrderItemBinding extends ViewDataBinding {
  public final TextView countView;

  public final TextView labelView;

  public Integer mCount;

  public String mLabel;

  public LayoutMiniWorkOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.labelView = labelView;
  }

  public abstract void setCount(Integer count);

  public abstract void setLabel(String label);
}
