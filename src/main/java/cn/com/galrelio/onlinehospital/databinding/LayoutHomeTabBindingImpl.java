/*
 * Drives a home tab: the selected flag picks the title font type and indicator visibility,
 * tabTitle sets the title text, and a LiveData supplies the badge text and whether the badge
 * shows. setTextLiveData also registers the LiveData at local field 0, so later value changes
 * return through onFieldChange and onChangeTextLiveData, which set the same dirty bit 0x1.
 * executeBindings takes and clears the bits under the lock, computes derived values first, then
 * writes the views mask by mask.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.drawable.ShapeFactory;

import util.StringUtils;

public class LayoutHomeTabBindingImpl extends LayoutHomeTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // index 0.
        super(bindingComponent, root, 1
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.badgeView.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below (0xa, 0x9, 0xc, 0x8), so a full invalidate
                // recomputes and rebinds everything.
                mDirtyFlags = 0x8L;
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
        // 77, 75 and 76 match the ids the three setters report; any other id returns false.
        if (77 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setTabTitle((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setTextLiveData((androidx.lifecycle.MutableLiveData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setTabTitle(@Nullable String TabTitle) {
        this.tabTitle = TabTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public void setTextLiveData(@Nullable androidx.lifecycle.MutableLiveData TextLiveData) {
        // Registering first moves observation from any previous LiveData to this one, or to none
        // when null is passed.
        updateLiveDataRegistration(0, TextLiveData);
        this.textLiveData = TextLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the LiveData, exists here; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextLiveData(androidx.lifecycle.MutableLiveData TextLiveData, int fieldId) {
        // Only fieldId 0 marks the badge dirty; returning true lets the base class request a
        // rebind, which rereads the value under bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String tabTitle = this.tabTitle;
        androidx.lifecycle.MutableLiveData textLiveData = this.textLiveData;
        int fontType = 0;
        int indicatorVisibility = 0;
        int badgeVisibility = 0;
        java.lang.String textValue = null;

        // safeUnbox treats null as false, so an unset flag gives font type 1 and a GONE indicator;
        // mask 0xa is selected (0x2) or a full invalidate (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // a selected tab uses font type 2 and shows the indicator
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            fontType = selectedValue ? 2 : 1;
            indicatorVisibility = selectedValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null LiveData is skipped and leaves textValue null; a non-String value would fail
            // the cast.
            if (textLiveData != null) {
                // read textLiveData.getValue()
                textValue = (java.lang.String) textLiveData.getValue();
            }
            // the badge is hidden while its text is empty
            boolean textEmpty = StringUtils.isEmpty(textValue);
            badgeVisibility = textEmpty ? View.GONE : View.VISIBLE;
        }
        // Repeats the computing mask, so badge text and visibility are always written together
        // from the same value.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, textValue);
            this.badgeView.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Font type and indicator share mask 0xa, so they are always updated in the same pass.
            this.titleView.setFontType(fontType);
            this.indicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Title text depends only on tabTitle (0x4) or a full invalidate; dirty 0x2 from
            // setSelected alone fails 0xc and leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tabTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The indicator's background is fixed and is set only on a full invalidate.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, ShapeFactory.getInstance().getDrawable(4, 0xff639ef0));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textLiveData
        flag 1 (0x2L): selected
        flag 2 (0x4L): tabTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
