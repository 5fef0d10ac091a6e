package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationInfoViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;

/**
 * Holds one final reference per view that the implementation binds or that callers reach by id,
 * plus four bindable variables. Views bound only inside the implementation, such as the counter
 * labels, are not declared here.
 */
public abstract class ActivityCaseConsultationInfoBinding extends ViewDataBinding {

    public final ConstraintLayout clFailReason;
    public final ShadowLayout clBottom;
    public final ConstraintLayout clCase;
    public final ConstraintLayout clQuestion;
    public final ConstraintLayout clSkin;
    public final ConstraintLayout clCheck;
    public final LinearLayout clTime;
    public final EditText etCaseText;
    public final EditText etQuestionText;
    public final EditText etSkinLesionText;
    /**
     * A nested binding for the step layout rather than a plain view; the implementation registers
     * it as a contained binding and drives its rebinds.
     */
    public final LayoutCaseConsultationStepBinding include;
    public final TitleBarLayout mTitleLayout;
    public final RecyclerView rvPrimary;
    public final RecyclerView rvSecondary;
    public final TextView tvFailReason;
    public final FontTextView tvAssistantLeaveMessageText;
    public final TextView tvCaseRequired;
    public final FontTextView tvCaseText;
    public final FontTextView tvCheckResultText;
    public final FontTextView tvAction;
    public final TextView tvQuestionRequired;
    public final FontTextView tvQuestionText;
    public final FontTextView tvSkinLesionText;
    /**
     * Adapter for rvPrimary; the implementation swaps it in only when its own dirty bit is set.
     */
    public CommonBindAdapter mAdapter;
    /**
     * Adapter for rvSecondary, tracked by its own dirty bit, separate from mAdapter.
     */
    public CommonBindAdapter mSecondAdapter;
    /**
     * Click listener that the implementation attaches to tvAction through a throttled click
     * binding.
     */
    public SingleClickListener mListener;
    /**
     * No abstract setter is declared for the view model here; the implementation adds setViewModel
     * and also reaches it through setVariable.
     */
    public CaseConsultationInfoViewModel mViewModel;

    /**
     * The parameter order is fixed by the implementation's super call, which casts each entry of
     * its bindings array in this order, so reordering here must be mirrored there.
     */
    public ActivityCaseConsultationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clFailReason
        , ShadowLayout clBottom
        , ConstraintLayout clCase
        , ConstraintLayout clQuestion
        , ConstraintLayout clSkin
        , ConstraintLayout clCheck
        , LinearLayout clTime
        , EditText etCaseText
        , EditText etQuestionText
        , EditText etSkinLesionText
        , LayoutCaseConsultationStepBinding include
        , TitleBarLayout mTitleLayout
        , RecyclerView rvPrimary
        , RecyclerView rvSecondary
        , TextView tvFailReason
        , FontTextView tvAssistantLeaveMessageText
        , TextView tvCaseRequired
        , FontTextView tvCaseText
        , FontTextView tvCheckResultText
        , FontTextView tvAction
        , TextView tvQuestionRequired
        , FontTextView tvQuestionText
        , FontTextView tvSkinLesionText
    ) {
        // _localFieldCount sets how many observer slots ViewDataBinding keeps for
        // updateRegistration calls; the implementation passes 5.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFailReason = clFailReason;
        this.clBottom = clBottom;
        this.clCase = clCase;
        this.clQuestion = clQuestion;
        this.clSkin = clSkin;
        this.clCheck = clCheck;
        this.clTime = clTime;
        this.etCaseText = etCaseText;
        this.etQuestionText = etQuestionText;
        this.etSkinLesionText = etSkinLesionText;
        this.include = include;
        this.mTitleLayout = mTitleLayout;
        this.rvPrimary = rvPrimary;
        this.rvSecondary = rvSecondary;
        this.tvFailReason = tvFailReason;
        this.tvAssistantLeaveMessageText = tvAssistantLeaveMessageText;
        this.tvCaseRequired = tvCaseRequired;
        this.tvCaseText = tvCaseText;
        this.tvCheckResultText = tvCheckResultText;
        this.tvAction = tvAction;
        this.tvQuestionRequired = tvQuestionRequired;
        this.tvQuestionText = tvQuestionText;
        this.tvSkinLesionText = tvSkinLesionText;
    }

    /**
     * Each abstract setter is implemented to store the value, mark a dirty bit and request a
     * rebind.
     */
    public abstract void setAdapter(CommonBindAdapter adapter);

    public abstract void setListener(SingleClickListener listener);

    public abstract void setSecondAdapter(CommonBindAdapter secondAdapter);
}
