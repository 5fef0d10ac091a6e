/*
 * Declares the typed view references and bound variables for the consultation fee screen, leaving
 * the listener setters to a subclass that holds the binding logic. The constructor receives every
 * view already located by the subclass, passes the root and observable slot count to
 * ViewDataBinding, and stores each reference in a final field. The listener and view model fields
 * are public and mutable, but writing them directly schedules no rebind; only the subclass setters
 * can do that.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyConsultationFeeViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

public abstract class ActivityMyConsultationFeeBinding extends ViewDataBinding {
  public final ConstraintLayout feeStatusLayout;

  public final ConstraintLayout serviceBoxLayout;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final ImageView serviceIconOne;

  public final ImageView serviceIconTwo;

  /**
   * In the implementation this include receives the fee listener and the further-consult setting.
   */
  public final LayoutConsultationServiceBinding medicineServiceLayout;

  /**
   * In the implementation this include receives the doctor listener and the graphic-consult
   * setting.
   */
  public final LayoutConsultationServiceBinding consultServiceLayout;

  public final TitleBarLayout titleBar;

  public final TextView caseConsultationText;

  public final TextView serviceStatusText;

  public final FontTextView feeLabelText;

  public final FontTextView feeValueText;

  public final FontTextView consultationText;

  public final FontTextView expertLabelText;

  public final FontTextView expertServiceText;

  public final TextView serviceNoteText;

  public final TextView patientWelfareText;

  public final FontTextView patientWelfareTitle;

  public final TextView openStatusText;

  public final TextView closeStatusText;

  /**
   * Bound from the view with id viewLine, and null when that view is absent from the inflated
   * layout.
   */
  public final ViewLineBinding caseConsultationLine;

  /**
   * Bound from the view with id viewLineCaseConsultation, and null when that view is absent.
   */
  public final ViewLineBinding titleLine;

  /**
   * Read by the next binding pass; assign it through setFeeListener so the change is marked dirty.
   */
  public SingleClickListener mFeeListener;

  public SingleClickListener mCancelListener;

  public SingleClickListener mServiceListener;

  public SingleClickListener mDoctorListener;

  /**
   * Source of the four LiveData values the implementation observes; no abstract setter exists
   * here, so callers reach it through setVariable or the subclass setter.
   */
  public MyConsultationFeeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the
   * implementation passes 6.
   */
  public ActivityMyConsultationFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout feeStatusLayout, ConstraintLayout serviceBoxLayout,
      Guideline guideEnd, Guideline guideStart, ImageView serviceIconOne,
      ImageView serviceIconTwo, LayoutConsultationServiceBinding medicineServiceLayout,
      LayoutConsultationServiceBinding consultServiceLayout, TitleBarLayout titleBar,
      TextView caseConsultationText, TextView serviceStatusText, FontTextView feeLabelText,
      FontTextView feeValueText, FontTextView consultationText, FontTextView expertLabelText,
      FontTextView expertServiceText, TextView serviceNoteText, TextView patientWelfareText,
      FontTextView patientWelfareTitle, TextView openStatusText, TextView closeStatusText,
      ViewLineBinding caseConsultationLine, ViewLineBinding titleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeStatusLayout = feeStatusLayout;
    this.serviceBoxLayout = serviceBoxLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.serviceIconOne = serviceIconOne;
    this.serviceIconTwo = serviceIconTwo;
    this.medicineServiceLayout = medicineServiceLayout;
    this.consultServiceLayout = consultServiceLayout;
    this.titleBar = titleBar;
    this.caseConsultationText = caseConsultationText;
    this.serviceStatusText = serviceStatusText;
    this.feeLabelText = feeLabelText;
    this.feeValueText = feeValueText;
    this.consultationText = consultationText;
    this.expertLabelText = expertLabelText;
    this.expertServiceText = expertServiceText;
    this.serviceNoteText = serviceNoteText;
    this.patientWelfareText = patientWelfareText;
    this.patientWelfareTitle = patientWelfareTitle;
    this.openStatusText = openStatusText;
    this.closeStatusText = closeStatusText;
    this.caseConsultationLine = caseConsultationLine;
    this.titleLine = titleLine;
  }

  /**
   * Each implementation decides which dirty bit the listener marks and which views or includes
   * receive it.
   */
  public abstract void setFeeListener(SingleClickListener feeListener);

  public abstract void setCancelListener(SingleClickListener cancelListener);

  public abstract void setServiceListener(SingleClickListener serviceListener);

  public abstract void setDoctorListener(SingleClickListener doctorListener);
}
