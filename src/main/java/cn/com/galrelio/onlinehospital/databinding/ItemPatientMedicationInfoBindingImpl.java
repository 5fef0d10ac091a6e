/*
 * Shows one medication row: its name, an info line whose color and font type follow the have flag,
 * and a picture indicator shown unless the picture list is empty. setMedication stores the entity,
 * sets bit 0x1 and requests a rebind. executeBindings clears the flags under the lock and works
 * out the color, font type and visibility, then writes them when the medication changed or on a
 * full rebind. The indicator's rounded background is applied only on a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import java.util.List;

import app.drawable.ShapeFactory;

public class ItemPatientMedicationInfoBindingImpl extends ItemPatientMedicationInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the viewCenter view is mapped by id, to slot 5, which becomes dividerView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewCenter, 5);
    }

    // Dirty bits: 0x1 medication, 0x2 full rebind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Separator binding from slot 4, or null when that slot is empty.
     */
    public final ViewLineBinding mboundView1;
    /**
     * The name view is held here rather than on the base type, and it is bound the same way as the
     * others.
     */
    public final FontTextView nameText;

    public ItemPatientMedicationInfoBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPatientMedicationInfoBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Slot 2 is the info text, slot 3 the picture indicator and slot 5 the divider. Slot 1 is
        // taken below as nameText.
        super(bindingComponent, root, 0, (FontTextView) bindings[2],
                (TextView) bindings[3], (View) bindings[5]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        Object lineView = bindings[4];
        this.mboundView1 = lineView != null ? ViewLineBinding.bind((View) lineView) : null;
        this.nameText = (FontTextView) bindings[1];
        this.nameText.setTag(null);
        this.medicationInfoText.setTag(null);
        this.picUrlsView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setMedication((MedicationEntity) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedication(MedicationEntity Medication) {
        this.medication = Medication;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MedicationEntity medication = this.medication;

        // have starts null and stays null for a null medication.
        Boolean have = null;
        String medicationName = null;
        long medicationDirty = dirtyFlags & 0x3L;
        String medicationInfo;
        int infoTextColor;
        int picUrlsVisibility;
        int fontType;

        if (medicationDirty != 0L) {
            List<String> medicationPicUrls;
            if (medication != null) {
                have = medication.getHave();
                medicationInfo = medication.getMedicationInfo();
                medicationPicUrls = medication.getPicUrls();
                medicationName = medication.getName();
            } else {
                medicationName = null;
                medicationInfo = null;
                medicationPicUrls = null;
            }
            // safeUnbox turns a null Boolean into false, so a null flag behaves like false.
            boolean hasMedication = ViewDataBinding.safeUnbox(have);
            if (medicationDirty != 0L) {
                dirtyFlags |= hasMedication ? 40L : 20L;
            }
            boolean picUrlsEmpty;
            // A null picture list counts as not empty and leaves the indicator visible; only an
            // empty list hides it.
            if (medicationPicUrls != null) {
                picUrlsEmpty = medicationPicUrls.isEmpty();
            } else {
                picUrlsEmpty = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= picUrlsEmpty ? 128L : 64L;
            }
            // Example: have true gives color_eb2929 and font type 2, while have false or null
            // gives color_666666 and font type 1. The color resource is resolved through the info
            // view.
            infoTextColor = ViewDataBinding.getColorFromResource(this.medicationInfoText,
                    hasMedication ? R.color.color_eb2929 : R.color.color_666666);
            picUrlsVisibility = picUrlsEmpty ? View.GONE : View.VISIBLE;
            fontType = hasMedication ? 2 : 1;
        } else {
            // Defaults for passes in which neither 0x1 nor 0x2 is set. The view block below is
            // skipped as well in that case.
            medicationInfo = null;
            fontType = 0;
            picUrlsVisibility = 0;
            infoTextColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, medicationName);
            TextViewBindingAdapter.setText(this.medicationInfoText, medicationInfo);
            this.medicationInfoText.setTextColor(infoTextColor);
            this.medicationInfoText.setFontType(fontType);
            this.picUrlsView.setVisibility(picUrlsVisibility);
        }
        // Only invalidateAll sets bit 0x2, so the background is built once per full rebind and not
        // for each new medication.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.picUrlsView, ShapeFactory.getInstance().createRoundedDrawable(2.0F, 1.0F, -10248464, 0));
        }
    }
}
