/*
 * Declares the abstract data-binding base for a message row with content and expand TextViews and
 * a UsefulExpressionEntity variable.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UsefulExpressionEntity;

public abstract class ItemUsefulInMessageBinding extends ViewDataBinding {

    // fields
    public final android.widget.TextView contentText;
    public final android.widget.TextView expandText;

    // variables
    public UsefulExpressionEntity mExpression;

    // Methods
      public ItemUsefulInMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ,android.widget.TextView contentText
        ,android.widget.TextView expandText
        ) {
        // Stores both views as the caller passes them, so their order in the call must be kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.expandText = expandText;
    }
        
}
