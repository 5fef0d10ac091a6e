/*
 * Declares the second patient card binding. It exposes the avatar, age, name and sex views and
 * holds a patient and an optional background drawable, whose setters a subclass implements to
 * refresh the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

public abstract class LayoutPatientv2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView ageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView sexView;

  /**
   * When this is left null, the implementation falls back to a default rounded background rather
   * than leaving the root without one.
   */
  public GradientDrawable backgroundDrawable;

  public PatientEntity patient;

  public LayoutPatientv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView ageView, TextView nameView, TextView sexView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ageView = ageView;
    this.nameView = nameView;
    this.sexView = sexView;
  }

  public abstract void setBackgroundDrawable(@Nullable GradientDrawable backgroundDrawable);

  public abstract void setPatient(@Nullable PatientEntity patient);
}
