/*
 * Declares the view references and variables of the app-update dialog, plus its inflate entry
 * points. The dialog holds two view groups, one for the normal state and one for download
 * progress, along with version texts, buttons and background views. The concrete subclass switches
 * the groups on isDownloading and formats progress as text. mIsDownloading and mProgress are
 * observables, and their setters in the subclass also register change listeners, so they must be
 * set through the setters rather than by writing the fields. inflate loads
 * R.layout.dialog_update_app with no parent and without attaching it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.AppVersionBean;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.SingleClickListener;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  /**
   * groupProgress and groupNormal are ConstraintLayout Groups, so a visibility set on either is
   * applied to every view that the group references in the layout.
   */
  public final Group groupProgress;

  public final Group groupNormal;

  public final ImageView ivClose;

  public final ImageView ivBackground;

  public final ImageView ivLine;

  public final TextView tvVersionTitle;

  public final TextView tvContent;

  public final TextView tvManualUpdate;

  public final TextView tvUpdateButton;

  public final TextView tvProgress;

  public final FontTextView tvDialogTitle;

  public final TextView tvConfirm;

  public final TextView tvUpdatingText;

  public final TextView tvLatestVersion;

  public final View viewDivider;

  public final View viewBottomBackground;

  /**
   * These are read by the subclass's executeBindings: mAppVersion for the content and version
   * texts, mIsDownloading for the group visibilities, mProgress for the percentage text and
   * mPresenter for the click handlers.
   */
  public AppVersionBean mAppVersion;

  public ObservableBoolean mIsDownloading;

  public SingleClickListener mPresenter;

  public ObservableInt mProgress;

  public DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Group groupProgress, Group groupNormal, ImageView ivClose,
      ImageView ivBackground, ImageView ivLine, TextView tvVersionTitle, TextView tvContent,
      TextView tvManualUpdate, TextView tvUpdateButton, TextView tvProgress,
      FontTextView tvDialogTitle, TextView tvConfirm, TextView tvUpdatingText, TextView tvLatestVersion,
      View viewDivider, View viewBottomBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.groupProgress = groupProgress;
    this.groupNormal = groupNormal;
    this.ivClose = ivClose;
    this.ivBackground = ivBackground;
    this.ivLine = ivLine;
    this.tvVersionTitle = tvVersionTitle;
    this.tvContent = tvContent;
    this.tvManualUpdate = tvManualUpdate;
    this.tvUpdateButton = tvUpdateButton;
    this.tvProgress = tvProgress;
    this.tvDialogTitle = tvDialogTitle;
    this.tvConfirm = tvConfirm;
    this.tvUpdatingText = tvUpdatingText;
    this.tvLatestVersion = tvLatestVersion;
    this.viewDivider = viewDivider;
    this.viewBottomBackground = viewBottomBackground;
  }

  public abstract void setAppVersion(AppVersionBean appVersion);

  public abstract void setIsDownloading(ObservableBoolean isDownloading);

  public abstract void setProgress(ObservableInt progress);

  public static DialogUpdateAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateAppBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.dialog_update_app, null, false, component);
  }
}
