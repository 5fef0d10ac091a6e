/*
 * Holds the views of one send-task item row: a content list, a select tag, a content label, an
 * action text and a task title. It also holds the DoctorPatientEduContentResult the row shows. The
 * subclass adds setItem, which stores the item and schedules a rebind; this class only stores the
 * views the caller passes in.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class PromotionPatientEduSendTaskItemBinding extends ViewDataBinding {
    public final RecyclerView rvContent;

    public final FontTextView tvSelectTag;

    public final FontTextView tvPatientEduContent;

    public final TextView tvAction;

    public final FontTextView tvTaskTitle;

    /**
     * Stays null until the subclass's setItem assigns it.
     */
    public DoctorPatientEduContentResult mItem;

    public PromotionPatientEduSendTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent, FontTextView tvSelectTag, FontTextView tvPatientEduContent, TextView tvAction,
            FontTextView tvTaskTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvSelectTag = tvSelectTag;
        this.tvPatientEduContent = tvPatientEduContent;
        this.tvAction = tvAction;
        this.tvTaskTitle = tvTaskTitle;
    }
}
