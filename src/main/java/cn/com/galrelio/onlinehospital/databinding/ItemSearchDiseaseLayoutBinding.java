/*
 * Declares the disease-name text view and the bound DiseaseEntity for a search result row; a
 * concrete subclass supplies the located TextView to the constructor.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;

public abstract class ItemSearchDiseaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  public DiseaseEntity mDisease;

  public ItemSearchDiseaseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
