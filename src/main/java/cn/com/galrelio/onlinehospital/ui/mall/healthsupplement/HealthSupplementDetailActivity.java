/*
 * Shows one health supplement's details in an image carousel, lets the user add it through a bus
 * event, and lets them review the shared HealthSupplementCart selection in a proposal dialog and
 * submit it. initView binds the click listener and loads the product named by the intent.
 * startObserver wires the detail result to the carousel, cart changes to the counter and the
 * dialog, and the submit result events to closing or a toast. Submission goes out as a
 * "POST_HEALTH_SUPPLEMENT" event, and the outcome comes back on separate success and fail events.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement;

import transform.CornerTransform;

import app.cart.HealthSupplementCart;

import com.bumptech.glide.request.RequestOptions;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivityHealthSupplementDetailBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.dialog.HealthSupplementProposalDialog;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementEntityDetailViewModel;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import observer.ResultObserver;

import java.util.List;

import app.binding.SingleClickListener;

import util.StringUtils;

public class HealthSupplementDetailActivity extends BaseViewModelActivity<HealthSupplementEntityDetailViewModel, ActivityHealthSupplementDetailBinding> {
    /**
     * Obtained from getInstance; submitProposal fetches the cart the same way to check the
     * selection.
     */
    public final HealthSupplementCart cart = HealthSupplementCart.getInstance();
    /**
     * Created lazily on the first advice click and then reused. Until it exists, the cart observer
     * has no dialog to refresh.
     */
    public HealthSupplementProposalDialog proposalDialog;
    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.btnConfirm) {
                // Nothing happens until the detail has loaded. Adding raises the entity's count by
                // one and broadcasts it on "add_health_supplement"; the cart is not changed here.
                HealthSupplementEntity entity = viewModel.detailState.getData();
                if (entity == null) return;
                entity.setCount(entity.getCount() + 1);
                LiveEventBus.get("add_health_supplement").post(entity);
            } else if (id == R.id.tvSkinCareAdvice) {
                if (proposalDialog == null) {
                    proposalDialog = cart.createProposalDialog(HealthSupplementDetailActivity.this);
                }

                // An empty product list in the dialog stops the flow with a toast before the
                // dialog is shown.
                if (proposalDialog.getProductsAdapter().getData().size() == 0) {
                    showShort("你还没有选择商品");
                    return;
                }
                // The confirm label depends on the advice type: common-template creation gets a
                // plain confirm, and every other type gets a confirm-and-send label.
                if ("ADVICE_TYPE_CREATE_COMMON".equals(HealthSupplementItemsViewModel.Companion.getAdviceType())) {
                    proposalDialog.setConfirmText("确认");
                } else {
                    proposalDialog.setConfirmText("确认发送");
                }
                // The listener is set again before every show. this::submitSelection refers to the
                // anonymous listener's own method, which forwards to the activity's
                // submitProposal.
                proposalDialog.setOnConfirmListener(this::submitSelection);
                proposalDialog.show();
            }
        }

        public final void submitSelection() {
            submitProposal();
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_health_supplement_detail;
    }

    @Override
    public void initView() {
        if (viewBinding != null) {
            viewBinding.setVariable(BR.onClick, clickListener);
        }

        // The detail request starts first. loadingVisibility then receives the cart's current
        // count, so the counter is correct before any cart change arrives.
        getIntentData();
        viewModel.loadingVisibility.set(cart.getSupplementCount());
    }

    @Override
    public HealthSupplementEntityDetailViewModel getViewModel() {
        return getActivityScopeViewModel(HealthSupplementEntityDetailViewModel.class);
    }

    private void getIntentData() {
        String id = getIntent().getStringExtra("product_id");
        if (StringUtils.isNotEmpty(id)) {
            viewModel.loadEntityDetail(id);
            // The add bar is hidden only when the caller passes can_add_shopping_cart as false; if
            // the extra is missing, the bar stays visible. Without a product_id, neither the
            // detail load nor the visibility change happens.
            viewBinding.linearLayout.setVisibility(getIntent().getBooleanExtra("can_add_shopping_cart", true) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void startObserver() {
        viewModel.detailState.startObserver(this, new ResultObserver<HealthSupplementEntity>() {
            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onComplete() {
                cancelProgressDialog();
            }

            @Override
            public void onError(String error) {
                showShort(error);
            }

            @Override
            public void onSuccess(HealthSupplementEntity responseItem) {
                // Only the large picture URLs are used, and the carousel adapter is rebuilt on
                // each success.
                setupBanner(responseItem.getBigPicUrls());
            }
        });

        // 购物车监听
        cart.observeSupplements(this, (count, item) -> {
            // Every cart change updates the counter. If the dialog has been created, its list is
            // replaced, and emptying the cart closes it.
            viewModel.loadingVisibility.set(count);

            // 更新推荐弹窗
            if (proposalDialog != null) {
                proposalDialog.getProductsAdapter().setList(cart.getSelectedSupplements());
                if (cart.getSelectedSupplements().size() == 0) {
                    proposalDialog.dismiss();
                }
            }
        });

        LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean.class).observe(this, aBoolean -> {
            // Only a true value closes the screen, after dismissing the progress dialog opened by
            // the confirm path.
            if (aBoolean) {
                cancelProgressDialog();
                finish();
            }
        });
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT_FAIL", String.class).observe(this, s -> {
            cancelProgressDialog();
            showShort(s);
        });
    }

    public final void submitProposal() {
        if (HealthSupplementCart.getInstance().getSelectedSupplements().isEmpty()) {
            showShort("请先选择需要推荐的商品");
            return;
        }
        // The in-consultation types ask for confirmation first, then keep the screen open with
        // progress until a success or fail event arrives. Any other type posts at once and
        // finishes without waiting.
        switch (HealthSupplementItemsViewModel.Companion.getAdviceType()) {
            case "ADVICE_TYPE_CREATE_IN_CONSULATION":
            case "ADVICE_TYPE_EDIT_COMMON_IN_CONSULATION":
                RichTextDialog.RichTextDialogBuilder.create(mContext)
                        .setTitle("是否确认发送健康建议给患者")
                        .setConfirmListener((dialog, which) -> {
                            showProgressDialog();
                            LiveEventBus.get("POST_HEALTH_SUPPLEMENT", Boolean.class).post(true);
                            dialog.dismiss();
                        })
                        .build()
                        .show();
                break;
            default:
                LiveEventBus.get("POST_HEALTH_SUPPLEMENT", Boolean.class).post(true);
                finish();
        }
    }

    private void setupBanner(List<String> urls) {
        if (viewBinding != null && urls != null && urls.size() > 0) {
            // The label starts at "1/N" because the first image shows first. With three URLs it
            // reads "1/3", and onPageSelected turns position 1 into "2/3".
            viewModel.keyword.setValue(String.format("%s/%s", 0 + 1, urls.size()));
            viewBinding.banner.setAdapter(new BannerImageAdapter<String>(urls) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // Each image is loaded by Glide with rounded corners from a CornerTransform
                    // built with 30.
                    Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new CornerTransform(30))).into(holder.imageView);
                }
            }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this), false)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            viewModel.keyword.setValue(String.format("%s/%s", position + 1, urls.size()));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
        }
        viewBinding.banner.isAutoLoop(false);
    }
}
