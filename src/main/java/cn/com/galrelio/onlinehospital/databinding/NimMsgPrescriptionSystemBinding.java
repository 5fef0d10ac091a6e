/*
 * getRoot returns the public rootView field as it stands, so it yields null until a caller assigns
 * that field.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the nim_msg_prescription_system layout.
 */
public final class NimMsgPrescriptionSystemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
