/*
 * Binds a prescription entry to a list item made of an included patient header, a medicine
 * RecyclerView and status, time and explanation texts. The prescription and adapter setters store
 * their value, set a dirty bit and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Bit 0x2 is the prescription, 0x4 the
 * adapter, 0x1 a change reported by the included header, and 0x10 a full invalidation that also
 * applies the fixed backgrounds. The header binding receives the prescription's patient and has
 * its own bindings run at the end of each pass.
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
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import app.drawable.ShapeFactory;
import app.binding.SingleClickListener;
import app.util.DateUtils;
import app.util.TimeFormatter;

public class ItemHomeMedicineRequestLayoutBindingImpl extends ItemHomeMedicineRequestLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The one include: slot 0, the root, includes layout_patient_header, and that binding
        // lands in slot 11 of the 19-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_patient_header"},
            new int[] {11},
            new int[] {R.layout.layout_patient_header});
        // Views with an id but no binding expression get fixed slots 12 to 18. The tagged bound
        // views use slots 1 to 10 and the include uses 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.tvDisease, 16);
        sViewsWithIds.put(R.id.textView17, 17);
        sViewsWithIds.put(R.id.flow, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * mapBindings fills the 19-slot array from the inflated root using the two static tables, and
     * the other constructor reads the views out of it.
     */
    public ItemHomeMedicineRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemHomeMedicineRequestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the single observed field, id 0, is the included patient
        // header, handled in onFieldChange. Each cast takes the view from the slot assigned above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Links the included header binding to this one as its container.
        setContainedBinding(this.patientHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, now that every slot has
        // been read.
        this.mboundView0.setTag(null);
        this.recyclerMedicines.setTag(null);
        this.textAge.setTag(null);
        this.textDate.setTag(null);
        this.textLabelOne.setTag(null);
        this.textLabelTwo.setTag(null);
        this.textName.setTag(null);
        this.textQuantity.setTag(null);
        this.textRemark.setTag(null);
        this.textTitle.setTag(null);
        this.textUsage.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x10, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with the full-invalidation bit, which every
                // group's mask in executeBindings contains (0x12, 0x14, 0x10). This also
                // overwrites the all-bits value from the field initializer, which runs before the
                // constructor body.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own flags, so it is invalidated separately.
        patientHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, because executeBindings runs
        // it at the end.
        if (patientHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Numeric ids select the variable. An unknown id returns false, so the caller can tell
        // this layout does not declare it.
        if (45 == variableId) {
            setPrescription((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity) variable);
        }
        else if (20 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setClickHandler((SingleClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrescription(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity Prescription) {
        this.mPrescription = Prescription;
        synchronized(this) {
            // Bit 0x2 selects the prescription group in executeBindings through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 selects only the adapter assignment, through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the handler: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read the field.
     */
    public void setClickHandler(SingleClickListener ClickHandler) {
        this.mclickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included header.
        switch (localFieldId) {
            case 0 :
                return onChangePatientHeader((cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatientHeader(cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding PatientHeader, int fieldId) {
        // Only field id 0 from the header sets bit 0x1 and reports the change as handled; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header uses the same lifecycle.
        patientHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass uses the same values.
        PrescriptionEntity prescription = mPrescription;
        CommonBindAdapter adapter = mAdapter;
        // Nonzero when the prescription changed (0x2) or everything was invalidated (0x10). After
        // setAdapter alone the flags are 0x4, so this is 0 and the prescription views keep their
        // current content.
        long prescriptionDirty = dirtyFlags & 0x12L;
        String diseasesTitle;
        int statusTextColor;
        String statusTitle;
        String replenishText;
        String statusLabel;
        GradientDrawable statusBackground;
        int refuseTimeColor;
        int replenishVisibility;
        String refuseReason;
        PatientEntity patient;
        String refuseTimeText;

        if (prescriptionDirty != 0L) {
            PrescriptionEntity.StatusEnum statusEnum;
            String replenishExplain;
            String refuseTime;
            // A null prescription leaves every derived input null, so the texts are cleared and
            // the header gets a null patient.
            if (prescription != null) {
                // read prescription.statusEnum
                statusEnum = prescription.getStatusEnum();
                // read prescription.replenishExplain
                replenishExplain = prescription.getReplenishExplain();
                // read prescription.refuseTime
                refuseTime = prescription.getRefuseTime();
                // read prescription.refuseReason
                refuseReason = prescription.getRefuseReason();
                // read prescription.patient
                patient = prescription.getPatient();
                // read prescription.diseasesTitle
                diseasesTitle = prescription.getDiseasesTitle();
            } else {
                diseasesTitle = null;
                statusEnum = null;
                replenishExplain = null;
                refuseTime = null;
                refuseReason = null;
                patient = null;
            }
            // Without a status, the color is 0 and the title null.
            if (statusEnum != null) {
                statusTitle = statusEnum.getTitle();
                statusTextColor = statusEnum.getTextColor();
            } else {
                statusTextColor = 0;
                statusTitle = null;
            }
            // Concatenation does not check for null: with no explanation the text ends in "null",
            // but replenishVisibility hides the view in that case.
            replenishText = "补充说明：" + replenishExplain;
            // The refusal time text and its color are both derived from this one value, parsed
            // with the given pattern.
            long refuseTimeMillis = DateUtils.parseDateToMillis(refuseTime, "yyyy-MM-dd HH:mm:ss");
            boolean replenishEmpty;
            // A null or empty explanation hides the explanation text.
            if (replenishExplain != null) {
                replenishEmpty = replenishExplain.isEmpty();
            } else {
                replenishEmpty = true;
            }
            if (prescriptionDirty != 0L) {
                dirtyFlags |= replenishEmpty ? 0x40L : 0x20L;
            }
            statusLabel = statusTitle + "：";
            // The badge background and the badge text color set below both come from
            // statusTextColor, so the two match.
            statusBackground = ShapeFactory.getInstance().buildDrawable(5.0F, 1.0F, statusTextColor, 0);
            refuseTimeColor = TimeFormatter.timeColor(refuseTimeMillis);
            refuseTimeText = TimeFormatter.formatTime(refuseTimeMillis);
            // GONE rather than INVISIBLE, so the hidden explanation takes no space in the layout.
            replenishVisibility = replenishEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are only placeholders: the prescription views are written only when
            // prescriptionDirty is nonzero.
            diseasesTitle = null;
            replenishText = null;
            replenishVisibility = 0;
            statusTextColor = 0;
            statusLabel = null;
            refuseReason = null;
            patient = null;
            statusTitle = null;
            statusBackground = null;
            refuseTimeColor = 0;
            refuseTimeText = null;
        }
        // Nonzero for a new adapter (0x4) or a full invalidation (0x10).
        long adapterDirty = dirtyFlags & 0x14L;

        if ((dirtyFlags & 0x12L) != 0) {
            // Hands the patient to the header binding, which applies it when executeBindingsOn
            // runs below.
            this.patientHeader.setPatient(patient);
            TextViewBindingAdapter.setText(this.textAge, refuseReason);
            TextViewBindingAdapter.setText(this.textDate, refuseTimeText);
            this.textDate.setTextColor(refuseTimeColor);
            TextViewBindingAdapter.setText(this.textLabelOne, statusLabel);
            TextViewBindingAdapter.setText(this.textLabelTwo, diseasesTitle);
            TextViewBindingAdapter.setText(this.textName, replenishText);
            this.textName.setVisibility(replenishVisibility);
            ViewBindingAdapter.setBackground(this.textQuantity, statusBackground);
            TextViewBindingAdapter.setText(this.textQuantity, statusTitle);
            this.textQuantity.setTextColor(statusTextColor);
        }
        if (adapterDirty != 0) {
            this.recyclerMedicines.setAdapter(adapter);
        }
        // The backgrounds and the item animator depend on no variable, so they are applied only on
        // a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // A null item animator turns off change animations for the medicine list.
            this.recyclerMedicines.setItemAnimator(null);
            ViewBindingAdapter.setBackground(this.textRemark, ShapeFactory.getInstance().buildDrawable(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(this.textTitle, ShapeFactory.getInstance().buildDrawable(15.0F, 1.0F, -2171170, 0));
            ViewBindingAdapter.setBackground(this.textUsage, ShapeFactory.getInstance().buildDrawable(15.0F, 0.0F, 0, -27772));
        }
        // Runs the header's pending bindings in this same pass, after its patient was set above.
        executeBindingsOn(patientHeader);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
