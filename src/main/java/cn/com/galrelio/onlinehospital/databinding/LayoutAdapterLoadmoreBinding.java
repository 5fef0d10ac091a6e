/*
 * Gives view-binding access to a load-more row whose root is the FrameLayout in rootLayout.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.viewbinding.ViewBinding;

public final class LayoutAdapterLoadmoreBinding implements ViewBinding {

    // fields
    public android.widget.FrameLayout rootLayout;

    // Methods
    @Override
    public android.widget.FrameLayout getRoot() {
        return rootLayout;
    }
        
}
