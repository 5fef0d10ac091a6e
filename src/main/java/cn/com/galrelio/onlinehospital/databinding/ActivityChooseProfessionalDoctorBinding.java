/*
 * Declares the view references and bindable variables for the professional doctor chooser screen:
 * a search field, a refreshable doctor list, a step include, a title bar and a bottom action area.
 * Views arrive through the constructor and stay fixed for the binding's life. The adapter, view
 * model and click state are held in mutable fields, and the adapter and state are set through
 * abstract setters that a subclass provides.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ChooseProfessionalDoctorViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.SingleClickListener;

public abstract class ActivityChooseProfessionalDoctorBinding extends ViewDataBinding {

	public final ConstraintLayout clBottom;

	public final ConstraintLayout clRoot;

	public final AppCompatEditText etSearch;

	public final ImageView ivIcon;

	public final RecyclerView rvDoctors;

	/**
	 * Binding of the included step layout, stored from the stepBinding argument.
	 */
	public final LayoutCaseConsultationStepBinding step;

	public final SwipeRefreshLayout srlRefresh;

	public final TitleBarLayout titleBar;

	public final TextView tvAction;

	public CommonBindAdapter mAdapter;

	public ChooseProfessionalDoctorViewModel mViewModel;

	public SingleClickListener mState;

	/**
	 * Subclasses must pass the views in this order, which differs from the field order: the step
	 * binding comes before the recycler view, and the last view is stored as tvAction.
	 */
	public ActivityChooseProfessionalDoctorBinding(Object bindingComponent, View root, int localFieldCount,
		ConstraintLayout clBottom, ConstraintLayout clRoot, AppCompatEditText etSearch, ImageView ivIcon,
		LayoutCaseConsultationStepBinding stepBinding, RecyclerView rvDoctors, SwipeRefreshLayout srlRefresh,
		TitleBarLayout titleBar, TextView tvLabel) {
		super(bindingComponent, root, localFieldCount);
		this.clBottom = clBottom;
		this.clRoot = clRoot;
		this.etSearch = etSearch;
		this.ivIcon = ivIcon;
		this.step = stepBinding;
		this.rvDoctors = rvDoctors;
		this.srlRefresh = srlRefresh;
		this.titleBar = titleBar;
		this.tvAction = tvLabel;
	}

	public abstract void setAdapter(CommonBindAdapter adapter);

	/**
	 * Returns whatever view model is held in mViewModel, or null if none has been stored.
	 */
	public ChooseProfessionalDoctorViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setState(SingleClickListener state);
}
