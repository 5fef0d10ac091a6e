/*
 * Base binding type for one medication row. It exposes the info text, the picture indicator and
 * the divider, plus the medication being shown.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemPatientMedicationInfoBinding extends ViewDataBinding {

    public final FontTextView medicationInfoText;
    public final TextView picUrlsView;
    /**
     * Reached by id only, from slot 5 as mapped in sViewsWithIds.
     */
    public final View dividerView;
    public MedicationEntity medication;

    public ItemPatientMedicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView medicationInfoText, TextView picUrlsView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medicationInfoText = medicationInfoText;
        this.picUrlsView = picUrlsView;
        this.dividerView = dividerView;
    }
}
