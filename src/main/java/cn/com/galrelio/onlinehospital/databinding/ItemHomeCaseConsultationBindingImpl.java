/*
 * Fills a case-consultation list item from a CaseConsultationEntity and keeps it current through a
 * dirty-flag scheme. Setting the entity marks bit 0x4, and invalidateAll marks bit 0x8. Each
 * marking requests a rebind, and executeBindings then recomputes every text, visibility, color and
 * background from one snapshot of the entity. Branch bits are added to a local copy of the flags,
 * so the doctor card reads only the answerer or only the questioner. The nested patient and
 * doctor-card bindings are kept in step: invalidation, lifecycle owner, pending checks and
 * execution are all forwarded to them, and they are executed after the parent has pushed their
 * data.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import app.drawable.ShapeFactory;

import app.util.DateUtils;
import app.util.TimeFormatter;

/**
 * Implements the abstract item binding; the base constructor receives the views found in the
 * inflated layout, and everything else here drives updates.
 */
public class ItemHomeCaseConsultationBindingImpl extends ItemHomeCaseConsultationBinding {

    /**
     * Describes the 24 binding slots: slot 6 contains an included layout_patientv2 at slot 18, and
     * slot 10 contains an included layout_doctor_card at slot 19.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(6, 
            new String[] {"layout_patientv2"},
            new int[] {18},
            new int[] {R.layout.layout_patientv2});
        sIncludes.setIncludes(10, 
            new String[] {"layout_doctor_card"},
            new int[] {19},
            new int[] {R.layout.layout_doctor_card});
        // Views found by resource id rather than by binding tag, at slots 15–17 and 20–23;
        // executeBindings never updates any of them, so their content comes only from the layout
        // or from other code.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineAssist, 15);
        sViewsWithIds.put(R.id.linePatient, 16);
        sViewsWithIds.put(R.id.lineDoctor, 17);
        sViewsWithIds.put(R.id.tvAssistantLeaveMessageText, 20);
        sViewsWithIds.put(R.id.tvPatientInfoText, 21);
        sViewsWithIds.put(R.id.tvCaseDescText, 22);
        sViewsWithIds.put(R.id.tvCaseQuestionText, 23);
    }
    /**
     * Slot 0 is the item root; slot 7 is a Group whose visibility switches off the views it
     * references when the entity reports an audit failure.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * Lets mapBindings fill the 24-slot array from the inflated root using sIncludes and
     * sViewsWithIds, then delegates to the array constructor.
     */
    public ItemHomeCaseConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemHomeCaseConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching onFieldChange ids 0 and 1; slots
        // map to fields by position, for example textStatus from slot 1 and textTime from slot 3.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutDoctorCardBinding) bindings[19]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutPatientv2Binding) bindings[18]
            , (bindings[15] != null) ? cn.com.galrelio.onlinehospital.databinding.ViewLineBinding.bind((View) bindings[15]) : null
            , (bindings[17] != null) ? cn.com.galrelio.onlinehospital.databinding.ViewLineBinding.bind((View) bindings[17]) : null
            , (bindings[16] != null) ? cn.com.galrelio.onlinehospital.databinding.ViewLineBinding.bind((View) bindings[16]) : null
            , (android.widget.TextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[20]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the bound views after they have been located; the root's tag is set
        // separately by setRootTag below.
        this.layoutAudit.setTag(null);
        this.layoutDoctorSection.setTag(null);
        this.layoutPatientSection.setTag(null);
        // Registers the included bindings as children so that their changes can reach this binding
        // through onFieldChange.
        setContainedBinding(this.doctorCard);
        setContainedBinding(this.patientInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.textFailReason.setTag(null);
        this.textAssistantTitle.setTag(null);
        this.textBriefCase.setTag(null);
        this.textQuestionContent.setTag(null);
        this.labelQuestion.setTag(null);
        this.labelAnswer.setTag(null);
        this.textRoleLabel.setTag(null);
        this.labelStatusHint.setTag(null);
        this.textStatus.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings sees bit 0x8 and fills every view, including
        // the fixed backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        patientInfo.invalidateAll();
        doctorCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientInfo.hasPendingBindings()) {
            return true;
        }
        if (doctorCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setCaseConsultation((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before raising bit 0x4, so the rebind that follows reads the new value;
     * null is accepted, and executeBindings then falls back to defaults.
     */
    public void setCaseConsultation(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity CaseConsultation) {
        this.mCaseConsultation = CaseConsultation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        patientInfo.setLifecycleOwner(lifecycleOwner);
        doctorCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorCard((cn.com.galrelio.onlinehospital.databinding.LayoutDoctorCardBinding) object, fieldId);
            case 1 :
                return onChangePatient((cn.com.galrelio.onlinehospital.databinding.LayoutPatientv2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; that bit and 0x2 drive none of this class's view blocks, so
     * they only lead to a pass that executes the children.
     */
    private boolean onChangeDoctorCard(cn.com.galrelio.onlinehospital.databinding.LayoutDoctorCardBinding DoctorCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatient(cn.com.galrelio.onlinehospital.databinding.LayoutPatientv2Binding Patient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // A local snapshot keeps every read in one pass on the same entity even if the setter runs
        // concurrently.
        CaseConsultationEntity caseConsultation = mCaseConsultation;
        boolean isAuditFail = false;
        boolean isQuestion = false;
        boolean isStatusAuditFail = false;
        String caseConsultationTitle = null;
        String caseConsultationFailReason = null;
        PatientEntity caseConsultationPatient = null;
        String caseConsultationCreateTime = null;
        CaseConsultationEntity.Status caseConsultationStatusEnum = null;
        CaseInfoEntity caseConsultationCaseInfo = null;
        String caseInfoQuestionContentString = null;
        String caseInfoBriefCase = null;
        String statusTitle = null;
        String roleLabelText = null;
        String textTimeString = null;
        int textTimeColor = 0;
        int textStatusColor = 0;
        GradientDrawable textStatusBackground = null;
        int layoutAuditVisibility = 0;
        int mboundView7Visibility = 0;
        int labelQuestionVisibility = 0;
        int labelAnswerVisibility = 0;
        DoctorEntity caseConsultationAnswerer = null;
        DoctorEntity caseConsultationQuestioner = null;
        DoctorEntity caseConsultationQuestionerCaseConsultationAnswerer = null;

        // Bit 0x4 (new entity) or 0x8 (invalidateAll) triggers a full recompute; with a null
        // entity, every value stays at the defaults declared above.
        if ((dirtyFlags & 0xcL) != 0) {



                if (caseConsultation != null) {
                    // read caseConsultation.auditFail
                    isAuditFail = caseConsultation.isAuditFail();
                    // read caseConsultation.title()
                    caseConsultationTitle = caseConsultation.title();
                    // read caseConsultation.failReason
                    caseConsultationFailReason = caseConsultation.getFailReason();
                    // read caseConsultation.patient
                    caseConsultationPatient = caseConsultation.getPatient();
                    // read caseConsultation.createTime
                    caseConsultationCreateTime = caseConsultation.getCreateTime();
                    // read caseConsultation.statusEnum()
                    caseConsultationStatusEnum = caseConsultation.statusEnum();
                    // read caseConsultation.caseInfo
                    caseConsultationCaseInfo = caseConsultation.getCaseInfo();
                    // read caseConsultation.isQuestion()
                    isQuestion = caseConsultation.isQuestion();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                // Adds branch bits to the local copy only; of all the bits added in this block,
                // only 0x10000 and 0x20000 are tested later.
                if (isAuditFail) {
                        dirtyFlags |= 0x80a00L;
                }
                else {
                        dirtyFlags |= 0x40500L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // For example, when isQuestion is true, 0x2a080 includes 0x20000, so only the
                // answerer is read; otherwise 0x15040 includes 0x10000, so only the questioner is
                // read.
                if (isQuestion) {
                        dirtyFlags |= 0x2a080L;
                }
                else {
                        dirtyFlags |= 0x15040L;
                }
            }

                // Audit failure hides the Group and switches the status text color and the status
                // border to the second color pair.
                mboundView7Visibility = ((isAuditFail) ? (View.GONE) : (View.VISIBLE));
                textStatusColor = ((isAuditFail) ? (getColorFromResource(this.textStatus, R.color.color_ff9384)) : (getColorFromResource(this.textStatus, R.color.color_639ef0)));
                ShapeFactory shapeFactory = ShapeFactory.getInstance();
                textStatusBackground = ((isAuditFail) ? (shapeFactory.createStrokeDrawable(5.0F, 1.0F, 0xffff9384, 0)) : (shapeFactory.createStrokeDrawable(5.0F, 1.0F, 0xff639ef0, 0)));
                // Parses the creation time with this fixed pattern; the time text and its color
                // below both come from this one millisecond value.
                long createTimeMillis = DateUtils.parseDateToMillis(caseConsultationCreateTime, "yyyy-MM-dd HH:mm:ss");
                // A separate test on the status enum, independent of isAuditFail; this one alone
                // decides whether the audit layout is shown.
                isStatusAuditFail = (caseConsultationStatusEnum) == (CaseConsultationEntity.Status.AUDIT_FAIL);
                // A question shows labelQuestion, hides labelAnswer and uses the first of the two
                // role strings; a non-question does the reverse.
                labelAnswerVisibility = ((isQuestion) ? (View.GONE) : (View.VISIBLE));
                roleLabelText = ((isQuestion) ? ("\u63a5\u6536\u4eba") : ("\u53d1\u8d77\u4eba"));
                labelQuestionVisibility = ((isQuestion) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0xcL) != 0) {
                    if(isStatusAuditFail) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Guards against a null status enum, which occurs whenever the entity is null, so
                // the status text is then bound as null.
                statusTitle = ((caseConsultationStatusEnum) == (null)) ? (null) : (caseConsultationStatusEnum.getTitle());
                // When caseInfo is null, the brief-case and question texts stay null.
                if (caseConsultationCaseInfo != null) {
                    // read caseConsultation.caseInfo.questionContent
                    caseInfoQuestionContentString = caseConsultationCaseInfo.getQuestionContent();
                    // read caseConsultation.caseInfo.briefCase
                    caseInfoBriefCase = caseConsultationCaseInfo.getBriefCase();
                }
                textTimeString = TimeFormatter.formatTime(createTimeMillis);
                textTimeColor = TimeFormatter.getTimeColor(createTimeMillis);
                layoutAuditVisibility = ((isStatusAuditFail) ? (View.VISIBLE) : (View.GONE));
        }
        // Reads the answerer only in the question branch, which is the only branch that set
        // 0x20000.
        if ((dirtyFlags & 0x20000L) != 0) {



                if (caseConsultation != null) {
                    // read caseConsultation.answerer
                    caseConsultationAnswerer = caseConsultation.getAnswerer();
                }
        }
        // Reads the questioner only in the non-question branch, through the 0x10000 bit.
        if ((dirtyFlags & 0x10000L) != 0) {



                if (caseConsultation != null) {
                    // read caseConsultation.questioner
                    caseConsultationQuestioner = caseConsultation.getQuestioner();
                }
        }

        // Picks the doctor read above; for example, a null entity gives isQuestion false and a
        // null questioner, so the doctor card receives null.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isQuestion ? caseConsultation.answerer : caseConsultation.questioner
                caseConsultationQuestionerCaseConsultationAnswerer = ((isQuestion) ? (caseConsultationAnswerer) : (caseConsultationQuestioner));
        }
        // Pushes all computed values in one block under the same mask, so every view reflects the
        // same snapshot.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutAudit.setVisibility(layoutAuditVisibility);
            this.doctorCard.setDoctor(caseConsultationQuestionerCaseConsultationAnswerer);
            this.patientInfo.setPatient(caseConsultationPatient);
            this.mboundView7.setVisibility(mboundView7Visibility);
            TextViewBindingAdapter.setText(this.textFailReason, caseConsultationFailReason);
            TextViewBindingAdapter.setText(this.textAssistantTitle, caseConsultationTitle);
            TextViewBindingAdapter.setText(this.textBriefCase, caseInfoBriefCase);
            TextViewBindingAdapter.setText(this.textQuestionContent, caseInfoQuestionContentString);
            this.labelQuestion.setVisibility(labelQuestionVisibility);
            this.labelAnswer.setVisibility(labelAnswerVisibility);
            TextViewBindingAdapter.setText(this.textRoleLabel, roleLabelText);
            // labelStatusHint reuses labelQuestion's visibility, so both are shown only for
            // questions.
            this.labelStatusHint.setVisibility(labelQuestionVisibility);
            ViewBindingAdapter.setBackground(this.textStatus, textStatusBackground);
            TextViewBindingAdapter.setText(this.textStatus, statusTitle);
            this.textStatus.setTextColor(textStatusColor);
            TextViewBindingAdapter.setText(this.textTime, textTimeString);
            this.textTime.setTextColor(textTimeColor);
        }
        // fixed backgrounds, applied after invalidateAll()
        if ((dirtyFlags & 0x8L) != 0) {

            // These drawables do not depend on the entity, so they are rebuilt only on
            // invalidateAll and not on each setCaseConsultation.
            ViewBindingAdapter.setBackground(this.textFailReason, ShapeFactory.getInstance().createStrokeDrawable(5.0F, 1.0F, 0xffff9384, 0xfffffafa));
            ViewBindingAdapter.setBackground(this.labelQuestion, ShapeFactory.getInstance().createStrokeDrawable(15.0F, 1.0F, 0xffdedede, 0));
            ViewBindingAdapter.setBackground(this.labelAnswer, ShapeFactory.getInstance().createSolidDrawable(15, 0xffff9384));
            ViewBindingAdapter.setBackground(this.labelStatusHint, ShapeFactory.getInstance().createSolidDrawable(15, 0xffff9384));
        }
        // Runs the children after their doctor and patient have been set above, so they bind the
        // new values in this same pass.
        executeBindingsOn(patientInfo);
        executeBindingsOn(doctorCard);
    }
    // bit 0x1: doctorCard, 0x2: patientInfo, 0x4: caseConsultation, 0x8: invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
