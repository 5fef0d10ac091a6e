/*
 * Declares the dialog info-row binding: it holds the viewCenter view plus title and content
 * strings, and leaves setTitle and setContent to a subclass that refreshes the views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPatientInfoInDialogBinding extends ViewDataBinding {
  @NonNull
  public final View viewCenter;

  public String title;

  public String content;

  public LayoutPatientInfoInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCenter = viewCenter;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setContent(@Nullable String content);
}
