/*
 * Exposes a constraint-layout root through ViewBinding; getRoot returns the public rootView field,
 * which this class never assigns.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFloatDebugToolBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
