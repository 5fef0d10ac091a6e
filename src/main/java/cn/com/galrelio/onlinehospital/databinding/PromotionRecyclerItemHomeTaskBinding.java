package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout promotion_recycler_item_home_task: the views
 * PromotionRecyclerItemHomeTaskBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class PromotionRecyclerItemHomeTaskBinding extends ViewDataBinding {
    protected PatientEduTaskEntity mTask;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clStatus;
    public final ImageView iconView;
    public final ImageView statusIcon;
    public final ConstraintLayout llTitle;
    public final TextView actionText;
    public final TextView progressText;
    public final TextView remainderText;
    public final FontTextView titleText;
    public PromotionRecyclerItemHomeTaskBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clStatus, ImageView iconView, ImageView statusIcon, ConstraintLayout llTitle, TextView actionText, TextView progressText, TextView remainderText, FontTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.clStatus = clStatus;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.llTitle = llTitle;
        this.actionText = actionText;
        this.progressText = progressText;
        this.remainderText = remainderText;
        this.titleText = titleText;
    }
    public PatientEduTaskEntity getTask() {
        return mTask;
    }
    public abstract void setTask(PatientEduTaskEntity task);
}
