/*
 * Declares the base binding for the square image item layout, carrying only the mImageUrl variable
 * and passing the local field count to ViewDataBinding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageLayout1proportion1Binding extends ViewDataBinding {
    public String mImageUrl;
    public ItemImageLayout1proportion1Binding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
