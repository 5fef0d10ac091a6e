/*
 * Base binding for a medication supplement item, holding a ContentBean, a selected flag and a
 * delete icon and text view supplied by the subclass; setSelected is abstract.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ContentBean;

public abstract class ItemMedicationSupplementBinding extends ViewDataBinding {
    @androidx.annotation.Nullable
    public final ImageView ivDelete;
    public ContentBean mContent;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean mSelected;
    @androidx.annotation.Nullable
    public final TextView textView;
    public ItemMedicationSupplementBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView ivDelete
        ,TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.textView = textView;
    }
    public abstract void setSelected(@androidx.annotation.Nullable Boolean selected);
}
