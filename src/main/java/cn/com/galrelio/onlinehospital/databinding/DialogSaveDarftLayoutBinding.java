package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;

/**
 * Data-binding contract implemented by `DialogSaveDarftLayoutBindingImpl`.
 */
public abstract class DialogSaveDarftLayoutBinding extends ViewDataBinding {
    public abstract void setPresenter(SingleClickListener value);

    public final TextView tvCancel;
    public final TextView tvSaveDraft;
    public final TextView tvUnSaveDraft;

    public @androidx.annotation.Nullable SingleClickListener presenter;
    public DialogSaveDarftLayoutBinding(Object component, View root, int fieldCount, TextView tvCancel, TextView tvSaveDraft, TextView tvUnSaveDraft) {
        super(component, root, fieldCount);
        this.tvCancel = tvCancel;
        this.tvSaveDraft = tvSaveDraft;
        this.tvUnSaveDraft = tvUnSaveDraft;
    }

    public static DialogSaveDarftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSaveDarftLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (DialogSaveDarftLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_save_darft_layout, null, false, component);
    }

}
