/*
 * Declares the fields of a case consultation card layout and the CaseConsultationEntity bound to
 * it. The fields cover two guidelines, two RecyclerViews, and text views for titles, expand
 * labels, contents, patient info and a patient tag. LayoutImMessageCaseConsultationCardBindingImpl
 * passes each view from its bindings array into the constructor. It also overrides
 * setCaseConsultation to store the entity and schedule a rebind, which copies three CaseInfoEntity
 * strings into the content views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutImMessageCaseConsultationCardBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the subclass. Set it through setCaseConsultation, because assigning
   * the field directly raises no dirty bit and schedules no rebind.
   */
  public CaseConsultationEntity mCaseConsultation;

  public final Guideline guideEnd;

  public final Guideline guideStart;

  public final RecyclerView rvCasePic;

  public final RecyclerView rvInspectPic;

  public final TextView tvCaseExpand;

  public final TextView tvCaseContent;

  public final FontTextView tvCasePicTitle;

  public final FontTextView tvCaseTitle;

  public final TextView tvInspectExpand;

  public final TextView tvInspectContent;

  public final FontTextView tvInspectTitle;

  public final TextView tvPatientInfo;

  public final FontTextView tvPatientTitle;

  public final TextView tvQuestionExpand;

  public final TextView tvQuestionContent;

  public final FontTextView tvQuestionTitle;

  public final FontTextView tvPatientTag;

  /**
   * The parameters come in a fixed order that the subclass matches with casts from its bindings
   * array, so reordering them here means changing those casts too.
   */
  public LayoutImMessageCaseConsultationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideEnd, Guideline guideStart, RecyclerView rvCasePic,
      RecyclerView rvInspectPic, TextView tvCaseExpand, TextView tvCaseContent,
      FontTextView tvCasePicTitle, FontTextView tvCaseTitle, TextView tvInspectExpand,
      TextView tvInspectContent, FontTextView tvInspectTitle, TextView tvPatientInfo,
      FontTextView tvPatientTitle, TextView tvQuestionExpand, TextView tvQuestionContent,
      FontTextView tvQuestionTitle, FontTextView tvPatientTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.rvCasePic = rvCasePic;
    this.rvInspectPic = rvInspectPic;
    this.tvCaseExpand = tvCaseExpand;
    this.tvCaseContent = tvCaseContent;
    this.tvCasePicTitle = tvCasePicTitle;
    this.tvCaseTitle = tvCaseTitle;
    this.tvInspectExpand = tvInspectExpand;
    this.tvInspectContent = tvInspectContent;
    this.tvInspectTitle = tvInspectTitle;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientTitle = tvPatientTitle;
    this.tvQuestionExpand = tvQuestionExpand;
    this.tvQuestionContent = tvQuestionContent;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvPatientTag = tvPatientTag;
  }

  /**
   * The only bindable value of this layout; the subclass also accepts it through setVariable with
   * id 14.
   */
  public abstract void setCaseConsultation(CaseConsultationEntity caseConsultation);
}
