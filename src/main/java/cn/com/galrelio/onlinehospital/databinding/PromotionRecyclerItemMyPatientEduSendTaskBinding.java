package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout promotion_recycler_item_my_patient_edu_send_task: the views
 * PromotionRecyclerItemMyPatientEduSendTaskBindingImpl hands in from its bindings array, and the
 * variables it binds.
 */
public abstract class PromotionRecyclerItemMyPatientEduSendTaskBinding extends ViewDataBinding {
    protected PatientEduTaskEntity mTask;
    public final ConstraintLayout clContent;
    public final ImageView iconView;
    public final ConstraintLayout llTitle;
    public final TextView actionText;
    public final TextView progressText;
    public final TextView rewardText;
    public final TextView statusText;
    public final FontTextView titleText;
    public PromotionRecyclerItemMyPatientEduSendTaskBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ImageView iconView, ConstraintLayout llTitle, TextView actionText, TextView progressText, TextView rewardText, TextView statusText, FontTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.iconView = iconView;
        this.llTitle = llTitle;
        this.actionText = actionText;
        this.progressText = progressText;
        this.rewardText = rewardText;
        this.statusText = statusText;
        this.titleText = titleText;
    }
    public PatientEduTaskEntity getTask() {
        return mTask;
    }
    public abstract void setTask(PatientEduTaskEntity task);
}
