/*
 * Declares the views of the prescription medicine item layout as final fields, plus the DrugEntity
 * variable that a concrete subclass binds into them. The constructor only stores the views it
 * receives, so the subclass that passes them in decides which inflated view lands in each field.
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

public abstract class ItemMedicineInPrescriptionBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;

    public final ImageView drugImage;

    public final DrugTitleTextView drugTitle;

    public final TextView useMethodText;

    public final TextView doctorAdviceText;

    public final TextView countText;

    public final FontTextView priceText;

    public final TextView originalPriceText;

    public final View priceLine;

    /**
     * Holds the entity most recently passed to the subclass setter; it stays null until one is
     * set.
     */
    public DrugEntity mDrugEntity;

    /**
     * The local field count goes straight to ViewDataBinding; the shown subclass passes zero
     * because it observes no fields.
     */
    public ItemMedicineInPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootView
        , ImageView drugImage
        , DrugTitleTextView drugTitle
        , TextView useMethodText
        , TextView doctorAdviceText
        , TextView countText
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
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.priceLine = priceLine;
    }
}
