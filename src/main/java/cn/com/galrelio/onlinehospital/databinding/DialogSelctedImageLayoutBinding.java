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
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final View selectionIndicator;

    public @androidx.annotation.Nullable Boolean mIsChecked;
    public @androidx.annotation.Nullable SingleClickListener mPresenter;
    public DialogSelctedImageLayoutBinding(Object component, View root, int fieldCount, TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption, View selectionIndicator) {
        super(component, root, fieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.selectionIndicator = selectionIndicator;
    }

    public static DialogSelctedImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelctedImageLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogSelctedImageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selcted_image_layout, null, false, component);
    }

}
