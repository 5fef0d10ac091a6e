/*
 * Renders a chat message carrying a health-info attachment as a data-bound card, and opens image
 * previews when its links or thumbnails are tapped. inflateContentView keeps the layout binding.
 * Each bindContentView stores the message's attachment in a field, pushes it and a shared click
 * listener into the layout, and builds an adapter for the description images. Both the listener
 * and the thumbnail click lambda read that field only when tapped, so they act on the attachment
 * from the latest bind.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderAttendanceCardLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.history.HealthInfoAttachment;
import cn.com.galrelio.onlinehospital.ui.general.PreImageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;

import app.binding.SingleClickListener;

import app.navigation.ActivityRouter;

import util.StringUtils;

public class HealthInfoViewHolder extends MsgViewHolderBase {

    private ViewHolderAttendanceCardLayoutBinding dataBinding;
    private HealthInfoAttachment attachment;

    public HealthInfoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Bound into the layout as the onClick variable. It chooses what to preview from the id of the
     * tapped view. The three list branches fall back to an empty list when no attachment is bound.
     */
    private final SingleClickListener onClickObserver = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            Context context = v.getContext();
            if (v.getId() == R.id.tvShowImage) {
                ActivityRouter.openPreviewImages(attachment != null ? attachment.getLiverExceptionImgList() : new ArrayList<>());
            } else if (v.getId() == R.id.tvShowKidneyImage) {
                ActivityRouter.openPreviewImages(attachment != null ? attachment.getKidneyExceptionImgList() : new ArrayList<>());
            }else if (v.getId() == R.id.tvShowDrugImg) {
                ActivityRouter.openPreviewImages(attachment != null ? attachment.getUseDrugsImgList() : new ArrayList<>());
            }else if (v.getId() == R.id.ivConsultImg) {
                // Only a non-empty disease image URL opens a single-image preview; an empty one
                // makes the tap do nothing.
                if(StringUtils.isNotEmpty(attachment.getDiseaseImg()))
                    ActivityRouter.openPreviewImage(attachment.getDiseaseImg());
            }
        }
    };


    @Override
    public int getContentResId() {
        return R.layout.view_holder_attendance_card_layout;
    }

    @Override
    public void inflateContentView() {
        dataBinding = (ViewHolderAttendanceCardLayoutBinding) getDataBinding();
    }

    /**
     * Returning true marks this holder as data-binding based, which is the mode in which
     * inflateContentView casts getDataBinding() to the card's binding class.
     */
    @Override
    public boolean isBinding() {
        return true;
    }

    @Override
    public void bindContentView() {
        // Read again on every bind so a recycled holder shows the current message, since later
        // clicks depend on this field.
        this.attachment = (HealthInfoAttachment) message.getAttachment();
        dataBinding.setVariable(BR.attachment, attachment);
        dataBinding.setVariable(BR.onClick, onClickObserver);
        buildImageList(dataBinding);
    }


    /**
     * A new adapter is created on every bind, set as the layout's adapter variable, then filled
     * with the description image URLs. Tapping the third thumbnail starts PreImageActivity with
     * the whole list under "images" and 2 under "image_index".
     */
    private void buildImageList(ViewHolderAttendanceCardLayoutBinding dataBinding) {
        Context context = dataBinding.getRoot().getContext();
        BaseQuickAdapter adapter = new BaseBindAdapter<>(R.layout.item_symptom_image_layout, BR.item);
        dataBinding.setVariable(BR.adapter, adapter);
        adapter.setList(attachment.getDescImgList());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(context, PreImageActivity.class);
            // putStringArrayListExtra needs an ArrayList, so this cast holds only while
            // getDescImgList returns one.
            intent.putStringArrayListExtra("images", (ArrayList<String>) (attachment != null ? attachment.getDescImgList() : new ArrayList<>()));
            intent.putExtra("image_index", position);
            context.startActivity(intent);
        });
    }
}
