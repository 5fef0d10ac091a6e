/*
 * Holds the five TextViews of one prescribed-drug row and the DrugEntity bound to it. The getter
 * only reads the protected field, and the abstract setter leaves storing the drug and rebinding to
 * a concrete subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;

/**
 * Data-binding base for layout item_prescribed_drug_layout: the views
 * ItemPrescribedDrugLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemPrescribedDrugLayoutBinding extends ViewDataBinding {
    protected DrugEntity mDrug;
    public final TextView titleText;
    public final TextView usageText;
    public final TextView countText;
    public final TextView specText;
    public final TextView adviceText;
    /**
     * The five TextViews arrive by position, so swapping two arguments still compiles but binds
     * each name to the wrong view.
     */
    public ItemPrescribedDrugLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView usageText, TextView countText, TextView specText, TextView adviceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.usageText = usageText;
        this.countText = countText;
        this.specText = specText;
        this.adviceText = adviceText;
    }
    public DrugEntity getDrug() {
        return mDrug;
    }
    public abstract void setDrug(DrugEntity drug);
}
