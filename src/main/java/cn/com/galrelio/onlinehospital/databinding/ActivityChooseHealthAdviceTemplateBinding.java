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

/**
 * Base binding for the health-advice template chooser. It holds the views found in the layout,
 * with included layouts held as nested bindings. Binding logic lives in a concrete subclass.
 */
public abstract class ActivityChooseHealthAdviceTemplateBinding extends ViewDataBinding {
    public CommonBindAdapter mAdapter;
    public ChooseHealthAdviceTemplateViewModel mViewModel;
    public SingleClickListener mPresenter;
    public final ShadowLayout shadowLayout;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final LayoutTitleChooseTemplatesBinding templatesTitle;
    public final ConstraintLayout constraintLayout4;
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LayoutTitleWithPatientInfoBinding patientInfoTitle;
    public final ConstraintLayout constraintLayout5;
    public final FontTextView fontTextView;
    public final FontTextView fontTextView2;
    public final FontTextView fontTextView3;
    public final FontTextView fontTextView4;
    public final FontTextView fontTextView5;
    public final FontTextView fontTextView6;
    public final FontTextView fontTextView7;
    public final FontTextView fontTextView8;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
     * view argument is stored unchanged in a final field, so these references never change after
     * construction.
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
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.templatesTitle = templatesTitle;
        this.constraintLayout4 = constraintLayout4;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.patientInfoTitle = patientInfoTitle;
        this.constraintLayout5 = constraintLayout5;
        this.fontTextView = fontTextView;
        this.fontTextView2 = fontTextView2;
        this.fontTextView3 = fontTextView3;
        this.fontTextView4 = fontTextView4;
        this.fontTextView5 = fontTextView5;
        this.fontTextView6 = fontTextView6;
        this.fontTextView7 = fontTextView7;
        this.fontTextView8 = fontTextView8;
    }

    /**
     * The subclass implements this and requests a rebind. No abstract setter for mViewModel is
     * declared here, so the view model must be set through the subclass.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);

    /**
     * The presenter is the click handler for this screen's views. Setting it should trigger a
     * rebind so new listeners get attached.
     */
    public abstract void setPresenter(SingleClickListener presenter);
}
