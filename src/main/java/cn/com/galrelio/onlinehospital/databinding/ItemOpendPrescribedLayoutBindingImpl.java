/*
 * Binds one prescription to a list item made of an embedded patient header binding, a medicine
 * RecyclerView, status and detail texts, and four action buttons. Setters store the prescription
 * or adapter, raise a dirty bit and request a rebind. executeBindings then takes and clears those
 * bits under the lock, works out texts, colors and visibilities from the prescription, and writes
 * only the view groups whose inputs changed. The header binding is a contained child.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to it, and its
 * own change events only set bit 0x1.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

public class ItemOpendPrescribedLayoutBindingImpl extends ItemOpendPrescribedLayoutBinding {

    /**
     * Root view 0 includes layout_patient_header, and that layout's binding goes into slot 12 of
     * the 18-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);

    /**
     * Views that have ids but no expressions, mapped to array slots 13 to 17 so the constructor
     * can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 header binding, 0x2 prescription, 0x4 adapter, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_patient_header"}, new int[]{12},
                new int[]{R.layout.layout_patient_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.guideline2, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tvPrescribed, 17);
    }

    public ItemOpendPrescribedLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks the inflated tree once and collects the 18 views and the header
        // binding into an array, at the indices given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ItemOpendPrescribedLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // The 1 is the number of local observed fields, and slot 0 of those is the header binding,
        // which is why onFieldChange only handles id 0. Each cast must match the slot mapBindings
        // filled, so a layout change means updating these indices.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11], (Guideline) bindings[13],
                (Guideline) bindings[14], (LayoutPatientHeaderBinding) bindings[12],
                (RecyclerView) bindings[5], (TextView) bindings[2],
                (FontTextView) bindings[3], (FontTextView) bindings[4],
                (TextView) bindings[6], (FontTextView) bindings[15],
                (TextView) bindings[1], (TextView) bindings[17], (FontTextView) bindings[7],
                (View) bindings[16]);

        // Bound views carry a tag that mapBindings uses to find them, and the tag is cleared once
        // they are mapped.
        this.btnInterrogationRecord.setTag(null);
        this.btnInvalidPrescription.setTag(null);
        this.btnNoNeedPrescription.setTag(null);
        this.btnSupplementPrescription.setTag(null);

        // Registers the header as a child of this binding, after which executeBindingsOn can drive
        // it.
        setContainedBinding(patientHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicineList.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.amountText.setTag(null);
        this.noteText.setTag(null);
        this.diagnosisText.setTag(null);
        this.dosageText.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with just the full-rebind bit, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every view block tests a mask that
            // includes 0x10 (0x12, 0x14 and 0x10).
            mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty bits apart from mDirtyFlags, so it must be invalidated
        // separately.
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts here, including 0x1 from the header, even though that bit alone
            // selects no view block in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the header the same owner, so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setPrescription((PrescriptionEntity) variable);

        } else if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);

        } else if (57 == variableId) {
            setListener((SingleClickListener) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass recompute every view that depends on the prescription. The
     * rebind is only requested here, so several setter calls before it runs end up in one pass.
     */
    public void setPrescription(PrescriptionEntity Prescription) {
        this.prescription = Prescription;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies in adapterDirty's mask 0x14 but not in 0x12, so setting an adapter touches only
     * the medicine list.
     */
    public void setAdapter(BaseBindAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the listener in presenter without setting a dirty bit or requesting a rebind.
     */
    public void setListener(SingleClickListener listener) {
        this.presenter = listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderBindingChange((LayoutPatientHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderBindingChange(LayoutPatientHeaderBinding HeaderBinding, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 and returns true so that a rebind is
        // scheduled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrescriptionEntity prescription = this.prescription;
        BaseBindAdapter adapter = this.adapter;
        // Mask 0x12 means prescription (0x2) or full rebind (0x10). Example: after only
        // setPrescription the flags are 0x2, and 0x2 & 0x12 = 0x2, so the block runs. After only a
        // header change the flags are 0x1, and the block is skipped.
        long prescriptionDirty = dirtyFlags & 0x12L;
        int checkPendingVisibility;
        PatientEntity patient;
        String createTime;
        int noOperationVisibility;
        String diagnosisStr;
        String refuseStr;
        int auditFailVisibility;
        String moneyStr;
        int textColor;
        String title;
        GradientDrawable statusBackground;
        String replenishStr;
        int replenishVisibility;

        if (prescriptionDirty != 0L) {
            PrescriptionEntity.StatusEnum statusEnum;
            boolean noOperation;
            String replenishExplain;
            boolean auditFail;
            String totalMoneyStr;
            String refuseTitle;
            String refuseReason;
            String diseasesTitle;
            // A null prescription gives nulls and false flags. The buttons and the refuse remark
            // then become GONE, and the patient and time become null.
            if (prescription != null) {
                statusEnum = prescription.getStatusEnum();
                noOperation = prescription.isNoOperation();
                replenishExplain = prescription.getReplenishExplain();
                auditFail = prescription.isAuditFail();
                refuseTitle = prescription.getRefuseTitle();
                refuseReason = prescription.getRefuseReason();
                patient = prescription.getPatient();
                createTime = prescription.getCreateTime();
                diseasesTitle = prescription.getDiseasesTitle();
                totalMoneyStr = prescription.getTotalMoneyStr();
            } else {
                totalMoneyStr = null;
                statusEnum = null;
                noOperation = false;
                refuseReason = null;
                refuseTitle = null;
                diseasesTitle = null;
                replenishExplain = null;
                auditFail = false;
                patient = null;
                createTime = null;
            }
            if (prescriptionDirty != 0L) {
                dirtyFlags |= noOperation ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= auditFail ? 1024L : 512L;
            }
            // Only the CHECK_PENDING status shows the invalid-prescription button; any other
            // status, or a null enum, hides it.
            boolean checkPending = statusEnum == PrescriptionEntity.StatusEnum.CHECK_PENDING;
            noOperationVisibility = noOperation ? View.VISIBLE : View.GONE;
            replenishStr = "补充说明：" + replenishExplain;
            auditFailVisibility = auditFail ? View.VISIBLE : View.GONE;
            String refuseTitleStr = refuseTitle + "：";
            diagnosisStr = "诊断：" + diseasesTitle;
            moneyStr = "¥" + totalMoneyStr;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= checkPending ? 256L : 128L;
            }
            // With no status the text color falls back to 0, and that value also feeds the status
            // background below.
            if (statusEnum != null) {
                title = statusEnum.getTitle();
                textColor = statusEnum.getTextColor();
            } else {
                textColor = 0;
                title = null;
            }
            boolean replenishEmpty;
            // A null explanation counts as not empty; only an empty string hides the note.
            if (replenishExplain != null) {
                replenishEmpty = replenishExplain.isEmpty();
            } else {
                replenishEmpty = false;
            }
            checkPendingVisibility = checkPending ? View.VISIBLE : View.GONE;
            refuseStr = refuseTitleStr + refuseReason;
            // The status badge background is rebuilt on every prescription pass from the status
            // text color, so the badge and the text change color together.
            statusBackground = ShapeFactory.getInstance().createRoundedDrawable(5.0F, 1.0F, textColor, 0);
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= !replenishEmpty ? 64L : 32L;
            }
            replenishVisibility = !replenishEmpty ? View.VISIBLE : View.GONE;
        } else {
            // These defaults apply when only the header or the adapter changed. They never reach
            // the views, because the 0x12 block below is skipped as well.
            moneyStr = null;
            replenishStr = null;
            replenishVisibility = 0;
            createTime = null;
            auditFailVisibility = 0;
            refuseStr = null;
            diagnosisStr = null;
            textColor = 0;
            noOperationVisibility = 0;
            statusBackground = null;
            title = null;
            checkPendingVisibility = 0;
            patient = null;
        }
        // Mask 0x14 means adapter (0x4) or full rebind (0x10).
        long adapterDirty = dirtyFlags & 0x14L;
        // Fixed styling is applied only on a full rebind, which includes the first bind. The four
        // buttons get the same rounded background, and the medicine list drops its item animator.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnInterrogationRecord, ShapeFactory.getInstance().createRoundedDrawable(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(this.btnInvalidPrescription, ShapeFactory.getInstance().createRoundedDrawable(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(this.btnNoNeedPrescription, ShapeFactory.getInstance().createRoundedDrawable(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(this.btnSupplementPrescription, ShapeFactory.getInstance().createRoundedDrawable(15.0F, 1.0F, -2171170, 0));
            this.medicineList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.btnInvalidPrescription.setVisibility(checkPendingVisibility);
            // The no-need and supplement buttons share one visibility, and both follow
            // isNoOperation.
            this.btnNoNeedPrescription.setVisibility(noOperationVisibility);
            this.btnSupplementPrescription.setVisibility(noOperationVisibility);
            // The header only stores the patient here; it draws it during executeBindingsOn at the
            // end of this pass.
            this.patientHeader.setPatient(patient);
            // Each text goes by the view name as it stands. priceText shows the creation time,
            // remarkText the refuse line, amountText the diagnosis line, noteText the supplement
            // note, diagnosisText the status title with its color and badge, and dosageText the
            // price.
            TextViewBindingAdapter.setText(this.priceText, createTime);
            TextViewBindingAdapter.setText(this.remarkText, refuseStr);
            this.remarkText.setVisibility(auditFailVisibility);
            TextViewBindingAdapter.setText(this.amountText, diagnosisStr);
            TextViewBindingAdapter.setText(this.noteText, replenishStr);
            this.noteText.setVisibility(replenishVisibility);
            ViewBindingAdapter.setBackground(this.diagnosisText, statusBackground);
            TextViewBindingAdapter.setText(this.diagnosisText, title);
            this.diagnosisText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.dosageText, moneyStr);
        }
        if (adapterDirty != 0L) {
            // The adapter is set only when it changed or on a full rebind, so rebinding a new
            // prescription keeps the current adapter.
            this.medicineList.setAdapter(adapter);
        }
        // Runs on every pass, so header changes flagged by bit 0x1 and the setPatient call above
        // are both applied now.
        executeBindingsOn(patientHeader);
    }
}
