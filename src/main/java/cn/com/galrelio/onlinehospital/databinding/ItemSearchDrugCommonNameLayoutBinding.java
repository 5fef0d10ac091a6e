package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * A row holding a single TextView for a drug's common name, filled from mCommonName.
 */
public abstract class ItemSearchDrugCommonNameLayoutBinding extends androidx.databinding.ViewDataBinding {
  public final TextView nameView;

  public String mCommonName;

  public ItemSearchDrugCommonNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
