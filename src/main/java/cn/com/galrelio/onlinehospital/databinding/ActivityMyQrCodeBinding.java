/*
 * Gives the QR code screen's binding its image and text views and a single MyQrCodeViewModel
 * variable; the subclass supplies the views in constructor order and implements the setter.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.mini.viewmodel.MyQrCodeViewModel;

/**
 * Data-binding base for layout activity_my_qr_code: the views ActivityMyQrCodeBindingImpl hands in
 * from its bindings array, and the variables it binds.
 */
public abstract class ActivityMyQrCodeBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings, this field has no m prefix; getViewModel returns it as is, null
     * until assigned.
     */
    protected MyQrCodeViewModel viewModel;
    public final ImageView headImage;
    public final ImageView ivBg;
    public final TextView tvHosp;
    public final TextView tvPart;
    public final TextView textView28;
    public final TextView tvTitle;
    public final TextView tvUserName;
    /**
     * Arguments are matched by position and each parameter keeps its field's name, so adding a
     * view means changing this signature and the subclass call together.
     */
    public ActivityMyQrCodeBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage, ImageView ivBg, TextView tvHosp, TextView tvPart, TextView textView28, TextView tvTitle, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.ivBg = ivBg;
        this.tvHosp = tvHosp;
        this.tvPart = tvPart;
        this.textView28 = textView28;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }
    public MyQrCodeViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(MyQrCodeViewModel viewModel);
}
