/*
 * Binds a patient entry and a click listener onto the views of a patient settings dialog layout.
 * setPresenter and setPatient each store their value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reads the patient
 * once. It then pushes the name, the id text, the avatar, two open/close icons and a group's
 * visibility to the views, while four click targets share the one presenter. Bit 0x1 means the
 * presenter changed, 0x2 the patient changed and 0x4 a full invalidation, so masks 0x6 and 0x5
 * pick the work each change needs.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;

public class DialogPatientSettingBindingImpl extends DialogPatientSettingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are looked up by resource id rather than by binding tag and fill slots 10 to 14
     * of the bindings array; the info container and the two text views in slots 12 to 14 get no
     * expressions in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.viewLine2, 11);
        sViewsWithIds.put(R.id.clPatientInfo, 12);
        sViewsWithIds.put(R.id.tvFocus, 13);
        sViewsWithIds.put(R.id.tvAssistantService, 14);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows patient.hasAssistant(); a ConstraintLayout Group applies that
     * visibility to every view it references.
     */
    public final androidx.constraintlayout.widget.Group mboundView8;
    // dirty flag
    public long mDirtyFlags = -1L;

    public DialogPatientSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the length of the bindings array, covering the tagged views in slots 0 to 9 and
        // the id-mapped views in slots 10 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public DialogPatientSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange can return false. Slots 10 and 11
        // are wrapped in ViewLineBinding only when present, so a layout without those views gets
        // null line bindings.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , bindings[10] != null ? ViewLineBinding.bind((android.view.View) bindings[10]) : null
                , bindings[11] != null ? ViewLineBinding.bind((android.view.View) bindings[11]) : null
                );
        // Clears the binding tags that let mapBindings find these views, so the tags are free for
        // other use.
        this.clContent.setTag(null);
        this.ivDeleteService.setTag(null);
        this.ivEditPatientInfo.setTag(null);
        this.ivAction.setTag(null);
        this.ivExpandAssistant.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvCancelService.setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views show data before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than or-ing it is enough because 0x4 falls in both masks
                // 0x6 and 0x5, so one pass rewrites every bound view.
                mDirtyFlags = 0x4L;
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
        // Variable id 57 routes to the presenter and 59 to the patient; a value of the wrong type
        // fails the cast with ClassCastException, and an unknown id returns false so the caller
        // can tell it was not consumed.
        if (57 == variableId) {
            setPresenter((app.binding.SingleClickListener) variable);
        }
        else if (59 == variableId) {
            setPatient((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(app.binding.SingleClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the click bindings under mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setPatient(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the patient-driven views under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
            // Copying and zeroing under the lock means a setter called while this pass runs leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.binding.SingleClickListener presenter = mPresenter;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity mPatient = this.mPatient;
        java.lang.String charSequenceDataPatientId = null;
        java.lang.Boolean patientAssistantOption = null;
        java.lang.String patientHeadPicUrl = null;
        java.lang.Boolean derivedStateMPatientAssistant = null;
        java.lang.Boolean patientFocus = null;
        boolean patientAssistantOptionBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxPatientAssistantOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen = 0;
        int patientFocusDrawable = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPatientFocus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOption = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7Drawable = 0;
        java.lang.Long patientId = null;
        java.lang.String patientName = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null patient every read is skipped, the three flags unbox to false, the
                // group becomes GONE and the id text becomes the label followed by the string
                // null.
                if (mPatient != null) {
                    // read patient.assistantOption
                    patientAssistantOption = mPatient.getAssistantOption();
                    // read patient.headPicUrl
                    patientHeadPicUrl = mPatient.getHeadPicUrl();
                    // read patient.id
                    patientId = mPatient.getId();
                    // read patient.name
                    patientName = mPatient.getName();
                    // read patient.focus
                    patientFocus = mPatient.getFocus();
                    // read patient.hasAssistant()
                    derivedStateMPatientAssistant = mPatient.hasAssistant();
                }

                // read safeUnbox(patient.assistantOption)
                patientAssistantOptionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(patientAssistantOption);
                // read "就诊人ID：" + patient.id
                charSequenceDataPatientId = ("就诊人ID：" + patientId);
                // read safeUnbox(patient.focus)
                androidxDatabindingViewDataBindingSafeUnboxPatientFocus = androidx.databinding.ViewDataBinding.safeUnbox(patientFocus);
                // read safeUnbox(patient.hasAssistant())
                androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOption = androidx.databinding.ViewDataBinding.safeUnbox(derivedStateMPatientAssistant);
            // Branch bits record which icon each flag will need: 0x10 or 0x8 for assistantOption,
            // 0x100 or 0x80 for focus, 0x40 or 0x20 for hasAssistant. They live only in the local
            // copy, since mDirtyFlags was already cleared above.
            if((dirtyFlags & 0x6L) != 0) {
                if(patientAssistantOptionBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPatientFocus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOption) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read patient.hasAssistant() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7 = ((androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the open icon is needed when focus (0x100) or assistantOption (0x10) is set
        if ((dirtyFlags & 0x110L) != 0) {

                // read @mipmap/img_consultation_service_open
                androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen = R.mipmap.img_consultation_service_open;
        }
        // the close icon is needed when focus (0x80) or assistantOption (0x8) is not set
        if ((dirtyFlags & 0x88L) != 0) {

                // read @mipmap/img_consultation_service_close
                androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7Drawable = R.mipmap.img_consultation_service_close;
        }
        // Each icon picks between the two resource ids loaded above. Example: focus true and
        // assistantOption false set 0x100 and 0x8, so masks 0x110 and 0x88 both match,
        // ivExpandAssistant gets the open icon and ivDeleteService the close icon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(patient.focus) ? @mipmap/img_consultation_service_open : @mipmap/img_consultation_service_close
                patientFocusDrawable = ((androidxDatabindingViewDataBindingSafeUnboxPatientFocus) ? (androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen) : (androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7Drawable));
                // read safeUnbox(patient.assistantOption) ? @mipmap/img_consultation_service_open : @mipmap/img_consultation_service_close
                androidxDatabindingViewDataBindingSafeUnboxPatientAssistantOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen = ((patientAssistantOptionBoolean) ? (androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServePatientWithOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen) : (androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7Drawable));
        }

        // All patient-driven views are written together whenever the patient or a full
        // invalidation is dirty, even if only one field of the entity changed.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.setImageResourceId(this.ivDeleteService, androidxDatabindingViewDataBindingSafeUnboxPatientAssistantOptionDrawableMipmapImgConsultationServiceCloseDrawableMipmapImgConsultationServiceOpen);
            ViewBindings.loadImageCropped(this.ivEditPatientInfo, patientHeadPicUrl);
            ViewBindings.setImageResourceId(this.ivExpandAssistant, patientFocusDrawable);
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelLiveDataAssitantServe7);
            // tvAge shows the label-prefixed patient id built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, charSequenceDataPatientId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, patientName);
        }
        // The four click targets share one presenter, rebound only when the presenter or a full
        // invalidation is dirty.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindings.bindThrottledClick(this.ivDeleteService, presenter);
            ViewBindings.bindThrottledClick(this.ivAction, presenter);
            ViewBindings.bindThrottledClick(this.ivExpandAssistant, presenter);
            ViewBindings.bindThrottledClick(this.tvCancelService, presenter);
        }
    }
}
