package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * 处方模板
 */
public abstract class ItemPrescriptionTemplateBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once from the constructor arguments. The argument order
     * must match the parameter order.
     */
    public final ImageView imageView;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView tvTemplateName;
    public final FontTextView tvPatientName;
    public final TextView tvDoctorName;
    public final FontTextView tvDate;
    public final TextView tvStatus;
    public final TextView tvCount;
    public final FontTextView tvPrice;
    public PrescriptionEntity mPrescription;
    /**
     * The adapter type here is BaseBindAdapter, not the CommonBindAdapter used by the
     * prescription-group bindings.
     */
    public BaseBindAdapter mAdapter;

    public ItemPrescriptionTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , View divider
            , RecyclerView recyclerView
            , TextView tvTemplateName
            , FontTextView tvPatientName
            , TextView tvDoctorName
            , FontTextView tvDate
            , TextView tvStatus
            , TextView tvCount
            , FontTextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.tvTemplateName = tvTemplateName;
        this.tvPatientName = tvPatientName;
        this.tvDoctorName = tvDoctorName;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvCount = tvCount;
        this.tvPrice = tvPrice;
    }
}
