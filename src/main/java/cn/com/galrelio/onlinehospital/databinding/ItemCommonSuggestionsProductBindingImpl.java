/*
 * Fills a product-suggestion row from a HealthSupplementEntity. setProduct stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x4; executeBindings copies and
 * clears the bits before updating the views. Spread chooses between the discount group and the
 * original-price group, discounted shows the promo group, and active picks dark or grey text
 * colours. Spread and active together decide whether the tag or the action overlay shows. The
 * three overlay backgrounds are built only on a full invalidate.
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
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemCommonSuggestionsProductBindingImpl extends ItemCommonSuggestionsProductBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // clPrice and tvPriceLine have ids but no binding tags, and they are placed at slots 14
        // and 15.
        sViewsWithIds.put(R.id.clPrice, 14);
        sViewsWithIds.put(R.id.tvPriceLine, 15);
    }
    // views
    public final ConstraintLayout rootLayout8;
    public final View divider8;
    public final Group promoGroup;

    public ItemCommonSuggestionsProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover the tagged views 0 to 13 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemCommonSuggestionsProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass rootLayout gets slot 14 (clPrice) and its divider gets slot 15
        // (tvPriceLine). The real root at slot 0 and the toggled divider at slot 12 are kept in
        // rootLayout8 and divider8, and slot 9 is the promo group.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[14]
                , (Group) bindings[1]
                , (Group) bindings[5]
                , (ImageView) bindings[6]
                , (FontTextView) bindings[8]
                , (FontTextView) bindings[3]
                , (FontTextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (View) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
        );
        this.originalPriceGroup.setTag(null);
        this.discountGroup.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.divider8 = (View) bindings[12];
        this.divider8.setTag(null);
        this.promoGroup = (Group) bindings[9];
        this.promoGroup.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountPriceText.setTag(null);
        this.countText.setTag(null);
        this.tagView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; the 0x5 blocks and the one-off background block all include
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 45 routes to the product and id 1 to the adapter; any other id returns false.
        if (45 == variableId) {
            setProduct((HealthSupplementEntity) variable);
        } else if (1 == variableId) {
            setAdapter((BaseBindAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(HealthSupplementEntity product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * This only stores the field: unlike setProduct, it sets no dirty bit and requests no rebind.
     */
    public void setAdapter(BaseBindAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a concurrent setProduct schedules a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthSupplementEntity product = this.product;
        boolean productSpread = false;
        boolean productDiscounted = false;
        boolean productButtonActive = false;
        String productPicUrl = null;
        String productOriginalPriceStr = null;
        String productProductTitle = null;
        int productCount = 0;
        String productPriceStr = null;
        boolean productNotSpread = false;
        int originalPriceGroupVisibility = 0;
        int discountGroupVisibility = 0;
        int promoGroupVisibility = 0;
        String priceLabel = null;
        String originalPriceLabel = null;
        String discountPriceLabel = null;
        String countLabel = null;
        int titleTextColor = 0;
        int subtitleTextColor = 0;
        int discountPriceTextColor = 0;
        int countTextColor = 0;
        boolean productNotActive = false;
        int tagVisibility = 0;
        int actionVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
                // A null product keeps the defaults: collapsed, not discounted, inactive and count
                // 0. The price labels then read the currency sign followed by null.
                if (product != null) {
                    // read product.spread
                    productSpread = product.isSpread();
                    // read product.discounted
                    productDiscounted = product.isDiscounted();
                    // read product.picUrl
                    productPicUrl = product.getPicUrl();
                    // read product.originalPriceStr
                    productOriginalPriceStr = product.getOriginalPriceStr();
                    // read product.productTitle
                    productProductTitle = product.getProductTitle();
                    // read product.count
                    productCount = product.getCount();
                    // read product.priceStr
                    productPriceStr = product.getPriceStr();
                    // read product.active
                    productButtonActive = product.isActive();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(productSpread) {
                        // 0x114000 carries 0x10000, and the not-spread branch below carries
                        // 0x1000000. One of the two always reaches the 0x1010000 test, so
                        // productNotActive is computed whenever this block runs.
                        dirtyFlags |= 0x114000L;
                }
                else {
                        dirtyFlags |= 0x8a000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productDiscounted) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productButtonActive) {
                        dirtyFlags |= 0x550L;
                }
                else {
                        dirtyFlags |= 0x2a8L;
                }
            }

                productNotSpread = !productSpread;
                // An expanded product shows the discount group and hides the original-price group,
                // and a collapsed one does the reverse, so exactly one of them is visible.
                discountGroupVisibility = productSpread ? View.VISIBLE : View.GONE;
                originalPriceGroupVisibility = productSpread ? View.GONE : View.VISIBLE;
                promoGroupVisibility = productDiscounted ? View.VISIBLE : View.GONE;
                originalPriceLabel = ("¥") + (productOriginalPriceStr);
                // For example, count 3 gives x3, and a null product gives x0.
                countLabel = ("x") + (productCount);
                priceLabel = ("¥") + (productPriceStr);
                // Active products use color_333333 and inactive ones color_999999 for the title,
                // subtitle, count and discount-price texts alike.
                titleTextColor = getColorFromResource(this.titleText, productButtonActive ? R.color.color_333333
                    : R.color.color_999999
                );
                subtitleTextColor = productButtonActive ? getColorFromResource(this.subtitleText, R.color.color_333333)
                    : getColorFromResource(this.subtitleText, R.color.color_999999);
                countTextColor = getColorFromResource(this.countText, productButtonActive ? R.color.color_333333
                    : R.color.color_999999
                );
                if (productButtonActive) {
                    discountPriceTextColor = getColorFromResource(this.discountPriceText, R.color.color_333333);
                } else {
                    discountPriceTextColor = getColorFromResource(this.discountPriceText, R.color.color_999999);
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(productNotSpread) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // For example, priceStr 12.50 with count 2 gives ¥12.50 x2.
                discountPriceLabel = (priceLabel) + (" x") + (productCount);
        }
        if ((dirtyFlags & 0x1010000L) != 0) {
                productNotActive = !productButtonActive;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the tag and its backdrop show for an expanded inactive product, the action view for a collapsed one
                boolean tagVisible = productSpread ? productNotActive : false;
                // For example, an expanded inactive product shows the tag and hides the action
                // view, and a collapsed inactive one does the opposite. An active product hides
                // both.
                boolean actionVisible = productNotSpread ? productNotActive : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(tagVisible) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(actionVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                tagVisibility = tagVisible ? View.VISIBLE : View.GONE;
                actionVisibility = actionVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.originalPriceGroup.setVisibility(originalPriceGroupVisibility);
            this.discountGroup.setVisibility(discountGroupVisibility);
            // The image is reloaded on each product change with the raw URL and a radius argument
            // of 0.
            ViewBindings.loadImageWithRadius(this.productImage, productPicUrl, 0);
            this.divider8.setVisibility(tagVisibility);
            this.promoGroup.setVisibility(promoGroupVisibility);
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.titleText, productProductTitle);
            this.titleText.setTextColor(titleTextColor);
            // The subtitle shows the same product title as the title text, with its own colour.
            TextViewBindingAdapter.setText(this.subtitleText, productProductTitle);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPriceLabel);
            TextViewBindingAdapter.setText(this.discountPriceText, discountPriceLabel);
            this.discountPriceText.setTextColor(discountPriceTextColor);
            TextViewBindingAdapter.setText(this.countText, countLabel);
            this.countText.setTextColor(countTextColor);
            this.tagView.setVisibility(tagVisibility);
            this.actionView.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These backgrounds depend on no variable, so they are built only when invalidateAll
            // sets bit 0x4.
            ViewBindingAdapter.setBackground(this.divider8, ShapeFactory.getInstance().createRoundRect(5, -2130706433));
            ViewBindingAdapter.setBackground(this.tagView, ShapeFactory.getInstance().createRoundRect(14, 1711276032));
            ViewBindingAdapter.setBackground(this.actionView, ShapeFactory.getInstance().createRoundRect(10, 1711276032));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
