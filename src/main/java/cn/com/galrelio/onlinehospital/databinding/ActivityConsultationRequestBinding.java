/*
 * Abstract binding for a layout with a title bar, a tab strip and a ViewPager2; the constructor
 * passes the shared arguments to ViewDataBinding and stores the three views. The list view model
 * and the BaseBindAdapter are plain public variables, filled by the setters in
 * ActivityConsultationRequestBindingImpl.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityConsultationRequestBinding extends ViewDataBinding {
  public final TitleBarLayout titleBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public ConsultationListViewModel mViewModel;

  public BaseBindAdapter mAdapter;

  public ActivityConsultationRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titleBar, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
