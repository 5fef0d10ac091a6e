/*
 * Declares the views and variables of the disease-progression image dialog, including a nested
 * LayoutDialogBottomTitleBinding for the included title bar, plus the inflate entry points. The
 * three setters are abstract so that the concrete subclass decides how each assignment affects
 * binding; callers should use them rather than write the m-prefixed fields. inflate loads
 * R.layout.dialog_trasfer_disease_progression_image with no parent and does not attach it.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity;

import app.binding.SingleClickListener;

public abstract class DialogTrasferDiseaseProgressionImageBinding extends ViewDataBinding {
  public final ConstraintLayout clContent;

  public final ConstraintLayout clPreview;

  public final ConstraintLayout clFooter;

  /**
   * bottomTitle is a child binding, not a View; the subclass rebinds it in the same pass as this
   * binding.
   */
  public final LayoutDialogBottomTitleBinding bottomTitle;

  public final RecyclerView rvImages;

  public DiseaseProgressionEntity mDiseaseProgression;

  public CommonBindAdapter mAdapter;

  public SingleClickListener mPresenter;

  public DialogTrasferDiseaseProgressionImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clPreview,
      ConstraintLayout clFooter, LayoutDialogBottomTitleBinding bottomTitle,
      RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clPreview = clPreview;
    this.clFooter = clFooter;
    this.bottomTitle = bottomTitle;
    this.rvImages = rvImages;
  }

  public abstract void setDiseaseProgression(DiseaseProgressionEntity diseaseProgression);

  public abstract void setAdapter(CommonBindAdapter adapter);

  public abstract void setPresenter(SingleClickListener presenter);

  public static DialogTrasferDiseaseProgressionImageBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTrasferDiseaseProgressionImageBinding inflate(
      LayoutInflater inflater, Object component) {
    return inflateInternal(inflater, R.layout.dialog_trasfer_disease_progression_image, null, false,
        component);
  }
}
