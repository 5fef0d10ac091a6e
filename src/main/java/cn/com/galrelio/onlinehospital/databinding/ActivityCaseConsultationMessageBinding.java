/*
 * Declares the views and variables of the case consultation chat screen. The constructor stores
 * each view it is passed. The subclass supplies the setters that feed the view model, the click
 * callback and the message adapter into its executeBindings. mLayoutInfo holds the nested binding
 * of an included layout, not a plain view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.ui.treatment.message.adapter.ImMessageAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.CaseConsultationMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.netease.nim.uikit.business.session.audio.AudioRecordLayout;

import app.binding.SingleClickListener;

/**
 * 病例会诊-聊天页面
 */
public abstract class ActivityCaseConsultationMessageBinding extends ViewDataBinding {

    /**
     * Set by setViewModel in the implementation. Every view model read there checks it for null
     * first.
     */
    public CaseConsultationMessageViewModel mViewModel;//聊天页面数据模型
    /**
     * Once bound, one listener is shared by the four input images and the two upload text views.
     */
    public SingleClickListener mCallback; //聊天页面事件包装类
    /**
     * executeBindings hands this to the message list when the adapter bit or the full invalidation
     * bit is set.
     */
    public ImMessageAdapter mAdapter;//聊天页面列表适配器

    /**
     * The view passed as recordRootView is stored as recordLayout. Every other view is stored
     * under its parameter name.
     */
    public ActivityCaseConsultationMessageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clTopContent, ConstraintLayout llInput, AppCompatEditText ivLayoutInputEditText, ImageView ivLayoutInputImageOne, ImageView ivLayoutInputImageThree, ImageView ivLayoutInputImageTwo, ImageView ivLayoutInputImageFour, LayoutMemberInfoBinding mLayoutInfo, LinearLayout llDetailRoot, LinearLayout llInput2, LinearLayout llMsgRoot, FrameLayout flFragment, AudioRecordLayout recordRootView, RecyclerView messageActivityListView, FontTextView tvDoctorDetail, TextView tvMsgUploadPicOne, TextView tvMsgUploadPicTwo, FontTextView tvTimeLeft) {
        super(bindingComponent, root, localFieldCount);
        this.clTopContent = clTopContent;
        this.llInput = llInput;
        this.ivLayoutInputEditText = ivLayoutInputEditText;
        this.ivLayoutInputImageOne = ivLayoutInputImageOne;
        this.ivLayoutInputImageThree = ivLayoutInputImageThree;
        this.ivLayoutInputImageTwo = ivLayoutInputImageTwo;
        this.ivLayoutInputImageFour = ivLayoutInputImageFour;
        this.mLayoutInfo = mLayoutInfo;
        this.llDetailRoot = llDetailRoot;
        this.llInput2 = llInput2;
        this.llMsgRoot = llMsgRoot;
        this.flFragment = flFragment;
        this.recordLayout = recordRootView;
        this.messageActivityListView = messageActivityListView;
        this.tvDoctorDetail = tvDoctorDetail;
        this.tvMsgUploadPicOne = tvMsgUploadPicOne;
        this.tvMsgUploadPicTwo = tvMsgUploadPicTwo;
        this.tvTimeLeft = tvTimeLeft;
    }

    public final ConstraintLayout clTopContent;
    public final ConstraintLayout llInput;
    public final AppCompatEditText ivLayoutInputEditText;
    public final ImageView ivLayoutInputImageOne;
    public final ImageView ivLayoutInputImageThree;
    public final ImageView ivLayoutInputImageTwo;
    public final ImageView ivLayoutInputImageFour;
    /**
     * Nested binding whose root is shown or hidden by the consultation state. Its own bindings run
     * at the end of each pass of the outer binding.
     */
    public final LayoutMemberInfoBinding mLayoutInfo;
    public final LinearLayout llDetailRoot;
    public final LinearLayout llInput2;
    public final LinearLayout llMsgRoot;
    public final FrameLayout flFragment;
    public final AudioRecordLayout recordLayout;
    public final RecyclerView messageActivityListView;
    public final FontTextView tvDoctorDetail;
    public final TextView tvMsgUploadPicOne;
    public final TextView tvMsgUploadPicTwo;
    public final FontTextView tvTimeLeft;
    /**
     * 设置事件包装
     * @param callback 需要设置的事件包装类
     */
    public abstract void setCallback(SingleClickListener callback);

    /**
     * 设置列表适配器
     * @param adapter 需要设置的列表适配器
     */
    public abstract void setAdapter(ImMessageAdapter adapter);

    /**
     * Returns the stored view model, which is null until one is set.
     */
    public CaseConsultationMessageViewModel getViewModel() {
        return mViewModel;
    }
}
