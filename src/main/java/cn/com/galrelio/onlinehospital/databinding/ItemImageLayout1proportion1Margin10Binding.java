/*
 * Holds the image URL string that the implementation reads when binding, passing only the root and
 * local field count to ViewDataBinding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageLayout1proportion1Margin10Binding extends ViewDataBinding {
    public String mImageUrl;

    public ItemImageLayout1proportion1Margin10Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
