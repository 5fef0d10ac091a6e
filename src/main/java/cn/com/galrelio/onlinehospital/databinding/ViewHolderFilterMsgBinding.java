/*
 * Minimal view binding whose root is the constraint layout held in the public, non-final
 * rootLayout field, returned unchanged by getRoot.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderFilterMsgBinding implements ViewBinding {

  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
