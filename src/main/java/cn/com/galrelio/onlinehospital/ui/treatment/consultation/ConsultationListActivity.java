/*
 * Hosts four ConsultationListFragment pages in a ViewPager2, one per consult type, with the first
 * page using an empty type for all consultations. A TabLayoutMediator links the tabs to the pager
 * and labels each tab by position from tabTitles. The view model is scoped to this activity, and
 * this screen observes nothing itself.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.ViewPager2Adapter;
import cn.com.galrelio.onlinehospital.databinding.ActivityConsultationRequestBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ConsultationListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ConsultationListActivity extends BaseViewModelActivity<ConsultationListViewModel, ActivityConsultationRequestBinding> {


    /**
     * Matched by index to the fragments array in initView, so the two must keep the same length
     * and order. For example, position 2 gets "开药" and the FURTHER fragment.
     */
    private String[] tabTitles = new String[]{"全部", "问诊", "开药", "普通问诊",};

    @Override
    public ConsultationListViewModel getViewModel() {
        return getActivityScopeViewModel(ConsultationListViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_consultation_request;
    }

    @Override
    public void initView() {
        ViewPager2 viewPager = viewBinding.viewPager;
        Fragment[] fragments = new Fragment[]{
                ConsultationListFragment.newInstance(""),
                ConsultationListFragment.newInstance(ConsultationEntity.ConsultTypeEnum.GRAPHIC.name()),
                ConsultationListFragment.newInstance(ConsultationEntity.ConsultTypeEnum.FURTHER.name()),
                ConsultationListFragment.newInstance(ConsultationEntity.ConsultTypeEnum.NORMAL.name())
        };
        viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        // Swiping is turned off, so pages change only through the tabs.
        viewBinding.viewPager.setUserInputEnabled(false);
        //绑定
        new TabLayoutMediator(
                viewBinding.tabLayout,
                viewBinding.viewPager,
                this::bindTabTitle
        ).attach();
    }

    @Override
    public void startObserver() {

    }


    /**
     * Called by the mediator for each page. A position with no title here would throw
     * ArrayIndexOutOfBoundsException.
     */
    private void bindTabTitle(final TabLayout.Tab tab, final int position) {
        tab.setText(tabTitles[position]);
    }
}
