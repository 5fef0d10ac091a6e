/*
 * Holds typed references to the views of one medication row and the two variables bound to it, a
 * DrugEntity and a BaseBindAdapter. The constructor hands the component, root and observable-field
 * count to ViewDataBinding, then fixes each view reference once. The getters only read the
 * protected fields. Storing a new value and scheduling a rebind is left to the abstract setters,
 * which a concrete subclass must implement.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_medication_in_priscription_templete: the views
 * ItemMedicationInPriscriptionTempleteBindingImpl hands in from its bindings array, and the
 * variables it binds.
 */
public abstract class ItemMedicationInPriscriptionTempleteBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass or same-package code assigns it, so getDrugEntity returns null
     * for a row that was never bound.
     */
    protected DrugEntity mDrugEntity;
    protected BaseBindAdapter mAdapter;
    public final ConstraintLayout clPrice;
    /**
     * Each of these is a ConstraintLayout Group, and a visibility change on a Group applies to
     * every view it references, so toggling one switches a whole block of the row at once.
     */
    public final Group groupCollapsed;
    public final Group groupExpanded;
    public final ImageView ivDrugPic;
    public final TextView tvDoctorAdvice;
    public final TextView tvCount;
    public final FontTextView tvPrice;
    public final DrugTitleTextView tvTitleCollapsed;
    public final DrugTitleTextView tvTitleExpanded;
    public final TextView tvOriginalPrice;
    public final TextView tvPriceCount;
    /**
     * Typed as a plain View rather than a TextView, so no text API is available on it without a
     * cast.
     */
    public final View tvPriceLine;
    public final TextView tvInactiveExpanded;
    public final TextView tvInactiveCollapsed;
    public final TextView tvUseMethod;
    /**
     * Views arrive by position, so a caller must pass them in exactly this order; swapping two
     * TextView arguments still compiles but binds each name to the wrong view.
     */
    public ItemMedicationInPriscriptionTempleteBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPrice, Group groupCollapsed, Group groupExpanded, ImageView ivDrugPic, TextView tvDoctorAdvice, TextView tvCount, FontTextView tvPrice, DrugTitleTextView tvTitleCollapsed, DrugTitleTextView tvTitleExpanded, TextView tvOriginalPrice, TextView tvPriceCount, View tvPriceLine, TextView tvInactiveExpanded, TextView tvInactiveCollapsed, TextView tvUseMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrice = clPrice;
        this.groupCollapsed = groupCollapsed;
        this.groupExpanded = groupExpanded;
        this.ivDrugPic = ivDrugPic;
        this.tvDoctorAdvice = tvDoctorAdvice;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
        this.tvTitleCollapsed = tvTitleCollapsed;
        this.tvTitleExpanded = tvTitleExpanded;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPriceCount = tvPriceCount;
        this.tvPriceLine = tvPriceLine;
        this.tvInactiveExpanded = tvInactiveExpanded;
        this.tvInactiveCollapsed = tvInactiveCollapsed;
        this.tvUseMethod = tvUseMethod;
    }
    public DrugEntity getDrugEntity() {
        return mDrugEntity;
    }
    public BaseBindAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setDrugEntity(DrugEntity drugEntity);
    public abstract void setAdapter(BaseBindAdapter adapter);
}
