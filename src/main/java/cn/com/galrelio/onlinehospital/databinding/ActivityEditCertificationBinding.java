/*
 * Declares the certification-editing screen's binding: a CertificationViewModel and a click
 * presenter as variables, the layout's views, and two nested bindings for the basic-information
 * and identity-information sections.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.CertificationViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.ToolbarLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding.SingleClickListener;

public abstract class ActivityEditCertificationBinding extends ViewDataBinding {
    public CertificationViewModel mViewModel;

    public SingleClickListener mPresenter;

    /**
     * These are binding objects in their own right, not views, so the section's views are reached
     * through them.
     */
    public final ItemBasicInfoLayoutBinding basicInfoBinding;

    public final ItemIdentityInfoLayoutBinding identityInfoBinding;

    public final FontTextView btnBackHome;

    public final NestedScrollView scrollView;

    public final TabLayout tabLayout;

    public final ToolbarLayout toolbarLayout;

    public final View view3;

    /**
     * The parameters put btnBackHome first and the two nested bindings next, unlike the field
     * order. Callers must pass arguments in parameter order.
     */
    public ActivityEditCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView btnBackHome, ItemBasicInfoLayoutBinding basicInfoBinding
        , ItemIdentityInfoLayoutBinding identityInfoBinding, NestedScrollView scrollView
        , TabLayout tabLayout, ToolbarLayout toolbarLayout3, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackHome = btnBackHome;
        this.basicInfoBinding = basicInfoBinding;
        this.identityInfoBinding = identityInfoBinding;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        // The parameter named toolbarLayout3 is stored in the field toolbarLayout.
        this.toolbarLayout = toolbarLayout3;
        this.view3 = view3;
    }

}
