/*
 * Fills the drug message item from one DrugEntity: image, title, use-method and doctor-advice
 * lines, count, price, original price, and a discount group. setDrugEntity sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes the bits under the lock, derives every value in
 * one pass and rewrites all data views when either bit is set. The background drawable of the
 * use-method line does not depend on the entity, so it is applied only on a full rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemMsgDrugLayoutBindingImpl
        extends ItemMsgDrugLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clPrice, tvDiscountText and tvPriceLine have ids but no binding expressions; they are
        // found by id and placed in slots 9 to 11.
        sViewsWithIds.put(R.id.clPrice, 9);
        sViewsWithIds.put(R.id.tvDiscountText, 10);
        sViewsWithIds.put(R.id.tvPriceLine, 11);
    }

    public final ConstraintLayout rootView3;

    public final Group group;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMsgDrugLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 to 8 hold views with expressions, and 9 to 11 come from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemMsgDrugLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base rootView field gets slot 9, the clPrice view, and discountText gets slot 10;
        // the real root in slot 0 is kept in rootView3. The slot order differs from the
        // prescription binding: here the price text is slot 3 and the count text is slot 6.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[1]
                , (DrugTitleTextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (FontTextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[11]
                );
        this.drugImage.setTag(null);
        this.rootView3 = (ConstraintLayout) bindings[0];
        this.rootView3.setTag(null);
        // Slot 4 is a ConstraintLayout Group; its visibility, driven by the discount flag, applies
        // to every view it references.
        this.group = (Group) bindings[4];
        this.group.setTag(null);
        this.drugTitle.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.useMethodText.setTag(null);
        this.doctorAdviceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 data mask and the 0x2 background mask, so one call
                // refreshes everything.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted; any other id returns false, and a value that is not a DrugEntity
        // fails the cast.
        if (45 == variableId) {
            setDrugEntity((DrugEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrugEntity(DrugEntity DrugEntity) {
        this.mDrugEntity = DrugEntity;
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
        DrugEntity drugEntity = mDrugEntity;
        String drugEntityPriceStrPinJ = null;
        int drugEntityDiscountedViewVISIBLEViewGONE = 0;
        String drugEntityOriginalPriceStrPinJ = null;
        boolean drugEntityDrugAdviceUseMethodIsEmpty = false;
        String drugEntityOriginalPriceStr = null;
        DrugEntity.DrugAdviceDTO drugEntityDrugAdvice = null;
        String drugEntityBigPicUrl = null;
        int drugEntityCountViewGONEViewVISIBLE = 0;
        String drugEntityUseMethod = null;
        String drugEntityUseMethodPinJ = null;
        int drugEntityCount = 0;
        int drugEntityDrugAdviceUseMethodIsEmptyViewGONEViewVISIBLE = 0;
        String drugEntityDrugAdviceDoctorAdvice = null;
        String drugEntityCountText = null;
        boolean drugEntityCountEq0 = false;
        boolean drugEntityDiscounted = false;
        boolean drugEntityDrugAdviceDoctorAdviceIsEmpty = false;
        int drugEntityDrugAdviceDoctorAdviceIsEmptyViewGONEViewVISIBLE = 0;
        String drugEntityDoctorAdvicePinJ = null;
        String drugEntityPriceStr = null;

        // 0x1: drug entity changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the values keep their defaults: count 0, not discounted and
                // null strings. The count view is then hidden and the discount group is gone.
                if (drugEntity != null) {
                    drugEntityDrugAdvice = drugEntity.getDrugAdvice();
                    drugEntityOriginalPriceStr = drugEntity.getOriginalPriceStr();
                    drugEntityBigPicUrl = drugEntity.getBigPicUrl();
                    drugEntityCount = drugEntity.getCount();
                    drugEntityDiscounted = drugEntity.isDiscounted();
                    drugEntityPriceStr = drugEntity.getPriceStr();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(drugEntityDiscounted) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Use method and doctor advice stay null when either the entity or its advice
                // object is null.
                if (drugEntityDrugAdvice != null) {
                    drugEntityUseMethod = drugEntityDrugAdvice.getUseMethod();
                    drugEntityDrugAdviceDoctorAdvice = drugEntityDrugAdvice.getDoctorAdvice();
                }


                // Prices are joined to a fixed prefix without formatting, so the entity must
                // supply strings that are ready to display.
                drugEntityOriginalPriceStrPinJ = ("\u00a5"
                    + drugEntityOriginalPriceStr);


                // Example: count 12 gives x12 with the view visible; count 0 still builds x0, but
                // the view is set to GONE.
                drugEntityCountText = ("x"
                    + drugEntityCount);


                drugEntityCountEq0 = (drugEntityCount) == (0);

                drugEntityDiscountedViewVISIBLEViewGONE = ((drugEntityDiscounted) ? (View.VISIBLE) : (View.GONE));


                drugEntityPriceStrPinJ = ("\u00a5"
                    + drugEntityPriceStr);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(drugEntityCountEq0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // isEmpty is checked only for a non-null value, so a null use method counts as not
                // empty and keeps its line visible.
                if (drugEntityUseMethod != null) {
                    drugEntityDrugAdviceUseMethodIsEmpty = drugEntityUseMethod.isEmpty();
                }

                // Each advice line is a fixed label prefix followed by the raw value.
                drugEntityUseMethodPinJ = ("\u7528\u6cd5\uff1a"
                    + drugEntityUseMethod);

                drugEntityDoctorAdvicePinJ = ("\u533b\u5631\uff1a"
                    + drugEntityDrugAdviceDoctorAdvice);


                drugEntityCountViewGONEViewVISIBLE = ((drugEntityCountEq0) ? (View.GONE) : (View.VISIBLE));

                // Doctor advice follows the same rule: only an empty string hides its line, and
                // null does not.
                if (drugEntityDrugAdviceDoctorAdvice != null) {
                    drugEntityDrugAdviceDoctorAdviceIsEmpty = drugEntityDrugAdviceDoctorAdvice.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(drugEntityDrugAdviceDoctorAdviceIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                drugEntityDrugAdviceDoctorAdviceIsEmptyViewGONEViewVISIBLE = ((drugEntityDrugAdviceDoctorAdviceIsEmpty) ? (View.GONE) : (View.VISIBLE));
                if ((dirtyFlags & 0x3L) != 0) {
                    if(!drugEntityDrugAdviceUseMethodIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                drugEntityDrugAdviceUseMethodIsEmptyViewGONEViewVISIBLE = ((!drugEntityDrugAdviceUseMethodIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // All data views share the 0x3 mask, so any entity change rewrites the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded with a corner radius of 0.
            ViewBindings.loadImageWithRadius(this.drugImage, drugEntityBigPicUrl, 0);
            this.group.setVisibility(drugEntityDiscountedViewVISIBLEViewGONE);
            // The title view receives the whole entity, which may be null, and builds its text
            // itself.
            this.drugTitle.setTitle(drugEntity);
            TextViewBindingAdapter.setText(this.useMethodText, drugEntityUseMethodPinJ);
            this.useMethodText.setVisibility(drugEntityDrugAdviceUseMethodIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.doctorAdviceText, drugEntityDoctorAdvicePinJ);
            this.doctorAdviceText.setVisibility(drugEntityDrugAdviceDoctorAdviceIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.countText, drugEntityCountText);
            this.countText.setVisibility(drugEntityCountViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.priceText, drugEntityPriceStrPinJ);
            TextViewBindingAdapter.setText(this.originalPriceText, drugEntityOriginalPriceStrPinJ);
        }
        // Only a full rebind reaches this branch, so setDrugEntity alone never rebuilds the
        // background. It is applied in the first binding pass after construction and again after
        // each invalidateAll, as a rounded rectangle built from fixed arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.useMethodText, ShapeFactory.builder().roundRect(5, -460552));
        }
    }
}
