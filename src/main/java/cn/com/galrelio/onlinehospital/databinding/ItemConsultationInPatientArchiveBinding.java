/*
 * Abstract base for the consultation row in the patient archive: it holds the bound
 * ConsultationEntity and thirteen views, namely two guidelines, two RecyclerViews, eight text
 * views and a divider, and leaves the binding logic to an implementation.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemConsultationInPatientArchiveBinding extends ViewDataBinding {

    // variables
    public ConsultationEntity  consultation;

    // views
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView tvOrderTime;
    public final FontTextView tvConsultType;
    public final FontTextView tvComplaintTitle;
    public final TextView tvComplaintText;
    public final TextView tvOutlinedLabel;
    public final TextView tvItemsContent;
    public final FontTextView tvItemsTitle;
    public final TextView tvStatus;
    public final View divider;

    /**
     * Assignment is by position, and the parameter names differ from the fields. firstLabelText
     * goes to tvOrderTime, titleText to tvConsultType, subtitleText to tvComplaintTitle and
     * timeText to tvComplaintText. Likewise statusText goes to tvOutlinedLabel, dateText to
     * tvItemsContent, nameText to tvItemsTitle and detailText to tvStatus, so callers must pass
     * the views in field order.
     */
    public ItemConsultationInPatientArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , Guideline endGuideline
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
        , TextView firstLabelText
        , FontTextView titleText
        , FontTextView subtitleText
        , TextView timeText
        , TextView statusText
        , TextView dateText
        , FontTextView nameText
        , TextView detailText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.tvOrderTime = firstLabelText;
        this.tvConsultType = titleText;
        this.tvComplaintTitle = subtitleText;
        this.tvComplaintText = timeText;
        this.tvOutlinedLabel = statusText;
        this.tvItemsContent = dateText;
        this.tvItemsTitle = nameText;
        this.tvStatus = detailText;
        this.divider = divider;
    }
}
