/*
 * Binds the case consultation card. setCaseConsultation stores the entity and raises bit 0x1,
 * invalidateAll raises the static bit 0x2, and executeBindings applies whichever parts are dirty.
 * From the entity it reads caseInfo, then that object's briefCase, questionContent and
 * examinationContent, and writes them into three text views; a null entity or a null caseInfo
 * gives null text. Backgrounds for the root and the patient tag are built only on the static pass.
 * The RecyclerViews, titles and expand labels are exposed as fields but get nothing here.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.drawable.ShapeFactory;

public class LayoutImMessageCaseConsultationCardBindingImpl extends LayoutImMessageCaseConsultationCardBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Thirteen views are found by id and placed at indexes 5 to 17. The four bound text views at
   * indexes 1 to 4 and the root at index 0 are found by binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideStart, 5);
    sViewsWithIds.put(R.id.guideEnd, 6);
    sViewsWithIds.put(R.id.tvPatientTitle, 7);
    sViewsWithIds.put(R.id.tvPatientInfo, 8);
    sViewsWithIds.put(R.id.tvCaseTitle, 9);
    sViewsWithIds.put(R.id.tvCaseExpand, 10);
    sViewsWithIds.put(R.id.tvQuestionTitle, 11);
    sViewsWithIds.put(R.id.tvQuestionExpand, 12);
    sViewsWithIds.put(R.id.tvCasePicTitle, 13);
    sViewsWithIds.put(R.id.rvCasePic, 14);
    sViewsWithIds.put(R.id.tvInspectTitle, 15);
    sViewsWithIds.put(R.id.tvInspectExpand, 16);
    sViewsWithIds.put(R.id.rvInspectPic, 17);
  }

  // dirty bits: 0x1 caseConsultation, 0x2 static bindings
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LayoutImMessageCaseConsultationCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 18 is the array size: indexes 0 through 17, the highest index in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public LayoutImMessageCaseConsultationCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast takes the slot mapped for that view; for example, guideEnd comes from bindings[6],
    // the slot R.id.guideEnd maps to above.
    super(bindingComponent, root, 0
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (RecyclerView) bindings[14]
        , (RecyclerView) bindings[17]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (FontTextView) bindings[13]
        , (FontTextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (FontTextView) bindings[15]
        , (TextView) bindings[8]
        , (FontTextView) bindings[7]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (FontTextView) bindings[11]
        , (FontTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags on the root and on the four text views that executeBindings writes to.
    this.tvCaseContent.setTag(null);
    this.tvInspectContent.setTag(null);
    this.tvQuestionContent.setTag(null);
    this.tvPatientTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the static bit, but mask 0x3 in executeBindings also contains it, so the first
        // pass sets the texts as well as the backgrounds.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts only id 14, the same id setCaseConsultation notifies; any other id returns false and
    // leaves the binding unchanged.
    if (14
        == variableId) {
      setCaseConsultation((CaseConsultationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaseConsultation(CaseConsultationEntity CaseConsultation) {
    this.mCaseConsultation = CaseConsultation;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CaseConsultationEntity caseConsultation = mCaseConsultation;
    java.lang.String questionContentCaseInfoQuestionContent = null;
    CaseInfoEntity caseConsultationCaseInfo = null;
    java.lang.String inspectContentCaseInfoExaminationContent = null;
    java.lang.String caseContentCaseInfoBriefCase = null;

    // Each getter is reached only after a null check, so a null entity or a null caseInfo leaves
    // all three strings null instead of throwing.
    if ((dirtyFlags & 0x3L) != 0) {
        if (caseConsultation != null) {
            // read caseConsultation.caseInfo
            caseConsultationCaseInfo = caseConsultation.getCaseInfo();
        }
        if (caseConsultationCaseInfo != null) {
            // read caseConsultation.caseInfo.questionContent
            questionContentCaseInfoQuestionContent = caseConsultationCaseInfo.getQuestionContent();
            // read caseConsultation.caseInfo.briefCase
            caseContentCaseInfoBriefCase = caseConsultationCaseInfo.getBriefCase();
            // read caseConsultation.caseInfo.examinationContent
            inspectContentCaseInfoExaminationContent = caseConsultationCaseInfo.getExaminationContent();
        }
    }
      // For example, after a later setCaseConsultation the flags are 0x1. Because 0x1 & 0x2 is 0,
      // these backgrounds are not rebuilt, while 0x1 & 0x3 rebinds the texts below.
      if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.shape().solid(5, 0xFFFFFFFF));
      ViewBindingAdapter.setBackground(this.tvPatientTag, ShapeFactory.shape().outline(5, 0xFF639EF0));
    }
      if ((dirtyFlags & 0x3L) != 0) {
      // When caseInfo is missing, the content views receive null text, so a case shown earlier is
      // overwritten rather than left in place.
      TextViewBindingAdapter.setText(this.tvCaseContent, caseContentCaseInfoBriefCase);
      TextViewBindingAdapter.setText(this.tvInspectContent, inspectContentCaseInfoExaminationContent);
      TextViewBindingAdapter.setText(this.tvQuestionContent, questionContentCaseInfoQuestionContent);
    }
  }
}
