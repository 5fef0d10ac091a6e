/*
 * Keeps the views of one disease row in a prescription as public final fields, and the bound
 * disease in a protected field that getDisease returns (null until something stores one). The
 * constructor hands the binding arguments to ViewDataBinding and stores each view. setDisease is
 * abstract, so a subclass defines how a new disease reaches the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;

/**
 * Data-binding base for layout item_disease_in_prescription: the views
 * ItemDiseaseInPrescriptionBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemDiseaseInPrescriptionBinding extends ViewDataBinding {
    protected DiseaseEntity disease;
    public final TextView deleteText;
    public final TextView tvDeleteRemark;
    public final TextView diseaseNameText;
    public final TextView remarkText;
    public final TextView tvRemarkDisease;
    public final TextView tvUpdateRemark;
    public final View viewDisease;
    public final View viewRemark;
    /**
     * All eight view arguments are TextView or View, so their position in the call is the only
     * thing tying each one to its field.
     */
    public ItemDiseaseInPrescriptionBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, TextView deleteText, TextView tvDeleteRemark, TextView diseaseNameText, TextView remarkText, TextView tvRemarkDisease, TextView tvUpdateRemark, View viewDisease, View viewRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteText = deleteText;
        this.tvDeleteRemark = tvDeleteRemark;
        this.diseaseNameText = diseaseNameText;
        this.remarkText = remarkText;
        this.tvRemarkDisease = tvRemarkDisease;
        this.tvUpdateRemark = tvUpdateRemark;
        this.viewDisease = viewDisease;
        this.viewRemark = viewRemark;
    }
    public DiseaseEntity getDisease() {
        return disease;
    }
    public abstract void setDisease(DiseaseEntity disease);
}
