/*
 * Binds one prescribed drug to a row of five text views. setDrug stores the drug, sets dirty bit
 * 0x1 and requests a rebind; executeBindings takes and clears the shared dirtyFlags under the
 * lock, then writes the title and four prefixed labels for count, format, usage and doctor's
 * advice. The advice line is hidden when the advice text is empty. invalidateAll's bit 0x2 falls
 * in the same 0x3 mask, so it forces one full pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;

public class ItemPrescribedDrugLayoutBindingImpl extends ItemPrescribedDrugLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;
  public ItemPrescribedDrugLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Gathers six tagged views; indices 1, 3, 4, 2 and 5 go to the superclass as the title, usage,
    // count, spec and advice text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemPrescribedDrugLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.usageText.setTag(null);
    this.countText.setTag(null);
    this.specText.setTag(null);
    this.adviceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  // 45 is the generated variable id of the drug
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setDrug((DrugEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDrug(DrugEntity Drug) {
    this.mDrug = Drug;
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
    synchronized(this) {
      // Taking and clearing the flags together means a setDrug during the pass leaves its bit for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DrugEntity drug = mDrug;
    // Starts at 0, which is View.VISIBLE, so the advice line shows unless the advice is found
    // empty.
    int drugGetDrugAdviceDoctorAdviceIsEmptyViewGONEViewVISIBLE = 0;
    String drugGetTitle = null;
    long drugDirty = dirtyFlags & 0x3L;
    String countLabel;
    String adviceLabel;
    String formatLabel;
    String usageLabel;

    if (drugDirty != 0) {
      DrugEntity.DrugAdviceDTO drugGetDrugAdvice;
      String title;
      int drugGetCount;
      String drugGetFormat;
      if (drug != null) {
        drugGetDrugAdvice = drug.getDrugAdvice();
        title = drug.getTitle();
        drugGetCount = drug.getCount();
        drugGetFormat = drug.getFormat();
      } else {
        drugGetFormat = null;
        drugGetDrugAdvice = null;
        title = null;
        // Without a drug the count is 0 and the other values are null, so the count label still
        // ends in 0.
        drugGetCount = 0;
      }
      String drugGetDrugAdviceUseMethod = null;
      String drugGetDrugAdviceDoctorAdvice;
      // A drug with no advice object leaves both the usage method and the doctor's advice null.
      if (drugGetDrugAdvice != null) {
        drugGetDrugAdviceUseMethod = drugGetDrugAdvice.getUseMethod();
        drugGetDrugAdviceDoctorAdvice = drugGetDrugAdvice.getDoctorAdvice();
      } else {
        drugGetDrugAdviceDoctorAdvice = null;
      }
      // Each label is a fixed prefix plus its value; for a count of 3, the count label is that
      // prefix followed by 3.
      countLabel = "数量：" + drugGetCount;
      formatLabel = "规格：" + drugGetFormat;
      usageLabel = "用法：" + drugGetDrugAdviceUseMethod;
      adviceLabel = "医嘱：" + drugGetDrugAdviceDoctorAdvice;
      boolean drugGetDrugAdviceDoctorAdviceIsEmpty;
      // Only an empty advice string hides the line; null advice counts as not empty and keeps it
      // visible.
      if (drugGetDrugAdviceDoctorAdvice != null) {
        drugGetDrugAdviceDoctorAdviceIsEmpty = drugGetDrugAdviceDoctorAdvice.isEmpty();
      } else {
        drugGetDrugAdviceDoctorAdviceIsEmpty = false;
      }
      if (drugDirty != 0) {
        dirtyFlags |= drugGetDrugAdviceDoctorAdviceIsEmpty ? 0x8L : 0x4L;
      }
      if (drugGetDrugAdviceDoctorAdviceIsEmpty) {
        drugGetDrugAdviceDoctorAdviceIsEmptyViewGONEViewVISIBLE = View.GONE;
      }
      // The title is copied out only when the drug is dirty; otherwise it stays null, and the
      // apply block never sees it because it uses the same mask.
      drugGetTitle = title;
    } else {
      usageLabel = null;
      formatLabel = null;
      countLabel = null;
      adviceLabel = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, drugGetTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageText, usageLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, formatLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adviceText, adviceLabel);
      this.adviceText.setVisibility(drugGetDrugAdviceDoctorAdviceIsEmptyViewGONEViewVISIBLE);
    }
  }
}
