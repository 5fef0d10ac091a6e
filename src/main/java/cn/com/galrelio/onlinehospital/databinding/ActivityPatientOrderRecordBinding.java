/*
 * Base binding for a screen made of a toolbar, a tab strip and a pager; it holds the three views
 * as final fields and has no bindable variables.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityPatientOrderRecordBinding extends ViewDataBinding {
    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbarLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The parameter viewpager is stored in the field viewPager. Callers pass the views in the
     * order tabLayout, toolbarLayout, viewpager.
     */
    public ActivityPatientOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbarLayout
        , androidx.viewpager2.widget.ViewPager2 viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewpager;
    }
}
