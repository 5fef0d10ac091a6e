/*
 * Holds typed references to the views of a detail screen layout, together with four binding
 * variables that the layout's expressions can read: a ConsultationDetailsViewModel, two
 * CommonBindAdapter instances and a SingleClickListener. Because the class is abstract, a subclass
 * maps the inflated layout and passes each view into the constructor. The constructor stores each
 * view in the final field of the same name. Callers then reach views through these fields rather
 * than by id lookups. The patient header arrives as a nested binding object instead of a view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationDetailsViewModel;
import cn.com.galrelio.onlinehospital.widget.CopyTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

/**
 * ViewDataBinding supplies the root view, dirty tracking and the rebind cycle. This class adds
 * only fields and a constructor, so reading the variables and writing them into views falls to the
 * subclass's executeBindings.
 */
public abstract class ActivityConsultationDetailBinding extends ViewDataBinding {
  /**
   * Each field is final and typed to match its view's class. Since the constructor parameter has
   * the same type, the caller must hand over a view of that class or a subclass, and the reference
   * cannot be replaced after construction.
   */
  public final AppCompatTextView titleView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView ageView;

  public final AppCompatTextView genderView;

  public final AppCompatTextView departmentView;

  public final AppCompatTextView doctorView;

  public final AppCompatTextView timeView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView contentView;

  public final AppCompatTextView numberView;

  public final ConstraintLayout rootLayout;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView avatarView;

  public final View divider;

  public final LinearLayout infoLayout;

  public final LinearLayout imageLayout;

  public final LinearLayout actionLayout;

  public final NestedScrollView scrollView;

  /**
   * Kept as a binding rather than a view, so the views inside the included header are reached
   * through this object's own fields.
   */
  public final LayoutPatientHeaderBinding patientHeader;

  public final RecyclerView imageList;

  public final RecyclerView tagList;

  public final TextView consultTimeView;

  public final FontTextView descriptionView;

  public final TextView priceView;

  public final TextView payStatusView;

  public final TextView orderNoView;

  public final TextView createTimeView;

  public final TextView payTimeView;

  public final TextView doctorNameView;

  public final TextView hospitalView;

  public final FontTextView diseaseView;

  public final TextView symptomView;

  public final FontTextView adviceView;

  public final TextView medicineView;

  public final FontTextView reasonView;

  public final FontTextView remarkView;

  public final TextView replyView;

  public final TextView refuseView;

  public final CopyTextView copyText;

  public final TextView feeView;

  public final TextView discountView;

  public final TextView totalView;

  public final TextView actualPayView;

  public final ToolbarLayout toolbar;

  public final TextView cancelView;

  public final TextView confirmView;

  public final TextView deleteView;

  public final FontTextView copyHintView;

  public final FontTextView footerView;

  public final ConstraintLayout bottomLayout;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * This and the next three variables are plain public fields with no setter here. Assigning one
   * directly only stores the reference; it sets no dirty bit and schedules no rebind, unlike the
   * setters in ActivityCreateHealthAdviceTemplateBindingImpl.
   */
  public ConsultationDetailsViewModel mViewModel;

  public CommonBindAdapter mItemAdapter;

  public CommonBindAdapter mImageAdapter;

  public SingleClickListener mClickPresenter;

  /**
   * Takes the three shared binding arguments first, then every view field's value in the same
   * order as the field declarations. Arguments are positional and many share the type TextView or
   * FontTextView, so a view passed in the wrong slot still compiles and ends up in the wrong
   * field.
   */
  public ActivityConsultationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView nameView, AppCompatTextView ageView,
      AppCompatTextView genderView, AppCompatTextView departmentView, AppCompatTextView doctorView,
      AppCompatTextView timeView, AppCompatTextView statusView, AppCompatTextView contentView,
      AppCompatTextView numberView, ConstraintLayout rootLayout, Guideline startGuideline,
      Guideline endGuideline, ImageView avatarView, View divider, LinearLayout infoLayout,
      LinearLayout imageLayout, LinearLayout actionLayout, NestedScrollView scrollView,
      LayoutPatientHeaderBinding patientHeader, RecyclerView imageList, RecyclerView tagList,
      TextView consultTimeView, FontTextView descriptionView, TextView priceView,
      TextView payStatusView, TextView orderNoView, TextView createTimeView, TextView payTimeView,
      TextView doctorNameView, TextView hospitalView, FontTextView diseaseView, TextView symptomView,
      FontTextView adviceView, TextView medicineView, FontTextView reasonView, FontTextView remarkView,
      TextView replyView, TextView refuseView, CopyTextView copyText, TextView feeView,
      TextView discountView, TextView totalView, TextView actualPayView, ToolbarLayout toolbar,
      TextView cancelView, TextView confirmView, TextView deleteView, FontTextView copyHintView,
      FontTextView footerView, ConstraintLayout bottomLayout, View topDivider, View bottomDivider) {
    // _localFieldCount sizes the base class's table of observed fields. Observables are registered
    // at indices 0 up to this count minus one; ActivityCreateHealthAdviceTemplateBindingImpl, for
    // example, passes 3 and registers at 0, 1 and 2.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are stored as given with no null check, so a view absent from the layout leaves
    // its field null.
    this.titleView = titleView;
    this.nameView = nameView;
    this.ageView = ageView;
    this.genderView = genderView;
    this.departmentView = departmentView;
    this.doctorView = doctorView;
    this.timeView = timeView;
    this.statusView = statusView;
    this.contentView = contentView;
    this.numberView = numberView;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarView = avatarView;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.imageLayout = imageLayout;
    this.actionLayout = actionLayout;
    this.scrollView = scrollView;
    this.patientHeader = patientHeader;
    this.imageList = imageList;
    this.tagList = tagList;
    this.consultTimeView = consultTimeView;
    this.descriptionView = descriptionView;
    this.priceView = priceView;
    this.payStatusView = payStatusView;
    this.orderNoView = orderNoView;
    this.createTimeView = createTimeView;
    this.payTimeView = payTimeView;
    this.doctorNameView = doctorNameView;
    this.hospitalView = hospitalView;
    this.diseaseView = diseaseView;
    this.symptomView = symptomView;
    this.adviceView = adviceView;
    this.medicineView = medicineView;
    this.reasonView = reasonView;
    this.remarkView = remarkView;
    this.replyView = replyView;
    this.refuseView = refuseView;
    this.copyText = copyText;
    this.feeView = feeView;
    this.discountView = discountView;
    this.totalView = totalView;
    this.actualPayView = actualPayView;
    this.toolbar = toolbar;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.deleteView = deleteView;
    this.copyHintView = copyHintView;
    this.footerView = footerView;
    this.bottomLayout = bottomLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
