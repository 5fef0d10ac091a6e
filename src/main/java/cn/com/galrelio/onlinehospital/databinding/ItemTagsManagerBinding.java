/*
 * Exposes the tag-manager item's root layout through ViewBinding by returning whatever the mutable
 * rootView field currently holds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemTagsManagerBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
