/*
 * Abstract binding for a title menu item. It holds the TitleBean plus the title and
 * selection-count views, which its subclass fills from the bean's title, selection state and
 * count.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemTitleMenuLayoutBinding extends ViewDataBinding {
  public TitleBean mMenuItem;

  public final FontTextView titleText;

  public final TextView selectCountText;

  public ItemTitleMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView titleText, TextView selectCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.selectCountText = selectCountText;
  }
}
