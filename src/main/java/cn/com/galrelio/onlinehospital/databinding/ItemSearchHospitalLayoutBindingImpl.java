/*
 * Binds one hospital search row from a HospitalBean. setHospital, or setVariable with id 45,
 * stores the bean, sets dirty bit 0x1 under the lock and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads and clears the flags, then reads name, city and area from
 * the bean. Under the 0x3 mask it writes the name to hospitalView and the joined address to
 * addressView.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

public class ItemSearchHospitalLayoutBindingImpl extends ItemSearchHospitalLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchHospitalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: the root layout at 0, addressView at 1 and hospitalView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchHospitalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes hospitalView first, so bindings[2] comes before bindings[1].
        // Swapping them would put the name and the address in each other's views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hospitalView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass writes both text
        // views even before a hospital is set.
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
        if (45 == variableId) {
            setHospital((cn.com.galrelio.onlinehospital.model.bean.HospitalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHospital(cn.com.galrelio.onlinehospital.model.bean.HospitalBean Hospital) {
        this.mHospital = Hospital;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHospitalHospital = null;
        java.lang.String javaLangStringHospitalCityHospitalArea = null;
        // This local holds two values in turn: first the area alone, then city plus area, which is
        // what addressView receives.
        java.lang.String hospitalAreaHospitalCity = null;
        cn.com.galrelio.onlinehospital.model.bean.HospitalBean hospital = mHospital;

        if ((dirtyFlags & 0x3L) != 0) {
            if (hospital != null) {
                // read hospital.area
                hospitalAreaHospitalCity = hospital.getArea();
                // read hospital.hospital
                javaLangStringHospitalHospital = hospital.getHospital();
                // read hospital.city
                javaLangStringHospitalCityHospitalArea = hospital.getCity();
            }
            // This is plain string concatenation with no separator, so city "A" and area "B" give
            // "AB". A null city or area adds the text "null", so a null bean yields "nullnull".
            if((dirtyFlags & 0x3L) != 0) {
                // read (hospital.city + hospital.area)
                hospitalAreaHospitalCity = (javaLangStringHospitalCityHospitalArea) + (hospitalAreaHospitalCity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalView, javaLangStringHospitalHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, hospitalAreaHospitalCity);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hospital
        flag 1 (0x2L): null
    flag mapping end*/
}
