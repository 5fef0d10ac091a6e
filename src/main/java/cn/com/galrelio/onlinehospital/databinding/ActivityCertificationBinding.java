/*
 * Holds typed references to the certification screen's views and its three included section
 * bindings, along with the view model and click handler variables the layout reads. The
 * constructor stores each passed view once in a final field; no binding logic lives in this type.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  public final FontTextView btnBackHome;

  public final ImageView ivBack;

  /**
   * Nested binding of an included layout with its own fields, like faceVerifyLayout and
   * identityInfoLayout below.
   */
  public final ItemBasicInfoLayoutBinding basicInfoLayout;

  public final LayoutCertificationFaceVerifyBinding faceVerifyLayout;

  public final ItemIdentityInfoLayoutBinding identityInfoLayout;

  public final NestedScrollView scrollView;

  public final CheckedTextView checkOne;

  public final CheckedTextView checkTwo;

  public final CheckedTextView checkThree;

  public final ToolbarLayout toolbar;

  public final View divider;

  /**
   * Plain fields with no setter in this type, so nothing here reacts when they change.
   */
  public CertificationViewModel mViewModel;

  public SingleClickListener mHandler;

  /**
   * Views arrive in field order; _localFieldCount goes to the superclass as the number of
   * observable slots it tracks.
   */
  public ActivityCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btnBackHome, ImageView ivBack,
      ItemBasicInfoLayoutBinding basicInfoLayout,
      LayoutCertificationFaceVerifyBinding faceVerifyLayout,
      ItemIdentityInfoLayoutBinding identityInfoLayout, NestedScrollView scrollView,
      CheckedTextView checkOne, CheckedTextView checkTwo, CheckedTextView checkThree,
      ToolbarLayout toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHome = btnBackHome;
    this.ivBack = ivBack;
    this.basicInfoLayout = basicInfoLayout;
    this.faceVerifyLayout = faceVerifyLayout;
    this.identityInfoLayout = identityInfoLayout;
    this.scrollView = scrollView;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.toolbar = toolbar;
    this.divider = divider;
  }
}
