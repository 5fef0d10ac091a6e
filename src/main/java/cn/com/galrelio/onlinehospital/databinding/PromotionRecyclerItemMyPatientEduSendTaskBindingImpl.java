/*
 * Binds one task entity to a row in a list of sent education tasks. setTask stores the entity and
 * marks bit 0x1 of mDirtyFlags under a lock on this object. executeBindings then reads the title,
 * reward, icon, progress, begin and end times, status and the doing and expired checks, and writes
 * them to the row. The status object supplies the badge text, its text color and the fill color of
 * a corner-rounded badge background. A stroke background on the action text is set only when bit
 * 0x2, a full rebind, is pending.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class PromotionRecyclerItemMyPatientEduSendTaskBindingImpl extends PromotionRecyclerItemMyPatientEduSendTaskBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two untagged views with ids go to slots 9 and 10 of the 11-slot array that mapBindings
     * builds.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clContent, 9);
        sViewsWithIds.put(R.id.llTitle, 10);
    }
    // views
    public final com.lihang.ShadowLayout mboundView0;
    public final android.widget.TextView timeView;
    public final android.view.View expiredView;

    public PromotionRecyclerItemMyPatientEduSendTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PromotionRecyclerItemMyPatientEduSendTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass views to the parent class in its parameter order. timeView and
        // expiredView, at slots 5 and 7, are kept in this class instead.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.expiredView = (android.view.View) bindings[7];
        this.expiredView.setTag(null);
        this.actionText.setTag(null);
        this.progressText.setTag(null);
        this.rewardText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view, including the action text background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable. Any other id is reported as not set.
        if (45 == variableId) {
            setTask((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity Task) {
        this.mTask = Task;
        synchronized(this) {
            // The entity is stored before the bit is raised, so the pending pass reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits inside the lock. Later setTask calls mark bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int taskStatusEnumGetTextColor = 0;
        long taskProgressValue = 0;
        java.lang.String taskRewardText = null;
        long taskRatingValue = 0;
        java.lang.String taskEndTimeStr = null;
        java.lang.String taskBeginTimeStr = null;
        java.lang.String taskTitle = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity task = mTask;
        GradientDrawable taskDrawable = null;
        boolean taskDoing = false;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PersonalMissionStatus taskStatusEnum = null;
        boolean taskExpired = false;
        java.lang.String taskIcon = null;
        int taskStatusEnumGetBgColor = 0;
        java.lang.String taskStatusEnumTitle = null;
        java.lang.String stringValueOfTaskProgressValueTaskRatingValue = null;
        java.lang.String stringValueOfTaskBeginTimeStrTaskEndTimeStr = null;

        // Either a new task or a full rebind recomputes all the values below.
        if ((dirtyFlags & 0x3L) != 0) {



                // When task is null these locals stay null, zero or false, and statusEnum stays
                // null.
                if (task != null) {
                    // read task.progressValue
                    taskProgressValue = task.getProgressValue();
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.endTimeStr()
                    taskEndTimeStr = task.endTimeStr();
                    // read task.beginTimeStr()
                    taskBeginTimeStr = task.beginTimeStr();
                    // read task.statusEnum
                    taskStatusEnum = task.statusEnum();
                    // read task.doing()
                    taskDoing = task.doing();
                    // read task.reward
                    taskRewardText = task.getReward();
                    // read task.expired()
                    taskExpired = task.expired();
                    // read task.icon
                    taskIcon = task.getIcon();
                    // read task.ratingValue
                    taskRatingValue = task.getRatingValue();
                }
            // Bits 0x10/0x20 and 0x4/0x8 record the doing() and expired() branches, as listed in
            // the flag mapping.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskDoing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskExpired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // With no status object the text color and badge fill stay 0 and the badge title stays
            // null. The badge drawable is still built, using that 0 fill.
            if (taskStatusEnum != null) {
                // read task.statusEnum.getTextColor()
                taskStatusEnumGetTextColor = taskStatusEnum.getTextColor();
                // read task.statusEnum.title
                taskStatusEnumTitle = taskStatusEnum.getTitle();
                // read task.statusEnum.getBgColor()
                taskStatusEnumGetBgColor = taskStatusEnum.getBgColor();
            }


                // read ((taskBeginTimeStr) + ("-")) + (taskEndTimeStr)
                stringValueOfTaskBeginTimeStrTaskEndTimeStr = ((taskBeginTimeStr) + ("-")) + (taskEndTimeStr);
                // status badge, rounded on the top-right and bottom-left corners
                taskDrawable = ShapeFactory.getInstance().createCorners(0.0f,4.0f,4.0f,0.0f,0,0,taskStatusEnumGetBgColor);
                // read ((((("(") + (taskProgressValue)) + ("/")) + (taskRatingValue)) + (")"))
                stringValueOfTaskProgressValueTaskRatingValue = ((((("(") + (taskProgressValue)) + ("/")) + (taskRatingValue)) + (")"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.iconView, taskIcon);
            // Shows the time range as begin, hyphen, end, so begin A and end B give A-B.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, stringValueOfTaskBeginTimeStrTaskEndTimeStr);
            // Expired rows show expiredView; all others remove it with GONE.
            this.expiredView.setVisibility(((taskExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // While doing() is false the action text is INVISIBLE, so it keeps its space in the
            // layout instead of collapsing.
            this.actionText.setVisibility(((taskDoing)?(android.view.View.VISIBLE):(android.view.View.INVISIBLE)));
            // Progress text is (progress/rating). For example, 2 and 4 give (2/4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, stringValueOfTaskProgressValueTaskRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardText, taskRewardText);
            // The badge fill and the text color both come from the status object, so a change of
            // status changes both together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, taskDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, taskStatusEnumTitle);
            this.statusText.setTextColor(taskStatusEnumGetTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskTitle);
        }
        // Reached only on a full rebind, since setTask sets 0x1 alone. The stroke background is
        // not rebuilt for each task.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, ShapeFactory.getInstance().createStroke(15.0f,1.0f,0xff2d82f4,0));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
        flag 2 (0x4L): task.expired() false
        flag 3 (0x8L): task.expired() true
        flag 4 (0x10L): task.doing() false
        flag 5 (0x20L): task.doing() true
    flag mapping end*/
}
