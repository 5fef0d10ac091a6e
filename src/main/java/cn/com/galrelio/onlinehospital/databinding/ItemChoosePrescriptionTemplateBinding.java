/*
 * Base binding for a prescription-template card. It holds the bound adapter and prescription in
 * mutable fields and ten view references fixed at construction; the two abstract setters are how a
 * concrete binding accepts new values.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemChoosePrescriptionTemplateBinding extends ViewDataBinding {
  public BaseBindAdapter adapter;

  public PrescriptionEntity prescription;

  public final ImageView arrowImage;

  public final View divider;

  public final RecyclerView recyclerView;

  public final FontTextView statusText;

  public final TextView tvEdit;

  public final FontTextView titleText;

  public final TextView tvRp;

  public final TextView tvItem;

  public final FontTextView tvTotal;

  public final TextView tvUse;

  /**
   * Several parameters are stored under other names: arrowView becomes arrowImage, tvExtra becomes
   * statusText, tvName becomes titleText, tvSummary becomes tvItem, and tvTag becomes tvTotal.
   * Callers must pass views in parameter order, not by field name.
   */
  public ItemChoosePrescriptionTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowView, View divider, RecyclerView recyclerView,
      FontTextView tvExtra, TextView tvEdit, FontTextView tvName, TextView tvRp,
      TextView tvSummary, FontTextView tvTag, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.statusText = tvExtra;
    this.tvEdit = tvEdit;
    this.titleText = tvName;
    this.tvRp = tvRp;
    this.tvItem = tvSummary;
    this.tvTotal = tvTag;
    this.tvUse = tvUse;
  }

  public abstract void setBindAdapter(BaseBindAdapter bindAdapter);

  public abstract void setPrescription(PrescriptionEntity prescription);
}
