package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

/**
 * Data-binding contract implemented by `DialogRefuseLayoutBindingImpl`.
 */
public abstract class DialogRefuseLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView leftButton;
    public final AppCompatTextView rightButton;
    public final CardView cardContainer;
    public final ImageView closeIcon;
    public final TextView titleText;
    public final View divider;

    public @androidx.annotation.Nullable String hintText;
    public @androidx.annotation.Nullable SingleClickListener presenter;
    public @androidx.annotation.Nullable MutableLiveData textData;

    public DialogRefuseLayoutBinding(
            Object component,
            View root,
            int fieldCount,
            AppCompatTextView leftButton,
            AppCompatTextView rightButton,
            CardView cardContainer,
            ImageView closeIcon,
            TextView titleText,
            View divider
    ) {
        super(component, root, fieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.cardContainer = cardContainer;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.divider = divider;
    }

    public static DialogRefuseLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogRefuseLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogRefuseLayoutBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_refuse_layout,
                null,
                false,
                component
        );
    }
}
