/*
 * Keeps the views of one consultation request row as public final fields and the bound
 * consultation in a protected field. The constructor passes the data-binding arguments to
 * ViewDataBinding and stores each view. getConsultation returns whatever setConsultation in a
 * subclass last stored, or null before that. The patient header is held as a nested
 * LayoutPatientHeaderBinding rather than as a plain View.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.databinding.LayoutPatientHeaderBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_consultation_request_layout: the views
 * ItemConsultationRequestLayoutBindingImpl hands in from its bindings array, and the variables it
 * binds.
 */
public abstract class ItemConsultationRequestLayoutBinding extends ViewDataBinding {
    /**
     * Protected and without the m prefix the sibling bindings use. It starts null and is the value
     * getConsultation returns.
     */
    protected ConsultationEntity consultation;
    /**
     * label1 to label10 are ten fields of the same type, filled strictly in constructor order.
     * Nothing in this class sets their text.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;
    public final AppCompatTextView label9;
    public final AppCompatTextView label10;
    /**
     * Guidelines only position other views in a ConstraintLayout; they draw nothing and carry no
     * data.
     */
    public final Guideline guideline;
    public final Guideline guideline2;
    /**
     * A nested binding for the included patient header. Code reaches that header's views and
     * variables through this object, not through a View.
     */
    public final LayoutPatientHeaderBinding patientHeader;
    public final RecyclerView complaintPicList;
    public final RecyclerView itemPicList;
    public final TextView orderTimeText;
    public final FontTextView normalBadge;
    public final FontTextView typeText;
    public final TextView complaintTextView;
    public final TextView itemsContentText;
    public final FontTextView titleTag;
    public final TextView statusText;
    public final View view;
    /**
     * Each argument lands in the field of the same name, so the 23 arguments after
     * _localFieldCount must arrive in parameter order. Neighbouring arguments of one type, such as
     * label3 and label4, can be swapped without a compile error.
     */
    public ItemConsultationRequestLayoutBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10, Guideline guideline, Guideline guideline2, LayoutPatientHeaderBinding patientHeader, RecyclerView complaintPicList, RecyclerView itemPicList, TextView orderTimeText, FontTextView normalBadge, FontTextView typeText, TextView complaintTextView, TextView itemsContentText, FontTextView titleTag, TextView statusText, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.patientHeader = patientHeader;
        this.complaintPicList = complaintPicList;
        this.itemPicList = itemPicList;
        this.orderTimeText = orderTimeText;
        this.normalBadge = normalBadge;
        this.typeText = typeText;
        this.complaintTextView = complaintTextView;
        this.itemsContentText = itemsContentText;
        this.titleTag = titleTag;
        this.statusText = statusText;
        this.view = view;
    }
    public ConsultationEntity getConsultation() {
        return consultation;
    }
    /**
     * Abstract: a subclass chooses how a new consultation is stored and when the views refresh.
     */
    public abstract void setConsultation(ConsultationEntity consultation);
}
