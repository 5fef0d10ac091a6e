/*
 * Declares the views of a layout with a root, two text views and a title view, plus four bindable
 * inputs, and leaves their setters abstract for a subclass. The view references are final and
 * filled once by the constructor, while the bindable fields are public and written by the subclass
 * setters.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class LayoutDialogBottomTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FontTextView titleView;

  /**
   * The Boolean inputs may be null, and nothing in this class gives them a default value.
   */
  @Bindable
  public Boolean secondVisible;

  @Bindable
  public String title;

  @Bindable
  public Boolean firstVisible;

  /**
   * One listener serves both tvCancel and tvConfirm.
   */
  @Bindable
  public SingleClickListener style;

  public LayoutDialogBottomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvCancel, TextView tvConfirm, FontTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.titleView = titleView;
  }

  public abstract void setSecondVisible(@Nullable Boolean secondVisible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setFirstVisible(@Nullable Boolean firstVisible);

  public abstract void setStyle(@Nullable SingleClickListener style);
}
