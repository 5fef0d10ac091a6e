/*
 * Abstract binding for a removable tag chip. It holds the tag name plus the text, delete icon and
 * container views. Static inflate helpers build the binding from the tag-name layout.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

public abstract class ItemTagNameLayoutBinding extends ViewDataBinding {
  public String mTagName;

  public final TextView tagText;

  public final ImageView deleteImage;

  public final LinearLayout tagContainer;

  public ItemTagNameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText, ImageView deleteImage, LinearLayout tagContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
    this.deleteImage = deleteImage;
    this.tagContainer = tagContainer;
  }

  public static ItemTagNameLayoutBinding inflate(LayoutInflater inflater) {
    // Uses the library's default binding component, for callers that supply none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTagNameLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemTagNameLayoutBinding>inflateInternal(inflater, R.layout.item_tag_name_layout, null, false, component);
  }

  public abstract void setTagName(String tagName);
}
