package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

/**
 * Data-binding base for layout layout_patient_header: the views LayoutPatientHeaderBindingImpl
 * hands in from its bindings array, and the variables it binds.
 */
public abstract class LayoutPatientHeaderBinding extends ViewDataBinding {
    protected PatientEntity patient;
    public final ConstraintLayout layoutRemark;
    public final ImageView vAvatar;
    public final TextView vZhuan;
    public final TextView vName;
    public final TextView vRemarkRight;
    public final TextView tvRemarkLeft;
    public final TextView tvRemarkRight;
    public final TextView vSex;
    public LayoutPatientHeaderBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRemark, ImageView vAvatar, TextView vZhuan, TextView vName, TextView vRemarkRight, TextView tvRemarkLeft, TextView tvRemarkRight, TextView vSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRemark = layoutRemark;
        this.vAvatar = vAvatar;
        this.vZhuan = vZhuan;
        this.vName = vName;
        this.vRemarkRight = vRemarkRight;
        this.tvRemarkLeft = tvRemarkLeft;
        this.tvRemarkRight = tvRemarkRight;
        this.vSex = vSex;
    }
    public PatientEntity getPatient() {
        return patient;
    }
    public abstract void setPatient(PatientEntity patient);
}
