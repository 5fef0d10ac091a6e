package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import androidx.fragment.app.Fragment;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.ViewPager2Adapter;
import cn.com.galrelio.onlinehospital.databinding.ActivityPatientOrderRecordBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import session.UserSession;

/**
 * Hosts a single consultation list tab. It keeps no state, so it has no view model.
 */
public class PatientOrderRecordActivity extends BaseViewModelActivity<BaseViewModel, ActivityPatientOrderRecordBinding> {

    public final String currentUserId = UserSession.getInstance().getUserId();

    public String[] tabTitles;

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_patient_order_record;
    }

    @Override
    public void initView() {
        getIntent().getStringExtra("patient_id");
        viewBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabTitles = new String[]{"问诊请求"};

        // The fragment reads "patient_id" from this activity's intent itself.
        viewBinding.viewPager.setAdapter(new ViewPager2Adapter(this, new Fragment[]{
                new PatientConsultationListFragment()
        }));
        // Swiping is off. Pages change only through the tabs.
        viewBinding.viewPager.setUserInputEnabled(false);
        setupTabs();
    }

    @Override
    public void startObserver() {

    }

    public final void setupTabs() {
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager,
                this::configureTab
        );
        // Must run after the pager adapter is set, or the mediator throws IllegalStateException.
        tabLayoutMediator.attach();
    }

    public final void configureTab(TabLayout.Tab tab, int position) {
        // tabTitles needs one entry per pager page, or this index goes out of bounds.
        tab.setText(tabTitles[position]);
    }

}
