/*
 * Abstract binding for a template editing screen with a title input, a product RecyclerView and
 * several action texts. It carries a BaseBindAdapter, a click listener and a
 * CreateHealthAdviceTemplateViewModel as variables. The adapter and click listener setters are
 * declared abstract so the subclass can mark them dirty and request a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.CreateHealthAdviceTemplateViewModel;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityCreateHealthAdviceTemplateBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final ToolbarLayout toolbar;

  public final TextView tvAddSkinCareProduct;

  public final TextView exampleView;

  public final EditText titleInput;

  public final TextView nameTipView;

  public final TextView tvConfirm;

  public final TextView tvDeleteOrDone;

  public final TextView productsView;

  public BaseBindAdapter mAdapter;

  public SingleClickListener mClickPresenter;

  public CreateHealthAdviceTemplateViewModel mViewModel;

  public ActivityCreateHealthAdviceTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView,
      ToolbarLayout toolbar, TextView tvAddSkinCareProduct, TextView exampleView, EditText titleInput,
      TextView skinCareView, TextView tvConfirm, TextView tvDeleteOrDone, TextView productsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddSkinCareProduct = tvAddSkinCareProduct;
    this.exampleView = exampleView;
    this.titleInput = titleInput;
    // The parameter named skinCareView is stored in nameTipView. It is the seventh view argument,
    // which ActivityCreateHealthAdviceTemplateBindingImpl fills from the slot mapped to
    // R.id.tvAdviceNameTip.
    this.nameTipView = skinCareView;
    this.tvConfirm = tvConfirm;
    this.tvDeleteOrDone = tvDeleteOrDone;
    this.productsView = productsView;
  }

  /**
   * The subclass stores the adapter, sets its dirty bit and requests a rebind, which then hands
   * the adapter to the RecyclerView.
   */
  public abstract void setAdapter(BaseBindAdapter adapter);

  public abstract void setClickPresenter(SingleClickListener clickPresenter);
}
