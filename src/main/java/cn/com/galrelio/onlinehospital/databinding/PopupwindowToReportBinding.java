/*
 * Holds the view references for the report popup layout, whose only named child is the tvToReport
 * text view. Both inflate overloads build the view tree from R.layout.popupwindow_to_report
 * through inflateInternal. The concrete subclass finds the views and passes them to the
 * constructor, and callers then reach the text view through tvToReport.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

public abstract class PopupwindowToReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToReport;

  public PopupwindowToReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToReport = tvToReport;
  }

  @NonNull
  public static PopupwindowToReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever component DataBindingUtil holds as its default, so adapters registered there
    // apply to this layout too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  public static PopupwindowToReportBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached for the popup to host, and
    // the XML root's layout params are not applied without a parent.
    return ViewDataBinding.<PopupwindowToReportBinding>inflateInternal(inflater, R.layout.popupwindow_to_report, null, false, bindingComponent);
  }
}
