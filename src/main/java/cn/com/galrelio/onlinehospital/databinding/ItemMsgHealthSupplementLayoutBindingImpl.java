/*
 * Fills a health supplement message item from one HealthSupplementEntity: image, product title,
 * count, price, original price, a remark line, and a group shown only for discounted items.
 * setHealthSupplement sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes the
 * bits under the lock, computes every value in one pass and writes all data views when either bit
 * is set. The background drawable of the remark line is applied only on a full rebind.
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
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ItemMsgHealthSupplementLayoutBindingImpl
        extends ItemMsgHealthSupplementLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions are found by id and placed in slots 8 to 10.
        sViewsWithIds.put(R.id.clPrice, 8);
        sViewsWithIds.put(R.id.tvDiscountText, 9);
        sViewsWithIds.put(R.id.tvPriceLine, 10);
    }

    public final ConstraintLayout rootView;

    public final Group group;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMsgHealthSupplementLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 7 hold views with expressions, and 8 to 10 come from
        // the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemMsgHealthSupplementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the expression views together with slots 8 to 10 from the
        // id table; the real root in slot 0 is kept in this class's rootView.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (FontTextView) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[10]
                , (FontTextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.countText.setTag(null);
        // Slot 5 is a ConstraintLayout Group whose visibility, driven by the discount flag,
        // applies to every view it references.
        this.group = (Group) bindings[5];
        this.group.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        this.productTitleText.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.supplementImage.setTag(null);
        this.useMethodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 data mask and the 0x2 background mask.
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
        // Uses the same variable id 45 as the drug bindings; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (45 == variableId) {
            setHealthSupplement((HealthSupplementEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHealthSupplement(HealthSupplementEntity HealthSupplement) {
        this.mHealthSupplement = HealthSupplement;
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
        HealthSupplementEntity healthSupplement = mHealthSupplement;
        String healthSupplementPriceStrPinJ = null;
        String healthSupplementPriceStr = null;
        String healthSupplementProductTitle = null;
        String healthSupplementOriginalPriceStr = null;
        int healthSupplementDiscountedViewVISIBLEViewGONE = 0;
        String healthSupplementCountText = null;
        String healthSupplementRemarkPinJ = null;
        String healthSupplementPicUrl = null;
        int healthSupplementCount = 0;
        boolean healthSupplementRemarkIsEmpty = false;
        int healthSupplementRemarkIsEmptyViewGONEViewVISIBLE = 0;
        boolean healthSupplementDiscounted = false;
        String healthSupplementOriginalPriceStrPinJ = null;
        String healthSupplementRemark = null;

        // 0x1: health supplement changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the count stays 0 and is shown as x0, because this layout has
                // no rule that hides a zero count; the strings stay null and the discount group is
                // gone.
                if (healthSupplement != null) {
                    healthSupplementOriginalPriceStr = healthSupplement.getOriginalPriceStr();
                    healthSupplementRemark = healthSupplement.getRemark();
                    healthSupplementProductTitle = healthSupplement.getProductTitle();
                    healthSupplementCount = healthSupplement.getCount();
                    healthSupplementDiscounted = healthSupplement.isDiscounted();
                    healthSupplementPriceStr = healthSupplement.getPriceStr();
                    healthSupplementPicUrl = healthSupplement.getPicUrl();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(healthSupplementDiscounted) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // Prices are joined to a fixed prefix without formatting, so the entity must
                // supply strings that are ready to display.
                healthSupplementOriginalPriceStrPinJ = ("\u00a5"
                    + healthSupplementOriginalPriceStr);


                // The remark fills the use-method line, behind a fixed label prefix.
                healthSupplementRemarkPinJ = ("\u7528\u6cd5\uff1a"
                    + healthSupplementRemark);


                // StringUtils.isEmpty is called with no null guard, unlike the String.isEmpty
                // checks in the drug bindings; the line is hidden only when it returns true.
                healthSupplementRemarkIsEmpty = StringUtils.isEmpty(healthSupplementRemark);


                // Example: count 2 gives the text x2.
                healthSupplementCountText = ("x"
                    + healthSupplementCount);


                healthSupplementDiscountedViewVISIBLEViewGONE = ((healthSupplementDiscounted) ? (View.VISIBLE) : (View.GONE));


                healthSupplementPriceStrPinJ = ("\u00a5"
                    + healthSupplementPriceStr);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(healthSupplementRemarkIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                healthSupplementRemarkIsEmptyViewGONEViewVISIBLE = ((healthSupplementRemarkIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // All data views share the 0x3 mask, so an entity change and a full rebind both rewrite
        // the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded with a corner radius of 0.
            ViewBindings.loadImageWithRadius(this.supplementImage, healthSupplementPicUrl, 0);
            this.group.setVisibility(healthSupplementDiscountedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.countText, healthSupplementCountText);
            TextViewBindingAdapter.setText(this.priceText, healthSupplementPriceStrPinJ);
            TextViewBindingAdapter.setText(this.originalPriceText, healthSupplementOriginalPriceStrPinJ);
            TextViewBindingAdapter.setText(this.productTitleText, healthSupplementProductTitle);
            TextViewBindingAdapter.setText(this.useMethodText, healthSupplementRemarkPinJ);
            this.useMethodText.setVisibility(healthSupplementRemarkIsEmptyViewGONEViewVISIBLE);
        }
        // Only a full rebind reaches this branch, so setHealthSupplement alone never rebuilds the
        // background. It is applied in the first binding pass after construction and after each
        // invalidateAll, from fixed arguments.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.useMethodText, ShapeFactory.builder().roundRect(5, -460552));
        }
    }
}
