/*
 * Binds one task entity to a home-screen task row. setTask stores the entity and flags it dirty,
 * and executeBindings later copies its title, reward, remainder, icon and progress into the row's
 * views. A bit mask in mDirtyFlags, guarded by synchronizing on this object, tracks what must be
 * refreshed: bit 0x1 means the task changed and bit 0x2 means a full rebind. The result of
 * completed() decides which of the status icon, divider and completed group are shown. A fixed
 * stroke background on the action text is applied only on a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class PromotionRecyclerItemHomeTaskBindingImpl extends PromotionRecyclerItemHomeTaskBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views in the layout have ids but no binding tag. These entries tell mapBindings to put
     * them in slots 10 to 12 of the 13-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.llTitle, 11);
        sViewsWithIds.put(R.id.clStatus, 12);
    }
    // views
    public final com.lihang.ShadowLayout mboundView0;
    public final androidx.constraintlayout.widget.Group completedGroup;
    public final android.widget.TextView rewardView;
    public final android.view.View divider;

    public PromotionRecyclerItemHomeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a 13-slot array, and the other constructor reads
        // fixed indices from it. Slot numbers here and in the casts below must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PromotionRecyclerItemHomeTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.completedGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.completedGroup.setTag(null);
        this.rewardView = (android.widget.TextView) bindings[8];
        this.rewardView.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        this.actionText.setTag(null);
        this.progressText.setTag(null);
        this.remainderText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings fills every view, including the
        // one-time background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. 0x2 on its own
                // still passes every mask test in executeBindings.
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
        // Only variable id 45 is accepted. Any other id returns false, so the caller knows it was
        // not handled.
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
            // Bit 0x1 is set after the field is stored, so the next executeBindings sees the new
            // entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Schedules a later executeBindings. The dirty bit stays set until that pass runs.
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
            // Takes the pending bits and resets them in one locked step. A setTask arriving during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTitle = null;
        long taskProgressValue = 0;
        java.lang.String taskReward = null;
        long taskRatingValue = 0;
        java.lang.String taskRemainder = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity task = mTask;
        boolean taskCompleted = false;
        java.lang.String taskIcon = null;
        java.lang.String stringValueOfTaskProgressValueTaskRatingValue = null;

        // 0x3 covers both a task change and a full rebind, so either one recomputes every
        // task-derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task every local keeps its default: null strings, zero counts and
                // completed false.
                if (task != null) {
                    // read task.progressValue
                    taskProgressValue = task.getProgressValue();
                    // read task.title
                    taskTitle = task.getTitle();
                    // read task.reward
                    taskReward = task.getReward();
                    // read task.remainder
                    taskRemainder = task.getRemainder();
                    // read task.icon
                    taskIcon = task.getIcon();
                    // read task.ratingValue
                    taskRatingValue = task.getRatingValue();


                    // read task.completed()
                    taskCompleted = task.completed();
                }
            // Records which completed() branch was taken in the bits named in the flag mapping
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((((("(") + (taskProgressValue)) + ("/")) + (taskRatingValue)) + (")"))
                stringValueOfTaskProgressValueTaskRatingValue = ((((("(") + (taskProgressValue)) + ("/")) + (taskRatingValue)) + (")"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.iconView, taskIcon);
            // Completed tasks show the status icon and divider and hide the completed group with
            // INVISIBLE, which keeps its space. Otherwise the icon and divider are GONE and the
            // group is shown.
            this.statusIcon.setVisibility(((taskCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        this.completedGroup.setVisibility(((taskCompleted) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardView, taskReward);
            this.divider.setVisibility(((taskCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // Progress reads as (progress/rating). For example, progressValue 3 and ratingValue 5
            // give (3/5), and a null task gives (0/0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, stringValueOfTaskProgressValueTaskRatingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainderText, taskRemainder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, taskTitle);
        }
        // Only a full rebind reaches this block, because setTask sets 0x1 alone. The stroke
        // background is built once per invalidateAll, not once per task.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText, ShapeFactory.getInstance().createStroke(15.0f,1.0f,0xff2d82f4,0));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): task.completed() false
        flag 3 (0x8L), flag 5 (0x20L): task.completed() true
    flag mapping end*/
}
