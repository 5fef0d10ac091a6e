/*
 * Binds a ContentBean and a Boolean selection flag to an item layout: the text view shows the
 * bean's content, and the delete icon is visible only while the flag is true. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and touches only the views whose bits are set. Bit 0x1 marks the
 * content, 0x2 the selection and 0x4 a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ContentBean;

public class ItemMedicationSupplementBindingImpl
        extends ItemMedicationSupplementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootView;

    public final ViewLineBinding lineBinding;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x4
     * before any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMedicationSupplementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four view slots from the root, with no included layouts and no id table: slot 0 is
        // the root, 1 the delete icon, 2 the text view and 3 the line view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemMedicationSupplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.ivDelete.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Slot 3 may be missing from the inflated layout, so the nested line binding is built only
        // when that view was found; otherwise it stays null.
        Object lineView = bindings[3];
        this.lineBinding = lineView != null ? ViewLineBinding.bind((View) lineView) : null;
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 lies inside both masks that
                // executeBindings tests (0x5 and 0x6), so every view is refreshed.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 45 and 15 are handled; any other id returns false so the caller knows the
        // variable is not part of this layout, and a value of the wrong type fails the cast.
        if (45 == variableId) {
            setContent((ContentBean) variable);
        }
        else if (15 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(ContentBean Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
        ContentBean content = mContent;
        String contentContent = null;
        Boolean selected = mSelected;
        int selectedViewVISIBLEViewGONE = 0;

        // Mask 0x5 means a content change or a full rebind. Example: after setContent alone the
        // flags are 0x1, so 0x1 & 0x5 is nonzero and the text updates, while 0x1 & 0x6 is zero and
        // the icon visibility is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null bean leaves contentContent null, and that null is what gets passed to the
                // text view.
                if (content != null) {
                    // read content.content
                    contentContent = content.getContent();
                }
        }
        boolean selectedBoolean = false;
        // Mask 0x6 means a selection change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(selected)
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read selected ? View.VISIBLE : View.GONE
            selectedViewVISIBLEViewGONE = ((selectedBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDelete.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, contentContent);
        }
    }
}
