/*
 * Declares the handle for a dialog with a photo list: a content container, an included
 * bottom-title binding, a RecyclerView and an empty-state text. setAdapter and setHandler are
 * abstract; a subclass stores the values in mAdapter and mHandler and applies them when binding.
 * Inflation goes through ViewDataBinding.inflateInternal with no parent.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;

import app.binding.SingleClickListener;

public abstract class DialogDiseaseProgressionImagesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * This is the included title layout's own binding, not a view. Its root sits inside this tree
   * and it rebinds alongside this one.
   */
  @NonNull
  public final cn.com.galrelio.onlinehospital.databinding.LayoutDialogBottomTitleBinding bottomTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final android.widget.TextView emptyText;

  /**
   * Adapter handed to imageList on the next bind; a null value detaches any current adapter.
   */
  public cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter mAdapter;

  public SingleClickListener mHandler;

  public DialogDiseaseProgressionImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout,
      LayoutDialogBottomTitleBinding bottomTitle, RecyclerView imageList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.bottomTitle = bottomTitle;
    this.imageList = imageList;
    this.emptyText = emptyText;
  }

  public abstract void setAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter);

  public abstract void setHandler(@Nullable SingleClickListener Handler);

  @NonNull
  public static DialogDiseaseProgressionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDiseaseProgressionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With attachToParent false and a null parent, the caller must attach the returned root.
    return (DialogDiseaseProgressionImagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disease_progression_images, null, false, bindingComponent);
  }
}
