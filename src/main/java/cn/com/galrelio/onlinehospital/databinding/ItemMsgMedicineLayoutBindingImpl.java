/*
 * Fills a drug row from a DiagnosePrescriptionDrug. Setting the drug or invalidating sets a dirty
 * bit under the object's lock and requests a rebind. executeBindings then takes and clears the
 * bits, reads the drug's fields, builds the display strings and visibilities, and writes them to
 * the views in one block.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.home.doctorToList.DiagnosePrescriptionDrug;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;

public class ItemMsgMedicineLayoutBindingImpl extends ItemMsgMedicineLayoutBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 means a new drug was set and bit 2 means a full rebind was asked for. The initial
     * all-ones value is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemMsgMedicineLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMsgMedicineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: slot 3 becomes countText, slot 4 usageText and slot 5
        // remarkText, with slot 0 the root layout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FontTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.headImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.usageText.setTag(null);
        this.remarkText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        // Copying and clearing under the lock means a setDrug arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        DiagnosePrescriptionDrug drug = mDrug;
        String drugName = null;
        String drugUsage = null;
        String drugRemark = null;
        int tmpVisibility = 0;
        int tmpVisibility1 = 0;
        String rawUsage;
        Integer counts;
        String rawRemark;
        String str_countsX = null;
        String headPic = null;
        String strUsage;
        String strRemark;
        int tmpVisibility2 = 0;

        // Bit 1 or bit 2 forces the drug-derived values to be recomputed; with a null drug every
        // source stays null.
        if ((_dirtyFlags & 3L) != 0L) {
            rawUsage = null;
            counts = null;
            rawRemark = null;
            if (drug != null) {
                rawUsage = drug.getRpUseMethod();
                counts = drug.getBusCounts();
                headPic = drug.getHeadPic();
                rawRemark = drug.getRpRemark();
                drugName = drug.getRpName();
            }
            int safeCount;
            boolean drugRemarkEmpty;
            boolean drugUsageEmpty;
            // Only an empty, non-null usage string hides the usage row. A null usage counts as not
            // empty, so the row stays visible.
            if (rawUsage != null) {
                drugUsageEmpty = rawUsage.isEmpty();
                strUsage = rawUsage.toString();
            } else {
                drugUsageEmpty = false;
                strUsage = null;
            }
            // safeUnbox turns a null count into 0, so a missing count hides countText just like a
            // zero count. A count of 3, for example, gives "x3" and leaves the view visible.
            safeCount = safeUnbox(counts);
            str_countsX = "x" + counts;
            if (rawRemark != null) {
                strRemark = rawRemark.toString();
                drugRemarkEmpty = rawRemark.isEmpty();
            } else {
                strRemark = null;
                drugRemarkEmpty = false;
            }
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= drugRemarkEmpty ? 8L : 4L;
            }
            drugUsage = "用法：" + strUsage;
            boolean zeroCount = (safeCount == 0);
            drugRemark = "医嘱：" + strRemark;
            if (drugRemarkEmpty) {
                // 8 is View.GONE, so a hidden remark takes no space in the layout.
                tmpVisibility2 = 8;
            }
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= drugUsageEmpty ? 16L : 32L;
            }
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= zeroCount ? 128L : 64L;
            }
            if (drugUsageEmpty) {
                tmpVisibility = 8;
            }
            if (zeroCount) {
                tmpVisibility1 = 8;
            }
        }

        // The image is loaded with a corner radius of 0.
        if ((_dirtyFlags & 3L) != 0L) {
            ViewBindings.loadImageWithRadius(this.headImage, headPic, 0);
            TextViewBindingAdapter.setText(this.nameText, drugName);
            TextViewBindingAdapter.setText(this.usageText, drugUsage);
            this.usageText.setVisibility(tmpVisibility);
            TextViewBindingAdapter.setText(this.remarkText, drugRemark);
            this.remarkText.setVisibility(tmpVisibility2);
            TextViewBindingAdapter.setText(this.countText, str_countsX);
            this.countText.setVisibility(tmpVisibility1);
        }
    }

    /**
     * Stores the drug, sets bit 1 and requests a rebind. The views change only when
     * executeBindings next runs, not inside this call.
     */
    public void setDrug(@Nullable DiagnosePrescriptionDrug drug) {
        this.mDrug = drug;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 2, which still
            // passes the mask-3 checks in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields inside the drug are observed, so edits to the drug object show only after
        // another setDrug call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the one variable id that setDrug also reports; any other id returns false,
        // so the caller knows the value was not applied.
        if (45 == variableId) {
            setDrug((DiagnosePrescriptionDrug) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
