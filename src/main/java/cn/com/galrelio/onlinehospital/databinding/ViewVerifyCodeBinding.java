/*
 * Exposes a public RelativeLayout field as the ViewBinding root; getRoot returns whatever was last
 * assigned, or null if nothing was.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewVerifyCodeBinding implements ViewBinding {
  public RelativeLayout rootView;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
