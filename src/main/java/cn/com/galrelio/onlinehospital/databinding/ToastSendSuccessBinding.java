/*
 * getRoot returns the constraint layout held in the public rootView field. It stays null until
 * some caller assigns it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 发送成功
 *
 */
public final class ToastSendSuccessBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
