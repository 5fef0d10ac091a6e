/*
 * Declares the typed view references and bound variables for the disease progression image screen:
 * an image viewer, title bar, title text and two action texts, plus a click handler and view
 * model. A generated subclass receives the inflated views, passes the binding component, root and
 * observable-slot count up to ViewDataBinding, and fills these fields.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionImageViewModel;
import cn.com.galrelio.onlinehospital.widget.DrawableTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import indi.liyi.viewer.ImageViewer;

public abstract class ActivityDiseaseProgressionImageBinding extends ViewDataBinding {
  public final ImageViewer imageViewer;

  public final TitleBarLayout titleBar;

  public final DrawableTextView tvDeleteImage;

  public final TextView titleText;

  public final DrawableTextView tvTransferImage;

  public SingleClickListener mHandler;

  public DiseaseProgressionImageViewModel mViewModel;

  public ActivityDiseaseProgressionImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewer imageViewer, TitleBarLayout titleBar,
      DrawableTextView tvDeleteImage, TextView titleText, DrawableTextView tvTransferImage) {
    // _localFieldCount is how many observable slots the subclass may register;
    // ActivityDiseaseProgressionImageBindingImpl passes 1, for the description LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewer = imageViewer;
    this.titleBar = titleBar;
    this.tvDeleteImage = tvDeleteImage;
    this.titleText = titleText;
    this.tvTransferImage = tvTransferImage;
  }

  /**
   * ActivityDiseaseProgressionImageBindingImpl stores the listener in mHandler, sets dirty bit 0x2
   * and requests a rebind, so only the two click bindings are redone.
   */
  public abstract void setHandler(SingleClickListener handler);
}
