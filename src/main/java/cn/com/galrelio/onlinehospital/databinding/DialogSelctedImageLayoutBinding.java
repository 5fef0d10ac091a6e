package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

/**
 * Data-binding contract for {@code dialog_selcted_image_layout}.
 */
public abstract class DialogSelctedImageLayoutBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvOtherAction;
    public final TextView tvPhotoAlbum;
    public final TextView tvTakePictures;
    public final View selectionIndicator;

    public @androidx.annotation.Nullable Boolean mIsChecked;
    public @androidx.annotation.Nullable SingleClickListener mPresenter;
    public DialogSelctedImageLayoutBinding(Object component, View root, int fieldCount, TextView tvCancel, TextView tvOtherAction, TextView tvPhotoAlbum, TextView tvTakePictures, View selectionIndicator) {
        super(component, root, fieldCount);
        this.tvCancel = tvCancel;
        this.tvOtherAction = tvOtherAction;
        this.tvPhotoAlbum = tvPhotoAlbum;
        this.tvTakePictures = tvTakePictures;
        this.selectionIndicator = selectionIndicator;
    }

    public static DialogSelctedImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelctedImageLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogSelctedImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selcted_image_layout, null, false, component);
    }

}
