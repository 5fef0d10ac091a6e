/*
 * Full-screen dialog that shows an event's cover and links to its web page. The constructor
 * inflates the binding, wires clickListener, passes the bean's cover to the layout and stretches
 * the window to match its parent. Tapping the close view dismisses the dialog. Tapping the image
 * dismisses it and opens the bean's title and URL through ActivityRouter, or shows a toast when no
 * detail is held.
 */
package cn.com.galrelio.onlinehospital.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.databinding.DialogActivityInfoBinding;
import cn.com.galrelio.onlinehospital.model.bean.ActivityDetailBean;

import com.netease.nim.uikit.R;

import app.binding.SingleClickListener;

import app.navigation.ActivityRouter;

import app.util.ToastHelper2;

public class ActivityInfoDialog extends Dialog {

    public DialogActivityInfoBinding binding;
    public ActivityDetailBean activityDetail;

    public ActivityInfoDialog(Context context, ActivityDetailBean bean) {
        // The style comes from a different R class than the view ids, which is why the click
        // handler uses fully qualified ids.
        super(context, R.style.dialog_default_style);
        activityDetail = bean;
        binding = DialogActivityInfoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.setVariable(BR.onClick, clickListener);
        // The cover is read straight from bean, so the constructor expects a non-null bean.
        binding.setInfoText(bean.getCover());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT on both axes, applied after setContentView, makes the dialog window cover
        // the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }


    public final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int viewId = v.getId();
            if (viewId == cn.com.galrelio.onlinehospital.R.id.imageClose) {
                dismiss();
            } else if (viewId == cn.com.galrelio.onlinehospital.R.id.ivActivity) {
                if (activityDetail != null) {
                    // The dialog is dismissed before navigating so it does not stay over the web
                    // view.
                    dismiss();
                    ActivityRouter.openWebView(activityDetail.getTitle(), activityDetail.getUrl());
                } else {
                    ToastHelper2.getInstance().showShortToast("活动信息为空，暂时无法查看");
                }
            }
        }
    };

}
