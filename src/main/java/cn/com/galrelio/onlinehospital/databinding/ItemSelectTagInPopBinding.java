/*
 * Declares the tag row binding used in a popup. tagView shows the tag and its patient count,
 * filled from the TagNumBean held in mTagNum.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

public abstract class ItemSelectTagInPopBinding extends androidx.databinding.ViewDataBinding {
  public final TextView tagView;

  public PatientEntity.TagNumBean mTagNum;

  public ItemSelectTagInPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }
}
