/*
 * Abstract base for the face-verification screen's binding: it stores the included face-verify
 * layout binding and the title bar, plus the view model and presenter that a subclass binds.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityFaceVerifyBinding extends ViewDataBinding {
    public final LayoutCertificationFaceVerifyBinding layoutCertificationFaceVerify;
    public final TitleBarLayout titleBarLayout;
    public FaceVerifyViewModel mViewModel;
    public SingleClickListener mPresenter;

    public ActivityFaceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutCertificationFaceVerifyBinding layoutCertificationFaceVerify, TitleBarLayout titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCertificationFaceVerify = layoutCertificationFaceVerify;
        this.titleBarLayout = titleBarLayout;
    }

    /**
     * A subclass implements this by storing the listener and scheduling a rebind that passes it
     * into the included layout.
     */
    public abstract void setPresenter(SingleClickListener presenter);
}
