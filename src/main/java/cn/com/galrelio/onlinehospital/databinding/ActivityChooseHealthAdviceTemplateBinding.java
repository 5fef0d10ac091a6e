/*
 * Declares the abstract binding for a health-advice template chooser screen. It holds final
 * references to that layout's views and two included title bindings, all received in a fixed
 * positional order through the constructor. It also holds non-final adapter, view model and
 * presenter fields. A subclass supplies the views and implements the two abstract setters, while
 * the getters here only read the stored fields back.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.ChooseHealthAdviceTemplateViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;

public abstract class ActivityChooseHealthAdviceTemplateBinding extends ViewDataBinding {
    /**
     * Bound variables start null and are not final, so setters can replace them; getAdapter and
     * getPresenter read the first and third.
     */
    public CommonBindAdapter commonBindAdapter;
    public ChooseHealthAdviceTemplateViewModel viewModel;
    public SingleClickListener callbackPresenter;
    /**
     * View references fixed at construction. Several differ in name from their constructor
     * parameters, so map them by position.
     */
    public final ShadowLayout shadowLayout;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ImageView imageTop;
    public final ImageView imageBack;
    /**
     * These two hold bindings of included layouts rather than plain views.
     */
    public final LayoutTitleChooseTemplatesBinding titleBinding;
    public final ConstraintLayout constraintLayout4;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LayoutTitleWithPatientInfoBinding patientInfoBinding;
    /**
     * Despite its name, tvCancel holds a ConstraintLayout, taken from the constructor's
     * constraintLayout5 argument.
     */
    public final ConstraintLayout tvCancel;
    public final FontTextView fontTextView;
    public final FontTextView fontTextView2;
    public final FontTextView tvConfirm;
    public final FontTextView tvEmpty;
    public final FontTextView tvFooter;
    public final FontTextView tvHint;
    public final FontTextView tvLabel;
    public final FontTextView tvProductTitle;

    /**
     * Each argument is stored in the field at the same position. localFieldCount is forwarded to
     * ViewDataBinding as the number of observable slots the subclass can register.
     */
    public ActivityChooseHealthAdviceTemplateBinding(Object bindingComponent, View root, int localFieldCount,
            ShadowLayout shadowLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, LayoutTitleChooseTemplatesBinding templatesTitle,
            ConstraintLayout constraintLayout4, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
            LayoutTitleWithPatientInfoBinding patientInfoTitle, ConstraintLayout constraintLayout5,
            FontTextView fontTextView, FontTextView fontTextView2, FontTextView fontTextView3,
            FontTextView fontTextView4, FontTextView fontTextView5, FontTextView fontTextView6,
            FontTextView fontTextView7, FontTextView fontTextView8) {
        super(bindingComponent, root, localFieldCount);
        this.shadowLayout = shadowLayout;
        this.constraintLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.imageLeft = imageView;
        this.imageRight = imageView2;
        this.imageTop = imageView3;
        this.imageBack = imageView4;
        this.titleBinding = templatesTitle;
        this.constraintLayout4 = constraintLayout4;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.patientInfoBinding = patientInfoTitle;
        this.tvCancel = constraintLayout5;
        this.fontTextView = fontTextView;
        this.fontTextView2 = fontTextView2;
        this.tvConfirm = fontTextView3;
        this.tvEmpty = fontTextView4;
        this.tvFooter = fontTextView5;
        this.tvHint = fontTextView6;
        this.tvLabel = fontTextView7;
        this.tvProductTitle = fontTextView8;
    }

    /**
     * The subclass implements this and requests a rebind. No abstract setter for viewModel is
     * declared here, so the view model must be set through the subclass.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);

    /**
     * Counterpart of getPresenter below, which reads callbackPresenter.
     */
    public abstract void setPresenter(SingleClickListener presenter);

    /**
     * Returns the field as stored. Nothing in this class assigns it, so it stays null until other
     * code does.
     */
    public CommonBindAdapter getAdapter() {
        return commonBindAdapter;
    }

    /**
     * Same as getAdapter, for callbackPresenter.
     */
    public SingleClickListener getPresenter() {
        return callbackPresenter;
    }
}
