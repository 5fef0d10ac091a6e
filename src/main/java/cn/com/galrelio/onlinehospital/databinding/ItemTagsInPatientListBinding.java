/*
 * Abstract binding for a patient-list tag, holding a PatientEntity.Tag and the text view whose
 * content its subclass fills from the tag's name.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

public abstract class ItemTagsInPatientListBinding extends ViewDataBinding {
  public PatientEntity.Tag mTag;

  public final TextView tagText;

  public ItemTagsInPatientListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }
}
