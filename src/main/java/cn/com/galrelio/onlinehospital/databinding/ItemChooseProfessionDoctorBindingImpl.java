/*
 * Fills a doctor list row from a DoctorEntity. setDoctor stores the entity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings copies and clears the bits,
 * reads every doctor field when either bit is present, and derives the status pill's label, text
 * colour and rounded background from the bookable flag. The root's rounded background is built
 * only on a full invalidate. The dirty bits are read and written under a lock on the binding.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemChooseProfessionDoctorBindingImpl extends ItemChooseProfessionDoctorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views: all eight carry binding tags, so mapBindings finds each one
        // by its tag.
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout rootLayout;
    public final TextView positionText;

    public ItemChooseProfessionDoctorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root at slot 0 and seven tagged child views at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemChooseProfessionDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the position text, which the superclass does not declare, so it is kept in
        // positionText alongside the root.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (FontTextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (TextView) bindings[3];
        this.positionText.setTag(null);
        this.statusText.setTag(null);
        this.specialtyText.setTag(null);
        this.hospitalText.setTag(null);
        this.nameText.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, and both the 0x3 block and the 0x2 root-background block
            // include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 routes to the doctor; any other id returns false.
        if (45 == variableId) {
            setDoctor((DoctorEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoctor(DoctorEntity doctor) {
        this.doctor = doctor;
        synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock means bits set by a concurrent setDoctor trigger
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String doctorHospital = null;
        String specialtyLabel = null;
        String doctorSection = null;
        int statusTextColor = 0;
        boolean doctorBookable = false;
        GradientDrawable statusBackground = null;
        DoctorEntity doctor = this.doctor;
        String doctorName = null;
        String statusLabel = null;
        String doctorHeadPicUrl = null;
        String doctorPositionName = null;
        String doctorSpecialtyField = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null doctor keeps every default: bookable is false and the texts are null, so
                // the row shows the not-bookable label and grey styling.
                if (doctor != null) {
                    // read doctor.headPicUrl
                    doctorHeadPicUrl = doctor.getHeadPicUrl();
                    // read doctor.hospital
                    doctorHospital = doctor.getHospital();
                    // read doctor.positionName
                    doctorPositionName = doctor.getPositionName();
                    // read doctor.bookable
                    doctorBookable = doctor.isBookable();
                    // read doctor.name
                    doctorName = doctor.getName();
                    // read doctor.specialtyField
                    doctorSpecialtyField = doctor.getSpecialtyField();
                    // read doctor.section
                    doctorSection = doctor.getSection();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(doctorBookable) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }

                // Bookable rows get white text and all others get color_666666, resolved from
                // resources through the status view.
                statusTextColor = getColorFromResource(this.statusText, doctorBookable ? R.color.white : R.color.color_666666);
                statusLabel = doctorBookable ? ("点击咨询")  : ("已约满");
                // The label and the background colour switch together on bookable, and a new
                // ShapeFactory drawable is created on every rebind in the chosen colour.
                statusBackground = ShapeFactory.getInstance().createRoundRect(15
                , doctorBookable ?  -10248464 :  -2500135);
                // A null specialty field still yields the prefix followed by null, through Java
                // string concatenation.
                specialtyLabel = ("擅长领域：") + (doctorSpecialtyField);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is handed to ViewBindings with the raw URL, which is null when the
            // doctor is null.
            ViewBindings.loadImageCircle(this.avatarImage, doctorHeadPicUrl);
            TextViewBindingAdapter.setText(this.positionText, doctorPositionName);
            // The background, text and colour are applied in the same pass, so a reused row does
            // not keep the previous doctor's status styling.
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.specialtyText, specialtyLabel);
            TextViewBindingAdapter.setText(this.hospitalText, doctorHospital);
            TextViewBindingAdapter.setText(this.nameText, doctorName);
            TextViewBindingAdapter.setText(this.sectionText, doctorSection);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full invalidate, so the root background drawable is created once
            // per invalidateAll rather than on each doctor change.
            ViewBindingAdapter.setBackground(this.rootLayout, ShapeFactory.getInstance().createRoundRect(5, -1));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
