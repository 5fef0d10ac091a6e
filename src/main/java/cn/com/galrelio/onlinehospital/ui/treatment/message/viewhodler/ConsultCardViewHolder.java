/*
 * A chat message view holder renders a ConsultCardAttachment through data binding. The attachment
 * and a click listener go into the layout, and two three-column grids show the complaint pictures
 * and item pictures of the attachment's complaint visit. Tapping the main consult image opens a
 * preview when its URL is non-empty. Tapping a grid cell opens PreImageActivity on the whole list
 * at that position. bindContentView reads the attachment from the message on every bind, and the
 * listeners read the attachment field when tapped, so they act on whichever attachment was bound
 * last.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;
import util.StringUtils;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderConsultCardLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.ConsultCardAttachment;
import cn.com.galrelio.onlinehospital.ui.general.PreImageActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;

/**
 * 处理自定义消息内容显示
 */
public class ConsultCardViewHolder extends MsgViewHolderBase {
    /**
     * Set in inflateContentView and used by bindContentView and buildImageList.
     */
    private ViewHolderConsultCardLayoutBinding dataBinding;
    /**
     * Replaced on each bind. The click handlers read this field at tap time, not when they are
     * created.
     */
    private ConsultCardAttachment attachment;

    private final SingleClickListener onClickObserver = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            Context context = view.getContext();
            int id = view.getId();
            if (id == R.id.ivConsultImg) {
                // Only a non-empty visit picture URL opens the previewer. Taps on other view ids
                // are ignored.
                if (StringUtils.isNotEmpty(attachment.getComplaintVisit().getVisitPicUrl())) {
                    ActivityRouter.openPreviewImage(attachment.getComplaintVisit().getVisitPicUrl());
                }
            }
        }
    };

    public ConsultCardViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        dataBinding = (ViewHolderConsultCardLayoutBinding) getDataBinding();
    }

    @Override
    public void bindContentView() {
        attachment = (ConsultCardAttachment) message.getAttachment();
        dataBinding.setVariable(BR.attachment, attachment);
        dataBinding.setVariable(BR.onClick, onClickObserver);
        buildImageList(dataBinding);
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_consult_card_layout;
    }

    @Override
    public boolean isBinding() {
        return true;
    }

    private void buildImageList(ViewHolderConsultCardLayoutBinding binding) {
        Context context = binding.getRoot().getContext();
        // A new layout manager and adapter are created on every bind, replacing the ones from the
        // previous bind.
        binding.complaintPicList.setLayoutManager(new GridLayoutManager(context, 3));
        BaseQuickAdapter adapter = new CommonBindAdapter<>(R.layout.item_image_layout_1proportion1_margin10);
        binding.setVariable(BR.adapter, adapter);
        // Fills the complaint grid. The click handler below reads the list again from the
        // attachment field when tapped.
        adapter.setList(attachment.getComplaintVisit().getComplaintPicUrls());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(context, PreImageActivity.class);
            intent.putStringArrayListExtra("images", attachment != null ? (ArrayList<String>) attachment.getComplaintVisit().getComplaintPicUrls() : new ArrayList<>());
            // The whole list goes in as images and the tapped cell's index as image_index. For
            // example, tapping the third cell passes position 2.
            intent.putExtra("image_index", position);
            context.startActivity(intent);
        });

        // The second grid, for the visit's item pictures, is built the same way and bound to
        // itemPicAdapter. The local adapter variable is reused for it.
        binding.itemPicList.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new CommonBindAdapter<>(R.layout.item_image_layout_1proportion1_margin10);
        binding.setVariable(BR.itemPicAdapter, adapter);
        adapter.setList(attachment.getComplaintVisit().getItemPicUrls());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(context, PreImageActivity.class);
            intent.putStringArrayListExtra("images", attachment != null ? (ArrayList<String>) attachment.getComplaintVisit().getItemPicUrls() : new ArrayList<>());
            intent.putExtra("image_index", position);
            context.startActivity(intent);
        });
    }
}
