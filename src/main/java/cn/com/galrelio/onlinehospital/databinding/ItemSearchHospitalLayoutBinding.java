/*
 * Declares the hospital row binding's two text views and its HospitalBean slot.
 * ItemSearchHospitalLayoutBindingImpl fills mHospital and writes the name into hospitalView and
 * city plus area into addressView.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.model.bean.HospitalBean;

public abstract class ItemSearchHospitalLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final TextView hospitalView;

  public final TextView addressView;

  public HospitalBean mHospital;

  public ItemSearchHospitalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hospitalView, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hospitalView = hospitalView;
    this.addressView = addressView;
  }
}
