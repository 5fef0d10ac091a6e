/*
 * Abstract base for the drug list item binding. It holds final references to the item's views,
 * which the subclass constructor passes in a fixed order, and the mutable mDrug variable that the
 * subclass renders. The constructor forwards the binding component, the root and the count of
 * observed fields to ViewDataBinding, then stores each view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemDrugLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;
    public final ConstraintLayout clPrice;
    public final ImageView ivImage;
    public final TextView tvManufacturer;
    public final FontTextView tvPrice;
    public final TextView tvPriceAction;
    public final TextView tvPriceOriginal;
    public final View tvPriceLine;
    public final DrugTitleTextView tvTitle;
    /**
     * This field is set through the subclass setter and may be null; the subclass then renders
     * null strings and a count of 0.
     */
    public DrugEntity mDrug;

    /**
     * The parameter order must match the slot casts in ItemDrugLayoutBindingImpl, because each
     * argument is taken from a fixed array index.
     */
    public ItemDrugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent
        , ConstraintLayout clPrice
        , ImageView ivImage
        , TextView tvManufacturer
        , FontTextView tvPrice
        , TextView tvPriceAction
        , TextView tvPriceOriginal
        , View tvPriceLine
        , DrugTitleTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clPrice = clPrice;
        this.ivImage = ivImage;
        this.tvManufacturer = tvManufacturer;
        this.tvPrice = tvPrice;
        this.tvPriceAction = tvPriceAction;
        this.tvPriceOriginal = tvPriceOriginal;
        this.tvPriceLine = tvPriceLine;
        this.tvTitle = tvTitle;
    }
}
