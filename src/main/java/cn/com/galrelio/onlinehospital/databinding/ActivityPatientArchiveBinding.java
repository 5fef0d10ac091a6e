/*
 * Gives the patient archive screen's binding its views, among them a coordinator layout with an
 * app bar, a tab bar with a ViewPager2, a RecyclerView, a swipe-refresh container and text fields
 * for name, age, sex, location, description and remarks. It also holds three variables: a click
 * listener, a CommonBindAdapter and a PatientArchiveViewModel. A subclass supplies the views in
 * constructor order and implements the three setters; each getter only returns its protected
 * field.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

/**
 * Data-binding base for layout activity_patient_archive: the views
 * ActivityPatientArchiveBindingImpl hands in from its bindings array, and the variables it binds.
 */
public abstract class ActivityPatientArchiveBinding extends ViewDataBinding {
    /**
     * The three variables are stored under names that differ from their accessors: clickListener
     * is read through getClickHandler, commonAdapter through getAdapter and patientViewModel
     * through getViewModel. All three are null until assigned.
     */
    protected SingleClickListener clickListener;
    protected CommonBindAdapter commonAdapter;
    protected PatientArchiveViewModel patientViewModel;
    public final ConstraintLayout clCard;
    public final ConstraintLayout clTopCard;
    public final ConstraintLayout clInfo;
    public final ConstraintLayout clRemark;
    public final ConstraintLayout clTitle;
    public final ConstraintLayout headerLayout;
    public final ImageView ivAvatar;
    public final ImageView ivAvatarBlur;
    public final ImageView ivAction;
    public final ImageView toolbarOperate;
    public final ImageView toolbarSetting;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout mCoordinatorLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TabLayout tabLayout;
    /**
     * Typed as a ConstraintLayout, so it offers no scrolling API of its own.
     */
    public final ConstraintLayout nestedScrollView;
    public final RecyclerView recyclerView;
    public final TextView tvAge;
    public final TextView tvIpLocation;
    public final FontTextView tvName;
    public final TextView tvDescription;
    public final TextView tvRemarkLeft;
    public final TextView tvRemarkRight;
    public final TextView tvSex;
    public final ViewPager2 viewPager;
    public final View statusBarView;
    public final FontTextView toolbarTitle;
    /**
     * Eight parameters are stored under new names: clTop as headerLayout, ivEdit as
     * toolbarOperate, ivMore as toolbarSetting, mAppBarLayout as appBarLayout, swipeRefresh as
     * swipeRefreshLayout, mTabLayout as tabLayout, viewPager2 as viewPager and viewStatusInTitle
     * as statusBarView. Matching is by position only, so swapping two parameters of the same type,
     * such as the six leading ConstraintLayouts, still compiles but binds the wrong views.
     */
    public ActivityPatientArchiveBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCard, ConstraintLayout clTopCard, ConstraintLayout clInfo, ConstraintLayout clRemark, ConstraintLayout clTitle, ConstraintLayout clTop, ImageView ivAvatar, ImageView ivAvatarBlur, ImageView ivAction, ImageView ivEdit, ImageView ivMore, AppBarLayout mAppBarLayout, CoordinatorLayout mCoordinatorLayout, SwipeRefreshLayout swipeRefresh, TabLayout mTabLayout, ConstraintLayout nestedScrollView, RecyclerView recyclerView, TextView tvAge, TextView tvIpLocation, FontTextView tvName, TextView tvDescription, TextView tvRemarkLeft, TextView tvRemarkRight, TextView tvSex, ViewPager2 viewPager2, View viewStatusInTitle, FontTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clTopCard = clTopCard;
        this.clInfo = clInfo;
        this.clRemark = clRemark;
        this.clTitle = clTitle;
        this.headerLayout = clTop;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBlur = ivAvatarBlur;
        this.ivAction = ivAction;
        this.toolbarOperate = ivEdit;
        this.toolbarSetting = ivMore;
        this.appBarLayout = mAppBarLayout;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.swipeRefreshLayout = swipeRefresh;
        this.tabLayout = mTabLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.tvAge = tvAge;
        this.tvIpLocation = tvIpLocation;
        this.tvName = tvName;
        this.tvDescription = tvDescription;
        this.tvRemarkLeft = tvRemarkLeft;
        this.tvRemarkRight = tvRemarkRight;
        this.tvSex = tvSex;
        this.viewPager = viewPager2;
        this.statusBarView = viewStatusInTitle;
        this.toolbarTitle = toolbarTitle;
    }
    public SingleClickListener getClickHandler() {
        return clickListener;
    }
    public CommonBindAdapter getAdapter() {
        return commonAdapter;
    }
    public PatientArchiveViewModel getViewModel() {
        return patientViewModel;
    }
    /**
     * The setters are abstract, so the subclass decides how each value is stored; the getters
     * above read the fields directly and return null unless the subclass assigns them.
     */
    public abstract void setClickHandler(SingleClickListener clickHandler);
    public abstract void setAdapter(CommonBindAdapter adapter);
    public abstract void setViewModel(PatientArchiveViewModel viewModel);
}
