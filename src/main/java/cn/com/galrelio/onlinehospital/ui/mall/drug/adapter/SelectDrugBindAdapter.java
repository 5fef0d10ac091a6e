/*
 * Lists the drugs already chosen, and in edit mode shows a delete control on each row. A row tap
 * opens the drug's detail screen. The delete control asks for confirmation and then posts the drug
 * on the "ADD_DRUG" event bus channel, so listeners there update the selection. The dosage control
 * hands the drug to the shared supplement cart. setEditMode rebinds every row, so convert pushes
 * the current editMode into each row's binding.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.adapter;

import app.cart.HealthSupplementCart;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemSelectedDrugLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.navigation.ActivityRouter;

public class SelectDrugBindAdapter extends CommonBindAdapter<DrugEntity> {

    public boolean editMode = false;

    public SelectDrugBindAdapter() {
        super(R.layout.item_selected_drug_layout);
        // Both controls must be registered as child-click ids, or handleChildClick never receives
        // taps on them.
        addChildClickViewIds(R.id.ivDelete, R.id.tvDosageChange);
        setOnItemClickListener((adapter, view, position) -> openDrugDetail(adapter, view, position));
        setOnItemChildClickListener((adapter, view, position) -> handleChildClick(adapter, view, position));
    }

    private void openDrugDetail(BaseQuickAdapter adapter, View view, int position) {
        ActivityRouter.openDrugDetail(String.valueOf(getItem(position).getId()));
    }

    private void handleChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The drug is read before the dialog opens, so the confirm lambda holds on to this same
        // object.
        DrugEntity drugEntity = getItem(position);
        if (view.getId() == R.id.ivDelete) {
            RichTextDialog.RichTextDialogBuilder.create(getContext())
                    .setTitle("是否确认删除该药品")
                    .setConfirmListener((dialog, which) -> {
                        // a count of zero removes the drug from the selection
                        drugEntity.setCount(0);
                        // The count is already zero when this is posted, so listeners on the
                        // channel see it as a removal. The dialog closes only after the post.
                        LiveEventBus.get("ADD_DRUG").post(drugEntity);
                        dialog.dismiss();
                    })
                    .build()
                    .show();
        } else if (view.getId() == R.id.tvDosageChange) {
            // A dosage change does not edit the row here; it hands the drug to the cart.
            HealthSupplementCart.getInstance().addDrug(drugEntity);
        }
    }

    @Override
    public void convert(BaseDataBindingHolder holder, DrugEntity item) {
        super.convert(holder, item);
        ItemSelectedDrugLayoutBinding binding = (ItemSelectedDrugLayoutBinding) holder.getDataBinding();
        if (binding != null) {
            // Rows without a binding are skipped. Otherwise the delete icon's visibility follows
            // the adapter-wide editMode flag.
            binding.setVariable(BR.isShowDelete, editMode);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Every row is rebound, because each visible row must pick up the new flag through
        // convert.
        notifyDataSetChanged();
    }
}
