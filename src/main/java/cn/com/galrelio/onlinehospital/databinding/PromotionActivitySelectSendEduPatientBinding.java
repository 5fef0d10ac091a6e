/*
 * Declares the views and bindable values for the screen that picks patients to send education
 * material to. The screen has a search box, tag and patient lists, a selection row, a count label
 * and a bottom confirm bar. It keeps four bindable values: two adapters, a click handler and a
 * view model. The concrete subclass implements the setters so each one marks its own dirty bit and
 * rebinds only the views that depend on it. getViewModel returns the last view model stored.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;

public abstract class PromotionActivitySelectSendEduPatientBinding extends ViewDataBinding {
  /**
   * Filled from the view with id clBottom, cast to ShadowLayout by the subclass.
   */
  @NonNull
  public final ShadowLayout shadowBottom;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as ConstraintLayout; the subclass casts bindings[13] to that type.
   */
  @NonNull
  public final ConstraintLayout llSort;

  @NonNull
  public final RecyclerView rvPatients;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  /**
   * Mapped by id only, and no binding expression in the subclass touches it.
   */
  @NonNull
  public final FontTextView tvSelect;

  @NonNull
  public final View viewSelect;

  /**
   * Set on rvTags whenever the tag-adapter bit or the first-pass bit is dirty.
   */
  @Bindable
  public CommonBindAdapter mTagAdapter;

  /**
   * Variable id 1 routes here in setVariable, and the value is set on rvPatients.
   */
  @Bindable
  public CommonBindAdapter mPatientAdapter;

  @Bindable
  public SingleClickListener mHandler;

  /**
   * The subclass reads its patient page state, selection state and search keyword LiveData, and
   * the swipe and count-label callbacks call its refreshPatients.
   */
  @Bindable
  public SelectSendEduPatientViewModel mViewModel;

  public PromotionActivitySelectSendEduPatientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowBottom, EditText etSearch, ImageView ivSearch,
      ImageView ivSelectTag, LinearLayout llSearch, ConstraintLayout llSort, RecyclerView rvPatients,
      RecyclerView rvTags, TitleBarLayout titleBar, FontTextView tvConfirm, TextView tvCount,
      FontTextView tvSelect, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowBottom = shadowBottom;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.ivSelectTag = ivSelectTag;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.rvPatients = rvPatients;
    this.rvTags = rvTags;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvSelect = tvSelect;
    this.viewSelect = viewSelect;
  }

  public abstract void setTagAdapter(@Nullable CommonBindAdapter tagAdapter);

  public abstract void setPatientAdapter(@Nullable CommonBindAdapter patientAdapter);

  /**
   * One handler serves clicks on ivSelectTag, tvConfirm and viewSelect.
   */
  public abstract void setHandler(@Nullable SingleClickListener handler);

  public abstract void setViewModel(@Nullable SelectSendEduPatientViewModel viewModel);

  @Nullable
  public SelectSendEduPatientViewModel getViewModel() {
    return mViewModel;
  }
}
