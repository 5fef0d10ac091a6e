package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * This holds the item's views, fixed at construction, plus the adapter and prescription its
 * bindings read. The concrete subclass supplies the two setters.
 */
public abstract class ItemChoosePrescriptionTemplateBinding extends ViewDataBinding {
  public BaseBindAdapter mAdapter;

  public PrescriptionEntity mPrescription;

  public final ImageView arrowView;

  public final View divider;

  public final RecyclerView recyclerView;

  public final FontTextView tvExtra;

  public final TextView tvFooter;

  public final FontTextView tvName;

  public final TextView tvPrice;

  public final TextView tvSummary;

  public final FontTextView tvTag;

  public final TextView tvTitle;

  public ItemChoosePrescriptionTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowView, View divider, RecyclerView recyclerView,
      FontTextView tvExtra, TextView tvFooter, FontTextView tvName, TextView tvPrice,
      TextView tvSummary, FontTextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tvExtra = tvExtra;
    this.tvFooter = tvFooter;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides which views this adapter reaches and when they refresh.
   */
  public abstract void setBindAdapter(BaseBindAdapter bindAdapter);

  /**
   * The subclass decides which views this prescription reaches and when they refresh.
   */
  public abstract void setPrescription(PrescriptionEntity prescription);
}
