/*
 * Binds one medication to a detail row. The setters store a variable, set a dirty bit and request
 * a rebind; executeBindings later reads the bits and derives text, colors, shapes and visibilities
 * from the medication, then writes them to the views. Bit 0x1 marks a changed medication and bit
 * 0x4 marks a full invalidation. The shared dirtyFlags field is read and cleared under the
 * object's lock. setAdapter only stores its value and marks nothing dirty.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

import java.util.List;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class ItemPatientMedicationInfoDetailBindingImpl extends ItemPatientMedicationInfoDetailBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with all bits set; the constructor's invalidateAll call replaces that with 0x4 before
   * any binding runs.
   */
  public long dirtyFlags = -1L;
  public ItemPatientMedicationInfoDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Collects the six tagged views of the layout into an array indexed by binding position, which
    // the second constructor reads from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemPatientMedicationInfoDetailBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.contentText.setTag(null);
    this.statusText.setTag(null);
    this.nameText.setTag(null);
    this.backgroundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone triggers both the medication block and the background
        // block, because both masks include it.
        dirtyFlags = 0x4L;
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

  // 37 and 45 are the generated variable ids of the adapter and the medication
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      setAdapter((CommonBindAdapter) variable);
    }
    else if (45 == variableId) {
      setMedication((MedicationEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the adapter without setting a dirty bit or requesting a rebind, so setting it alone
   * schedules no view update.
   */
  public void setAdapter(CommonBindAdapter Adapter) {
    this.mAdapter = Adapter;
  }
  public void setMedication(MedicationEntity Medication) {
    this.mMedication = Medication;
    synchronized(this) {
      // Example: after construction the flags are 0x4; this makes them 0x5, and the next pass
      // rebinds the text and the background shape. A later call on its own gives 0x1, which
      // updates the text but leaves the background as it is.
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
    // Copies and clears the flags under the lock, so a setter running during this pass keeps its
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MedicationEntity medication = mMedication;
    int recyclerVisibility = 0;
    Boolean medicationGetHave = null;
    long medicationDirty = dirtyFlags & 0x5L;
    String medicationGetName;
    String medicationGetContent;
    GradientDrawable statusBackground;
    String statusLabel;
    int statusColor;
    int contentVisibility;

    if (medicationDirty != 0) {
      List<String> medicationGetPicUrls;
      if (medication != null) {
        medicationGetHave = medication.getHave();
        medicationGetPicUrls = medication.getPicUrls();
        medicationGetName = medication.getName();
        medicationGetContent = medication.getContent();
      } else {
        medicationGetContent = null;
        medicationGetPicUrls = null;
        medicationGetName = null;
      }
      // safeUnbox turns a missing flag, from a null medication or a null getHave result, into
      // false, which selects the second color and label.
      boolean have = ViewDataBinding.safeUnbox(medicationGetHave);
      boolean contentValidate = StringUtils.isBlank(medicationGetContent);
      if (medicationDirty != 0) {
        dirtyFlags |= have ? 0x1050L : 0x828L;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= contentValidate ? 0x100L : 0x80L;
      }
      boolean medicationPicUrlsIsEmpty;
      if (medicationGetPicUrls != null) {
        // A null picture list counts as not empty, so only a list that is actually empty hides the
        // recycler.
        medicationPicUrlsIsEmpty = medicationGetPicUrls.isEmpty();
      } else {
        medicationPicUrlsIsEmpty = false;
      }
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= medicationPicUrlsIsEmpty ? 0x400L : 0x200L;
      }
      // createRoundRect gets 12 and one of two constant color values chosen by have; the label
      // text and resource color below follow the same choice.
      statusBackground = ShapeFactory.getInstance().createRoundRect(12, have ? -1051137 : -1052689);
      statusLabel = have ? "\u662f" : "\u5426";
      statusColor = ViewDataBinding.getColorFromResource(statusText,
          have ? R.color.color_639ef0 : R.color.color_999999);
      contentVisibility = contentValidate ? View.GONE : View.VISIBLE;
      if (medicationPicUrlsIsEmpty) {
        recyclerVisibility = View.GONE;
      }
    } else {
      // Placeholders only: the apply block below runs under the same 0x5 mask, so these values
      // never reach the views.
      medicationGetContent = null;
      medicationGetName = null;
      statusBackground = null;
      statusLabel = null;
      statusColor = 0;
      contentVisibility = 0;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.recyclerView.setVisibility(recyclerVisibility);
      this.contentText.setVisibility(contentVisibility);
      this.contentText.setText(medicationGetContent);
      ViewBindingAdapter.setBackground(this.statusText, statusBackground);
      TextViewBindingAdapter.setText(this.statusText, statusLabel);
      this.statusText.setTextColor(statusColor);
      TextViewBindingAdapter.setText(this.nameText, medicationGetName);
    }
    // Only a full invalidation rebuilds this shape from constant arguments, since it does not
    // depend on the medication.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapter.setBackground(this.backgroundView, ShapeFactory.getInstance().createRoundRect(4, -10248464));
    }
  }
}
