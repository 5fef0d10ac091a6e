/*
 * Abstract binding for the skin-care advice detail screen: it stores four bindable variables and
 * final references to twenty-five views plus one nested layout binding. It has no binding logic of
 * its own. The constructor only copies each argument into the field of the same name, so its
 * caller decides which view lands in which field.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.HealthAdviceDetailViewModel;

import app.binding.SingleClickListener;

/**
 * The variables are public and not final, so they can be replaced at any time; the view fields are
 * final and fixed once the constructor runs.
 */
public abstract class ActivitySkinCareAdviceDetailBinding extends ViewDataBinding {
	// variables
	public BaseBindAdapter mAdapter;
	/**
	 * Like mAdapter, mPresenter and mViewModel, this starts null until assigned, and nothing in
	 * this class reacts when it changes.
	 */
	public RecyclerView.ItemDecoration mItemDecoration;
	public SingleClickListener mPresenter;
	public HealthAdviceDetailViewModel mViewModel;
	// views
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	public final androidx.constraintlayout.widget.Guideline guideStart;
	public final androidx.constraintlayout.widget.Guideline guideEnd;
	public final android.widget.ImageView headerImage;
    /**
     * Not a view but the binding of a nested layout, so its own views are reached through it.
     */
    public final cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding patientHeader;
	public final android.view.View titleLine;
	public final android.widget.FrameLayout contentFrame;
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	public final cn.com.galrelio.onlinehospital.widget.FontTextView headlineText;
	public final android.widget.TextView dateText;
	public final cn.com.galrelio.onlinehospital.widget.FontTextView authorText;
	public final android.widget.TextView summaryText;
	public final android.widget.TextView noteText;
	public final cn.com.galrelio.onlinehospital.widget.FontTextView tagText;
	public final android.widget.TextView hintText;
	public final android.widget.TextView countText;
	public final cn.com.galrelio.onlinehospital.widget.CopyTextView copyText;
	public final android.widget.TextView contentText;
	public final cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbarLayout;
	public final android.widget.TextView timeText;
	public final cn.com.galrelio.onlinehospital.widget.FontTextView emphasisText;
	public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
	public final android.view.View topDivider;
	public final android.view.View bottomDivider;
	public final android.view.View spacerView;

	/**
	 * Parameter order is the only thing tying a view to its field; the many TextView and
	 * FontTextView parameters would accept a view in the wrong slot without any error.
	 */
	public ActivitySkinCareAdviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView titleText
		, androidx.constraintlayout.widget.ConstraintLayout rootLayout
		, androidx.constraintlayout.widget.Guideline guideStart
		, androidx.constraintlayout.widget.Guideline guideEnd
		, android.widget.ImageView headerImage
		, cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding patientHeader
		, android.view.View titleLine
		, android.widget.FrameLayout contentFrame
		, androidx.recyclerview.widget.RecyclerView recyclerView
		, cn.com.galrelio.onlinehospital.widget.FontTextView headlineText
		, android.widget.TextView dateText
		, cn.com.galrelio.onlinehospital.widget.FontTextView authorText
		, android.widget.TextView summaryText
		, android.widget.TextView noteText
		, cn.com.galrelio.onlinehospital.widget.FontTextView tagText
		, android.widget.TextView hintText
		, android.widget.TextView countText
		, cn.com.galrelio.onlinehospital.widget.CopyTextView copyText
		, android.widget.TextView contentText
		, cn.com.galrelio.onlinehospital.widget.ToolbarLayout toolbarLayout
		, android.widget.TextView timeText
		, cn.com.galrelio.onlinehospital.widget.FontTextView emphasisText
		, androidx.constraintlayout.widget.ConstraintLayout footerLayout
		, android.view.View topDivider
		, android.view.View bottomDivider
		, android.view.View spacerView
		) {
		// The local field count goes straight to ViewDataBinding, which keeps that many observer
		// slots.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.rootLayout = rootLayout;
		this.guideStart = guideStart;
		this.guideEnd = guideEnd;
		this.headerImage = headerImage;
		this.patientHeader = patientHeader;
		this.titleLine = titleLine;
		this.contentFrame = contentFrame;
		this.recyclerView = recyclerView;
		this.headlineText = headlineText;
		this.dateText = dateText;
		this.authorText = authorText;
		this.summaryText = summaryText;
		this.noteText = noteText;
		this.tagText = tagText;
		this.hintText = hintText;
		this.countText = countText;
		this.copyText = copyText;
		this.contentText = contentText;
		this.toolbarLayout = toolbarLayout;
		this.timeText = timeText;
		this.emphasisText = emphasisText;
		this.footerLayout = footerLayout;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.spacerView = spacerView;
	}
}
