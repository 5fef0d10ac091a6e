/*
 * Declares the binding for a patient medication dialog. The header is built from three copies of
 * an included patient-info layout. Below it are a medications RecyclerView, an empty-state
 * TextView, a footer, a confirm button inside a ShadowLayout and a dismiss icon. The three
 * variables patient, adapter and clickHandler are set through abstract setters, and the subclass
 * turns them into view updates. The inflate methods build the binding from layout
 * dialog_patient_medication_info.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;

public abstract class DialogPatientMedicationInfoBinding extends ViewDataBinding {
    /**
     * Holds whichever layout the subclass passes; in the implementation this is the inner
     * container of the three includes, not the view returned by getRoot().
     */
    public final ConstraintLayout root;

    public final ImageView ivDismiss;

    public final RecyclerView medicationList;

    /**
     * ageInfo, nameInfo and sexInfo share one layout type. Which one shows which value is decided
     * only by the setContent and setTitle calls in the implementation.
     */
    public final LayoutPatientInfoInDialogBinding ageInfo;

    public final Group patientGroup;

    public final LayoutPatientInfoInDialogBinding nameInfo;

    public final LayoutPatientInfoInDialogBinding sexInfo;

    public final ShadowLayout actionLayout;

    public final FontTextView tvConfirm;

    public final TextView emptyView;

    public final FontTextView footerView;

    /**
     * These three fields reach the views only when set through their setters, which raise dirty
     * bits; assigning a field directly schedules no rebind.
     */
    public PatientEntity patient;

    public CommonBindAdapter adapter;

    public SingleClickListener clickHandler;

    /**
     * Arguments are stored in the order given. Swapping two of the same type, such as two info
     * bindings or the two FontTextViews, would still compile but bind the wrong views.
     */
    public DialogPatientMedicationInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, ImageView ivDismiss,
            RecyclerView medicationList, LayoutPatientInfoInDialogBinding ageInfo,
            Group patientGroup, LayoutPatientInfoInDialogBinding nameInfo,
            LayoutPatientInfoInDialogBinding sexInfo,
            ShadowLayout actionLayout, FontTextView tvConfirm, TextView emptyView,
            FontTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.ivDismiss = ivDismiss;
        this.medicationList = medicationList;
        this.ageInfo = ageInfo;
        this.patientGroup = patientGroup;
        this.nameInfo = nameInfo;
        this.sexInfo = sexInfo;
        this.actionLayout = actionLayout;
        this.tvConfirm = tvConfirm;
        this.emptyView = emptyView;
        this.footerView = footerView;
    }

    public abstract void setPatient(PatientEntity patient);

    public abstract void setAdapter(CommonBindAdapter adapter);

    public abstract void setClickHandler(SingleClickListener clickHandler);

    public static DialogPatientMedicationInfoBinding inflate(
            LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPatientMedicationInfoBinding inflate(
            LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflateInternal(inflater, R.layout.dialog_patient_medication_info, null, false, component);
    }
}
