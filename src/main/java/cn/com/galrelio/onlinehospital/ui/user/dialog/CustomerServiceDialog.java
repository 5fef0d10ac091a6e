/*
 * Bottom-sheet dialog that offers a call to customer service. CustomerServiceBuilder.create
 * inflates the layout and binds clickListener. When a window exists, it stretches the window to
 * full width and height. The builder keeps the created dialog so the handlers can dismiss it,
 * which means create must run before any click. Cancel just dismisses; the call row starts a dial
 * intent and then dismisses.
 */
package cn.com.galrelio.onlinehospital.ui.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.databinding.DialogCustomerServiceLayoutBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

import app.binding.SingleClickListener;

import app.navigation.ActivityRouter;

public class CustomerServiceDialog extends BottomSheetDialog {

    public CustomerServiceDialog(Context context) {
        super(context, R.style.dialog_bottom_style);
    }

    public static class CustomerServiceBuilder {
        /**
         * Weak reference, so the builder does not keep the activity alive; get() returns null once
         * it is collected.
         */
        public final WeakReference<Activity> activityRef;
        public CustomerServiceDialog dialog;

        public CustomerServiceBuilder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public CustomerServiceDialog create() {
            dialog = new CustomerServiceDialog(activityRef.get());
            DialogCustomerServiceLayoutBinding dataBinding = DialogCustomerServiceLayoutBinding.inflate(LayoutInflater.from(activityRef.get()));
            dataBinding.setVariable(BR.onClick, clickListener);
            dialog.setContentView(dataBinding.getRoot());
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParams);
            }
            return dialog;
        }

        public final SingleClickListener clickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.tvCancel) {
                    dialog.dismiss();
                } else if (v.getId() == R.id.tvCallPhone) {
                    callPhone();
                    dialog.dismiss();
                }
            }

            public final void callPhone() {
                // The intent is started from whatever activity ActivityRouter reports on top,
                // while the number is read through the builder's activity, so both must exist at
                // tap time.
                Activity activity = ActivityRouter.getTopActivity();
                String phone = activityRef.get().getString(R.string.customer_service_phone);
                // ACTION_VIEW with a tel: URI asks the system to open the dialer with the number
                // filled in, rather than placing the call directly.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            }
        };

    }
}
