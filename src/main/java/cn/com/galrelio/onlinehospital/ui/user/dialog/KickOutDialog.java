/*
 * A full-screen notice dialog whose content comes from the kick-out layout. The constructor
 * inflates the view, stretches the window to match the parent and wires tv3 to dismiss it. The
 * binding is public so callers can reach the views after construction.
 */
package cn.com.galrelio.onlinehospital.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.databinding.DialogKictoutLayoutBinding;

import com.netease.nim.uikit.R;

/**
 * Full-screen notice; only tv3 closes it.
 */
public class KickOutDialog extends Dialog {

    public DialogKictoutLayoutBinding binding;

    public KickOutDialog(Context context) {

        super(context, R.style.dialog_default_style);
        this.binding = DialogKictoutLayoutBinding.inflate(LayoutInflater.from(context));
        this.setContentView(binding.getRoot());
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        // A click on tv3 calls onDismissClick, which dismisses the dialog.
        binding.tv3.setOnClickListener(this::onDismissClick);
    }


    public final void onDismissClick(View view) {
        dismiss();
    }
}
