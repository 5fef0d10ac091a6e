/*
 * Declares the handle for a count-entry dialog: two containers, an editable count field, an
 * included bottom-title binding and two text labels. Only setHandler is abstract; its value is
 * kept in mHandler for the subclass to apply. The two inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with no parent.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

public abstract class DialogExpertGuideCountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;

  /**
   * Plain reference to the edit field. No expression binds its text, so the caller reads the
   * entered value from it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText countInput;

  /**
   * Binding of the included title layout rather than a view.
   */
  @NonNull
  public final cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding bottomTitle;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView unitText;

  public SingleClickListener mHandler;

  public DialogExpertGuideCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout inputLayout,
      AppCompatEditText countInput, LayoutDialogBottomTitleBinding bottomTitle,
      TextView titleText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.inputLayout = inputLayout;
    this.countInput = countInput;
    this.bottomTitle = bottomTitle;
    this.titleText = titleText;
    this.unitText = unitText;
  }

  public abstract void setHandler(@Nullable SingleClickListener Handler);

  @NonNull
  public static DialogExpertGuideCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpertGuideCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached from any parent, so the caller must add the root to its dialog.
    return (DialogExpertGuideCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_expert_guide_count, null, false, bindingComponent);
  }
}
