/*
 * Shows one prescription's drugs, loaded by the prescription_id intent extra each time the screen
 * resumes, with a progress dialog while the request runs and a short message on error. Clicks on
 * three actions, no-need supplement, supplement and void, take the id from the entity held by
 * detailLiveData and hand it to PrescriptionActions. The no-need and void actions reload the
 * detail on success. Because loading happens in onResume, returning from the supplement screen
 * also reloads.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription;

import actions.PrescriptionActions;

import android.content.Intent;
import android.view.View;

import app.binding.SingleClickListener;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionDetailBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescribedDetailsViewModel;

import observer.ResultObserver;

public class PrescriptionDetailActivity extends BaseViewModelActivity<PrescribedDetailsViewModel, ActivityPrescriptionDetailBinding> {

    /**
     * Receives the drug list from each successful load, replacing the previous list.
     */
    public final CommonBindAdapter drugAdapter = new CommonBindAdapter<>(R.layout.item_prescribed_drug_layout);

    @Override
    public int getResLayoutId() {
        return R.layout.activity_prescription_detail;
    }

    @Override
    public void initView() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.setVariable(BR.adapter, drugAdapter);
        // clickListener is a field initializer, so it already exists when initView binds it.
        viewBinding.setVariable(BR.onClick, clickListener);

    }

    public final void loadPrescription() {
        Intent intent = getIntent();
        // If the extra is absent, getStringExtra yields null, which is passed to loadDetail as is.
        String prescriptionId = intent.getStringExtra("prescription_id");
        viewModel.loadDetail(prescriptionId);
    }

    @Override
    public PrescribedDetailsViewModel getViewModel() {
        return getActivityScopeViewModel(PrescribedDetailsViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the detail after the user returns from any action
        // screen.
        loadPrescription();
    }

    @Override
    public void startObserver() {
        viewModel.detailLiveData.startObserver(this, new ResultObserver<PrescriptionEntity>() {
            @Override
            public void onSuccess(PrescriptionEntity data) {
                drugAdapter.setList(data.getPrescriptionDrugs());
            }

            @Override
            public void onStart() {
                // onStart and onFinish pair the progress dialog around each load.
                showProgressDialog();
            }

            @Override
            public void onError(String message) {
                showShort(message);
            }

            @Override
            public void onFinish() {
                cancelProgressDialog();
            }
        });
    }


    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Takes the entity currently held by detailLiveData, so its id comes from the latest
            // loaded detail.
            PrescriptionEntity entity = viewModel.detailLiveData.getData();
            if (v.getId() == R.id.tvNoNeedSupplement) {
                PrescriptionActions.noNeedSupplement(mContext, entity.getId().toString(), new PrescriptionActions.OperationCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        // The reload shows the prescription's new state after the action.
                        loadPrescription();
                    }
                });
            } else if (v.getId() == R.id.tvSupplement) {
                // No callback is passed; the reload happens in onResume when the user comes back.
                PrescriptionActions.supplementPrescription(mContext, entity.getId().toString());
            } else if (v.getId() == R.id.tvVoidPrescription) {
                PrescriptionActions.voidPrescription(mContext, entity.getId().toString(), new PrescriptionActions.OperationCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        loadPrescription();
                    }
                });
            }
        }
    };
}
