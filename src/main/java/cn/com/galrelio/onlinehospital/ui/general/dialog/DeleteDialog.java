/*
 * Builds a full-window confirmation dialog for delete actions from a data-binding layout.
 * DeleteDialogBuilder collects the title, button texts, colors and listeners. build() inflates the
 * layout, hands it the shared click listener, applies each optional override and sizes the window.
 * The click listener acts on whichever dialog build() last stored in the builder. The dialog class
 * itself only applies the dialog style.
 */
package cn.com.galrelio.onlinehospital.ui.general.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogDeleteLayoutBinding;

import java.lang.ref.WeakReference;

import app.binding.SingleClickListener;
import util.StringUtils;

public class DeleteDialog extends Dialog {

    public DeleteDialog(Context context) {
        super(context, com.netease.nim.uikit.R.style.dialog_default_style);
    }

    public static class DeleteDialogBuilder {
        /**
         * Held weakly so the builder does not keep the context alive. build() dereferences it for
         * the dialog, the inflater and the color lookup, so the context must still be reachable
         * when build() runs.
         */
        public final WeakReference contextRef;
        public DeleteDialog dialog;
        public DialogInterface.OnClickListener confirmListener;
        /**
         * cancelListener has no setter, so assign the public field directly. It runs for both the
         * cancel button and the close image.
         */
        public DialogInterface.OnClickListener cancelListener;
        public DialogDeleteLayoutBinding binding;
        public String confirmText;
        public String title;
        public String cancelText;
        /**
         * -1 means unset. Otherwise confirmBackground is a drawable resource id and textColor a
         * color resource id.
         */
        public int confirmBackground = -1;
        public int textColor = -1;

        public DeleteDialogBuilder(final Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        public DeleteDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public DeleteDialogBuilder setConfirmListener(DialogInterface.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public DeleteDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DeleteDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DeleteDialog build() {
            dialog = new DeleteDialog((Context) contextRef.get());
            final LayoutInflater inflate = LayoutInflater.from((Context) contextRef.get());
            binding = DialogDeleteLayoutBinding.inflate(inflate);
            // The layout reaches clickListener through the onClick binding variable, which is how
            // button clicks flow back into this builder.
            binding.setVariable(BR.onClick, clickListener);
            // title goes to the layout even when null or empty. The confirm and cancel texts below
            // only override layout defaults when non-empty.
            binding.setVariable(BR.item, title);
            if (StringUtils.isNotEmpty(confirmText)) {
                binding.btnConfirm.setText(confirmText);
            }
            if (StringUtils.isNotEmpty(cancelText)) {
                binding.btnCancel.setText(cancelText);
            }
            if (confirmBackground != -1) {
                binding.btnConfirm.setBackgroundResource(confirmBackground);
            }
            if (textColor != -1) {
                // textColor is a color resource id resolved through the context's resources, not a
                // raw color value, and it only tints messageText.
                binding.messageText.setTextColor(((Context) contextRef.get()).getResources().getColor(textColor));
            }
            dialog.setContentView(binding.getRoot());
            // Both window dimensions are set to match parent after setContentView, so the inflated
            // layout, not the default dialog size, decides where the content sits on screen.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }

        public final SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                final int i = view.getId();
                // Cancel and close share one path: the optional cancelListener runs with -1 as the
                // which argument, then the dialog dismisses itself.
                if (i == R.id.btnCancel || i == R.id.imageClose) {
                    if (cancelListener != null) {
                        cancelListener.onClick(dialog, -1);
                    }
                    dialog.dismiss();
                } else if (i == R.id.btnConfirm) {
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, -1);
                    }
                }
            }
        };
    }
}
