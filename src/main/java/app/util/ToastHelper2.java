/*
 * Process-wide singleton that shows toasts using the application context. One text toast is reused
 * for both long and short messages, and each call resets its text and duration. A second toast
 * holds the custom layout that reports a successful send.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.application.DoctorApplication;

/**
 * 吐丝工具
 */
public class ToastHelper2 {

    public Toast toast;
    public Toast customToast;

    /**
     * Created eagerly when the class loads; getInstance always returns this same object.
     */
    public final static ToastHelper2 INSTANCE = new ToastHelper2();

    public static ToastHelper2 getInstance() {
        return INSTANCE;
    }

    /**
     * 创建并显示一个长效吐丝
     *
     * @param content 内容
     */
    public void showLongToast(String content) {
        // makeText runs only on the first call. Later calls reuse the toast, and the setText and
        // setDuration below overwrite whatever it was created with.
        if (toast == null)
            toast = Toast.makeText(DoctorApplication.getContext(), content, Toast.LENGTH_LONG);
        toast.setText(content);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public void showSuccessToast() {
        if (customToast == null)
            customToast = new Toast(DoctorApplication.getContext());
        // On API 23 and later, shows the inflated success layout filling the screen. Older
        // versions fall back to the shared short text toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = ((LayoutInflater) DoctorApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_send_success, null);
            customToast.setView(view);
            customToast.setGravity(Gravity.FILL, 0, 0);
            customToast.setDuration(Toast.LENGTH_SHORT);
            customToast.show();
        } else
            showShortToast("发送成功");
    }

    /**
     * 创建并显示一个短效吐丝，复用同一个吐丝
     *
     * @param content 内容
     */
    public void showShortToast(String content) {
        if (null == toast)
            toast = Toast.makeText(DoctorApplication.getContext(), content, Toast.LENGTH_SHORT);
        toast.setText(content);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
