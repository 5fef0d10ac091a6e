/*
 * Declares the eight views and two bound variables of the unauthorized home layout, while
 * FragmentHomeUnauthorizedBindingImpl supplies the mapped views and all binding logic. The views
 * are assigned once in the constructor; mEventHandler and mViewModel stay null until that
 * subclass's setters assign them and flag a rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.HomeUnauthorizedViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class FragmentHomeUnauthorizedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGoAuthentication;

  @NonNull
  public final AppCompatTextView btnSerivce;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final FontTextView tvCustomerService;

  @NonNull
  public final TextView tvRemark;

  /**
   * Attached to btnGoAuthentication, btnSerivce and tvCustomerService on a rebind; executeBindings
   * copies it into a local before use.
   */
  public SingleClickListener mEventHandler;

  /**
   * Source of every observed value; while it is null each read falls back to null, false or 0.
   */
  public HomeUnauthorizedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed sources; FragmentHomeUnauthorizedBindingImpl passes
   * 6.
   */
  public FragmentHomeUnauthorizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGoAuthentication, AppCompatTextView btnSerivce, SwipeRefreshLayout refreshLayout,
      LinearLayout layoutRemark, TextView tvTitle, TextView tvSubtitle, FontTextView tvCustomerService,
      TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoAuthentication = btnGoAuthentication;
    this.btnSerivce = btnSerivce;
    this.refreshLayout = refreshLayout;
    this.layoutRemark = layoutRemark;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCustomerService = tvCustomerService;
    this.tvRemark = tvRemark;
  }
}
