/*
 * Declares the abstract data-binding base for a group tab: one FontTextView for the name and a
 * NameBean variable that the generated subclass reads.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.NameBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemUsefulGroupTabBinding extends ViewDataBinding {

    // fields
    public final FontTextView nameText;

    // variables
    public NameBean mNameBean;

    // Methods
      public ItemUsefulGroupTabBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ,FontTextView nameText
        ) {
        // The name view comes from the caller; the base class does not look it up.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
        
}
