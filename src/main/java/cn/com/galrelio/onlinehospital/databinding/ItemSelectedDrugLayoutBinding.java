/*
 * Holds typed references to the views of one selected-drug row and its two variables, a DrugEntity
 * and a boxed Boolean selection flag. The constructor passes setup data to ViewDataBinding and
 * fixes each view once. The getters only read the protected fields, and storing values and
 * rebinding is left to the abstract setters of a concrete subclass.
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

/**
 * Data-binding base for layout item_selected_drug_layout: the views
 * ItemSelectedDrugLayoutBindingImpl hands in from its bindings array, and the variables it binds.
 */
public abstract class ItemSelectedDrugLayoutBinding extends ViewDataBinding {
    protected DrugEntity mDrug;
    /**
     * A boxed Boolean has three states: null until set, then true or false. Code that unboxes
     * getSelected directly throws NullPointerException on an unset row.
     */
    protected java.lang.Boolean mSelected;
    public final ConstraintLayout clPrice;
    public final ImageView ivDelete;
    public final ImageView drugImage;
    public final TextView textView24;
    public final TextView tvDosage;
    public final TextView tvDoctorAdvice;
    public final TextView tvCount;
    public final FontTextView tvPrice;
    public final TextView tvLabel;
    public final TextView tvPriceOrigin;
    public final View tvPriceLine;
    public final DrugTitleTextView tvTitle;
    public final TextView tvInactive;
    /**
     * The second argument, named imageView11, is stored as ivDelete, so a caller passing views by
     * position must put the delete image in that place.
     */
    public ItemSelectedDrugLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPrice, ImageView imageView11, ImageView drugImage, TextView textView24, TextView tvDosage, TextView tvDoctorAdvice, TextView tvCount, FontTextView tvPrice, TextView tvLabel, TextView tvPriceOrigin, View tvPriceLine, DrugTitleTextView tvTitle, TextView tvInactive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrice = clPrice;
        this.ivDelete = imageView11;
        this.drugImage = drugImage;
        this.textView24 = textView24;
        this.tvDosage = tvDosage;
        this.tvDoctorAdvice = tvDoctorAdvice;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.tvLabel = tvLabel;
        this.tvPriceOrigin = tvPriceOrigin;
        this.tvPriceLine = tvPriceLine;
        this.tvTitle = tvTitle;
        this.tvInactive = tvInactive;
    }
    public DrugEntity getDrug() {
        return mDrug;
    }
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    public abstract void setDrug(DrugEntity drug);
    public abstract void setSelected(java.lang.Boolean selected);
}
