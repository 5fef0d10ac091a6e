/*
 * Renders one drug list row from a DrugEntity. The constructor takes 11 view slots, and setDrug
 * sets bit 0x1 and schedules a rebind. executeBindings builds the price strings, the visibility of
 * the discount group and the look of the action button from the drug fields, then applies them.
 * Bit 0x2 is the invalidate bit, set at construction, and both blocks test mask 0x3, so any change
 * re-renders the whole row.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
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

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.widget.DrugTitleTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public class ItemDrugLayoutBindingImpl extends ItemDrugLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three id-only views, the containers and the price line, take slots 8 to 10 after
        // the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.clContent, 8);
        sViewsWithIds.put(R.id.clPrice, 9);
        sViewsWithIds.put(R.id.tvPriceLine, 10);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * The Group in slot 5 shows or hides the discount views as one unit.
     */
    public final Group mboundView5;

    public ItemDrugLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemDrugLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order; slot 10 is a plain View, not a text view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (FontTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[10]
            , (DrugTitleTextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.tvManufacturer.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceAction.setTag(null);
        this.tvPriceOriginal.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes both 0x3 tests, so every view is bound.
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
            // Only id 45 is accepted, and it maps to the drug; any other id returns false.
            if (45 == variableId) {
                setDrug((DrugEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the drug as changed, and requestRebind defers the view updates to
     * executeBindings.
     */
    public void setDrug(DrugEntity Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps a setDrug that runs mid-pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrugEntity drug = mDrug;
        String drugBigPicUrl = null;
        String drugManufacturerString = null;
        String drugPriceText = null;
        String tvPriceOriginalText = null;
        String tvPriceActionText = null;
        int drugIsDiscountedVisibility = 0;
        int tvPriceActionTextColor = 0;
        GradientDrawable tvPriceActionBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                String drugOriginalPriceStr = null;
                String drugBusinessName = null;
                String drugPriceStr = null;
                int drugCount = 0;
                boolean drugIsDiscounted = false;

                // A null drug leaves the strings null, count 0 and isDiscounted false, so the
                // discount group is hidden and the button takes its count-0 style. Java string
                // concatenation then renders each null price string as the text "null" after its
                // prefix.
                if (drug != null) {
                    // read drug.originalPriceStr
                    drugOriginalPriceStr = drug.getOriginalPriceStr();
                    // read drug.businessName
                    drugBusinessName = drug.getBusinessName();
                    // read drug.bigPicUrl
                    drugBigPicUrl = drug.getBigPicUrl();
                    // read drug.count
                    drugCount = drug.getCount();
                    // read drug.isDiscounted
                    drugIsDiscounted = drug.isDiscounted();
                    // read drug.priceStr
                    drugPriceStr = drug.getPriceStr();
                }
                if(drugIsDiscounted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // The same prefix constant comes before both the original price and the current
                // price.
                tvPriceOriginalText = ("\u00a5") + (drugOriginalPriceStr);
                drugManufacturerString = ("\u751f\u4ea7\u5382\u5bb6\uff1a") + (drugBusinessName);

                // read drug.count == 0
                boolean drugCountInt0 = (drugCount) == (0);

                // read drug.isDiscounted ? 0 : 8
                drugIsDiscountedVisibility = drugIsDiscounted ? View.VISIBLE : View.GONE;
                drugPriceText = ("\u00a5") + (drugPriceStr);
                // The count, tested for 0, is the only input that chooses the button's text, text
                // colour and background.
                if(drugCountInt0) {
                        dirtyFlags |= 0x228L;
                }
                else {
                        dirtyFlags |= 0x114L;
                }

                // Example: count 0 gives text colour -1 and a filled round rect, while count 3
                // gives colour -10248464 and a round rect with a stroke only.
                tvPriceActionTextColor = drugCountInt0 ? -1 : -10248464;
                tvPriceActionText = drugCountInt0 ? "\u5f00\u836f" : "\u8c03\u6574\u7528\u91cf";
                tvPriceActionBackground = drugCountInt0
                        ? ShapeFactory.getInstance().createRoundRect(2, -10248464)
                        : ShapeFactory.getInstance().createStrokeRoundRect(2.0f, 1.0f, -10051347, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The image is loaded with radius 0.
                ViewBindings.loadImageWithRadius(this.ivImage, drugBigPicUrl, 0);
                this.mboundView5.setVisibility(drugIsDiscountedVisibility);
                TextViewBindingAdapter.setText(this.tvManufacturer, drugManufacturerString);
                TextViewBindingAdapter.setText(this.tvPrice, drugPriceText);
                ViewBindingAdapter.setBackground(this.tvPriceAction, tvPriceActionBackground);
                TextViewBindingAdapter.setText(this.tvPriceAction, tvPriceActionText);
                this.tvPriceAction.setTextColor(tvPriceActionTextColor);
                TextViewBindingAdapter.setText(this.tvPriceOriginal, tvPriceOriginalText);
                // tvTitle receives the whole entity, which may be null, through setTitle rather
                // than a single field.
                this.tvTitle.setTitle(drug);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
