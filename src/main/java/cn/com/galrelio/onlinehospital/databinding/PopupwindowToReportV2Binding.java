/*
 * Holds the view references for the second report popup layout: an icon image, an end-consultation
 * text and a report text. Both inflate overloads funnel into inflateInternal with
 * R.layout.popupwindow_to_report_v2. The concrete subclass maps the three views and passes them to
 * the constructor, so callers reach them through these fields.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

public abstract class PopupwindowToReportV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEndCaseConsultation;

  @NonNull
  public final TextView tvToReport;

  public PopupwindowToReportV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvEndCaseConsultation, TextView tvToReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvEndCaseConsultation = tvEndCaseConsultation;
    this.tvToReport = tvToReport;
  }

  @NonNull
  public static PopupwindowToReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  public static PopupwindowToReportV2Binding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and no attach, the popup receives a detached root, and layout params on the
    // XML root are not applied.
    return ViewDataBinding.<PopupwindowToReportV2Binding>inflateInternal(inflater, R.layout.popupwindow_to_report_v2, null, false, bindingComponent);
  }
}
