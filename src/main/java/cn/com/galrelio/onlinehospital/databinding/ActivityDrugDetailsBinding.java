/*
 * Declares the typed view references for the drug details screen: app bar, banner, tabs, scroll
 * view, web view, price, label and description texts, layouts, icons and toolbar, together with a
 * click handler and view model. A generated subclass inflates the layout and calls the constructor
 * with the views in one fixed order. The constructor stores each view in a public final field,
 * often under a different name, and the abstract setHandler leaves listener wiring to that
 * subclass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugDetailViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.MyWebView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class ActivityDrugDetailsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Banner banner;

  public final NestedScrollView scrollView;

  public final TabLayout tabLayout;

  public final FontTextView prescribeButton;

  public final FontTextView nameText;

  public final TextView subtitleText;

  public final FontTextView drugTitleText;

  public final TextView priceText;

  public final TextView prescriptionTypeText;

  public final TextView noticeText;

  public final TextView manufacturerText;

  public final TextView businessNameText;

  public final TextView ingredientText;

  public final TextView indicationText;

  public final TextView labelText;

  public final TextView shippingFeeText;

  public final MyWebView webView;

  public final ConstraintLayout originalPriceLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout headerLayout;

  public final TextView tipText;

  public final TextView actionButton;

  public final TextView originalPriceText;

  public final LinearLayout specLayout;

  public final LinearLayout commentLayout;

  public final LinearLayout buyLayout;

  public final ImageView shareIcon;

  public final ImageView ownBrandIcon;

  /**
   * Set through the subclass; the constructor leaves both null until a setter runs.
   */
  public SingleClickListener mHandler;

  public DrugDetailViewModel mViewModel;

  /**
   * Arguments are matched by position, not by name, and many parameter names differ from the field
   * they fill. For example, the fourth view argument (contentLayout) ends up in
   * originalPriceLayout and the ninth (favoriteIcon) in ownBrandIcon, so any change to the
   * parameter order must follow the order in which the subclass passes views.
   */
  public ActivityDrugDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FontTextView titleText, TextView subtitleText, TextView priceText,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout, MyWebView webView,
      ImageView shareIcon, ImageView favoriteIcon, LinearLayout specLayout,
      LinearLayout commentLayout, LinearLayout buyLayout, ConstraintLayout headerLayout,
      AppBarLayout appBar, NestedScrollView scrollView, TabLayout tabLayout,
      FontTextView nameText, FontTextView brandText, TextView stockText, TextView dosageText,
      TextView manufacturerText, TextView approvalText, TextView ingredientText,
      TextView indicationText, TextView usageText, TextView warningText, Toolbar toolbar,
      TextView buyText, TextView cartText, TextView addCartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    // The titleText parameter fills prescribeButton, and brandText fills drugTitleText in the same
    // way, so the field name, not the parameter name, is what other code sees.
    this.prescribeButton = titleText;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.drugTitleText = brandText;
    this.priceText = priceText;
    this.prescriptionTypeText = stockText;
    this.noticeText = dosageText;
    this.manufacturerText = manufacturerText;
    this.businessNameText = approvalText;
    this.ingredientText = ingredientText;
    this.indicationText = indicationText;
    this.labelText = usageText;
    this.shippingFeeText = warningText;
    this.webView = webView;
    this.originalPriceLayout = contentLayout;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
    this.headerLayout = headerLayout;
    // The last three text arguments (buyText, cartText, addCartText) are stored in tipText,
    // actionButton and originalPriceText, in that order.
    this.tipText = buyText;
    this.actionButton = cartText;
    this.originalPriceText = addCartText;
    this.specLayout = specLayout;
    this.commentLayout = commentLayout;
    this.buyLayout = buyLayout;
    this.shareIcon = shareIcon;
    this.ownBrandIcon = favoriteIcon;
  }

  public abstract void setHandler(SingleClickListener handler);
}
