/*
 * Declares the views of the drug message layout and the DrugEntity variable that a concrete
 * subclass binds into them, plus static helpers that inflate the layout. The constructor stores
 * the views exactly as given. The inflate methods go through ViewDataBinding, which creates the
 * concrete binding for the item_msg_drug_layout resource and returns it as this type.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemMsgDrugLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;

    public final ImageView drugImage;

    public final DrugTitleTextView drugTitle;

    public final TextView useMethodText;

    public final TextView doctorAdviceText;

    public final TextView countText;

    public final TextView discountText;

    public final FontTextView priceText;

    public final TextView originalPriceText;

    public final View priceLine;

    /**
     * Holds the entity most recently given to the subclass setter; it stays null until one is set.
     */
    public DrugEntity mDrugEntity;

    public ItemMsgDrugLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView
        , ImageView drugImage
        , DrugTitleTextView drugTitle
        , TextView useMethodText
        , TextView doctorAdviceText
        , TextView countText
        , TextView discountText
        , FontTextView priceText
        , TextView originalPriceText
        , View priceLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.drugImage = drugImage;
        this.drugTitle = drugTitle;
        this.useMethodText = useMethodText;
        this.doctorAdviceText = doctorAdviceText;
        this.countText = countText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.priceLine = priceLine;
    }

    /**
     * Uses the library's default binding component, so a caller with no custom component needs
     * only the inflater.
     */
    public static ItemMsgDrugLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself; the result of inflateInternal is cast to this type.
     */
    public static ItemMsgDrugLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemMsgDrugLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_drug_layout, null, false, component);
    }
}
