/*
 * Shows one drug's details: it reads a drug id from the intent and asks the view model to load it.
 * When the result arrives it fills an image banner, posts the entity on an event bus, marks
 * whether the drug is in the cart, and after a short delay measures the layout to compute
 * canScrollHeight. A two-tab TabLayout and a NestedScrollView are kept in step: scrolling selects
 * tabs and selecting a tab scrolls. The tabSwitching flag tells the tab listener whether a
 * selection came from the user or from the scroll listener. Cart changes from the shared
 * HealthSupplementCart singleton update the count and the in-cart state.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug;

import android.view.View;
import android.widget.LinearLayout;

import app.cart.HealthSupplementCart;
import app.binding.SingleClickListener;
import app.util.DensityUtils;
import util.Logger;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityDrugDetailsBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Goods;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugDetailViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import observer.ResultObserver;

import java.util.List;

public class DrugDetailActivity extends BaseViewModelActivity<DrugDetailViewModel, ActivityDrugDetailsBinding> {

    
    /**
     * True means the next tab selection counts as a user tap and collapses the app bar; the scroll
     * listener sets it false just before it selects a tab itself, and the tab listener then
     * restores it to true.
     */
    public boolean tabSwitching = true;
    public final HealthSupplementCart cartManager = HealthSupplementCart.getInstance();

    /**
     * The detail request and the specLayout visibility are set only when drug_id is non-empty;
     * when the extra is missing, nothing loads. A missing can_add_shopping_cart extra defaults to
     * true, which shows specLayout.
     */
    private void getIntentData() {
        String drugId = getIntent().getStringExtra("drug_id");
        if (StringUtils.isNotEmpty(drugId)) {
            viewModel.requestDrugDetail(drugId);
            viewBinding.specLayout.setVisibility(getIntent().getBooleanExtra("can_add_shopping_cart", true) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public DrugDetailViewModel getViewModel() {
        return getActivityScopeViewModel(DrugDetailViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_drug_details;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.toolbar.setNavigationOnClickListener(this::onBackClick);
            viewBinding.setHandler(clickListener);
            viewBinding.scrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(androidx.core.widget.NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Logger.d("药品详情-NestedScrollView", "scrollX : " + scrollX + " scrollY : " + scrollY);
                    Logger.d("药品详情-NestedScrollView", "scrollViewHeight : " + scrollViewHeight + " canScrollHeight : " + canScrollHeight);
                    // A negative value means the content is shorter than the scroll view, so tab
                    // syncing is skipped; for example, 600 + 200 - 1000 = -200.
                    if (canScrollHeight < 0) return;
                    // Between the top and the threshold no tab changes, so the current tab stays
                    // selected.
                    if (scrollY >= canScrollHeight) {
                        // Cleared before selectTab so onTabSelected does not collapse the app bar.
                        // If the tab is already selected, TabLayout calls onTabReselected instead,
                        // which resets the flag.
                        tabSwitching = false;
                        viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1));
                    } else if (scrollY == 0) {
                        tabSwitching = false;
                        viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(0));
                    }
                }
            });
            viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A user selection collapses the app bar; a selection made by the scroll
                    // listener just consumes the false flag.
                    if (tabSwitching) {
                        viewBinding.appBar.setExpanded(false);
                    } else {
                        tabSwitching = true;
                    }
                    if (tab == viewBinding.tabLayout.getTabAt(0)) {
                        // Returns early when already at the top, so no redundant scroll is made.
                        if (viewBinding.scrollView.getScrollY() == 0) return;
                        viewBinding.scrollView.scrollTo(0, 0);
                    } else {
                        if (viewBinding.scrollView.getScrollY() == canScrollHeight) return;
                        // Landing exactly on canScrollHeight makes the scroll listener reselect
                        // tab 1, which goes through onTabReselected and leaves tabSwitching true.
                        viewBinding.scrollView.scrollTo(0, canScrollHeight);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Restores the flag when the scroll listener selects the tab that is already
                    // current.
                    tabSwitching = true;
                }
            });
            // Seeds the count from the cart before any cart-change callback arrives.
            viewModel.drugCount.set(cartManager.getDrugCount());
        }
        // Runs last, so both listeners and the initial count are in place before the detail
        // request starts.
        getIntentData();
    }

    /**
     * Cart-change callback: it stores the new count and recomputes the in-cart state against the
     * drug detail that is currently loaded.
     */
    public final void onPriceChanged(int drugCount, Goods drugEntity) {
        viewModel.drugCount.set(drugCount);
        viewModel.inCart.setValue(
                cartManager.containsDrug(viewModel.drugDetail.getData()) // 已添加到购物车
        );
    }

    public final void bindBanner(List<String> images) {
        // The index starts at the first page, as "1/N"; with 4 images it reads "1/4", and
        // selecting position 2 later shows "3/4".
        viewModel.bannerIndex.setValue(String.format("%s/%s", 1, images.size()));
        viewBinding.banner
                .setAdapter(new BannerImageAdapter<String>(images) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // Each image string is loaded by Glide with corners rounded by 30 pixels.
                        Glide.with(holder.itemView)
                                .load(data)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this), false)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        viewModel.bannerIndex.setValue(String.format("%s/%s", position + 1, images.size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Automatic looping is turned off after setup, so pages change only by swiping.
        viewBinding.banner.isAutoLoop(false);
    }

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            // Dispatches on the view id: the tvMedication branch does nothing, and btnConfirm adds
            // the loaded drug detail to the cart singleton.
            if (id == R.id.tvMedication) {
            } else if (id == R.id.btnConfirm) {
                HealthSupplementCart.getInstance().addDrug(viewModel.drugDetail.getData());
            }
        }
    };

    public final void onBackClick(View view) {
        finish();
    }

    @Override
    public void startObserver() {
        // The progress dialog is shown on loading and dismissed on completion; an error message is
        // shown as a short toast.
        viewModel.drugDetail.startObserver(this, new ResultObserver<DrugEntity>() {
            @Override
            public void onSuccess(DrugEntity data) {
                bindBanner(data.getPictures());
                // Re-posts the loaded entity under "DETAILS_DATA_KEY" for any other subscriber to
                // the event bus.
                LiveEventBus.get("DETAILS_DATA_KEY", DrugEntity.class).post(viewModel.drugDetail.getData());
                viewModel.inCart.setValue(
                        cartManager.containsDrug(viewModel.drugDetail.getData()) // 已添加到购物车
                );
                // Deferred 250 ms on the web view's message queue, so adjustLayout reads sizes
                // after pending layout work rather than inside this callback.
                viewBinding.webView.postDelayed(() -> adjustLayout(data), 250L);
            }

            public final void adjustLayout(DrugEntity drug) {
                LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) viewBinding.webView.getLayoutParams());
                // An empty article gets a fixed 40dp strip; otherwise the web view's current
                // measured height is pinned as its explicit height.
                if (StringUtils.isEmpty(drug.getArticle())) {
                    params.height = DensityUtils.dp2px(40f);
                } else {
                    params.height = viewBinding.webView.getMeasuredHeight();
                }
                viewBinding.webView.setLayoutParams(params);

                // UNSPECIFIED specs let each view report its full natural height, not a height
                // clipped to the screen.
                viewBinding.scrollView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewBinding.commentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewBinding.buyLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                // This uses the laid-out viewport height, while the other two values are measured
                // content heights.
                scrollViewHeight = viewBinding.scrollView.getHeight();
                headerHeight = viewBinding.commentLayout.getMeasuredHeight();
                tabBarHeight = viewBinding.buyLayout.getMeasuredHeight();
                // scroll offset at which the second tab is selected
                canScrollHeight = headerHeight + tabBarHeight - scrollViewHeight;
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onComplete() {
                cancelProgressDialog();
            }

            @Override
            public void onLoading() {
                showProgressDialog();
            }
        });

        // Registers the cart observer against this activity, with each change delivered to
        // onPriceChanged as a count and a Goods value.
        cartManager.observeDrugs(this, this::onPriceChanged);
    }

    /**
     * These stay 0 until adjustLayout writes them; canScrollHeight is read by both the scroll
     * listener and the tab listener.
     */
    public int scrollViewHeight;
    public int headerHeight;
    public int tabBarHeight;
    public int canScrollHeight;
}
