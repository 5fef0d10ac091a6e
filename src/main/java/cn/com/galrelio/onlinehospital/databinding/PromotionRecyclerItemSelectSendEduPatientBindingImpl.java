/*
 * Binds one patient to a selectable row in a patient list. setPatient stores the entity and raises
 * bit 0x1 of mDirtyFlags. executeBindings then derives the avatar, the select icon, the sent state
 * and two composed strings: the name with an optional remark, and the sex with an optional age.
 * Branch bits from 0x4 to 0x800 record which way each condition went. Later blocks test those
 * bits, so parts such as the age or remark text are built only when they will be shown. A card
 * background is set only on a full rebind, bit 0x2.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import util.StringUtils;

public class PromotionRecyclerItemSelectSendEduPatientBindingImpl extends PromotionRecyclerItemSelectSendEduPatientBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tvSent needs an id entry. It fills slot 8 of the 9 slots that mapBindings returns.
        sViewsWithIds.put(R.id.tvSent, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final ViewLineBinding mboundView6;
    public final androidx.constraintlayout.widget.Group sentGroup;

    public PromotionRecyclerItemSelectSendEduPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PromotionRecyclerItemSelectSendEduPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.avatarView.setTag(null);
        this.selectIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binds the included line layout from slot 7. A null slot leaves mboundView6 null instead
        // of binding a missing view.
        this.mboundView6 = bindings[7] != null ? ViewLineBinding.bind((android.view.View) bindings[7]) : null;
        this.sentGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.sentGroup.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        this.cardBackground.setTag(null);
        setRootTag(root);
        // Starts a full rebind so the first pass also applies the card background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 45 routes to setPatient; other ids return false.
        if (45 == variableId) {
            setPatient((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            // The bit is raised after the field is stored, so the queued pass binds the new
            // patient.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Pending bits are copied and cleared together under the lock. A setPatient call
            // during binding marks bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientName = null;
        java.lang.Integer patientAge = null;
        boolean patientSelect = false;
        java.lang.String stringValueOfPatientNamePatientRemark = null;
        java.lang.String patientSex = null;
        int intPatientAge = 0;
        boolean intPatientAgeNotPositive = false;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity patient = mPatient;
        boolean patientSent = false;
        java.lang.String patientHeadPicUrl = null;
        boolean patientRemarkEmpty = false;
        java.lang.String patientRemark = null;
        int patientSelectPromotionPatientEduContentSelectImgPromotionPatientEduContentUnselectImg = 0;
        int promotionPatientEduContentSelectImg = 0;
        int promotionPatientEduContentUnselectImg = 0;
        java.lang.String applyPatientSexPatientAgePatientAge = null;
        java.lang.String stringValueOfPatientRemark = null;
        java.lang.String patientSexString = null;
        java.lang.String patientNameString = null;
        java.lang.String patientAgeString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null patient leaves every field null or false. Its null age unboxes to 0
                // below, so no age text is shown.
                if (patient != null) {
                    // read patient.headPicUrl
                    patientHeadPicUrl = patient.getHeadPicUrl();
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.select
                    patientSelect = patient.isSelect();
                    // read patient.sent
                    patientSent = patient.isSent();
                    // read patient.sex
                    patientSex = patient.getSex();
                    // read patient.remark
                    patientRemark = patient.getRemark();
                    // read patient.name
                    patientName = patient.getName();
                }
            // Bits 0x4/0x8 record select, and 0x40/0x80 together with 0x400/0x800 record sent, as
            // listed in the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(patientSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(patientSent) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(patient.age)
                intPatientAge = androidx.databinding.ViewDataBinding.safeUnbox(patientAge);
                // read (patientSex) + (" ")
                patientSexString = (patientSex) + (" ");
                // read StringUtils.isEmpty(patientRemark)
                patientRemarkEmpty = StringUtils.isEmpty(patientRemark);
                // read (patientName) + (" ")
                patientNameString = (patientName) + (" ");

            // 0x10 means the remark is non-empty and gates building the bracketed remark; 0x20
            // means it is empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(patientRemarkEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read intPatientAge <= 0
                intPatientAgeNotPositive = (intPatientAge) <= (0);
            // 0x100 is set only for a positive age and gates building the age text. Zero or
            // negative ages set 0x200 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(intPatientAgeNotPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // For example, age 30 gives intPatientAge 30, which is not <= 0. Bit 0x100 is therefore
        // set, and the age text is 30 followed by the age suffix.
        if((dirtyFlags & 0x100L) != 0) {
                // read (patientAge) + ("岁")
                patientAgeString = (patientAge) + ("岁");
        }
        // Each image id is loaded only for the branch taken. The other one stays 0, and the
        // ternary below never picks it.
        if((dirtyFlags & 0x8L) != 0) {
                promotionPatientEduContentSelectImg = R.mipmap.promotion_patient_edu_content_select_img;
        }
        if((dirtyFlags & 0x4L) != 0) {
                promotionPatientEduContentUnselectImg = R.mipmap.promotion_patient_edu_content_unselect_img;
        }
        // Remark r becomes (r). This is built only when the remark is non-empty.
        if((dirtyFlags & 0x10L) != 0) {
                // read (("(") + (patientRemark)) + (")")
                stringValueOfPatientRemark = ((("(") + (patientRemark)) + (")"));
        }

        // Combines the pieces. Name N with remark r gives N (r), and with an empty remark just N
        // plus a space. Sex S with age 30 gives S 30 plus the suffix, and with age 0 just S plus a
        // space.
        if ((dirtyFlags & 0x3L) != 0) {

                // read patient.select ? select_img : unselect_img
                patientSelectPromotionPatientEduContentSelectImgPromotionPatientEduContentUnselectImg = ((patientSelect) ? (promotionPatientEduContentSelectImg) : (promotionPatientEduContentUnselectImg));
                // read (patientName + " ") + (remark empty ? "" : "(" + remark + ")")
                stringValueOfPatientNamePatientRemark = (patientNameString) + (((patientRemarkEmpty) ? ("") : (stringValueOfPatientRemark)));
                // read (patientSex + " ") + (age <= 0 ? "" : age + "岁")
                applyPatientSexPatientAgePatientAge = (patientSexString) + (((intPatientAgeNotPositive) ? ("") : (patientAgeString)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar loads as a circle from headPicUrl; a null patient passes a null url.
            ViewBindings.loadImageCircle(this.avatarView, patientHeadPicUrl);
            ViewBindings.setImageResourceId(this.selectIcon, patientSelectPromotionPatientEduContentSelectImgPromotionPatientEduContentUnselectImg);
            // Sent patients hide the select icon with INVISIBLE, which keeps its space, and show
            // the sent group. Unsent patients show the icon and drop the group with GONE.
            this.selectIcon.setVisibility(((patientSent)?(android.view.View.INVISIBLE):(android.view.View.VISIBLE)));
            this.sentGroup.setVisibility(((patientSent) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, stringValueOfPatientNamePatientRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, applyPatientSexPatientAgePatientAge);
        }
        // Only a full rebind builds the card background. setPatient alone sets 0x1 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardBackground, ShapeFactory.getInstance().createSolid(0,0x80ffffff));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): null
        flag 2 (0x4L): patient.select false
        flag 3 (0x8L): patient.select true
        flag 4 (0x10L): patient.remark not empty
        flag 5 (0x20L): patient.remark empty
        flag 6 (0x40L), flag 10 (0x400L): patient.sent false
        flag 7 (0x80L), flag 11 (0x800L): patient.sent true
        flag 8 (0x100L): patient.age > 0
        flag 9 (0x200L): patient.age <= 0
    flag mapping end*/
}
