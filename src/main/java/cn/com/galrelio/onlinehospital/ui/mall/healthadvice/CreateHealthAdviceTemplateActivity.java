/*
 * Lets the user build a new health advice, or edit one passed in, as a name plus a list of
 * supplements, and hands the result to the view model to submit. The shared HealthSupplementCart
 * singleton carries the selection to and from the supplement picker. Before the picker opens, the
 * cart is refilled from the adapter. When the picker returns, through the result code or a
 * LiveEventBus event, the adapter is refilled from the cart. In create mode the unsaved name and
 * list are kept as JSON in UserMmkv on pause and restored on the next open, and a successful
 * submit clears that draft and the cart before finishing.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice;

import app.cart.HealthSupplementCart;

import android.content.Intent;
import android.view.View;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv;
import cn.com.galrelio.onlinehospital.databinding.ActivityCreateHealthAdviceTemplateBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.CreateHealthAdviceTemplateViewModel;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.HealthSupplementItemsActivity;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.SelectAdviceBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.binding.SingleClickListener;

import app.drawable.ShapeFactory;

import app.util.DensityUtils;
import util.StringUtils;

import observer.ResultObserver;

public class CreateHealthAdviceTemplateActivity extends BaseViewModelActivity<CreateHealthAdviceTemplateViewModel, ActivityCreateHealthAdviceTemplateBinding> {


    /**
     * Set to false once a submit succeeds, so the onPause that runs while finishing does not write
     * the draft back after it was cleared.
     */
    public boolean autoSave = true;

    /**
     * Stays true unless the intent carries an advice under "data". It decides which kind of save
     * the view model runs and whether the draft is read and written.
     */
    public boolean createMode = true;
    /**
     * Process-wide selection shared with the supplement screens; this activity clears it before
     * each refill and after a successful submit.
     */
    public final HealthSupplementCart supplementSelection = HealthSupplementCart.getInstance();

    public final SelectAdviceBindAdapter adviceAdapter = new SelectAdviceBindAdapter();

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();

            // Clearing before copying keeps repeated visits to the picker from duplicating rows,
            // so the picker starts from exactly the current list.
            if (id == R.id.tvAdd) {
                supplementSelection.clearSupplements();
                supplementSelection.getSelectedSupplements().addAll(adviceAdapter.getData());
                HealthSupplementItemsActivity.Launcher.launchCreate();
            } else if (id == R.id.tvDeleteOrDone) {
                // Flips the view model flag and mirrors the new value into the adapter's select
                // mode, so each tap switches the mode on or off.
                if (viewModel.isSaving.get())
                    viewModel.isSaving.set(false);
                else
                    viewModel.isSaving.set(true);
                adviceAdapter.setSelectMode(viewModel.isSaving.get());

            } else if (id == R.id.tvConfirm) {
                // The adapter's current rows are handed over just before saving, so removals made
                // on this screen are included.
                viewModel.selectedSupplements = adviceAdapter.getData();
                viewModel.save(createMode);
            }
        }
    };

    @Override
    public int getResLayoutId() {
        return R.layout.activity_create_health_advice_template;
    }

    @Override
    public void initView() {
        if (viewBinding == null) return;

        // Sets a static value on the items view model companion, which the supplement screens
        // share, before the picker can be opened from here.
        HealthSupplementItemsViewModel.Companion.setAdviceType("ADVICE_TYPE_CREATE_COMMON");
        viewBinding.nameTipView.setBackground(ShapeFactory.getInstance().createStrokeShape(DensityUtils.dp2px(13.0F), DensityUtils.dp2px(1.0F), 0xFF2C78E9, 0));

        viewBinding.setClickPresenter(clickListener);
        viewBinding.setAdapter(adviceAdapter);

        viewModel.advice = getIntent().getParcelableExtra("data");

        // The draft is read only when no advice was passed in, so editing never shows draft
        // content.
        if (viewModel.advice != null) {
            createMode = false;
            viewBinding.toolbar.setTitle("编辑健康建议");
            showAdvice();
        } else {
            viewBinding.toolbar.setTitle("新建健康建议");
            // Restore the unsaved draft, if any
            String draftJson = UserMmkv.getInstance().getHealthAdviceDraft();
            if (StringUtils.isNotEmpty(draftJson)) {
                viewModel.advice = new Gson().fromJson(draftJson, HealthAdviceEntity.class);
                showAdvice();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, including a cancelled picker, leaves the list as it is.
        if (resultCode != 162) return;
        adviceAdapter.setList(supplementSelection.getSelectedSupplements());

        viewModel.canSave.set(adviceAdapter.getData().isEmpty());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only create mode writes the draft, so editing never replaces it.
        if (autoSave && createMode)
            saveDraft();
    }

    @Override
    public CreateHealthAdviceTemplateViewModel getViewModel() {
        return getActivityScopeViewModel(CreateHealthAdviceTemplateViewModel.class);
    }

    /**
     * Runs on the POST_HEALTH_SUPPLEMENT event; a false payload changes nothing, and true reloads
     * the list from the cart.
     */
    private void refreshSupplementList(Boolean refresh) {
        if (refresh) {
            adviceAdapter.setList(HealthSupplementCart.getInstance().getSelectedSupplements());
            viewModel.canSave.set(adviceAdapter.getData().isEmpty());
        }
    }

    /**
     * Expects viewModel.advice to be set already. addData appends, so this runs once per open. An
     * advice with no supplements fills only the name and leaves the adapter and cart untouched.
     */
    public final void showAdvice() {
        viewModel.name.setValue(viewModel.advice.getName());
        if (!viewModel.advice.getAdviceHealthSupplements().isEmpty()) {
            adviceAdapter.addData(viewModel.advice.getAdviceHealthSupplements());
            supplementSelection.clearSupplements();
            supplementSelection.getSelectedSupplements().addAll(adviceAdapter.getData());
            viewModel.canSave.set(adviceAdapter.getData().isEmpty());
        }
    }

    @Override
    public void startObserver() {
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT", Boolean.class)
                .observe(this, this::refreshSupplementList);


        // The add_health_supplement event reports a supplement's new count, and removeSupplement
        // drops its row once that count is zero.
        LiveEventBus.get("add_health_supplement", HealthSupplementEntity.class).observe(this, this::removeSupplement);

        viewModel.submitState.startObserver(this, new ResultObserver<String>() {
            public void handleCreated(String data) {
                // Cleared first so the onPause triggered by finish skips saveDraft.
                autoSave = false;
                // A create clears the draft before finishing so the next create starts empty; an
                // edit leaves the draft as it is.
                if (createMode)
                    UserMmkv.getInstance().saveHealthAdviceDraft("");
                supplementSelection.clearSupplements();
                showShort("创建成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onSuccess(String data) {
                handleCreated(data);
            }

            @Override
            public void onError(String msg) {
                showShort(msg);
            }

            @Override
            public void onLoading() {
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });
    }

    /**
     * A nonzero count returns at once. Otherwise the first row with the same id is removed, and no
     * match leaves the list unchanged.
     */
    public final void removeSupplement(HealthSupplementEntity supplementEntity) {
        if (supplementEntity.getCount() != 0)
            return;

        for (int i = 0; i < adviceAdapter.getData().size(); i++) {
            if (adviceAdapter.getItem(i).getId().equals(supplementEntity.getId())) {
                adviceAdapter.removeAt(i);
                return;
            }
        }
    }

    /**
     * Takes a snapshot of the current name and rows. Supplements are set only when the list is
     * non-empty, so an empty list leaves the new entity's default. initView reads the JSON back
     * with Gson.
     */
    public final void saveDraft() {
        HealthAdviceEntity adviceEntity = new HealthAdviceEntity();
        adviceEntity.setName(viewModel.name.getValue());
        if (!adviceAdapter.getData().isEmpty())
            adviceEntity.setAdviceHealthSupplements(adviceAdapter.getData());

        UserMmkv.getInstance().saveHealthAdviceDraft(new Gson().toJson(adviceEntity));
    }

}
