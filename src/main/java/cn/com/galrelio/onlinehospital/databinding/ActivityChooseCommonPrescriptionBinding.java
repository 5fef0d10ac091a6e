/*
 * Abstract binding for the choose-prescription-template screen. It holds the views and nested
 * bindings passed in by a subclass, along with presenter, view model and adapter variables. The
 * view model and adapter can be read back, while setting the presenter or adapter is left to a
 * subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.ChoosePrescriptionTemplateListViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class ActivityChooseCommonPrescriptionBinding extends ViewDataBinding {
  public final Group group;

  /**
   * Unlike mViewModel and mAdapter, this has no getter here.
   */
  public SingleClickListener mPresenter;

  public ChoosePrescriptionTemplateListViewModel mViewModel;

  public CommonBindAdapter mAdapter;

  public final ItemChoosePrescriptionTemplateBinding templateItem;

  public final LayoutTitleChooseTemplatesBinding templatesTitle;

  public final LayoutTitleWithPatientInfoBinding patientInfoTitle;

  public final RecyclerView recyclerView;

  public final FontTextView titleFontText;

  public final FontTextView subtitleFontText;

  public final TextView textView;

  /**
   * The parameter names differ from the fields: itemTemplateBinding goes to templateItem,
   * titleChooseTemplatesBinding to templatesTitle, and titleWithPatientInfoBinding to
   * patientInfoTitle. The field count and root are passed straight to ViewDataBinding.
   */
  public ActivityChooseCommonPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, ItemChoosePrescriptionTemplateBinding itemTemplateBinding,
      LayoutTitleChooseTemplatesBinding titleChooseTemplatesBinding,
      LayoutTitleWithPatientInfoBinding titleWithPatientInfoBinding, RecyclerView recyclerView,
      FontTextView titleFontText, FontTextView subtitleFontText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.templateItem = itemTemplateBinding;
    this.templatesTitle = titleChooseTemplatesBinding;
    this.patientInfoTitle = titleWithPatientInfoBinding;
    this.recyclerView = recyclerView;
    this.titleFontText = titleFontText;
    this.subtitleFontText = subtitleFontText;
    this.textView = textView;
  }

  /**
   * A subclass decides how a new presenter reaches the views.
   */
  public abstract void setPresenter(SingleClickListener Presenter);

  public CommonBindAdapter getAdapter() {
    return mAdapter;
  }

  public ChoosePrescriptionTemplateListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The adapter is stored in mAdapter, which getAdapter returns; a subclass applies it to the
   * views.
   */
  public abstract void setAdapter(CommonBindAdapter Adapter);
}
