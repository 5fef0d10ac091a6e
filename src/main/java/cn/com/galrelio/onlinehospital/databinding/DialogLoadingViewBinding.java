/*
 * Exposes a LinearLayout as the root through the ViewBinding interface, returning whatever
 * rootView currently holds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogLoadingViewBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
