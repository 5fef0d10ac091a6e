/*
 * Shows a patient as an avatar, name, sex and age on a card whose background a caller can replace.
 * setBackgroundDrawable and setPatient store their value, set bit 0x1 or 0x2 of mDirtyFlags and
 * request a rebind, and invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags
 * under the lock, then updates the background on 0x1 or 0x4, the patient views on 0x2 or 0x4, and
 * the pill backgrounds of the age and sex views on 0x4 alone, so each setter touches only its own
 * views.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindings;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;
import app.drawable.ShapeFactory;

public class LayoutPatientv2BindingImpl extends LayoutPatientv2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; all five slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    // bit 0: background changed, bit 1: patient changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public LayoutPatientv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPatientv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ageView.setTag(null);
        this.nameView.setTag(null);
        this.sexView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which lies in the 0x5, 0x6 and 0x4 masks, so
                // every view is rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 takes the background and id 59 the patient; other ids return false, and a value of
        // the wrong type fails its cast.
        if (4 == variableId) {
            setBackgroundDrawable((GradientDrawable) variable);
        }
        else if (59 == variableId) {
            setPatient((PatientEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundDrawable(@Nullable GradientDrawable BackgroundDrawable) {
        this.backgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable PatientEntity Patient) {
        this.patient = Patient;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradientDrawable backgroundDrawable = this.backgroundDrawable;
        PatientEntity patient = this.patient;
        java.lang.Integer patientAge = null;
        java.lang.String patientSex = null;
        java.lang.String patientHeadPicUrl = null;
        java.lang.String patientName = null;
        java.lang.String patientAgeText = null;
        java.lang.String ageViewText = null;
        boolean backgroundDrawableIsNull = false;
        boolean patientAgeNotPositive = false;
        int ageViewVisibility = 0;

        // Whether a background was given is recorded only when the background changed or a full
        // rebind is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            backgroundDrawableIsNull = backgroundDrawable == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(backgroundDrawableIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The patient may be null; then every field stays null and the age is treated as
                // 0.
                if (patient != null) {
                    // read patient.sex
                    patientSex = patient.getSex();
                    // read patient.headPicUrl
                    patientHeadPicUrl = patient.getHeadPicUrl();
                    // read patient.age
                    patientAge = patient.getAge();
                    // read patient.name
                    patientName = patient.getName();
                }
            // safeUnbox maps a null age to 0. A positive age adds 0x88, whose 0x8 bit enables
            // building the age text; 0 or less adds 0x110, which lacks 0x8. Example: age 5 gives
            // 0x88 and ageViewText "5岁"; age -1 gives 0x110, an empty text and GONE.
            patientAgeNotPositive = ViewDataBinding.safeUnbox(patientAge) <= 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(patientAgeNotPositive) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }

                // the age label is hidden when the age is not positive
                ageViewVisibility = ((patientAgeNotPositive) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read patient.age + "岁"
                patientAgeText = patientAge + "岁";
        }

        // A null background is replaced by ShapeFactory's default rounded rectangle, so setting
        // the drawable to null restores the default instead of removing the background.
        if ((dirtyFlags & 0x5L) != 0) {
                // fall back to the default rounded background when none is given
                if (backgroundDrawableIsNull) {
                    backgroundDrawable = ShapeFactory.getInstance().createRoundRect(5,-460552);
                }
        }
        else {
                backgroundDrawable = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // patientAgeText is built only for a positive age, so the non-positive case picks
                // "" here instead of that still-null value.
                ageViewText = ((patientAgeNotPositive) ? ("") : (patientAgeText));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar is loaded through ViewBindings.loadImageCropped from the head picture
            // URL, which is null when there is no patient.
            ViewBindings.loadImageCropped(this.avatarView, patientHeadPicUrl);
            TextViewBindingAdapter.setText(this.ageView, ageViewText);
            this.ageView.setVisibility(ageViewVisibility);
            TextViewBindingAdapter.setText(this.nameView, patientName);
            TextViewBindingAdapter.setText(this.sexView, patientSex);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Bit 0x1 alone reaches this write, so changing the background does not rebind the
            // patient views.
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
        }
        // The pill backgrounds of the age and sex views use no variable, so they are rebuilt only
        // on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapter.setBackground(this.ageView, ShapeFactory.getInstance().createRoundRect(12,-1052689));
            ViewBindingAdapter.setBackground(this.sexView, ShapeFactory.getInstance().createRoundRect(12,-1052689));
        }
    }
}
