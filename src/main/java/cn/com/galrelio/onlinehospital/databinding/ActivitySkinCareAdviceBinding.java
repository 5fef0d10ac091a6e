/*
 * Abstract binding for the skin-care advice list screen: it holds the three bindable variables and
 * keeps the tab and toolbar views it is given.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceListViewModel;

public abstract class ActivitySkinCareAdviceBinding extends ViewDataBinding {
	// variables
	public BaseBindAdapter mAdapter;
	/**
	 * The variables are public and not final, and start null until assigned.
	 */
	public RecyclerView.ItemDecoration mItemDecoration;
	public HealthAdviceListViewModel mViewModel;
	// views
	public final com.google.android.material.tabs.TabLayout tabLayout;
	public final cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbarLayout;

	public ActivitySkinCareAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.tabs.TabLayout tabLayout
		, cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbarLayout
		) {
		// The local field count goes to ViewDataBinding, which keeps that many observer slots.
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
		this.toolbarLayout = toolbarLayout;
	}
}
