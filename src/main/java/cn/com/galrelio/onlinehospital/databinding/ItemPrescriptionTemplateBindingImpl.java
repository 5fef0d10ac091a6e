/*
 * Binds one prescription-template list row. It takes a PrescriptionEntity and a BaseBindAdapter
 * and writes the title, diagnosis, remark, fee, arrow rotation and a nested RecyclerView's adapter
 * into views that are located once, at construction. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and writes
 * only the views whose inputs changed. The prescription's spread flag drives most of the row: when
 * spread, the fee, the slot 6 view and any non-empty remark are shown and the arrow sits at 0
 * degrees; when collapsed, they are hidden and the arrow turns to -90.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

/**
 * Keeps its two bound variables in the inherited fields mPrescription and mAdapter, and its
 * pending work in mDirtyFlags, which is read and written only under this object's lock.
 */
public class ItemPrescriptionTemplateBindingImpl extends ItemPrescriptionTemplateBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id, and each id maps to
        // its fixed slot in the bindings array, here slots 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tvRp, 9);
        sViewsWithIds.put(R.id.tvEdit, 10);
        sViewsWithIds.put(R.id.tvDelete, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ItemPrescriptionTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 12-slot array (slots 0 to 11) by
        // tag or by the id map above; the second constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemPrescriptionTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index pairs a view with one parameter of the parent constructor, so the
        // indices and casts must follow the layout's slot numbering, and the local field count 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDoctorDiagnose.setTag(null);
        this.tvName.setTag(null);
        this.tvRemark.setTag(null);
        this.tvFee.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then marks a full
        // rebind (0x4), so the first pass writes every view and also resets the item animator.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setPrescription((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity) variable);
        }
        else if (1 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.base.BaseBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity, sets bit 0x1 under the lock, notifies listeners of id 45 and schedules a
     * pass. Null is allowed and makes executeBindings fall back to spread false and null strings.
     */
    public void setPrescription(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity Prescription) {
        this.mPrescription = Prescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2. Only the RecyclerView block (mask 0x6) reacts to this
     * bit, so changing the adapter does not rewrite any text.
     */
    public void setAdapter(@Nullable cn.com.galrelio.onlinehospital.base.BaseBindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prescriptionTotalMoneyStr = null;
        java.lang.String prescriptionReplenishExplain = null;
        java.lang.String remarkText = null;
        // Reads each variable into a local once, so every view in this pass sees the same values.
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity prescription = mPrescription;
        boolean prescriptionIsSpread = false;
        int remarkVisibility = 0;
        java.lang.String diagnoseText = null;
        java.lang.String feeText = null;
        int spreadVisibility = 0;
        cn.com.galrelio.onlinehospital.base.BaseBindAdapter adapter = mAdapter;
        java.lang.String prescriptionTitle = null;
        java.lang.String prescriptionDiseasesTitle = null;
        boolean remarkVisible = false;
        int androidRotation = 0;

        // Mask 0x5 means the prescription changed or a full rebind is pending, and only then are
        // the derived strings and flags recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null prescription nothing is read, so spread stays false and every read
                // string stays null.
                if (prescription != null) {
                    // read prescription.spread
                    prescriptionIsSpread = prescription.isSpread();
                    // read prescription.title
                    prescriptionTitle = prescription.getTitle();
                    // read prescription.replenishExplain
                    prescriptionReplenishExplain = prescription.getReplenishExplain();
                    // read prescription.diseasesTitle
                    prescriptionDiseasesTitle = prescription.getDiseasesTitle();
                    // read prescription.totalMoneyStr
                    prescriptionTotalMoneyStr = prescription.getTotalMoneyStr();
                }
            // The spread value picks one of two bit groups, and the 0x400 set on the spread side
            // is what later lets the remark emptiness check run.
            if((dirtyFlags & 0x5L) != 0) {
                if(prescriptionIsSpread) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read prescription.isSpread() ? 0 : -90
                androidRotation = (prescriptionIsSpread) ? 0 : -90;
                // read prescription.isSpread() ? View.VISIBLE : View.GONE
                spreadVisibility = (prescriptionIsSpread) ? View.VISIBLE : View.GONE;
                // read "补充说明：" + prescription.replenishExplain
                remarkText = "补充说明："+prescriptionReplenishExplain;
                // read "诊断：" + prescription.diseasesTitle
                diagnoseText = "诊断："+prescriptionDiseasesTitle;
                // read "¥" + prescription.totalMoneyStr
                feeText = "¥"+prescriptionTotalMoneyStr;
        }
        // Runs only when the prescription is spread. Example: replenishExplain "note" gives true,
        // while null or an empty string gives false, because null counts as empty.
        if ((dirtyFlags & 0x400L) != 0) {
                remarkVisible = !(prescriptionReplenishExplain != null ? prescriptionReplenishExplain.isEmpty() : true);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the remark is only shown while the item is spread
                if (!prescriptionIsSpread) {
                    remarkVisible = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(remarkVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: a spread item with remark text gives VISIBLE, while a collapsed item
                // gives GONE even with text, because remarkVisible was forced to false above.
                remarkVisibility = (remarkVisible) ? View.VISIBLE : View.GONE;
        }

        // Writes all the prescription-driven views together under the same 0x5 mask that produced
        // their values.
        if ((dirtyFlags & 0x5L) != 0) {
            // setRotation exists from API 11 on, so on older platforms the arrow keeps its default
            // rotation.
            if (getBuildSdkInt() >= 11) {

                    this.ivArrow.setRotation(androidRotation);
            }
            // The slot 6 view and tvFee share spreadVisibility, so they appear and disappear
            // together.
            this.mboundView6.setVisibility(spreadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorDiagnose, diagnoseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, prescriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            this.tvRemark.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, feeText);
            this.tvFee.setVisibility(spreadVisibility);
        }
        // Mask 0x6 means the adapter changed or a full rebind is pending; a null adapter is handed
        // to the RecyclerView as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.recyclerView.setAdapter(adapter);
        }
        // Only a full rebind clears the item animator, so this happens after construction and
        // after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
                this.recyclerView.setItemAnimator(null);
        }
    }
    // dirty flag: bit 0 prescription, bit 1 adapter, bit 2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
