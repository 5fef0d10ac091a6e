/*
 * Declares the views and bound variables of a medication-information list layout: a request
 * button, the root ConstraintLayout, an empty text, an update text and a divider, each assigned
 * once in the constructor. Concrete subclasses must supply setAdapter and setEventHandler, while
 * viewModel, adapter and eventHandler are plain public fields and getViewModel returns whatever
 * viewModel holds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.MedicationInfoListViewModel;

import app.binding.SingleClickListener;

public abstract class FragmentMedicationInfoListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRequestMedicationInfo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMedicationInfoUpdate;

  @NonNull
  public final View divider;

  /**
   * Stores the views exactly as handed in; the caller fixes which view goes to which parameter.
   */
  public FragmentMedicationInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnRequestMedicationInfo, ConstraintLayout rootLayout,
      TextView tvEmpty, TextView tvMedicationInfoUpdate, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestMedicationInfo = btnRequestMedicationInfo;
    this.rootLayout = rootLayout;
    this.tvEmpty = tvEmpty;
    this.tvMedicationInfoUpdate = tvMedicationInfoUpdate;
    this.divider = divider;
  }

  /**
   * Has no body here, so every concrete binding must store and apply the adapter itself.
   */
  public abstract void setAdapter(@Nullable CommonBindAdapter adapter);

  /**
   * Likewise left to the concrete binding, which decides where the handler is attached.
   */
  public abstract void setEventHandler(@Nullable SingleClickListener eventHandler);

  @Nullable
  public MedicationInfoListViewModel getViewModel() {
    // Returns the last view model stored in viewModel, or null if none has been set.
    return viewModel;
  }

  /**
   * No setter for it is declared in this class, so it changes only through direct assignment; it
   * starts null.
   */
  public MedicationInfoListViewModel viewModel;

  public CommonBindAdapter adapter;

  public SingleClickListener eventHandler;
}
