/*
 * Exposes a FrameLayout as the item root; getRoot returns the public rootView field, which is null
 * until something assigns it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHealthSupplementMenuRightGroupBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
