/*
 * Consent flow built from two dialogs that hand off to each other. AgreementDialogBuilder.create
 * makes a full-screen AgreementDialog whose text links the privacy policy and the service
 * agreement to AgreementActivity, as types "1" and "2". Cancel or close hides it and shows a
 * ConfirmDialog asking for agreement. That alert's close listener finishes the activity, and its
 * confirm button reopens the agreement dialog, which dismisses the alert on show so only one is
 * visible. The agreement's confirm button only forwards to the listener passed to
 * setConfirmListener.
 */
package cn.com.galrelio.onlinehospital.ui.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.databinding.DialogAgreementLayoutBinding;
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity;

import com.netease.nim.uikit.R;

import java.lang.ref.WeakReference;

import app.binding.SingleClickListener;

import span.LinkClickListener;

import widget.ConfirmDialog;

/**
 * Agreement dialog paired with a ConfirmDialog alert. Back press and outside taps are disabled, so
 * the user can only leave through the buttons.
 */
public class AgreementDialog extends Dialog {

    /**
     * This is the same ConfirmDialog instance the builder shows, so show() can hide it.
     */
    public ConfirmDialog alertDialog;

    public AgreementDialog(Activity activity, ConfirmDialog dialog) {
        super(activity, R.style.dialog_default_style);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        alertDialog = dialog;
    }

    @Override
    public void show() {
        // Hiding the alert first means a reopen from onReject never leaves both dialogs stacked.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.show();
    }

    public static class AgreementDialogBuilder {

        /**
         * The activity is held weakly; each get() below expects it to still be alive when the call
         * runs.
         */
        public final WeakReference<Activity> activityRef;
        public DialogInterface.OnClickListener confirmListener;
        public AgreementDialog dialog;
        public ConfirmDialog alertDialog;
        public DialogAgreementLayoutBinding binding;
        /**
         * Public field bound to the layout's item variable during create.
         */
        public String content;

        public AgreementDialogBuilder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Each call builds a new dialog and binding but reuses the alert built on first use. It
         * also replaces the stored dialog that onReject and clickListener act on.
         */
        public AgreementDialog create() {

            // buildAlertDialog runs first, so the dialog holds the same alert instance that
            // showAlertDialog later shows.
            dialog = new AgreementDialog(activityRef.get(), buildAlertDialog());

            binding = DialogAgreementLayoutBinding.inflate(LayoutInflater.from(activityRef.get()));
            binding.setVariable(BR.onClick, clickListener);
            binding.setVariable(BR.item, content);
            binding.tvContent.setText(buildAgreementText());
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            dialog.setContentView(binding.getRoot());
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        /**
         * Creates the alert lazily, once; later calls return the same instance, so its listeners
         * keep pointing at this builder.
         */
        public final ConfirmDialog buildAlertDialog() {
            if (alertDialog == null) {
                alertDialog = new ConfirmDialog.Builder(activityRef.get())
                        .setCloseListener(this::onDisagree)
                        .setMessage("使用和安诊疗所(医生端)，需要您同意相关协议，我们将全力保障您的信息安全")
                        .setConfirmListener(this::onReject)
                        .setGravity(Gravity.LEFT)
                        .create();
            }
            return alertDialog;
        }

        /**
         * In the 35-character text, 9 to 22 spans the first bracketed title from 《 to 》. 23 to 34
         * spans the second, skipping the 和 at index 22 and the full stop at 34. Each range gets an
         * underline, a click handler and a blue colour.
         */
        public final SpannableString buildAgreementText() {

            // Both links share one Intent; each click overwrites the "type" extra before starting,
            // so the link tapped last decides the document.
            Intent intent = new Intent(activityRef.get(), AgreementActivity.class);

            SpannableString spannableString = new SpannableString("请您仔细阅读完整版《和安诊疗所隐私保护政策》和《和安诊疗所服务协议》。");

            // 隐私政策
            spannableString.setSpan(new UnderlineSpan(), 9, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new LinkClickListener() {
                @Override
                public void onClick(@NonNull View widget) {
                    intent.putExtra("type", "1");
                    activityRef.get().startActivity(intent);
                }
            }, 9, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF639EF0")), 9, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 服务协议
            spannableString.setSpan(new UnderlineSpan(), 23, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new LinkClickListener() {
                @Override
                public void onClick(@NonNull View widget) {
                    intent.putExtra("type", "2");
                    activityRef.get().startActivity(intent);
                }
            }, 23, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF639EF0")), 23, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        /**
         * Set as the alert's close listener, so leaving the alert this way ends the host activity.
         */
        public final void onDisagree(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            activityRef.get().finish();
        }

        /**
         * Set as the alert's confirm listener: it returns to the agreement dialog stored by
         * create, so create must have run first.
         */
        public final void onReject(DialogInterface dialogInterface, int which) {
            dialogInterface.dismiss();
            dialog.show();
        }

        public AgreementDialogBuilder setConfirmListener(DialogInterface.OnClickListener listener) {
            confirmListener = listener;
            return this;
        }

        /**
         * Builds the alert if needed and shows it only when it is not already visible, so repeated
         * taps do not stack it.
         */
        public final void showAlertDialog() {
            buildAlertDialog();
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            }
        }

        public final SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int viewId = v.getId();
                // Declining does not exit directly; it sends the user through the alert, which
                // either finishes the activity or comes back here.
                if (viewId == cn.com.galrelio.onlinehospital.R.id.btnCancel || viewId == cn.com.galrelio.onlinehospital.R.id.imageClose) {
                    dialog.dismiss();
                    showAlertDialog();
                } else if (viewId == cn.com.galrelio.onlinehospital.R.id.btnConfirm) {
                    // Confirm does not dismiss the dialog here; the listener receives the dialog
                    // with BUTTON_POSITIVE and decides, and with no listener set the tap does
                    // nothing.
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            }
        };
    }
}
