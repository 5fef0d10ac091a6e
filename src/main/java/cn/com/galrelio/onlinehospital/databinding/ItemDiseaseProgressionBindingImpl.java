/*
 * Binds one disease-progression list item: a progression entity supplies label-prefixed texts, a
 * date and visibilities, an Integer count decides whether the divider shows, and an adapter feeds
 * the nested image RecyclerView. Each setter stores its value, sets its bit in mDirtyFlags under
 * the object lock and requests a rebind; executeBindings then takes and clears those bits in one
 * locked step and reapplies only the view groups whose masks match. The full-rebind bit 0x8 is
 * part of every mask, so invalidateAll, which the constructor calls, refreshes every view, and
 * only that bit applies the fixed backgrounds and the item-animator setting.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class ItemDiseaseProgressionBindingImpl extends ItemDiseaseProgressionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get the fixed slots 11 to 14 in the
        // bindings array; slots 0 to 10 hold the bound views cast in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.startGuide, 11);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.endGuide, 12);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.ivIcon, 13);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.ivTimeIcon, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ItemDiseaseProgressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array (indexes 0 to 14) from the root view, and the next
        // constructor casts each slot into a typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemDiseaseProgressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false; the views go to the base constructor in its parameter
        // order, so slot numbers and argument positions must stay matched if the layout changes.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.layoutTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvImages.setTag(null);
        this.tvDate.setTag(null);
        this.tvDiseaseTitle.setTag(null);
        this.tvTag.setTag(null);
        this.tvPatientRecord.setTag(null);
        this.tvDoctorRecord.setTag(null);
        this.tvProgressionTime.setTag(null);
        this.viewDivider.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing the all-ones initial value and any pending bits with
        // just 0x8; that is enough because every mask tested in executeBindings includes 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // field; the branch bits executeBindings adds go only to its local copy and never show
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 45, 61 and 35 are the same ids the setters below pass to notifyPropertyChanged; an
        // unknown id returns false without touching state, and a value of the wrong type fails its
        // cast with ClassCastException.
        if (45 == variableId) {
            setEntity((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity) variable);
        }
        else if (61 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity Entity) {
        // Each setter keeps the same order: store the value, mark its bit (0x1 here) under the
        // lock so a concurrent executeBindings cannot lose it, notify listeners, then request a
        // rebind; setting a bit that is already set is harmless.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        // Bit 0x2; a null count is allowed and binds as zero.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        // Bit 0x4; the adapter, null included, is applied to rvImages on the next pass.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a bit a setter sets after this point triggers a
        // new pass instead of being wiped; the rest of the method works only on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityPatientRecordViewGONEViewVISIBLE = 0;
        int countViewINVISIBLEViewVISIBLE = 0;
        java.lang.String entityDoctorRecord = null;
        java.lang.String entityDiseaseTitle = null;
        java.lang.String entityDiseaseProgressionTimeSubstring = null;
        java.lang.String entityUploadRoleTitle = null;
        java.lang.String entityPatientRecord = null;
        java.lang.String stringValueOfVLabelEntityDoctorRecord = null;
        // Fields are read once into locals so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity entity = mEntity;
        boolean countSafeUnboxIntEqualsZero = false;
        java.lang.String stringValueOfVLabelEntityPatientRecord = null;
        java.lang.Integer count = mCount;
        java.lang.String entityCreateDate = null;
        int javaLangCharSequenceIsEmptyEntityDiseaseTitleViewGONEViewVISIBLE = 0;
        boolean entityDoctorRecordIsEmpty = false;
        int entityDoctorRecordViewGONEViewVISIBLE = 0;
        java.lang.String entityDiseaseProgressionTime = null;
        java.lang.String stringValueOfVLabelEntityUploadRoleTitle = null;
        java.lang.String stringValueOfVLabelEntityDiseaseTitle = null;
        cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter adapter = mAdapter;
        boolean javaLangStringIsEmptyEntityPatientRecord = false;
        boolean javaLangCharSequenceIsEmptyEntityDiseaseTitle = false;
        boolean entityDiseaseTitleJavaLangObjectNull = false;
        int entityDiseaseProgressionTimeIndexOf = 0;
        int entityDiseaseProgressionTimeLastIndexOf = 0;

        // 0x9 means the entity changed or a full rebind is due; with a null entity every string
        // stays null, and the concatenations below then yield each label followed by the text
        // "null".
        if ((dirtyFlags & 0x9L) != 0) {



                if (entity != null) {
                    // read entity.diseaseProgressionTime
                    entityDiseaseProgressionTime = entity.getDiseaseProgressionTime();
                    // read entity.doctorRecord
                    entityDoctorRecord = entity.getDoctorRecord();
                    // read entity.uploadRoleTitle()
                    entityUploadRoleTitle = entity.uploadRoleTitle();
                    // read entity.patientRecord
                    entityPatientRecord = entity.getPatientRecord();
                    // read entity.diseaseTitle
                    entityDiseaseTitle = entity.getDiseaseTitle();
                    // read entity.createDate()
                    entityCreateDate = entity.createDate();
                }


                // These indexes bound the time shown in tvProgressionTime: for "x 12:34:56"
                // indexOf(" ") is 1 and lastIndexOf(":") is 7, so substring(1, 7) gives " 12:34",
                // keeping the leading space and dropping the seconds. The value must hold a space
                // before its last colon; with no space the start is -1, with the space after the
                // colon the start exceeds the end, and substring then throws
                // StringIndexOutOfBoundsException.
                if (entityDiseaseProgressionTime != null) {
                    // read entity.diseaseProgressionTime.indexOf(" ")
                    entityDiseaseProgressionTimeIndexOf = entityDiseaseProgressionTime.indexOf(" ");
                    // read entity.diseaseProgressionTime.lastIndexOf(":")
                    entityDiseaseProgressionTimeLastIndexOf = entityDiseaseProgressionTime.lastIndexOf(":");
                }


                // read ("我的记录：") + (entity.doctorRecord)
                stringValueOfVLabelEntityDoctorRecord = ("我的记录：") + (entityDoctorRecord);
                // read entity.doctorRecord is empty
                entityDoctorRecordIsEmpty = StringUtils.isEmpty(entityDoctorRecord);
            // The branch bits 0x40/0x80 here, 0x1000/0x2000, 0x10/0x20, 0x100/0x200 and
            // 0x400/0x800 go only into the local copy and record which side of each condition was
            // taken; of them only 0x10 is tested again, further down.
            if((dirtyFlags & 0x9L) != 0) {
                if(entityDoctorRecordIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ("上传者：") + (entity.uploadRoleTitle())
                stringValueOfVLabelEntityUploadRoleTitle = ("上传者：") + (entityUploadRoleTitle);
                // read ("患者自述：") + (entity.patientRecord)
                stringValueOfVLabelEntityPatientRecord = ("患者自述：") + (entityPatientRecord);
                // read entity.patientRecord is empty
                javaLangStringIsEmptyEntityPatientRecord = StringUtils.isEmpty(entityPatientRecord);
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangStringIsEmptyEntityPatientRecord) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read entity.diseaseTitle == null
                entityDiseaseTitleJavaLangObjectNull = (entityDiseaseTitle) == (null);
                // read ("病种：") + (entity.diseaseTitle)
                stringValueOfVLabelEntityDiseaseTitle = ("病种：") + (entityDiseaseTitle);
            // A non-null title sets 0x10, which is what lets the isEmpty check in the 0x10 block
            // run; a null title sets 0x20 instead.
            if((dirtyFlags & 0x9L) != 0) {
                if(entityDiseaseTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read entity.diseaseProgressionTime.substring(indexOf(" "), lastIndexOf(":"))
                entityDiseaseProgressionTimeSubstring = entityDiseaseProgressionTime != null ? entityDiseaseProgressionTime.substring(entityDiseaseProgressionTimeIndexOf, entityDiseaseProgressionTimeLastIndexOf) : null;
                // read entity.patientRecord is empty ? View.GONE : View.VISIBLE
                entityPatientRecordViewGONEViewVISIBLE = ((javaLangStringIsEmptyEntityPatientRecord) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read entity.doctorRecord is empty ? View.GONE : View.VISIBLE
                entityDoctorRecordViewGONEViewVISIBLE = ((entityDoctorRecordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0xa means count changed or a full rebind; safeUnbox turns a null count into 0, so null
        // and 0 both make the divider INVISIBLE, which keeps its space in the layout unlike GONE,
        // while a count of 3 makes it VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read count == 0
                countSafeUnboxIntEqualsZero = ViewDataBinding.safeUnbox(count) == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(countSafeUnboxIntEqualsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read count == 0 ? View.INVISIBLE : View.VISIBLE
                countViewINVISIBLEViewVISIBLE = ((countSafeUnboxIntEqualsZero) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // Runs only for a non-null title, so isEmpty never sees null here.
        if ((dirtyFlags & 0x10L) != 0) {

                if (entityDiseaseTitle != null) {
                    // read entity.diseaseTitle.isEmpty()
                    javaLangCharSequenceIsEmptyEntityDiseaseTitle = entityDiseaseTitle.isEmpty();
                }
        }

        // Worked cases: a null title sets 0x20, skips the block above and is forced to empty here,
        // so tvDiseaseTitle is GONE; "" sets 0x10 and isEmpty is true, also GONE; any non-empty
        // title is VISIBLE with its label prefix.
        if ((dirtyFlags & 0x9L) != 0) {

                // a missing disease title counts as empty
                if (entityDiseaseTitleJavaLangObjectNull) {
                    javaLangCharSequenceIsEmptyEntityDiseaseTitle = true;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangCharSequenceIsEmptyEntityDiseaseTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read javaLangCharSequenceIsEmptyEntityDiseaseTitle ? View.GONE:View.VISIBLE
                javaLangCharSequenceIsEmptyEntityDiseaseTitleViewGONEViewVISIBLE = ((javaLangCharSequenceIsEmptyEntityDiseaseTitle) ? (View.GONE) : (View.VISIBLE));
        }

        // Only the full-rebind bit reaches this block, so the backgrounds and the item-animator
        // setting are applied once per invalidateAll, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindingAdapter.setBackground(this.layoutTitle, ShapeFactory.builder().roundRect(5, 0xfff8f8f8));
            // A null item animator turns off RecyclerView change animations for the image list.
            this.rvImages.setItemAnimator(null);
            ViewBindingAdapter.setBackground(this.tvTag, ShapeFactory.builder().stroke(2.0f, 1.0f, 0xff639ef0, 0));
        }
        // Texts and visibilities are set together from the values computed in the 0x9 block;
        // tvDate gets createDate() as returned, without a label.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfVLabelEntityUploadRoleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, entityCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiseaseTitle, stringValueOfVLabelEntityDiseaseTitle);
            this.tvDiseaseTitle.setVisibility(javaLangCharSequenceIsEmptyEntityDiseaseTitleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientRecord, stringValueOfVLabelEntityPatientRecord);
            this.tvPatientRecord.setVisibility(entityPatientRecordViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorRecord, stringValueOfVLabelEntityDoctorRecord);
            this.tvDoctorRecord.setVisibility(entityDoctorRecordViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressionTime, entityDiseaseProgressionTimeSubstring);
        }
        // 0xc means the adapter changed or a full rebind; a null adapter is passed through and
        // detaches the list's current one.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvImages.setAdapter(adapter);
        }
        // Divider visibility depends only on count, so a new entity alone leaves it untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.viewDivider.setVisibility(countViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag: 0x1 entity, 0x2 count, 0x4 adapter, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
