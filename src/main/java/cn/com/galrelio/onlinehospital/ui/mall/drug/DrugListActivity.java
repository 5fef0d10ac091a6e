/*
 * Hosts the drug page in a ViewPager2 with swiping turned off. It also holds the cart singleton,
 * which DrugFragment reaches by casting its activity. The view model's drugCount is seeded from
 * the cart in initView and then overwritten by each cart change in startObserver.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import app.cart.HealthSupplementCart;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityDrugListBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugListModel;

import app.binding.SingleClickListener;

/** Host activity for the drug list page. */
public class DrugListActivity extends BaseViewModelActivity<DrugListModel, ActivityDrugListBinding> {

    /**
     * Read directly by the hosted fragment through getCart, so the field must stay public.
     */
    public final HealthSupplementCart cart = HealthSupplementCart.getInstance();

    /**
     * Bound as the layout's onClick variable; its click handler does nothing.
     */
    public final SingleClickListener clickHandler = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
        }
    };

    /**
     * Stores only the first callback argument as drugCount; the drug is ignored.
     */
    private void setSelectedTab(int count, DrugEntity drug) {
        viewModel.drugCount.set(count);
    }

    @Override
    public DrugListModel getViewModel() {
        return getActivityScopeViewModel(DrugListModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_drug_list;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.onClick, this.clickHandler);
            ViewPager2 viewPager = viewBinding.prescribeViewPager;
            viewPager.setAdapter(new DrugPagerAdapter(this));
            // Disables swiping, so pages change only from code.
            viewPager.setUserInputEnabled(false);
        }
        // Runs even when the binding is null, so the count is always seeded.
        viewModel.drugCount.set(cart.getDrugCount());
    }

    @Override
    public void startObserver() {
        cart.observeDrugs(this, (count, drug) -> setSelectedTab(count, (DrugEntity) drug));
    }

    public class DrugPagerAdapter extends FragmentStateAdapter {
        /**
         * Built once per adapter, so createFragment hands back the same instance. With one entry,
         * getItemCount is 1 and only position 0 is requested.
         */
        public final Fragment[] fragments = new Fragment[]{
                DrugFragment.newInstance()
        };

        public DrugPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            return fragments.length;
        }
    }
}
