/*
 * Declares the views and the two variables of a prescription template item. A subclass supplies
 * the inflated views through the constructor and binds mPrescription and mAdapter into them.
 */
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
    public final ImageView ivArrow;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView tvDelete;
    public final FontTextView tvDoctorDiagnose;
    public final TextView tvEdit;
    public final FontTextView tvName;
    public final TextView tvRp;
    public final TextView tvRemark;
    public final FontTextView tvFee;
    /**
     * Held here for the subclass; this class reads neither variable.
     */
    public PrescriptionEntity mPrescription;
    public BaseBindAdapter mAdapter;

    /**
     * Arguments are assigned by position, not by name: imageView becomes ivArrow, tvPatientName
     * becomes tvDoctorDiagnose, tvDate becomes tvName, tvCount becomes tvRemark and tvPrice
     * becomes tvFee. A caller must therefore pass the views in this order.
     */
    public ItemPrescriptionTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , View divider
            , RecyclerView recyclerView
            , TextView tvDelete
            , FontTextView tvPatientName
            , TextView tvEdit
            , FontTextView tvDate
            , TextView tvRp
            , TextView tvCount
            , FontTextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = imageView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.tvDelete = tvDelete;
        this.tvDoctorDiagnose = tvPatientName;
        this.tvEdit = tvEdit;
        this.tvName = tvDate;
        this.tvRp = tvRp;
        this.tvRemark = tvCount;
        this.tvFee = tvPrice;
    }
}
