/*
 * Declares the views and variables of the patient-report list item; the implementing subclass
 * fills these fields from its bindings array and binds them. The constructor only stores the view
 * references it receives. The consultation and adapter fields hold the current variables, which
 * the subclass setters write and executeBindings reads.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemHomePatientReportLayoutBinding extends ViewDataBinding {
  public final Guideline guideline1;

  public final Guideline guideline2;

  /**
   * The binding of the included patient header layout, not a plain view; the subclass sets its
   * patient and runs its bindings.
   */
  public final LayoutPatientHeaderBinding patientHeader;

  public final RecyclerView recyclerView;

  public final TextView timeText;

  public final FontTextView labelText;

  public final FontTextView titleText;

  public final TextView complaintText;

  public final AppCompatTextView statusView;

  public final View divider;

  /**
   * A null consultation makes the subclass clear the bound texts and give the header a null
   * patient.
   */
  public ConsultationEntity mConsultation;

  public BaseBindAdapter mAdapter;

  public ItemHomePatientReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline1, Guideline guideline2,
      LayoutPatientHeaderBinding patientHeader, RecyclerView recyclerView, TextView timeText,
      FontTextView labelText, FontTextView titleText, TextView complaintText,
      AppCompatTextView statusView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.patientHeader = patientHeader;
    this.recyclerView = recyclerView;
    this.timeText = timeText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.complaintText = complaintText;
    this.statusView = statusView;
    this.divider = divider;
  }

  /**
   * The implementing class stores the adapter, sets its dirty bit and requests a rebind.
   */
  public abstract void setAdapter(BaseBindAdapter adapter);
}
