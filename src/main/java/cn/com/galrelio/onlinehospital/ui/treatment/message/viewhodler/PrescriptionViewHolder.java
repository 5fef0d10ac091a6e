/*
 * Renders a chat message carrying a prescription attachment by binding the attachment and one
 * inflated row per drug into a data-bound layout. inflateContentView takes the binding and creates
 * a loading dialog once per holder, and bindContentView depends on that binding to fill the view
 * for each message. Tapping the content opens the prescription, and tapping a drug row opens that
 * drug. The template button asks for a name and sends the attachment to the repository, with the
 * loading dialog shown until a callback dismisses it.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.ItemMsgDrugLayoutBinding;
import cn.com.galrelio.onlinehospital.databinding.ViewHolderPrescriptionLayoutBinding;
import cn.com.galrelio.onlinehospital.model.attachment.PrescriptionAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;
import cn.com.galrelio.onlinehospital.ui.general.dialog.LoadingDialog;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import app.binding.SingleClickListener;
import callback.ApiCallback;
import app.doctor.repo.GalaxyRepository;
import app.navigation.ActivityRouter;
import app.util.DensityUtils;
import app.util.ToastHelper2;

public class PrescriptionViewHolder extends MsgViewHolderBase {

    /**
     * Replaced on each bind from the current message and read later by the click listener, so
     * clicks act on the most recently bound message.
     */
    private PrescriptionAttachment attachment;
    private ViewHolderPrescriptionLayoutBinding dataBinding;
    /**
     * Created once in inflateContentView and reused for every template request; it is shown before
     * the request and dismissed in both callback methods.
     */
    private LoadingDialog netProgressDialog;
    /**
     * 点击事件
     */
    private final SingleClickListener onClickObserver = new PrescriptionClickListener();

    public PrescriptionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {
        attachment = (PrescriptionAttachment) message.getAttachment();
        dataBinding.setVariable(BR.attachment, attachment);
        dataBinding.setVariable(BR.onClick, onClickObserver);
        ViewGroup drugContainer = dataBinding.flList;
        // The holder is reused across messages, so old drug rows are cleared first; without this,
        // rows from earlier messages would pile up.
        drugContainer.removeAllViews();
        for (DrugEntity drug : attachment.getPrescriptionDrugs()) {
            ItemMsgDrugLayoutBinding itemDataBinding = ItemMsgDrugLayoutBinding.inflate(LayoutInflater.from(dataBinding.getRoot().getContext()));
            itemDataBinding.setVariable(BR.item, drug);
            // The lambda captures this row's drug, so each row opens its own item, and a drug with
            // a null id shows a toast instead of navigating.
            itemDataBinding.getRoot().setOnClickListener(v -> {
                if(drug.getId() != null){
                    ActivityRouter.openDrugDetailWithCart(drug.getId().toString(), false);
                }else{
                    ToastHelper2.getInstance().showShortToast("暂时无法查看该药品");
                }
            });
            drugContainer.addView(itemDataBinding.getRoot());
            // The row is inflated without a parent, so its layout params come from addView, and
            // the cast holds only while flList is a LinearLayout. Each row, including the last,
            // gets a 10dp bottom margin.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemDataBinding.getRoot().getLayoutParams();
            params.bottomMargin = DensityUtils.dp2px(10.0F);
            itemDataBinding.getRoot().setLayoutParams(params);
        }
    }

    @Override
    public boolean isBinding() {
        return true;
    }

    @Override
    public int getContentResId() {
        return R.layout.view_holder_prescription_layout;
    }

    @Override
    public void inflateContentView() {
        // The cast assumes the binding was built from view_holder_prescription_layout, the layout
        // returned by getContentResId.
        dataBinding = (ViewHolderPrescriptionLayoutBinding) getDataBinding();
        if (null == netProgressDialog) {
            netProgressDialog = new LoadingDialog(context);
        }
    }

    // 点击事件处理
    public class PrescriptionClickListener extends SingleClickListener {

        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.rlContent) {
                if (null != attachment && null != attachment.getId()) {
                    ActivityRouter.openPrescriptionDetail(attachment.getId().toString());
                }else{
                    ToastHelper2.getInstance().showShortToast("暂时无法查看该处方");
                }
            } else if (id == R.id.tvTemplate) {
                new InputDialog.InputDialogBuilder(PrescriptionViewHolder.this.context)
                        .setTitle("请填写常用处方名称")
                        .setEmptyMessage("请填写常用处方名称")
                        .setInputListener(this::saveTemplate)
                        .build().show();
            }
        }

        private void saveTemplate(String title) {
            // This guard runs before the dialog is shown, so a missing id never leaves the loading
            // dialog on screen.
            if(attachment == null || attachment.getId() == null){
                ToastHelper2.getInstance().showShortToast("处方ID为空，不可设置为常用");
                return;
            }
            netProgressDialog.showWithAnimation();
            // The entered name is written into the message's own attachment object, and that whole
            // object is passed to createPrescriptionTemplate.
            attachment.setTitle(title);
            GalaxyRepository.getInstance().createPrescriptionTemplate(attachment, new SetTemplateCallback());
        }
        public class SetTemplateCallback implements ApiCallback<PrescriptionEntity> {

            @Override
            public void onSuccess(PrescriptionEntity result) {
                netProgressDialog.dismiss();
                ToastHelper2.getInstance().showShortToast("设置成功");
            }

            @Override
            public void onError(String msg) {
                netProgressDialog.dismiss();
                ToastHelper2.getInstance().showShortToast(msg);
            }
        }
    }
}
