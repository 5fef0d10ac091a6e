/*
 * Abstract base for the health advice item binding. It stores the views passed by its subclass,
 * including the binding of an included patient header and a RecyclerView. It also holds two
 * variables, mAdapter and mAdvice, that a subclass renders. The constructor forwards to
 * ViewDataBinding and assigns each field.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemHealthAdviceLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView btnInterviewRecord;
    public final Guideline guideEnd;
    public final Guideline guideStart;
    public final LayoutPatientHeaderBinding patientHeader;
    public final RecyclerView recyclerView;
    public final TextView tvDate;
    public final TextView contentText;
    public final TextView statusText;
    public final FontTextView subtitleView;
    public final View viewLine;
    public BaseBindAdapter mAdapter;
    public HealthAdviceEntity mAdvice;

    /**
     * Some parameter names differ from the fields they fill: header goes to patientHeader, list to
     * recyclerView, tvDoctorAdvice to contentText, tvElementAdvice to statusText and tvSponsor to
     * subtitleView. A subclass must pass them in this order.
     */
    public ItemHealthAdviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnInterviewRecord
        , Guideline guideEnd
        , Guideline guideStart
        , LayoutPatientHeaderBinding header
        , RecyclerView list
        , TextView tvDate
        , TextView tvDoctorAdvice
        , TextView tvElementAdvice
        , FontTextView tvSponsor
        , View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInterviewRecord = btnInterviewRecord;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.patientHeader = header;
        this.recyclerView = list;
        this.tvDate = tvDate;
        this.contentText = tvDoctorAdvice;
        this.statusText = tvElementAdvice;
        this.subtitleView = tvSponsor;
        this.viewLine = viewLine;
    }
}
