/*
 * Abstract binding for a drug category menu item; it holds only the mCategory variable, and its
 * constructor forwards to ViewDataBinding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;

public abstract class ItemDrugMenuLayoutBinding extends ViewDataBinding {
    public DrugCategoryEntity mCategory;

    public ItemDrugMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
