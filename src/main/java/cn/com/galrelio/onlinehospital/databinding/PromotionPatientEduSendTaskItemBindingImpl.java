/*
 * Shows one DoctorPatientEduContentResult as a task title and a select-tag label, and paints the
 * item's fixed backgrounds. setItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits, builds the label text when either bit is set, and applies the
 * backgrounds only on a full rebind. No observables are registered, so changes inside an item show
 * only after setItem is called again.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.drawable.ShapeFactory;

public class PromotionPatientEduSendTaskItemBindingImpl extends PromotionPatientEduSendTaskItemBinding  {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPatientEduContent, 5);
        // tvPatientEduContent and rvContent are id-only views in slots 5 and 6 and receive no
        // bound value.
        sViewsWithIds.put(R.id.rvContent, 6);
    }

    public final ConstraintLayout rootLayout;

    public final View viewBackground;

    public long dirtyFlags = -1;
    public PromotionPatientEduSendTaskItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PromotionPatientEduSendTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[5]
            , (TextView) bindings[4]
            , (FontTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewBackground = (View) bindings[1];
        this.viewBackground.setTag(null);
        this.tvSelectTag.setTag(null);
        this.tvAction.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 remains. Both masks in executeBindings include it, so a full rebind
                // sets the texts and the backgrounds.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; other ids return false and leave the item unchanged.
        if (45 == variableId) {
            setItem((DoctorPatientEduContentResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(DoctorPatientEduContentResult Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemPatientEduTitle = null;
        String itemPatientEduTagName = null;
        String tvSelectTagText = null;
        DoctorPatientEduContentResult item = mItem;

        // Mask 0x3 means a new item or a full rebind. A null item leaves both the title and the
        // tag name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.patientEduTitle
                    itemPatientEduTitle = item.getPatientEduTitle();
                    // read item.patientEduTagName
                    itemPatientEduTagName = item.getPatientEduTagName();
                }

                // The tag name sits between a fixed prefix and a fixed suffix. Java string
                // concatenation turns a null tag name into the text null, so a null item still
                // yields a non-null label.
                String selectPrefix = "\u9009\u62e9" + itemPatientEduTagName;
                tvSelectTagText = selectPrefix + "\u60a3\u8005";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These shapes depend on no variable, so they are built only on a full rebind.
            ViewBindingAdapter.setBackground(this.viewBackground, ShapeFactory.builder().roundColor(2, -10248464));
            ViewBindingAdapter.setBackground(this.tvAction, ShapeFactory.builder().roundColor(4, 0xfff7f7f7));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectTag, tvSelectTagText);
            // A null title is passed through to the text view as is.
            TextViewBindingAdapter.setText(this.tvTaskTitle, itemPatientEduTitle);
        }
    }
}
