/*
 * Holds the tab's label view and the bound tag entry; the implementation turns the entry's patient
 * count and selection state into the label text and style.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

public abstract class ItemPatientTagTabBinding extends ViewDataBinding {
  public final TextView tagText;

  public PatientEntity.TagNumBean mTagNum;

  public ItemPatientTagTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
