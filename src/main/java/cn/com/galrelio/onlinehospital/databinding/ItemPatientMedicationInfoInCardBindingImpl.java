/*
 * Binds a medication to a compact card row. setMedication stores it, sets dirty bit 0x1 and
 * requests a rebind; executeBindings reads and clears the shared dirtyFlags under the lock, builds
 * a summary line and decides whether the background view is shown. Bit 0x2 is the full
 * invalidation set by invalidateAll, which also recreates the background's stroke shape.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

import java.util.List;

import app.drawable.ShapeFactory;

public class ItemPatientMedicationInfoInCardBindingImpl extends ItemPatientMedicationInfoInCardBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;
  public ItemPatientMedicationInfoInCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Maps the three tagged views; index 1 becomes summaryText and index 2 becomes backgroundView
    // in the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemPatientMedicationInfoInCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.summaryText.setTag(null);
    this.backgroundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls under both the 0x3 content mask and the 0x2 shape mask, so the first pass
        // after construction runs both blocks.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // 45 is the generated variable id of the medication
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setMedication((MedicationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMedication(MedicationEntity Medication) {
    this.mMedication = Medication;
    synchronized(this) {
      dirtyFlags |= 0x1L;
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
    // Takes and clears the flags together, so a concurrent setMedication keeps its bit for the
    // next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MedicationEntity medication = mMedication;
    List<String> medicationGetPicUrls = null;
    String summary = null;
    long medicationDirty = dirtyFlags & 0x3L;
    int backgroundVisibility;

    if (medicationDirty != 0) {
      String medicationGetName;
      String medicationGetMedicationInfo;
      if (medication != null) {
        medicationGetPicUrls = medication.getPicUrls();
        medicationGetName = medication.getName();
        medicationGetMedicationInfo = medication.getMedicationInfo();
      } else {
        medicationGetMedicationInfo = null;
        medicationGetName = null;
      }
      boolean medicationPicUrlsIsEmpty;
      if (medicationGetPicUrls != null) {
        medicationPicUrlsIsEmpty = medicationGetPicUrls.isEmpty();
      } else {
        // A null picture list, including when the medication is null, counts as not empty and
        // keeps the background visible.
        medicationPicUrlsIsEmpty = false;
      }
      if (medicationDirty != 0) {
        dirtyFlags |= medicationPicUrlsIsEmpty ? 0x8L : 0x4L;
      }
      String nameWithColon = medicationGetName + ":";
      backgroundVisibility = medicationPicUrlsIsEmpty ? View.GONE : View.VISIBLE;
      // Example: name "Insulin" and info "twice daily" give "Insulin:twice daily"; the colon is
      // added with no space.
      summary = nameWithColon + medicationGetMedicationInfo;
    } else {
      // Placeholder only; the apply block is guarded by the same mask, so this value is never
      // written.
      backgroundVisibility = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.summaryText, summary);
      this.backgroundView.setVisibility(backgroundVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Built only on full invalidation, with constant arguments that do not depend on the
      // medication, so a medication change on its own keeps the existing shape.
      ViewBindingAdapter.setBackground(this.backgroundView, ShapeFactory.getInstance().createStrokeRect(2.0F, 1.0F, -6241285, 0));
    }
  }
}
