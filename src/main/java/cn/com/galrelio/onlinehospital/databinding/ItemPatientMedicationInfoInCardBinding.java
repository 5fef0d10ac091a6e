/*
 * Holds the two text views of a compact medication card row and the medication bound to it; the
 * implementation derives the summary text and background visibility from that medication.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

public abstract class ItemPatientMedicationInfoInCardBinding extends ViewDataBinding {
  public final TextView backgroundView;

  public final TextView summaryText;

  public MedicationEntity mMedication;

  public ItemPatientMedicationInfoInCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summaryText, TextView backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryText = summaryText;
    this.backgroundView = backgroundView;
  }
}
