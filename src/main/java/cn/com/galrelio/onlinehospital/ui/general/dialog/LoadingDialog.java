/*
 * A dialog with a transparent background, a text label and a spinning image. Callers show it with
 * showWithAnimation and close it with dismissLoading, so the animation starts and stops together
 * with the window.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.galrelio.onlinehospital.R;

public class LoadingDialog extends Dialog {

    public final TextView infoText;
    public final ImageView progressView;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading_view);
        infoText = findViewById(R.id.tvInfo);
        progressView = findViewById(R.id.ivProgress);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The null check guards against the label view being absent, since it comes from findViewById
     * on the inflated layout.
     */
    public void setInfoText(String infoText) {
        if (this.infoText != null) {
            this.infoText.setText(infoText);
        }
    }

    public void showWithAnimation() {
        // The animation is reloaded on every call and started before show(), so reopening a reused
        // dialog restarts the spin.
        Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_load);
        progressView.startAnimation(operatingAnim);
        show();
    }

    public void dismissLoading() {
        progressView.clearAnimation();
        dismiss();
    }
}
