package cn.com.galrelio.onlinehospital.databinding;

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

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.UsageBean;
import cn.com.galrelio.onlinehospital.widget.UsageImageView;

/**
 * Binds one usage chip: the name, and the action image of the add and expand chips.
 * usageImage must carry the id ivRight (the adapter's child-click id).
 */
public class ItemUsagesBindingImpl extends ItemUsagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view but the root is found by its id; the numbers are its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.usageImage, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.usageWord, 4);
    }
    @NonNull
    private final TextView usageWord;

    public ItemUsagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, found by its tag "layout/item_usages_0".
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUsagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (UsageImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        this.usageWord = (TextView) bindings[4];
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
            setUsageBean((UsageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUsageBean(@Nullable UsageBean UsageBean) {
        this.mUsageBean = UsageBean;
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
        UsageBean usageBean = mUsageBean;
        String usageBeanName = null;
        int usageImageVisibility = View.GONE;
        int iconImageVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
                if (usageBean != null) {
                    // read usageBean.name
                    usageBeanName = usageBean.getName();
                    // The expand chip always shows its image; the add chip shows the delete image once
                    // added, and the plus icon before.
                    boolean expandChip = usageBean.getType() == UsageBean.TYPE_USAGE.EXPAND;
                    boolean addChip = usageBean.getType() == UsageBean.TYPE_USAGE.ADD;
                    usageImageVisibility = (expandChip || (addChip && usageBean.isAdded())) ? View.VISIBLE : View.GONE;
                    iconImageVisibility = (addChip && !usageBean.isAdded()) ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, usageBeanName);
            this.iconImage.setVisibility(iconImageVisibility);
            this.usageImage.setVisibility(usageImageVisibility);
            if (usageBean != null) {
                this.usageImage.setStatus(usageBean);
                // The added entry's delete icon (ivRight removes the entry) carries the word 删.
                this.usageWord.setText(usageBean.getType() == UsageBean.TYPE_USAGE.ADD && usageBean.isAdded() ? "删" : "");
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mUsageBean
        flag 1 (0x2L): null
    flag mapping end*/
}
