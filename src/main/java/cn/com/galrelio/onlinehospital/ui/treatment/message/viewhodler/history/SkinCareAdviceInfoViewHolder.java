/*
 * Shows a care-advice message as a data-bound card with one inflated row per advice item. Each
 * bindContentView stores the attachment, binds it with a listener that only shows a toast pointing
 * to the health-advice page, and rebuilds the rows inside rootLayout. Tapping a row also just
 * shows a toast.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgSkinCareLayoutBinding;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderSkinCareAdviceLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.binding.SingleClickListener;

import app.util.ToastHelper2;

/**
 * 功能描述：康养建议
 */
public class SkinCareAdviceInfoViewHolder extends MsgViewHolderBase {

    private ViewHolderSkinCareAdviceLayoutBinding dataBinding;
    private SkinCareAdviceInfoAttachment attachment;

    public SkinCareAdviceInfoViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Shared by the whole card. Every tap shows the same toast and nothing opens.
     */
    private final SingleClickListener onClickObserver = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            ToastHelper2.getInstance().showShortToast("历史健康建议,请前往我的-健康建议查看");
        }
    };


    @Override
    public int getContentResId() {
        return R.layout.view_holder_skin_care_advice_layout;
    }

    @Override
    public void inflateContentView() {
        dataBinding = (ViewHolderSkinCareAdviceLayoutBinding) getDataBinding();
    }

    @Override
    public boolean isBinding() {
        return true;
    }

    @Override
    public void bindContentView() {
        this.attachment = (SkinCareAdviceInfoAttachment) message.getAttachment();
        dataBinding.setVariable(BR.attachment, attachment);
        dataBinding.setVariable(BR.onClick, onClickObserver);

        ViewGroup mViewGroup = dataBinding.rootLayout;
        // Cleared before rebuilding because a recycled holder still contains the previous
        // message's rows, which would otherwise be added to with each bind.
        mViewGroup.removeAllViews();
        // An empty items list leaves rootLayout empty. A null list makes the loop throw.
        for (SkinCareAdviceInfoAttachment.ItemsListBean itemsListBean : this.attachment.getItemsList()) {
            // Inflated without a parent. The row takes rootLayout's default layout params once it
            // is added.
            ItemMsgSkinCareLayoutBinding binding = ItemMsgSkinCareLayoutBinding.inflate(LayoutInflater.from(dataBinding.getRoot().getContext()));
            binding.setVariable(BR.item, itemsListBean);
            binding.getRoot().setOnClickListener(v -> {
                ToastHelper2.getInstance().showShortToast("暂时无法查看该健康商品");
            });
            // No margin is applied, so rows sit directly against each other with the container's
            // default params.
            mViewGroup.addView(binding.getRoot());
        }
    }
}
