/*
 * Edits a patient's remark name and tags. The patient and an optional remark arrive in the intent
 * and go into the view model. Observing patientLiveData then copies the remark and tags onto the
 * screen. Tags are shown in a flow layout backed by selectedTags, which delete icons, the tag
 * picker result and each patient update all rewrite. Confirming saves the tags; a successful save
 * stores the returned patient and closes the screen. A tag-deletion event makes the view model
 * reload the patient.
 */
package cn.com.galrelio.onlinehospital.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity;
import cn.com.galrelio.onlinehospital.databinding.ActivitySetNoteNameBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemTagNameLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.ui.patient.tag.SelectTagsActivity;
import cn.com.galrelio.onlinehospital.ui.patient.viewmodel.SetRemarkNameViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import app.binding.SingleClickListener;
import util.StringUtils;

/**
 * 添加备注
 */
public class SetRemarkNameActivity extends BaseViewModelActivity<SetRemarkNameViewModel, ActivitySetNoteNameBinding> {

    public TagAdapter tagFlowAdapter;
    /**
     * Backs tagFlowAdapter; every change must be followed by notifyDataChanged for the flow layout
     * to redraw.
     */
    public List<PatientEntity.Tag> selectedTags = new ArrayList<>();

    /**
     * Non-null only between getIntentData and the first applyPatientEntity call.
     */
    private String pendingRemarkName;

    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            int id = view.getId();
            if (id == R.id.tvCancel) {
                finish();
            } else if (id == R.id.tvConfirm) {
                // Sends the tags as currently shown, including unsaved deletions and picker
                // results.
                viewModel.saveRemarkAndTags(selectedTags);
            } else if (id == R.id.tvSelectTags) {
                Intent intent = new Intent(mContext, SelectTagsActivity.class);
                // The picker gets the patient last stored in the view model, whose tags may differ
                // from unsaved edits in selectedTags.
                intent.putExtra("patient", (Parcelable) viewModel.patientLiveData.getValue());
                tagResultLauncher.launch(intent);
            }
        }
    };

    /**
     * Registered as a field initializer, because result launchers must be registered before the
     * activity reaches the started state.
     */
    public final ActivityResultLauncher tagResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onTagResult);

    @Override
    public SetRemarkNameViewModel getViewModel() {
        return getActivityScopeViewModel(SetRemarkNameViewModel.class);
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_set_note_name;
    }

    @Override
    public void initView() {
        getIntentData();
        if (null != viewBinding) {
            viewBinding.setVariable(BR.onClick, clickListener);
            tagFlowAdapter = new TagAdapter<PatientEntity.Tag>(selectedTags) {
                @Override
                public View getView(FlowLayout parent, int position, PatientEntity.Tag tag) {
                    return createTagView(parent, position, tag);
                }

                private View createTagView(FlowLayout parent, int position, PatientEntity.Tag tag) {
                    ItemTagNameLayoutBinding binding = ItemTagNameLayoutBinding.inflate(LayoutInflater.from(mContext));
                    binding.setVariable(BR.item, tag.getName());
                    // Removes by the position captured when this view was built, then redraws the
                    // flow.
                    binding.deleteImage.setOnClickListener(v -> onDeleteClick(position, v));
                    return binding.getRoot();
                }

                private void onDeleteClick(int position, View v) {
                    selectedTags.remove(position);
                    tagFlowAdapter.notifyDataChanged();
                }
            };
            viewBinding.tagFlow.setAdapter(tagFlowAdapter);
        }
    }

    private void getIntentData() {
        PatientEntity patientEntity = getIntent().getParcelableExtra("patient");
        viewModel.patientLiveData.setValue(patientEntity);
        String remarkName = getIntent().getStringExtra("patient_remark_name");
        // An empty remark counts as none, leaving pendingRemarkName null so the entity's own
        // remark is used.
        if (StringUtils.isNotEmpty(remarkName)) {
            viewModel.remarkName.setValue(remarkName);
            pendingRemarkName = remarkName;
        }
    }

    @Override
    public void startObserver() {
        viewModel.patientLiveData.observe(this, this::applyPatientEntity);
        viewModel.saveState.startObserver(this, new ResultObserver<PatientEntity>() {
            @Override
            public void onLoadingStarted() {
                showProgressDialog();
            }

            @Override
            public void onLoadingFinished() {
                cancelProgressDialog();
            }

            @Override
            public void onError(String errorMessage) {
                showShort(errorMessage);
            }

            @Override
            public void onSuccess(PatientEntity result) {
                // Storing the saved patient runs applyPatientEntity once more before the screen
                // closes.
                viewModel.patientLiveData.setValue(result);
                finish();
            }
        });
        // A true value makes the view model reload the patient, whose update then replaces
        // selectedTags; false is ignored.
        LiveEventBus.get("DELETE_PATIENT_TAGS", Boolean.class).observe(this, this::onTagsDeleted);
    }

    /**
     * Overwrites local edits: remark and tags are replaced by the entity's on every change,
     * including after a save or a reload, except that a remark passed in the intent is kept on the
     * first change. tagFlowAdapter must exist before this is observed.
     */
    private void applyPatientEntity(PatientEntity patientEntity) {
        viewModel.remarkName.setValue(pendingRemarkName != null ? pendingRemarkName : patientEntity.getRemark());
        pendingRemarkName = null;
        selectedTags.clear();
        selectedTags.addAll(patientEntity.getTags());
        tagFlowAdapter.notifyDataChanged();
    }

    private void onTagsDeleted(Boolean b) {
        if (b) {
            viewModel.loadPatient();
        }
    }

    /**
     * Only an OK result with data changes the tags: the list under the key list replaces
     * selectedTags wholesale. A cancel leaves them untouched.
     */
    private void onTagResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                selectedTags.clear();
                selectedTags.addAll(new ArrayList<>(result.getData().<PatientEntity.Tag>getParcelableArrayListExtra("list")));
                tagFlowAdapter.notifyDataChanged();
            }
        }
    }
}
