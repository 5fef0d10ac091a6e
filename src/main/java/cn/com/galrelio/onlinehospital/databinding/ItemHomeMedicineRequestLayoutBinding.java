/*
 * Exposes the views of a medicine-request list item as typed public fields: a Flow helper, two
 * guidelines, a nested patient-header binding, a medicine list and the text views for diagnosis,
 * usage, dosage, quantity, remark and labels. It carries three data slots: the prescription, a
 * CommonBindAdapter and a SingleClickListener. A subclass supplies every view through the
 * constructor and must implement setAdapter, the only abstract method.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Abstract, so each subclass decides how the prescription, adapter and click listener are applied
 * to the views; this class only holds them.
 */
public abstract class ItemHomeMedicineRequestLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Flow helper, which arranges the views it references in a flowing sequence
   * instead of having each one constrained separately.
   */
  public final Flow flowTags;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * Nested patient-header binding, the same type as in the inquiry-request item, passed in already
   * bound.
   */
  public final LayoutPatientHeaderBinding patientHeader;

  public final RecyclerView recyclerMedicines;

  public final FontTextView textTitle;

  public final TextView textName;

  public final FontTextView textAge;

  public final FontTextView textDate;

  public final FontTextView textDiagnosis;

  public final TextView textUsage;

  public final FontTextView textDosage;

  public final TextView textQuantity;

  public final AppCompatTextView textRemark;

  public final FontTextView textFooter;

  public final AppCompatTextView textLabelOne;

  public final AppCompatTextView textLabelTwo;

  public final View divider;

  /**
   * Prescription shown by the item; this class never assigns it, so it stays null unless a
   * subclass sets it.
   */
  public PrescriptionEntity mPrescription;

  public CommonBindAdapter mAdapter;

  /**
   * Click listener slot, held alongside the data; nothing in this class assigns it or attaches it
   * to a view.
   */
  public SingleClickListener mclickHandler;

  /**
   * Stores each view in its field in parameter order; _localFieldCount is handed to
   * ViewDataBinding as the count of observed local fields.
   */
  public ItemHomeMedicineRequestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Flow flowTags, Guideline guidelineStart, Guideline guidelineEnd,
      LayoutPatientHeaderBinding patientHeader, RecyclerView recyclerMedicines,
      FontTextView textTitle, TextView textName, FontTextView textAge, FontTextView textDate,
      FontTextView textDiagnosis, TextView textUsage, FontTextView textDosage,
      TextView textQuantity, AppCompatTextView textRemark, FontTextView textFooter,
      AppCompatTextView textLabelOne, AppCompatTextView textLabelTwo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTags = flowTags;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.patientHeader = patientHeader;
    this.recyclerMedicines = recyclerMedicines;
    this.textTitle = textTitle;
    this.textName = textName;
    this.textAge = textAge;
    this.textDate = textDate;
    this.textDiagnosis = textDiagnosis;
    this.textUsage = textUsage;
    this.textDosage = textDosage;
    this.textQuantity = textQuantity;
    this.textRemark = textRemark;
    this.textFooter = textFooter;
    this.textLabelOne = textLabelOne;
    this.textLabelTwo = textLabelTwo;
    this.divider = divider;
  }

  /**
   * Must be implemented by a subclass to take the medicine list's adapter; mAdapter is not
   * assigned anywhere in this class.
   */
  public abstract void setAdapter(CommonBindAdapter adapter);
}
