/*
 * Exposes the views of an inquiry-request list item as typed public fields, together with a nested
 * patient-header binding and two data slots: a consultation entity and a list adapter. A subclass
 * passes every view in through the constructor and must implement setAdapter, the only abstract
 * method here. The fields are final, so each item keeps the same view objects, while the two data
 * slots are plain mutable fields.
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

/**
 * Abstract, so each subclass decides how the consultation and the adapter reach the views; this
 * class only stores them.
 */
public abstract class ItemHomeInquiryRequestLayoutBinding extends ViewDataBinding {
  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * Nested binding for the patient header, held like a view field and passed in already bound.
   */
  public final LayoutPatientHeaderBinding patientHeader;

  /**
   * Two separate lists; the single adapter slot below holds one BaseBindAdapter.
   */
  public final RecyclerView recyclerPrimary;

  public final RecyclerView recyclerSecondary;

  public final TextView textTitle;

  public final FontTextView textName;

  public final FontTextView textAge;

  public final TextView textDate;

  public final AppCompatTextView textTagOne;

  public final AppCompatTextView textTagTwo;

  public final AppCompatTextView textTagThree;

  public final TextView textContent;

  public final FontTextView textDescription;

  public final TextView textFooter;

  public final View divider;

  /**
   * Consultation shown by the item; nothing in this class assigns it, so it stays null until a
   * subclass sets it.
   */
  public ConsultationEntity mConsultation;

  public BaseBindAdapter mAdapter;

  /**
   * Assigns each view to its field in parameter order; _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields.
   */
  public ItemHomeInquiryRequestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd,
      LayoutPatientHeaderBinding patientHeader, RecyclerView recyclerPrimary,
      RecyclerView recyclerSecondary, TextView textTitle, FontTextView textName,
      FontTextView textAge, TextView textDate, AppCompatTextView textTagOne,
      AppCompatTextView textTagTwo, AppCompatTextView textTagThree, TextView textContent,
      FontTextView textDescription, TextView textFooter, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.patientHeader = patientHeader;
    this.recyclerPrimary = recyclerPrimary;
    this.recyclerSecondary = recyclerSecondary;
    this.textTitle = textTitle;
    this.textName = textName;
    this.textAge = textAge;
    this.textDate = textDate;
    this.textTagOne = textTagOne;
    this.textTagTwo = textTagTwo;
    this.textTagThree = textTagThree;
    this.textContent = textContent;
    this.textDescription = textDescription;
    this.textFooter = textFooter;
    this.divider = divider;
  }

  /**
   * Must be implemented by a subclass to receive the adapter; nothing in this class assigns
   * mAdapter.
   */
  public abstract void setAdapter(BaseBindAdapter adapter);
}
