/*
 * Declares the abstract data-binding base for a row with a root layout, an icon, a UsageImageView
 * and a title, plus a UsageBean variable for subclasses to bind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUsagesBinding extends ViewDataBinding {

    // fields
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final android.widget.ImageView iconImage;
    public final cn.com.galrelio.onlinehospital.widget.UsageImageView usageImage;
    public final android.widget.TextView titleText;

    // variables
    public cn.com.galrelio.onlinehospital.model.bean.UsageBean mUsageBean;

    // Methods
      public ItemUsagesBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        ,android.widget.ImageView iconImage
        ,cn.com.galrelio.onlinehospital.widget.UsageImageView usageImage
        ,android.widget.TextView titleText
        ) {
        // _localFieldCount tells the binding library how many observable fields the subclass
        // tracks; the views are then kept in the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.iconImage = iconImage;
        this.usageImage = usageImage;
        this.titleText = titleText;
    }
        
}
