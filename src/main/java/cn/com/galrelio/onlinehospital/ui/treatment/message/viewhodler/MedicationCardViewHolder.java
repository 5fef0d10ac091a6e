/*
 * A chat message view holder for a MedicationCardAttachment. Each bind puts the attachment's
 * medication list into one adapter owned by the holder and sets that adapter and the attachment on
 * the layout binding. The pictures view in each row opens a preview of that medication's images.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import app.navigation.ActivityRouter;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderMedicationCardLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.MedicationCardAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MedicationCardViewHolder extends MsgViewHolderBase {
    private ViewHolderMedicationCardLayoutBinding dataBinding;
    private MedicationCardAttachment attachment;
    /**
     * One adapter per holder, reused across binds. setList replaces its rows each time.
     */
    private final CommonBindAdapter<MedicationEntity> medicationAdapter = new CommonBindAdapter<>(R.layout.item_patient_medication_info_in_card);

    public MedicationCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        dataBinding = (ViewHolderMedicationCardLayoutBinding) getDataBinding();
    }

    @Override
    public void bindContentView() {
        attachment = (MedicationCardAttachment) message.getAttachment();
        // Only taps on tvPicUrls inside a row reach the child-click listener.
        medicationAdapter.addChildClickViewIds(R.id.tvPicUrls);
        medicationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter passed to the listener is medicationAdapter, so the item at the tapped
            // position is a MedicationEntity, and its picture URLs go to the previewer.
            MedicationEntity item = (MedicationEntity) adapter.getItem(position);
            ActivityRouter.openPreviewImages(item.getPicUrls());
        });
        // The list is read from the attachment field just reassigned above, so each bind shows the
        // current message's medications.
        medicationAdapter.setList(this.attachment.getMedicationEntityList());
        dataBinding.setAdapter(medicationAdapter);
        dataBinding.setVariable(BR.attachment, this.attachment);
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_medication_card_layout;
    }

    @Override
    public boolean isBinding() {
        return true;
    }
}
