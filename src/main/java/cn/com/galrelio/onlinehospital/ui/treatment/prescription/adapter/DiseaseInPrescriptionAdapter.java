/*
 * Shows the diagnoses chosen for a prescription and lets each row carry a remark for this
 * prescription. Tapping the remark or edit view opens an input dialog whose result is written into
 * the row's DiseaseEntity. The delete views drop the row or clear its remark, and every change
 * ends with a redraw of that one row.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.adapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;

public class DiseaseInPrescriptionAdapter extends CommonBindAdapter<DiseaseEntity> {
    public DiseaseInPrescriptionAdapter() {
        super(R.layout.item_disease_in_prescription);
        // Child clicks reach the listener below only for the view ids registered here; an id added
        // to the layout but not listed here is ignored.
        addChildClickViewIds(R.id.tvRemarkDisease, R.id.tvDeleteDisease, R.id.tvUpdateRemark, R.id.tvDeleteRemark);
        setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tvRemarkDisease) {
                new InputDialog.InputDialogBuilder(getContext())
                        .setTitle("请填写诊断备注")
                        .setEmptyMessage("请填写")
                        .setHint("*备注仅对本处方有效，会附在诊断后发送给患者")
                        .setInputListener(input -> {
                            saveDiagnosisRemark(position, input);
                        })
                        .build().show();
            } else if (id == R.id.tvDeleteDisease) {
                removeAt(position);
            } else if (id == R.id.tvUpdateRemark) {
                new InputDialog.InputDialogBuilder(getContext())
                        .setTitle("请填写诊断备注")
                        .setEmptyMessage("请填写")
                        .setHint("*备注仅对本处方有效，会附在诊断后发送给患者")
                        .setInitialText(getItem(position).getRemark())
                        .setInputListener(input -> {
                            updateDiagnosisRemark(position, input);
                        })
                        .build().show();
            } else if (id == R.id.tvDeleteRemark) {
                // Clearing stores an empty string rather than null, so the item keeps a non-null
                // remark after deletion.
                getItem(position).setRemark("");
                // A null payload makes the adapter rebind the whole row, so the layout re-reads
                // the changed remark.
                notifyItemChanged(position, null);
            }
        });
    }

    //保存诊断备注
    public final void saveDiagnosisRemark(int position, String input) {
        getItem(position).setRemark(input);
        notifyItemChanged(position, null);
    }

    //更新诊断备注
    public final void updateDiagnosisRemark(int position, String input) {
        getItem(position).setRemark(input);
        notifyItemChanged(position, null);
    }
}
