/*
 * Declares the home screen binding's view fields and its listener and HomeViewModel variables, and
 * leaves all binding logic to FragmentHomeBindingImpl. The constructor receives views the subclass
 * has already found and stores each in a final field, renaming some on the way: clTab becomes
 * tabContainer, clTitle becomes titleLayout, clTop becomes topContainerLayout, mAppBarLayout
 * becomes appBarLayout, mBanner becomes bannerView, mTabLayout becomes tabLayout and
 * viewStatusTitle becomes statusBarView.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setListener and read on each executeBindings to bind the four
   * clickable text views.
   */
  public SingleClickListener mListener;

  /**
   * Set through the subclass's setViewModel; this class declares no setter or getter for it.
   */
  public HomeViewModel mViewModel;

  @NonNull
  public final FragmentContainerView certificationContainer;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topContainerLayout;

  @NonNull
  public final ImageView firstAddImage;

  @NonNull
  public final ImageView ivBgHome;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ConstraintLayout nestedScrollView;

  @NonNull
  public final FontTextView normalDraftTitle;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvOrganizationInTitle;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvTitleQrCode;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View viewTabTop;

  /**
   * Each view parameter is stored unchanged in its matching field. The caller decides which bound
   * view goes in each position, so argument order must follow this parameter list exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView certificationContainer, ConstraintLayout clHome, ConstraintLayout clTab,
      ConstraintLayout clTitle, ConstraintLayout clTop, ImageView firstAddImage, ImageView ivBgHome,
      ImageView ivHead, AppBarLayout mAppBarLayout, Banner mBanner, CoordinatorLayout mCoordinatorLayout,
      TabLayout mTabLayout, Toolbar mToolbar, ConstraintLayout nestedScrollView,
      FontTextView normalDraftTitle, TextView tvCustomerService, TextView tvOrganizationInTitle, TextView tvQrCode,
      FontTextView tvTitle, TextView tvTitleQrCode, ViewPager viewPager, View viewStatusTitle,
      View viewTabTop) {
    // _localFieldCount is the number of LiveData observer slots the subclass uses;
    // FragmentHomeBindingImpl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationContainer = certificationContainer;
    this.clHome = clHome;
    this.tabContainer = clTab;
    this.titleLayout = clTitle;
    this.topContainerLayout = clTop;
    this.firstAddImage = firstAddImage;
    this.ivBgHome = ivBgHome;
    this.ivHead = ivHead;
    this.appBarLayout = mAppBarLayout;
    this.bannerView = mBanner;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.tabLayout = mTabLayout;
    this.mToolbar = mToolbar;
    this.nestedScrollView = nestedScrollView;
    this.normalDraftTitle = normalDraftTitle;
    this.tvCustomerService = tvCustomerService;
    this.tvOrganizationInTitle = tvOrganizationInTitle;
    this.tvQrCode = tvQrCode;
    this.tvTitle = tvTitle;
    this.tvTitleQrCode = tvTitleQrCode;
    this.viewPager = viewPager;
    this.statusBarView = viewStatusTitle;
    this.viewTabTop = viewTabTop;
  }

  /**
   * FragmentHomeBindingImpl implements this, also marking the click bindings dirty and requesting
   * a rebind.
   */
  public abstract void setListener(SingleClickListener Listener);
}
