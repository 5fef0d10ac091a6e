/*
 * Exposes a linear layout root through getRoot. rootView is a public field that stays null until
 * something assigns it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ToastHintViewBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
