/*
 * A chat message view holder for a HealthAdviceAttachment. It binds the attachment and a click
 * handler into the layout and rebuilds a list of supplement rows, each of which opens that
 * supplement's detail page. Click handling and the template-save callback live in separate
 * classes, which reach this holder's attachment and loading dialog through the two static
 * accessors.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleClickListener;
import app.navigation.ActivityRouter;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgHealthSupplementLayoutBinding;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderHealthAdviceLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.HealthAdviceAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 消息内容显示
 */
public class HealthAdviceViewHolder extends MsgViewHolderBase {
    private ViewHolderHealthAdviceLayoutBinding dataBinding;
    private HealthAdviceAttachment attachment;
    /**
     * One handler per holder, built with this holder so it reads the current attachment at tap
     * time.
     */
    private final SingleClickListener onClickObserver = new HealthAdviceViewHolder$ClickObserver(this);
    /**
     * Created on the first inflate and reused after that. It is shown while a template save runs.
     */
    private LoadingDialog netProgressDialog;

    public HealthAdviceViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * These static accessors give the click observer and its save callback access to private
     * state. The values can be null before inflate or bind has run.
     */
    public static HealthAdviceAttachment attachmentOf(HealthAdviceViewHolder holder) {
        return holder.attachment;
    }

    public static LoadingDialog progressDialogOf(HealthAdviceViewHolder holder) {
        return holder.netProgressDialog;
    }

    @Override
    public void inflateContentView() {
        dataBinding = (ViewHolderHealthAdviceLayoutBinding) getDataBinding();
        if (netProgressDialog == null) {
            netProgressDialog = new LoadingDialog(context);
        }
    }

    @Override
    public void bindContentView() {
        attachment = (HealthAdviceAttachment) message.getAttachment();
        dataBinding.setVariable(BR.attachment, attachment);
        dataBinding.setVariable(BR.onClick, onClickObserver);
        ViewGroup adviceContainer = dataBinding.skinCareListView;
        // Clears the rows from an earlier bind because the holder is recycled. Without this, rows
        // would pile up.
        adviceContainer.removeAllViews();
        for (HealthSupplementEntity advice : attachment.getAdviceHealthSupplements()) {
            // Each supplement gets its own freshly inflated row, which is attached only by addView
            // below.
            ViewDataBinding binding = ItemMsgHealthSupplementLayoutBinding.inflate(LayoutInflater.from(dataBinding.getRoot().getContext()));
            binding.setVariable(BR.item, advice);
            binding.getRoot().setOnClickListener(v -> {
                // The row's click uses its own advice entry. It opens the supplement detail with
                // the id as a string and false as the second argument.
                ActivityRouter.openHealthSupplementDetailWithCart(advice.getId().toString(), false);
            });
            adviceContainer.addView(binding.getRoot());
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_health_advice_layout;
    }

    @Override
    public boolean isBinding() {
        return true;
    }
}
