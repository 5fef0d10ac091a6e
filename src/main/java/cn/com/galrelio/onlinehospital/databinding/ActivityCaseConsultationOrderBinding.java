/*
 * Holds typed references to each view and nested layout binding of the case consultation order
 * screen. It also holds the view model and click handler variables that the layout's expressions
 * read. The constructor takes each view already found by its subclass and stores it once in a
 * final field, so screen code reaches views through these fields instead of lookups.
 * ActivityCaseConsultationOrderBindingImpl supplies the views from its slot array and writes the
 * order data into them when the view model or its detail LiveData changes.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationOrderViewModel;
import cn.com.galrelio.onlinehospital.widget.CopyTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

/**
 * Abstract: the concrete ActivityCaseConsultationOrderBindingImpl decides which slot feeds each
 * field and does the actual binding work.
 */
public abstract class ActivityCaseConsultationOrderBinding extends ViewDataBinding {
  public final ConstraintLayout clCase;

  public final ConstraintLayout clQuestion;

  public final ConstraintLayout clOrderInfo;

  public final ConstraintLayout clOrderTime;

  public final ConstraintLayout clOrderTimeTitle;

  public final ConstraintLayout clPatientInfo;

  public final ConstraintLayout clStatus;

  public final ImageView ivStatusIcon;

  /**
   * Nested binding for the included doctor card; the implementation passes it the answerer when
   * the order is a question and the questioner otherwise, then runs its pending bindings after its
   * own.
   */
  public final LayoutDoctorCardBinding doctorCardLayout;

  /**
   * Nested binding for the included patient layout, given the patient from the order detail on
   * each redraw of the main views.
   */
  public final LayoutPatientv2Binding patientInfoLayout;

  /**
   * Built from its slot only when that view exists, so it may be null and code using it must
   * check.
   */
  public final ViewLineBinding lineDoctorBinding;

  public final TitleBarLayout titleBar;

  public final RecyclerView casePicList;

  public final RecyclerView inspectPicList;

  public final TextView tvAction1;

  public final TextView tvAction2;

  public final TextView tvAction3;

  public final TextView tvBriefCase;

  public final FontTextView tvCaseDescTitle;

  public final FontTextView tvCaseInfoTitle;

  public final FontTextView tvCasePicTitle;

  public final TextView tvQuestionContent;

  public final FontTextView tvCaseQuestionTitle;

  /**
   * Receives the order number as copy text, the same value shown as plain text in tvOrderNo.
   */
  public final CopyTextView tvOrderNoCopy;

  public final TextView tvCreateTime;

  public final TextView tvCreateTimeText;

  public final TextView tvDesc;

  /**
   * Shows one of two fixed labels, picked by whether the order is a question.
   */
  public final FontTextView tvRoleLabel;

  public final TextView tvExamContent;

  public final FontTextView tvInspectTitle;

  public final FontTextView tvOrderInfo;

  public final TextView tvOrderNo;

  public final TextView tvOrderNumText;

  public final FontTextView tvPatientInfoText;

  public final FontTextView tvStatusTitle;

  public final TextView tvTime1;

  public final TextView tvTime2;

  public final TextView tvTimeText1;

  public final TextView tvTimeText2;

  public final View view;

  /**
   * Meant to be set through setViewModel in the implementation, which marks the bindings dirty and
   * schedules a rebind; assigning this field directly does neither.
   */
  public CaseConsultationOrderViewModel mViewModel;

  /**
   * Set through setHandler, which stores it without marking anything dirty or scheduling a rebind.
   */
  public SingleClickListener mHandler;

  /**
   * Views arrive in the same order as the fields; _localFieldCount is the number of observable
   * slots the superclass tracks, which the implementation passes as 3 (doctor card, detail
   * LiveData, patient info).
   */
  public ActivityCaseConsultationOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCase, ConstraintLayout clQuestion,
      ConstraintLayout clOrderInfo, ConstraintLayout clOrderTime,
      ConstraintLayout clOrderTimeTitle, ConstraintLayout clPatientInfo, ConstraintLayout clStatus,
      ImageView ivStatusIcon, LayoutDoctorCardBinding doctorCardLayout,
      LayoutPatientv2Binding patientInfoLayout, ViewLineBinding lineDoctorBinding,
      TitleBarLayout titleBar, RecyclerView casePicList, RecyclerView inspectPicList,
      TextView tvAction1, TextView tvAction2, TextView tvAction3, TextView tvBriefCase,
      FontTextView tvCaseDescTitle, FontTextView tvCaseInfoTitle, FontTextView tvCasePicTitle,
      TextView tvQuestionContent, FontTextView tvCaseQuestionTitle, CopyTextView tvOrderNoCopy,
      TextView tvCreateTime, TextView tvCreateTimeText, TextView tvDesc,
      FontTextView tvRoleLabel, TextView tvExamContent, FontTextView tvInspectTitle,
      FontTextView tvOrderInfo, TextView tvOrderNo, TextView tvOrderNumText,
      FontTextView tvPatientInfoText, FontTextView tvStatusTitle, TextView tvTime1,
      TextView tvTime2, TextView tvTimeText1, TextView tvTimeText2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCase = clCase;
    this.clQuestion = clQuestion;
    this.clOrderInfo = clOrderInfo;
    this.clOrderTime = clOrderTime;
    this.clOrderTimeTitle = clOrderTimeTitle;
    this.clPatientInfo = clPatientInfo;
    this.clStatus = clStatus;
    this.ivStatusIcon = ivStatusIcon;
    this.doctorCardLayout = doctorCardLayout;
    this.patientInfoLayout = patientInfoLayout;
    this.lineDoctorBinding = lineDoctorBinding;
    this.titleBar = titleBar;
    this.casePicList = casePicList;
    this.inspectPicList = inspectPicList;
    this.tvAction1 = tvAction1;
    this.tvAction2 = tvAction2;
    this.tvAction3 = tvAction3;
    this.tvBriefCase = tvBriefCase;
    this.tvCaseDescTitle = tvCaseDescTitle;
    this.tvCaseInfoTitle = tvCaseInfoTitle;
    this.tvCasePicTitle = tvCasePicTitle;
    this.tvQuestionContent = tvQuestionContent;
    this.tvCaseQuestionTitle = tvCaseQuestionTitle;
    this.tvOrderNoCopy = tvOrderNoCopy;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeText = tvCreateTimeText;
    this.tvDesc = tvDesc;
    this.tvRoleLabel = tvRoleLabel;
    this.tvExamContent = tvExamContent;
    this.tvInspectTitle = tvInspectTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNumText = tvOrderNumText;
    this.tvPatientInfoText = tvPatientInfoText;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTimeText1 = tvTimeText1;
    this.tvTimeText2 = tvTimeText2;
    this.view = view;
  }

  /**
   * Returns the last model given to setViewModel, or null before one is set.
   */
  public CaseConsultationOrderViewModel getViewModel() {
    return mViewModel;
  }
}
