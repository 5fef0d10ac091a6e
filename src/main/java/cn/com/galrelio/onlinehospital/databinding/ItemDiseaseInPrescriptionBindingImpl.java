/*
 * Binds one disease row of a prescription. A DiseaseEntity given through setDisease or setVariable
 * supplies the disease name and remark. executeBindings uses them to choose which of two view
 * groups is visible, what the delete label reads and the text of the remark line. setDisease
 * raises bit 0x1 and invalidateAll raises bit 0x2; executeBindings snapshots and clears them under
 * the lock, applies the fixed root background only on bit 0x2, and refreshes texts and groups when
 * either bit is set. Remark emptiness, as judged by StringUtils.isEmpty, drives all three
 * remark-dependent choices.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class ItemDiseaseInPrescriptionBindingImpl extends ItemDiseaseInPrescriptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; five id-only views occupy slots 6 to 10 so that
        // mapBindings can hand them to the superclass.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemarkDisease, 6);
        sViewsWithIds.put(R.id.viewDisease, 7);
        sViewsWithIds.put(R.id.tvUpdateRemark, 8);
        sViewsWithIds.put(R.id.viewRemark, 9);
        sViewsWithIds.put(R.id.tvDeleteRemark, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group remarkGroup;
    @NonNull
    public final Group diagnosisGroup;

    public ItemDiseaseInPrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, 0 to 10, matching the indexes read in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDiseaseInPrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.remarkGroup.setTag(null);
        this.diagnosisGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.diagnosisGroup.setTag(null);
        this.deleteText.setTag(null);
        this.diseaseNameText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setDisease((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisease(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity Disease) {
        this.disease = Disease;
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
        DiseaseEntity x = this.disease;
        String xRemark = null;
        String xName;
        String xRemarkStringNote;
        String xRemarkStringIsNotEmptyStringDelete = null;
        int remarkGroupVisibility = 0;
        int diagnosisGroupVisibility;
        long diseaseDirty = dirtyFlags & 0x3L;

        if (diseaseDirty != 0) {
                // With a null entity, xRemark keeps its initial null and xName becomes null.
                if (x != null) {
                    xRemark = x.getRemark();
                    xName = x.getName();
                } else {
                    xName = null;
                }
                // For example, remark "abc" gives remarkEmpty false, so remarkGroup is gone,
                // diagnosisGroup is visible, deleteText gets the longer label and remarkText shows
                // the fixed prefix followed by abc. An empty remark flips both groups and selects
                // the shorter label.
                boolean remarkEmpty = StringUtils.isEmpty(xRemark);
                xRemarkStringNote = ("备注：" + xRemark);
            if (diseaseDirty != 0) {
                    // Neither constant includes bit 0x1 or 0x2, so this OR does not change which
                    // of the checks below run.
                    dirtyFlags |= remarkEmpty ? 168L : 84L;
            }
                // visibility values: 0 = VISIBLE, 8 = GONE
                remarkGroupVisibility = remarkEmpty ? 0 : 8;
                diagnosisGroupVisibility = remarkEmpty ? 8 : 0;
                xRemarkStringIsNotEmptyStringDelete = ((remarkEmpty) ? ("删除") : ("删除诊断"));
        } else {
            xName = null;
            xRemarkStringNote = null;
            diagnosisGroupVisibility = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the solid root background is set on the first
        // pass and after full invalidations, not on each new disease.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setBackground(rootLayout, ShapeFactory.getInstance().createSolidShape(5, -460552));
        }
        // Both groups, the delete label and both texts are rewritten whenever the disease changed
        // or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
                remarkGroup.setVisibility(remarkGroupVisibility);
                this.diagnosisGroup.setVisibility(diagnosisGroupVisibility);
                TextViewBindingAdapter.setText(this.deleteText, xRemarkStringIsNotEmptyStringDelete);
                TextViewBindingAdapter.setText(this.diseaseNameText, xName);
                TextViewBindingAdapter.setText(this.remarkText, xRemarkStringNote);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
