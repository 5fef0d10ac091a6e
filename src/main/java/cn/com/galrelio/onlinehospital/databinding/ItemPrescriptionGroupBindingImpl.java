/*
 * Binds one prescription card. It takes a PrescriptionEntity and a CommonBindAdapter and records
 * which of them changed as bits in mDirtyFlags. On executeBindings it turns the prescription's
 * fields into texts, image loads and visibilities for the card's views. Setters and invalidateAll
 * only set bits and request a rebind. executeBindings takes and clears the bits under the object
 * lock, derives the display values, and writes only the views whose bits are set. Bit 0x4, set by
 * invalidateAll from the constructor, makes the first pass write all views and clear the
 * RecyclerView's item animator.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;

import util.StringUtils;

/**
 * 处方
 */
public class ItemPrescriptionGroupBindingImpl extends ItemPrescriptionGroupBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id-only view to its fixed slot (21 to 42) in the 43-slot array that mapBindings
     * fills. The constructor casts slots to view types by these numbers, so a view listed here
     * must keep its slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv1, 21);
        sViewsWithIds.put(R.id.clContent, 22);
        sViewsWithIds.put(R.id.guideline6, 23);
        sViewsWithIds.put(R.id.guideline7, 24);
        sViewsWithIds.put(R.id.textView110, 25);
        sViewsWithIds.put(R.id.textView111, 26);
        sViewsWithIds.put(R.id.textView113, 27);
        sViewsWithIds.put(R.id.textView115, 28);
        sViewsWithIds.put(R.id.textView117, 29);
        sViewsWithIds.put(R.id.textView119, 30);
        sViewsWithIds.put(R.id.textView121, 31);
        sViewsWithIds.put(R.id.textView123, 32);
        sViewsWithIds.put(R.id.textView125, 33);
        sViewsWithIds.put(R.id.textView126, 34);
        sViewsWithIds.put(R.id.textView127, 35);
        sViewsWithIds.put(R.id.textView128, 36);
        sViewsWithIds.put(R.id.textView129, 37);
        sViewsWithIds.put(R.id.imageView132, 38);
        sViewsWithIds.put(R.id.textView132, 39);
        sViewsWithIds.put(R.id.flBottomButton, 40);
        sViewsWithIds.put(R.id.tvNoNeedSupplement, 41);
        sViewsWithIds.put(R.id.tvSupplement, 42);
    }

    /**
     * The card's root view, taken from slot 0.
     */
    public final ConstraintLayout mRootLayout;
    /**
     * Taken from slot 19. It holds the supplement buttons and is shown only while a failed audit
     * still awaits a supplement; see the awaitingSupplement logic in executeBindings.
     */
    public final LinearLayout mLinearLayout;
    // dirty bits: 0x1 prescription, 0x2 adapter, 0x4 initial bind
    public long mDirtyFlags = -1L;

    /**
     * Lets mapBindings walk the inflated view tree into a 43-slot array, then hands that array to
     * the main constructor.
     */
    public ItemPrescriptionGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, includes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type in the order the base constructor expects, so a slot number
     * here must match the layout and sViewsWithIds. The 0 passed up means no observable fields are
     * tracked, which is why onFieldChange returns false.
     */
    public ItemPrescriptionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[22]
                , (RecyclerView) bindings[12]
                , (FrameLayout) bindings[40]
                , (Guideline) bindings[23]
                , (Guideline) bindings[24]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (ImageView) bindings[38]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[21]
                , (ConstraintLayout) bindings[2]
                , (FontTextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[5]
                , (TextView) bindings[27]
                , (TextView) bindings[6]
                , (TextView) bindings[28]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[8]
                , (TextView) bindings[30]
                , (TextView) bindings[9]
                , (TextView) bindings[31]
                , (TextView) bindings[10]
                , (FontTextView) bindings[32]
                , (TextView) bindings[11]
                , (FontTextView) bindings[33]
                , (FontTextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[39]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (AppCompatTextView) bindings[41]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[42]
                , (FontTextView) bindings[1]
                , (AppCompatTextView) bindings[20]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.recyclerView.setTag(null);
        this.doctorCertificationView.setTag(null);
        this.pharmacistCertificationView.setTag(null);
        this.hospitalCertificationView.setTag(null);
        this.statusIconView.setTag(null);
        this.supplementView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLinearLayout = (LinearLayout) bindings[19];
        this.mLinearLayout.setTag(null);
        this.prescriptionNumberView.setTag(null);
        this.createTimeView.setTag(null);
        this.sectionView.setTag(null);
        this.patientNameView.setTag(null);
        this.patientSexView.setTag(null);
        this.patientAgeView.setTag(null);
        this.diseasesLabel.setTag(null);
        this.excessExplainLabel.setTag(null);
        this.replenishExplainLabel.setTag(null);
        this.refuseTitleLabel.setTag(null);
        this.refuseReasonLabel.setTag(null);
        this.useStatusView.setTag(null);
        this.checkPendingView.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Must come after every view field is assigned, because it sets the initial-bind bit and
        // schedules the first executeBindings, which writes to those views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use, so any set
        // bit counts as pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45: prescription, 1: adapter
        if (45 == variableId) {
            setPrescription((PrescriptionEntity) variable);
        } else if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the prescription before marking bit 0x1, so a rebind caused by the mark sees the new
     * value. notifyPropertyChanged informs observers of this binding about property 45 before the
     * rebind is requested.
     */
    public void setPrescription(PrescriptionEntity Prescription) {

        this.prescription = Prescription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setAdapter(CommonBindAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags in one locked step. A setter running during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrescriptionEntity prescription = this.prescription;
        CommonBindAdapter adapter = this.adapter;
        // Nonzero when the prescription changed (0x1) or on the initial bind (0x4); only then are
        // display values read from the entity.
        long prescriptionDirty = dirtyFlags & 5L;
        String certificationDoctorUrl;
        String diseasesTitle;
        String certificationHospitalUrl;
        int useStatusVisibility;
        int statusResId;
        String patientName;
        String replenishExplainText;
        String patientSex;
        String status;
        String patientAgeText;
        String excessExplainText;
        String certificationPharmacistUrl;
        int excessExplainVisibility;
        int hospitalCertificationVisibility;
        String prescriptionNumber;
        String section;
        int pharmacistCertificationVisibility;
        boolean auditFail;
        String refuseReasonText;
        int replenishExplainVisibility;
        int doctorCertificationVisibility;
        int checkPendingVisibility;
        boolean pharmacistsAuditFail;
        String refuseTitleText;
        String createTime;
        if (prescriptionDirty != 0L) {
            String pharmacistsAuditFailStatus = PrescriptionEntity.StatusEnum.PHARMACISTS_AUDIT_FAIL.toString();
            String checkPendingStatus = PrescriptionEntity.StatusEnum.CHECK_PENDING.toString();
            boolean useStatus;
            PrescriptionEntity.StatusEnum statusEnum;
            PatientEntity patient;
            Long id;
            String replenishExplain;
            String refuseTitle;
            DoctorEntity doctor;
            String refuseReason;
            String excessExplain;
            // A null prescription yields null texts and false flags, so the card binds as blank
            // instead of failing.
            if (prescription != null) {
                certificationDoctorUrl = prescription.getCertificationDoctorUrl();
                replenishExplain = prescription.getReplenishExplain();
                refuseTitle = prescription.getRefuseTitle();
                doctor = prescription.getDoctor();
                auditFail = prescription.isAuditFail();
                status = prescription.getStatus();
                createTime = prescription.getCreateTime();
                useStatus = prescription.isUseStatus();
                statusEnum = prescription.getStatusEnum();
                certificationPharmacistUrl = prescription.getCertificationPharmacistUrl();
                refuseReason = prescription.getRefuseReason();
                patient = prescription.getPatient();
                excessExplain = prescription.getExcessExplain();
                diseasesTitle = prescription.getDiseasesTitle();
                id = prescription.getId();
                certificationHospitalUrl = prescription.getCertificationHospitalUrl();
            } else {
                refuseTitle = null;
                doctor = null;
                replenishExplain = null;
                certificationDoctorUrl = null;
                auditFail = false;
                createTime = null;
                useStatus = false;
                statusEnum = null;
                certificationPharmacistUrl = null;
                patient = null;
                diseasesTitle = null;
                id = null;
                certificationHospitalUrl = null;
                status = null;
                refuseReason = null;
                excessExplain = null;
            }
            // Bit 0x10 records an audit failure so that the supplement-status lookup further down
            // runs only in that case; bit 0x8 marks the opposite.
            if (prescriptionDirty != 0L) {
                if (auditFail) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= useStatus ? 1048576L : 524288L;
            }
            // A certification image is shown only when StringUtils judges its URL non-empty.
            boolean hasDoctorCertification = StringUtils.isNotEmpty(certificationDoctorUrl);
            // Labels are built by joining fixed text to entity values. Java concatenation turns a
            // null part into the text "null", so these labels are never null inside this branch.
            replenishExplainText = "\u8865\u5145\u8bf4\u660e\uff1a" + replenishExplain;
            refuseTitleText = refuseTitle + "\uff1a";
            // Visibilities are android.view.View constants: 0 is VISIBLE and 8 is GONE.
            useStatusVisibility = useStatus ? 0 : 8;
            boolean hasPharmacistCertification = StringUtils.isNotEmpty(certificationPharmacistUrl);
            refuseReasonText = "\u5931\u8d25\u539f\u56e0\uff1a" + refuseReason;
            excessExplainText = "\u8d857\u5929\u7528\u836f\u8bf4\u660e\uff1a" + excessExplain;
            // The sense here is inverted: this flag is true when the hospital URL is empty, so
            // hospitalCertificationVisibility maps true to 8.
            boolean noHospitalCertification = StringUtils.isEmpty(certificationHospitalUrl);
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasDoctorCertification ? 256L : 128L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasPharmacistCertification ? 65536L : 32768L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= noHospitalCertification ? 1024L : 512L;
            }
            boolean replenishExplainEmpty;
            // A null explanation counts as non-empty, so only an empty string hides the replenish
            // label. For example, "" gives visibility 8, while null gives 0.
            if (replenishExplain != null) {
                replenishExplainEmpty = replenishExplain.isEmpty();
            } else {
                replenishExplainEmpty = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= replenishExplainEmpty ? 262144L : 131072L;
            }
            if (doctor != null) {
                section = doctor.getSection();
            } else {
                section = null;
            }
            boolean checkPending;
            // Status is compared with the enum constants' toString forms, so the entity's string
            // must equal them exactly; a null status matches neither.
            if (status != null) {
                pharmacistsAuditFail = status.equals(pharmacistsAuditFailStatus);
                checkPending = status.equals(checkPendingStatus);
            } else {
                pharmacistsAuditFail = false;
                checkPending = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (pharmacistsAuditFail) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= checkPending ? 4096L : 2048L;
            }
            // Passes 0 on to the icon when the prescription has no status enum.
            statusResId = statusEnum != null ? statusEnum.getResId() : 0;
            Integer age;
            if (patient != null) {
                patientSex = patient.getSex();
                patientName = patient.getName();
                age = patient.getAge();
            } else {
                age = null;
                patientSex = null;
                patientName = null;
            }
            boolean excessExplainEmpty;
            if (excessExplain != null) {
                excessExplainEmpty = excessExplain.isEmpty();
            } else {
                excessExplainEmpty = false;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= excessExplainEmpty ? 16777216L : 8388608L;
            }
            // The id is shown as decimal text; for example, 1024L becomes "1024".
            prescriptionNumber = id != null ? id.toString() : null;
            doctorCertificationVisibility = hasDoctorCertification ? 0 : 8;
            pharmacistCertificationVisibility = hasPharmacistCertification ? 0 : 8;
            hospitalCertificationVisibility = noHospitalCertification ? 8 : 0;
            replenishExplainVisibility = replenishExplainEmpty ? 8 : 0;
            checkPendingVisibility = checkPending ? 0 : 8;
            // Appends a fixed suffix to the age. For example, 30 gives "30" followed by the
            // suffix, and a null age gives "null" followed by the suffix.
            patientAgeText = age + "\u5c81";
            excessExplainVisibility = excessExplainEmpty ? 8 : 0;
        } else {
            certificationHospitalUrl = null;
            certificationPharmacistUrl = null;
            certificationDoctorUrl = null;
            prescriptionNumber = null;
            hospitalCertificationVisibility = 0;
            pharmacistsAuditFail = false;
            createTime = null;
            pharmacistCertificationVisibility = 0;
            status = null;
            statusResId = 0;
            doctorCertificationVisibility = 0;
            checkPendingVisibility = 0;
            useStatusVisibility = 0;
            refuseReasonText = null;
            auditFail = false;
            refuseTitleText = null;
            replenishExplainVisibility = 0;
            replenishExplainText = null;
            excessExplainVisibility = 0;
            excessExplainText = null;
            patientAgeText = null;
            patientSex = null;
            patientName = null;
            section = null;
            diseasesTitle = null;
        }
        // Starts true so that a pharmacist audit failure keeps the supplement view visible without
        // checking the drugstore status.
        boolean auditRejected = true;
        // 1 when the audit failed and no supplement has been made yet
        int awaitingSupplement;
        // Supplement status matters only after an audit failure, when bit 0x10 is set. For
        // example, auditFail with NO_OPERATION gives 1; any other status, or a null prescription,
        // gives 0.
        if ((dirtyFlags & 0x10L) != 0L) {
            PrescriptionEntity.SupplementStatusEnum supplementStatusEnum;
            if (prescription != null) {
                supplementStatusEnum = prescription.getSupplementStatusEnum();
            } else {
                supplementStatusEnum = null;
            }
            if (supplementStatusEnum == PrescriptionEntity.SupplementStatusEnum.NO_OPERATION) {
                awaitingSupplement = 1;
            } else {
                awaitingSupplement = 0;
            }
        } else {
            awaitingSupplement = 0;
        }
        boolean drugstoreAuditFail;
        // Bit 0x20 is set only when the pharmacist audit did not fail, so the drugstore status is
        // compared only in the case where it decides auditRejected.
        if ((dirtyFlags & 0x20L) != 0L) {
            String drugstoreAuditFailStatus = PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_FAIL.toString();
            if (status != null) {
                drugstoreAuditFail = status.equals(drugstoreAuditFailStatus);
            } else {
                drugstoreAuditFail = false;
            }
        } else {
            drugstoreAuditFail = false;
        }
        long bindDirty = dirtyFlags & 5L;
        int supplementButtonsVisibility;
        int auditRejectedVisibility;
        if (bindDirty != 0L) {
            // Resets the value without an audit failure, so the supplement buttons need both an
            // audit failure and a supplement status of NO_OPERATION to show.
            if (!auditFail) {
                awaitingSupplement = 0;
            }
            // Worked cases: a status equal to the pharmacist-failure string keeps true; a status
            // equal to the drugstore-failure string gives true; any other status, or null, gives
            // false, which hides supplementView.
            if (!pharmacistsAuditFail) {
                auditRejected = drugstoreAuditFail;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= awaitingSupplement != 0 ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= auditRejected ? 16384L : 8192L;
            }
            supplementButtonsVisibility = awaitingSupplement != 0 ? 0 : 8;
            auditRejectedVisibility = auditRejected ? 0 : 8;
        } else {
            auditRejectedVisibility = 0;
            supplementButtonsVisibility = 0;
        }
        // The adapter is set on bit 0x2 or the initial-bind bit, so a new adapter replaces the old
        // one without touching the other views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // The item animator is cleared on the initial bind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }
        // All prescription-derived views are written together when the prescription changed or on
        // the initial bind. Each image load still receives its URL even when that view is about to
        // be hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImageBlurred(this.doctorCertificationView, certificationDoctorUrl);
            this.doctorCertificationView.setVisibility(doctorCertificationVisibility);
            ViewBindings.loadImageBlurred(this.pharmacistCertificationView, certificationPharmacistUrl);
            this.pharmacistCertificationView.setVisibility(pharmacistCertificationVisibility);
            ViewBindings.loadImageCircle(this.hospitalCertificationView, certificationHospitalUrl);
            this.hospitalCertificationView.setVisibility(hospitalCertificationVisibility);
            ViewBindings.setImageResourceId(this.statusIconView, statusResId);
            this.supplementView.setVisibility(auditRejectedVisibility);
            this.mLinearLayout.setVisibility(supplementButtonsVisibility);
            TextViewBindingAdapter.setText(this.prescriptionNumberView, prescriptionNumber);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
            TextViewBindingAdapter.setText(this.sectionView, section);
            TextViewBindingAdapter.setText(this.patientNameView, patientName);
            TextViewBindingAdapter.setText(this.patientSexView, patientSex);
            TextViewBindingAdapter.setText(this.patientAgeView, patientAgeText);
            TextViewBindingAdapter.setText(this.diseasesLabel, diseasesTitle);
            TextViewBindingAdapter.setText(this.excessExplainLabel, excessExplainText);
            this.excessExplainLabel.setVisibility(excessExplainVisibility);
            TextViewBindingAdapter.setText(this.replenishExplainLabel, replenishExplainText);
            this.replenishExplainLabel.setVisibility(replenishExplainVisibility);
            TextViewBindingAdapter.setText(this.refuseTitleLabel, refuseTitleText);
            TextViewBindingAdapter.setText(this.refuseReasonLabel, refuseReasonText);
            this.useStatusView.setVisibility(useStatusVisibility);
            this.checkPendingView.setVisibility(checkPendingVisibility);
        }
    }
}
