/*
 * Exposes one constraint layout through ViewBinding; getRoot returns the public rootView field,
 * which callers must assign first.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHeadBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
