/*
 * Holds the views of one case-consultation list item: title, status, time and three action texts,
 * plus assistant, doctor and patient sections. Five of its members are child bindings: a doctor
 * card, a patient card and three line bindings. The single CaseConsultationEntity variable is read
 * by the getter and set through the abstract setter, which a subclass implements.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

/**
 * Data-binding base for layout item_case_consultation: the views ItemCaseConsultationBindingImpl
 * hands in from its bindings array, and the variables it binds.
 */
public abstract class ItemCaseConsultationBinding extends ViewDataBinding {
    /**
     * The item's only variable; it is null until a subclass's setter stores one.
     */
    protected CaseConsultationEntity mCaseConsultation;
    public final ConstraintLayout assistLayout;
    public final ConstraintLayout doctorLayout;
    public final ConstraintLayout patientLayout;
    /**
     * doctorCard and patientCard are child bindings, each wrapping its own card layout inside this
     * item.
     */
    public final LayoutDoctorCardBinding doctorCard;
    public final LayoutPatientv2Binding patientCard;
    /**
     * The three line bindings share the ViewLineBinding type, one each for the assistant, doctor
     * and patient sections.
     */
    public final ViewLineBinding lineAssist;
    public final ViewLineBinding lineDoctor;
    public final ViewLineBinding linePatient;
    public final TextView tvAction1;
    public final TextView tvAction2;
    public final TextView tvAction3;
    public final TextView tvAssistantLeaveMessage;
    public final FontTextView tvAssistantLeaveMessageText;
    public final FontTextView tvCaseTitle;
    public final FontTextView tvDoctorRole;
    public final FontTextView tvPatientInfoText;
    public final TextView tvStatus;
    public final TextView tvTime;
    /**
     * Each argument is stored under the field of the same name, so the subclass must pass views
     * and child bindings in exactly this order.
     */
    public ItemCaseConsultationBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout assistLayout, ConstraintLayout doctorLayout, ConstraintLayout patientLayout, LayoutDoctorCardBinding doctorCard, LayoutPatientv2Binding patientCard, ViewLineBinding lineAssist, ViewLineBinding lineDoctor, ViewLineBinding linePatient, TextView tvAction1, TextView tvAction2, TextView tvAction3, TextView tvAssistantLeaveMessage, FontTextView tvAssistantLeaveMessageText, FontTextView tvCaseTitle, FontTextView tvDoctorRole, FontTextView tvPatientInfoText, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assistLayout = assistLayout;
        this.doctorLayout = doctorLayout;
        this.patientLayout = patientLayout;
        this.doctorCard = doctorCard;
        this.patientCard = patientCard;
        this.lineAssist = lineAssist;
        this.lineDoctor = lineDoctor;
        this.linePatient = linePatient;
        this.tvAction1 = tvAction1;
        this.tvAction2 = tvAction2;
        this.tvAction3 = tvAction3;
        this.tvAssistantLeaveMessage = tvAssistantLeaveMessage;
        this.tvAssistantLeaveMessageText = tvAssistantLeaveMessageText;
        this.tvCaseTitle = tvCaseTitle;
        this.tvDoctorRole = tvDoctorRole;
        this.tvPatientInfoText = tvPatientInfoText;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
    public CaseConsultationEntity getCaseConsultation() {
        return mCaseConsultation;
    }
    /**
     * The caller hands in the entity for this row; how it reaches the views is up to the subclass.
     */
    public abstract void setCaseConsultation(CaseConsultationEntity caseConsultation);
}
