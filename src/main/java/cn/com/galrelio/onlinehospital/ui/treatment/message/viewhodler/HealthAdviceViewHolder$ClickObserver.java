/*
 * Handles clicks on a health advice card. Tapping the content opens the advice detail by id.
 * Tapping the template button opens an input dialog, and the name entered there is submitted to
 * create a reusable template from the advice's supplements. The holder's attachment and loading
 * dialog are read through static accessors at each click, so a rebind changes which advice the
 * next click uses.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import app.binding.SingleClickListener;
import app.doctor.repo.GalaxyRepository;
import app.navigation.ActivityRouter;
import app.util.ToastHelper2;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog;

public class HealthAdviceViewHolder$ClickObserver extends SingleClickListener {
    final HealthAdviceViewHolder owner;

    public HealthAdviceViewHolder$ClickObserver(HealthAdviceViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSingleClick(View view) {
        int id = view.getId();
        if (id == R.id.clContent) {
            // A null attachment or id shows a toast instead, because the detail screen is opened
            // with the id's string form.
            if (HealthAdviceViewHolder.attachmentOf(owner) == null || HealthAdviceViewHolder.attachmentOf(owner).getId() == null) {
                ToastHelper2.getInstance().showShortToast("暂时无法查看该健康建议");
            } else {
                ActivityRouter.openHealthAdviceDetail(HealthAdviceViewHolder.attachmentOf(owner).getId().toString());
            }
        } else if (id == R.id.tvTemplate) {
            new InputDialog.InputDialogBuilder(owner.context)
                    .setTitle("请填写常用健康建议名称")
                    .setEmptyMessage("请填写常用健康建议名称")
                    .setInputListener(HealthAdviceViewHolder$ClickObserver.this::submitTemplate)
                    .build().show();
        }
    }

    /**
     * Called by InputDialog with the entered name. The attachment is checked again here because it
     * is read when the name is submitted, not when the dialog opened.
     */
    private void submitTemplate(String name) {
        if (HealthAdviceViewHolder.attachmentOf(owner) == null || HealthAdviceViewHolder.attachmentOf(owner).getId() == null) {
            ToastHelper2.getInstance().showShortToast("健康建议ID为空，不可设置为常用");
            return;
        }
        // The loading dialog is shown before the request, and SaveCallback dismisses it on success
        // or failure.
        HealthAdviceViewHolder.progressDialogOf(owner).showWithAnimation();

        GalaxyRepository.getInstance().createHealthAdviceTemplate(name, HealthAdviceViewHolder.attachmentOf(owner).getAdviceHealthSupplements(),
                new HealthAdviceViewHolder$ClickObserver$SaveCallback(HealthAdviceViewHolder$ClickObserver.this));
    }
}
