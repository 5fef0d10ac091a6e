/*
 * Holds typed references to every view of a case-consultation list item, so code can reach them
 * directly instead of looking them up by id. It also holds the nested bindings for the patient
 * block, the doctor card and three divider lines, plus the consultation entity to show. A subclass
 * passes each view in through the constructor and owns the data field, reading it on each refresh
 * to set the text, visibility and colors of these views. The fields are final, so the same view
 * objects serve the item for its whole life.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Abstract so that a subclass owns the binding logic; this class only exposes the views as public
 * final fields, assigned once in the constructor.
 */
public abstract class ItemHomeCaseConsultationBinding extends ViewDataBinding {
  public final ConstraintLayout layoutAudit;

  public final ConstraintLayout layoutDoctorSection;

  public final ConstraintLayout layoutPatientSection;

  /**
   * Nested binding for the doctor card; the subclass hands it either the answerer or the
   * questioner of the consultation, depending on whether it is a question.
   */
  public final LayoutDoctorCardBinding doctorCard;

  /**
   * Nested binding for the patient block; it receives the consultation's patient, or null when the
   * consultation is null.
   */
  public final LayoutPatientv2Binding patientInfo;

  /**
   * The three line bindings can be null, because the subclass wraps a line view only when the
   * layout yields one at its slot.
   */
  public final ViewLineBinding lineAssist;

  public final ViewLineBinding lineDoctor;

  public final ViewLineBinding linePatient;

  public final TextView textFailReason;

  public final FontTextView textAssistantLeaveMessage;

  public final FontTextView textAssistantTitle;

  public final TextView textBriefCase;

  public final FontTextView textCaseDesc;

  public final TextView textQuestionContent;

  public final FontTextView textCaseQuestion;

  public final TextView labelQuestion;

  public final TextView labelAnswer;

  public final FontTextView textRoleLabel;

  public final TextView labelStatusHint;

  public final FontTextView textPatientInfo;

  public final TextView textStatus;

  public final TextView textTime;

  /**
   * Consultation shown by this item; a null value is allowed, and the subclass then binds null
   * texts and the non-question, non-failed defaults.
   */
  public CaseConsultationEntity mCaseConsultation;

  /**
   * Stores each argument in its field in declaration order; _localFieldCount is passed to
   * ViewDataBinding, which uses it as the number of observed local fields to track.
   */
  public ItemHomeCaseConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutAudit, ConstraintLayout layoutDoctorSection,
      ConstraintLayout layoutPatientSection, LayoutDoctorCardBinding doctorCard,
      LayoutPatientv2Binding patientInfo, ViewLineBinding lineAssist, ViewLineBinding lineDoctor,
      ViewLineBinding linePatient, TextView textFailReason,
      FontTextView textAssistantLeaveMessage, FontTextView textAssistantTitle, TextView textBriefCase,
      FontTextView textCaseDesc, TextView textQuestionContent, FontTextView textCaseQuestion,
      TextView labelQuestion, TextView labelAnswer, FontTextView textRoleLabel, TextView labelStatusHint,
      FontTextView textPatientInfo, TextView textStatus, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudit = layoutAudit;
    this.layoutDoctorSection = layoutDoctorSection;
    this.layoutPatientSection = layoutPatientSection;
    this.doctorCard = doctorCard;
    this.patientInfo = patientInfo;
    this.lineAssist = lineAssist;
    this.lineDoctor = lineDoctor;
    this.linePatient = linePatient;
    this.textFailReason = textFailReason;
    this.textAssistantLeaveMessage = textAssistantLeaveMessage;
    this.textAssistantTitle = textAssistantTitle;
    this.textBriefCase = textBriefCase;
    this.textCaseDesc = textCaseDesc;
    this.textQuestionContent = textQuestionContent;
    this.textCaseQuestion = textCaseQuestion;
    this.labelQuestion = labelQuestion;
    this.labelAnswer = labelAnswer;
    this.textRoleLabel = textRoleLabel;
    this.labelStatusHint = labelStatusHint;
    this.textPatientInfo = textPatientInfo;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }
}
