/*
 * Satisfies ViewBinding with a single constraint-layout root; getRoot returns rootView as stored,
 * with no assignment made inside this class.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutGuideConsultFurtherBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
