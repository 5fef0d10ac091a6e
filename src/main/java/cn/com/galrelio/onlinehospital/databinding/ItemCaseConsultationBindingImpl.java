/*
 * Binds one case-consultation list item. A CaseConsultationEntity set through setCaseConsultation
 * or setVariable becomes the title, status, time and role label, the audit-failure notice, a
 * patient card and a doctor card. Setters and change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the object lock, then
 * updates only the views whose bits were set. Bit 0x4 marks a new entity, 0x8 a full invalidation,
 * and 0x1 or 0x2 a change reported by the included doctor or patient card, which are invalidated,
 * lifecycle-scoped and executed together with this binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.drawable.ShapeFactory;

import app.util.DateUtils;
import app.util.TimeFormatter;

public class ItemCaseConsultationBindingImpl extends ItemCaseConsultationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 are the patient and doctor containers. Their included layouts land at
        // indexes 12 and 13 of the 19-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(6, 
            new String[] {"layout_patientv2"},
            new int[] {12},
            new int[] {R.layout.layout_patientv2});
        sIncludes.setIncludes(7, 
            new String[] {"layout_doctor_card"},
            new int[] {13},
            new int[] {R.layout.layout_doctor_card});
        // These views have ids but no bound expression; they are mapped to fixed slots so the
        // constructor can pick them out of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineAssist, 9);
        sViewsWithIds.put(R.id.linePatient, 10);
        sViewsWithIds.put(R.id.lineDoctor, 11);
        sViewsWithIds.put(R.id.tvAssistantLeaveMessageText, 14);
        sViewsWithIds.put(R.id.tvPatientInfoText, 15);
        sViewsWithIds.put(R.id.tvAction1, 16);
        sViewsWithIds.put(R.id.tvAction2, 17);
        sViewsWithIds.put(R.id.tvAction3, 18);
    }
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ItemCaseConsultationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemCaseConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: the doctor card is watched as local field 0 and the patient
        // card as field 1, matching onFieldChange. Each of the three divider lines is bound only
        // when its view exists in the inflated layout.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (LayoutDoctorCardBinding) bindings[13]
            , (LayoutPatientv2Binding) bindings[12]
            , bindings[9] != null ? ViewLineBinding.bind((View) bindings[9]) : null
            , bindings[11] != null ? ViewLineBinding.bind((View) bindings[11]) : null
            , bindings[10] != null ? ViewLineBinding.bind((View) bindings[10]) : null
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views in the layout.
        this.assistLayout.setTag(null);
        this.doctorLayout.setTag(null);
        this.patientLayout.setTag(null);
        // Registering the included bindings lets their changes reach onFieldChange and ties them
        // into this binding's rebind cycle.
        setContainedBinding(this.doctorCard);
        setContainedBinding(this.patientCard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAssistantLeaveMessage.setTag(null);
        this.tvCaseTitle.setTag(null);
        this.tvDoctorRole.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, including the constant background that depends
        // on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included cards are invalidated too, because mDirtyFlags covers only this layout's
        // own views.
        patientCard.invalidateAll();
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
        if (patientCard.hasPendingBindings()) {
            return true;
        }
        if (doctorCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included cards observe the same lifecycle owner as the outer binding.
        patientCard.setLifecycleOwner(lifecycleOwner);
        doctorCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false, telling the caller the
        // value was not handled.
        if (45 == variableId) {
            setCaseConsultation((CaseConsultationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaseConsultation(CaseConsultationEntity CaseConsultation) {
        // Stores the entity as given and flags bit 0x4; the views change only when executeBindings
        // runs later.
        this.mCaseConsultation = CaseConsultation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 from either card sets that card's own bit (0x1 for the doctor, 0x2 for the
        // patient). Those bits leave this layout's views alone and only make the binding pending,
        // so the cards get executed.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctorCard((LayoutDoctorCardBinding) object, fieldId);
            case 1 :
                return onChangePatientCard((LayoutPatientv2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctorCard(LayoutDoctorCardBinding DoctorCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePatientCard(LayoutPatientv2Binding PatientCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CaseConsultationEntity caseConsultation = mCaseConsultation;
        boolean isQuestion = false;
        // Non-zero when the entity changed (0x4) or everything was invalidated (0x8); every view
        // derived from the entity depends on these two bits.
        long consultationDirty = dirtyFlags & 0xcL;
        String titleText;
        String failReason;
        PatientEntity patient;
        String statusTitle;
        int statusColor;
        String timeText;
        int timeColor;
        int assistLayoutVisibility;
        GradientDrawable statusShape;
        String roleText;

        if (consultationDirty != 0L) {
            String createTime;
            CaseConsultationEntity.Status status;
            // A null entity yields null texts, no status and isQuestion false, so the views are
            // cleared rather than left stale.
            if (caseConsultation != null) {
                titleText = caseConsultation.title();
                failReason = caseConsultation.getFailReason();
                patient = caseConsultation.getPatient();
                createTime = caseConsultation.getCreateTime();
                status = caseConsultation.statusEnum();
                isQuestion = caseConsultation.isQuestion();
            } else {
                titleText = null;
                failReason = null;
                status = null;
                createTime = null;
                patient = null;
                isQuestion = false;
            }
            if (consultationDirty != 0L) {
                // 0x200 requests the answerer, 0x100 the questioner
                dirtyFlags |= isQuestion ? 640L : 320L;
            }
            // createTime is parsed with this fixed pattern, and the resulting milliseconds drive
            // both the time text and its colour through TimeFormatter.
            long createTimeMillis = DateUtils.parseDateToMillis(createTime, "yyyy-MM-dd HH:mm:ss");
            int auditFail;
            // Only the AUDIT_FAIL status shows the assistant message area: auditFail 1 gives
            // visibility 0 (VISIBLE) below, and any other status gives 8 (GONE).
            if (status == CaseConsultationEntity.Status.AUDIT_FAIL) {
                auditFail = 1;
            } else {
                auditFail = 0;
            }
            // The label follows isQuestion: true gives 接收人 and false gives 发起人, paired with the
            // doctor chosen for the card below.
            roleText = isQuestion ? "接收人" : "发起人";
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= auditFail != 0 ? 32L : 16L;
            }
            if (status != null) {
                statusColor = status.getColorInt();
                statusTitle = status.getTitle();
            } else {
                statusColor = 0;
                statusTitle = null;
            }
            timeText = TimeFormatter.formatTime(createTimeMillis);
            timeColor = TimeFormatter.timeColor(createTimeMillis);
            assistLayoutVisibility = auditFail != 0 ? 0 : 8;
            // The status badge outline uses the status colour; with no status that colour is 0.
            statusShape = ShapeFactory.getInstance().createStrokeShape(5.0F, 1.0F, statusColor, 0);
        } else {
            statusShape = null;
            roleText = null;
            statusColor = 0;
            timeText = null;
            titleText = null;
            failReason = null;
            statusTitle = null;
            assistLayoutVisibility = 0;
            timeColor = 0;
            patient = null;
        }
        // Each doctor is read only when its request bit was set above, so at most one of the two
        // getters runs per pass.
        DoctorEntity answerer = (dirtyFlags & 0x200L) != 0L && caseConsultation != null ? caseConsultation.getAnswerer() : null;
        DoctorEntity questioner = (dirtyFlags & 0x100L) != 0L && caseConsultation != null ? caseConsultation.getQuestioner() : null;
        long cardDirty = dirtyFlags & 0xcL;
        // Example: isQuestion true ORs in 0x280, so the answerer is fetched while questioner stays
        // null and is then replaced by the answerer. isQuestion false ORs in 0x140, so the
        // questioner is used. Either way the card's doctor ends up in questioner.
        if (cardDirty != 0L) {
            if (isQuestion) {
                questioner = answerer;
            }
        } else {
            questioner = null;
        }

        // Views are touched only under bits 0x4 and 0x8, so a change reported by an included card
        // alone leaves this layout's texts as they were.
        if (cardDirty != 0L) {
            this.assistLayout.setVisibility(assistLayoutVisibility);
            this.doctorCard.setDoctor(questioner);
            this.patientCard.setPatient(patient);
            TextViewBindingAdapter.setText(this.tvAssistantLeaveMessage, failReason);
            TextViewBindingAdapter.setText(this.tvCaseTitle, titleText);
            TextViewBindingAdapter.setText(this.tvDoctorRole, roleText);
            ViewBindingAdapter.setBackground(this.tvStatus, statusShape);
            TextViewBindingAdapter.setText(this.tvStatus, statusTitle);
            this.tvStatus.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            this.tvTime.setTextColor(timeColor);
        }
        // This background uses only constants and no variable, so it is built only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvAssistantLeaveMessage, ShapeFactory.getInstance().createStrokeShape(5.0F, 1.0F, -27772, -1286));
        }
        // The included cards run their own pending bindings last, after setDoctor and setPatient
        // above have handed them new values.
        executeBindingsOn(patientCard);
        executeBindingsOn(doctorCard);
    }
}
