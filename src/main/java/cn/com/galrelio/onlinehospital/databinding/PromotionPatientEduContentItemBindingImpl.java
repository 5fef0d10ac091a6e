/*
 * Shows one TitleBean as a title text and a selected or unselected icon. setTitleBean records the
 * bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings then derives the icon
 * resource and the text from the bean and applies them, and it sets the title background only on a
 * full rebind. No observable fields are registered, so changes inside a bean appear only when
 * setTitleBean is called again.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class PromotionPatientEduContentItemBindingImpl extends PromotionPatientEduContentItemBinding  {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: all three mapped slots, 0 to 2, are bound.
        sViewsWithIds = null;
    }

    public final ConstraintLayout clRoot;

    public long dirtyFlags = -1;
    public PromotionPatientEduContentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PromotionPatientEduContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivSelectIcon.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind and 0x1 marks a new bean. Bits 0x4 and 0x8 are set
                // only inside executeBindings, to pick an icon.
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
        // Only variable id 45 is accepted; any other id returns false and leaves the bean
        // unchanged.
        if (45 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBean(TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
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
        String titleBeanTitle = null;
        int pickDrawableResId = 0;
        boolean titleBeanIsSelect = false;
        TitleBean titleBean = mTitleBean;

        // Mask 0x3 means a new bean or a full rebind. A null bean leaves isSelect false and the
        // title null, so the unselected icon shows with no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (titleBean != null) {
                    // read titleBean.isSelect
                    titleBeanIsSelect = titleBean.isSelect();
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                }
            // mark which of the two icons is needed
            if ((dirtyFlags & 0x3L) != 0) {
                if (titleBeanIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Each resource id is nonzero only when its pick bit is set. Example: isSelect true sets
        // 0x8, so selectDrawableId is the select image and unselectDrawableId is 0, and the
        // ternary below picks the select image.
        int unselectDrawableId = (dirtyFlags & 0x4L) != 0 ? R.mipmap.promotion_patient_edu_content_unselect_img : 0;
        int selectDrawableId = (dirtyFlags & 0x8L) != 0 ? R.mipmap.promotion_patient_edu_content_select_img : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            pickDrawableResId = titleBeanIsSelect ? selectDrawableId : unselectDrawableId;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setImageResourceId(this.ivSelectIcon, pickDrawableResId);
            TextViewBindingAdapter.setText(this.tvTitle, titleBeanTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Depends on no variable, so it is applied only on a full rebind (0x2).
            ViewBindingAdapter.setBackground(this.tvTitle, ShapeFactory.builder().roundColor(4, 0xfff7f7f7));
        }
    }
}
