/*
 * Holds the four view references of a doctor card, an avatar image and three text views, and one
 * bindable DoctorEntity. The setter is left abstract for the subclass that maps the entity's
 * fields onto the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class LayoutDoctorCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView hospitalText;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final TextView sectionText;

  /**
   * Public and nullable; a null doctor makes the subclass pass null to every view.
   */
  @Bindable
  public DoctorEntity doctor;

  public LayoutDoctorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, TextView hospitalText, FontTextView nameText, TextView sectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.hospitalText = hospitalText;
    this.nameText = nameText;
    this.sectionText = sectionText;
  }

  public abstract void setDoctor(@Nullable DoctorEntity doctor);
}
