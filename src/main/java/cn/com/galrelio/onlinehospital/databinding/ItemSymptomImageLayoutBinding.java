/*
 * Abstract binding for a symptom image item, holding only the image URL that its subclass loads
 * into the image view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSymptomImageLayoutBinding extends ViewDataBinding {
  public String mImageUrl;

  public ItemSymptomImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
