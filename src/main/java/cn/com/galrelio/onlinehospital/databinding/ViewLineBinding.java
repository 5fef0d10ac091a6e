/*
 * Holds the root view of a layout that has no child views to reference, and returns it through
 * ViewBinding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewLineBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineBinding(rootView);
  }

  @NonNull
  @Override
  public View getRoot() {
    return this.rootView;
  }
}
