/*
 * Binds one tag choice row in a popup list. setTagNum, or setVariable with id 45, stores a
 * TagNumBean, sets bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads the tag name, patient count and select flag. It builds the label as the
 * name followed by the count in parentheses and picks one of two colour resources from the select
 * flag. Text and colour are then written to tagView in the same pass.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

public class ItemSelectTagInPopBindingImpl extends ItemSelectTagInPopBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSelectTagInPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root layout at 0 and tagView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSelectTagInPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass sets both text and
        // colour before any TagNumBean is given.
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
            setTagNum((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.TagNumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagNum(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.TagNumBean TagNum) {
        this.mTagNum = TagNum;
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
        boolean safeUnboxTagNumSelect = false;
        int tagNumSelectColor = 0;
        java.lang.Boolean tagNumSelect = null;
        java.lang.String localTagNameTagNumTagNum = null;
        java.lang.String localTagNameJavaLangStringLeftBracketTagNumTagNum = null;
        java.lang.Integer tagNumPatientNum = null;
        java.lang.String localTagName = null;
        java.lang.String javaLangStringLeftBracketTagNumTagNumLocalTagName = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.TagNumBean tagNum = mTagNum;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity.Tag tagNumTag = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                // A null tagNum leaves all three reads null. Select then unboxes to false, which
                // picks the second colour, and the label becomes "null(null)".
                if (tagNum != null) {
                    // read tagNum.patientNum
                    tagNumPatientNum = tagNum.getPatientNum();
                    // read tagNum.select
                    tagNumSelect = tagNum.getSelect();
                    // read tagNum.tag
                    tagNumTag = tagNum.getTag();
                }
                // read safeUnbox(tagNum.select)
                safeUnboxTagNumSelect = androidx.databinding.ViewDataBinding.safeUnbox(tagNumSelect);
            if((dirtyFlags & 0x3L) != 0) {
                    if(safeUnboxTagNumSelect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (safeUnbox(tagNum.select)) ? (@color/color_639ef0) : (@color/color_666666)
                tagNumSelectColor = androidx.databinding.ViewDataBinding.getColorFromResource(tagView, (safeUnboxTagNumSelect) ? (R.color.color_639ef0) : (R.color.color_666666));
            }


            if((dirtyFlags & 0x3L) != 0) {
                // A null tag leaves localTagName null, and null is added to the label as the text
                // "null".
                if(tagNumTag != null) {
                    // read tagNum.tag.name
                    localTagName = tagNumTag.getName();
                }


                // read (tagNum.tag.name) + ("(")
                localTagNameJavaLangStringLeftBracketTagNumTagNum = (localTagName) + ("(");
                // read ((tagNum.tag.name) + ("(")) + (tagNum.patientNum)
                localTagNameTagNumTagNum = (localTagNameJavaLangStringLeftBracketTagNumTagNum) + (tagNumPatientNum);
                // read (((tagNum.tag.name) + ("(")) + (tagNum.patientNum)) + (")")
                javaLangStringLeftBracketTagNumTagNumLocalTagName = (localTagNameTagNumTagNum) + (")");
            }
        }
        // Text and colour are always written in the same pass, so the label and its selection
        // colour change together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, javaLangStringLeftBracketTagNumTagNumLocalTagName);
            this.tagView.setTextColor(tagNumSelectColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagNum
        flag 1 (0x2L): null
    flag mapping end*/
}
