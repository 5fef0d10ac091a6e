/*
 * Exposes one assignable ConstraintLayout field that getRoot returns unchanged; the result is null
 * until the field is set.
 */
package cn.com.galrelio.onlinehospital.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the nim_reminder_msg layout.
 */
public final class NimReminderMsgBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
