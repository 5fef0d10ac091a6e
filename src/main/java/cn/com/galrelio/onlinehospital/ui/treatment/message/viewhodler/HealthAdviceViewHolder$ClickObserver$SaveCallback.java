/*
 * Handles the result of saving a health advice as a template. Success and failure both dismiss the
 * owning holder's loading dialog. Then a toast shows either a success message or the failure
 * message. onStart and onResult defer to CallbackHelper.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewhodler;

import callback.ApiCallback;
import callback.CallbackHelper;
import app.util.ToastHelper2;

public class HealthAdviceViewHolder$ClickObserver$SaveCallback implements ApiCallback {
    /**
     * Gives access to the view holder whose loading dialog was shown before the request.
     */
    public final HealthAdviceViewHolder$ClickObserver observer;

    public HealthAdviceViewHolder$ClickObserver$SaveCallback(HealthAdviceViewHolder$ClickObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(Object obj) {
        // The dialog is read through the holder's static accessor at callback time.
        HealthAdviceViewHolder.progressDialogOf(observer.owner).dismiss();
        ToastHelper2.getInstance().showShortToast("设置成功");
    }

    @Override
    public void onStart() {
        CallbackHelper.onStart(this);
    }

    @Override
    public void onFailure(String msg) {
        HealthAdviceViewHolder.progressDialogOf(observer.owner).dismiss();
        ToastHelper2.getInstance().showShortToast(msg);
    }

    @Override
    public void onResult(String code, String msg) {
        CallbackHelper.onResult(this, code, msg);
    }
}
