/*
 * Declares a RecyclerView and a background View along with two binding variables, an adapter and a
 * click listener. The subclass supplies the views through the constructor and implements both
 * setters. The inflate methods build the binding from the popup_select_patient_tag layout with no
 * parent and without attaching it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;

import app.binding.SingleClickListener;

public abstract class PopupSelectPatientTagBinding extends ViewDataBinding {
  /**
   * Adapter given to setAdapter; it is applied to recyclerView during binding.
   */
  public CommonBindAdapter mAdapter;

  public SingleClickListener mClickListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View backgroundView;

  public PopupSelectPatientTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static PopupSelectPatientTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSelectPatientTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectPatientTagBinding>inflateInternal(inflater, R.layout.popup_select_patient_tag, null, false, component);
  }

  public abstract void setAdapter(@Nullable CommonBindAdapter adapter);

  public abstract void setClickListener(@Nullable SingleClickListener clickListener);
}
