/*
 * Declares the view handles and bound variables for a medication detail row: four child views plus
 * a background view, an adapter and a medication entity. The generated implementation fills the
 * view fields and turns the medication into view state.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

public abstract class ItemPatientMedicationInfoDetailBinding extends ViewDataBinding {
  public final TextView contentText;

  public final TextView nameText;

  public final RecyclerView recyclerView;

  public final TextView statusText;

  public CommonBindAdapter mAdapter;

  public MedicationEntity mMedication;

  public final View backgroundView;

  /**
   * Takes child views that were already looked up; the implementation passes them in from its
   * mapped-bindings array.
   */
  public ItemPatientMedicationInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView contentText, TextView statusText,
      TextView nameText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.backgroundView = backgroundView;
  }
}
