/*
 * Abstract binding for the empty disease-search layout, exposing its image and description views
 * with no bound variables. The two static inflate methods build an instance from the layout id
 * empty_search_disease_layout, the one-argument form using DataBindingUtil's default component.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

public abstract class EmptySearchDiseaseLayoutBinding extends ViewDataBinding {
  public final ImageView imageBg;

  public final TextView descriptionText;

  public EmptySearchDiseaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBg, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
    this.descriptionText = descriptionText;
  }

  public static EmptySearchDiseaseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EmptySearchDiseaseLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false returns the root unattached for the caller to add.
    return ViewDataBinding.<EmptySearchDiseaseLayoutBinding>inflateInternal(inflater, R.layout.empty_search_disease_layout, null, false, component);
  }
}
