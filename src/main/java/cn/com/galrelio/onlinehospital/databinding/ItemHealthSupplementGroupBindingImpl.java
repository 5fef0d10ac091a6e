/*
 * Binds a health-supplement item: the goods fill the picture, title, prices, a coloured tag, the
 * efficacy and composition labels and the DoseAdditionView, while position and a DoseListener are
 * forwarded to that dose view. Each setter ORs its own bit into mDirtyFlags under the lock (0x1
 * goods, 0x2 listener, 0x4 position) and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the bits, computes display values only for the dirty groups and
 * writes them through masks 0x9, 0xa, 0xc and 0x8. Changing one variable therefore leaves the
 * other variables' views alone.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.drawable.ShapeFactory;

import app.drawable.ImageLoader;

import util.StringUtils;

public class ItemHealthSupplementGroupBindingImpl extends ItemHealthSupplementGroupBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Slots 12 to 14 hold id-only views, and slot 12 becomes the base
        // class's rootLayout, while the root in slot 0 is kept as mboundView0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.clPrice, 12);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.tvPriceLine, 13);
        sViewsWithIds.put(cn.com.galrelio.onlinehospital.R.id.viewBottom, 14);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 gets the count-dependent background, and mboundView6 is a ConstraintLayout Group
     * whose visibility applies to the views it references. mboundView9 and mboundView10 show the
     * efficacy and composition titles.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView mboundView10;
    public final androidx.constraintlayout.widget.Group mboundView6;
    public final cn.com.galrelio.onlinehospital.widget.FontTextView mboundView9;

    public ItemHealthSupplementGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemHealthSupplementGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (cn.com.galrelio.onlinehospital.widget.DoseAdditionView) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.doseAdditionView.setTag(null);
        this.scrollView.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceView.setTag(null);
        this.originalPriceView.setTag(null);
        this.productTitleView.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced with 0x8, and every mask in executeBindings
                // includes it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // There is one id per setter. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (45 == variableId) {
            setGoods((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity) variable);
        }
        else if (68 == variableId) {
            setDoseCallListener((cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener) variable);
        }
        else if (61 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives all goods-derived views through mask 0x9.
     */
    public void setGoods(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by mask 0xa, so a new listener reruns just setShowDoseCall.
     */
    @Override
    public void setDoseCallListener(cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener DoseCallListener) {
        this.mDoseCallListener = DoseCallListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds mask 0xc, which unboxes the position and passes it to the dose view.
     */
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set by a setter during the
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity goods = mGoods;
        cn.com.galrelio.onlinehospital.widget.DoseAdditionView.DoseListener doseCallListener = mDoseCallListener;
        java.lang.Integer position = mPosition;
        java.lang.String goodsPicUrl = null;
        java.lang.String stringValueOfGoodsProductTitle = null;
        java.lang.String stringValueOfGoodsTagText = null;
        java.lang.String stringValueOfGoodsPriceStr = null;
        java.lang.String stringValueOfGoodsOriginalPriceStr = null;
        java.lang.String stringValueOfGoodsEfficacyTitle = null;
        java.lang.String stringValueOfGoodsCompositionTitle = null;
        // The ints start at 0, which equals View.VISIBLE. This is harmless because each value is
        // written only under the same mask as the block that computes it.
        int mboundView6VisibilityDiscounted = 0;
        int efficacyViewVisibilityHasEfficacy = 0;
        int mboundView10VisibilityHasComposition = 0;
        int tagViewVisibility = 0;
        int scrollViewVisibility = 0;
        int goodsCount = 0;
        int positionInt = 0;
        boolean goodsHasEfficacy = false;
        boolean goodsHasComposition = false;
        boolean booleanGoodsCount0 = false;
        GradientDrawable art = null;
        GradientDrawable mboundView1Background = null;

        // Null goods leave every read at its default. A count of 0 gives a white card and puts the
        // dose view in its default state. With no efficacy or composition, both labels and the
        // scroll row are GONE, and both prices read "¥null".
        if ((dirtyFlags & 0x9L) != 0) {
            cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean goodsEfficacy = null;
            cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean goodsComposition = null;
            boolean goodsDiscounted = false;
            java.lang.String goodsOriginalPriceStr = null;
            java.lang.String goodsPriceStr = null;
            int goodsTagColor = 0;

                if (goods != null) {
                    // read goods.efficacy
                    goodsEfficacy = goods.getEfficacy();
                    // read goods.discounted
                    goodsDiscounted = goods.isDiscounted();
                    // read goods.picUrl
                    goodsPicUrl = goods.getPicUrl();
                    // read goods.originalPriceStr
                    goodsOriginalPriceStr = goods.getOriginalPriceStr();
                    // read goods.hasEfficacy
                    goodsHasEfficacy = goods.hasEfficacy();
                    // read goods.productTitle
                    stringValueOfGoodsProductTitle = goods.getProductTitle();
                    // read goods.hasComposition
                    goodsHasComposition = goods.hasComposition();
                    // read goods.count
                    goodsCount = goods.getCount();
                    // read goods.tagColor
                    goodsTagColor = goods.getTagColor();
                    // read goods.priceStr
                    goodsPriceStr = goods.getPriceStr();
                    // read goods.tagText
                    stringValueOfGoodsTagText = goods.getTagText();
                    // read goods.composition
                    goodsComposition = goods.getComposition();
                }
        // The branch bits are recorded in the local copy only. Each test sets one bit of a
        // complementary pair; for example, 0x8000 for discounted and 0x4000 otherwise.
        if((dirtyFlags & 0x9L) != 0) {
            if(goodsDiscounted) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(goodsHasEfficacy) {
                    dirtyFlags |= 0x2200L;
            }
            else {
                    dirtyFlags |= 0x1100L;
            }
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(goodsHasComposition) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read goods.efficacy.title
            stringValueOfGoodsEfficacyTitle = goodsEfficacy != null ? goodsEfficacy.getTitle() : null;
            // read goods.discounted ? View.VISIBLE : View.GONE
            mboundView6VisibilityDiscounted = ((goodsDiscounted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read "¥" + goods.originalPriceStr
            stringValueOfGoodsOriginalPriceStr = "\u00a5" + goodsOriginalPriceStr;
            // read goods.hasEfficacy ? View.VISIBLE : View.GONE
            efficacyViewVisibilityHasEfficacy = ((goodsHasEfficacy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goods.hasComposition ? View.VISIBLE : View.GONE
            mboundView10VisibilityHasComposition = ((goodsHasComposition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goods.count == 0
            booleanGoodsCount0 = (goodsCount) == (0);
            // tag background in the tag colour
            art = ShapeFactory.getInstance().createCornerDrawable(5, goodsTagColor);
            // read "¥" + goods.priceStr
            stringValueOfGoodsPriceStr = "\u00a5" + goodsPriceStr;
            // read StringUtils.isEmpty(goods.tagText)
            boolean booleanStringUtilsDGoodsTagText = StringUtils.isEmpty(stringValueOfGoodsTagText);
        // Example: a count of 3 makes booleanGoodsCount0 false, sets 0x40, gives the card the
        // tinted fill and passes false to setDefault. A count of 0 sets 0x80, keeps the card white
        // and passes true.
        if((dirtyFlags & 0x9L) != 0) {
            if(booleanGoodsCount0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // When StringUtils.isEmpty reports the tag text empty, tagView is hidden. Any other text
        // shows it on a corner drawable filled with goods.tagColor.
        if((dirtyFlags & 0x9L) != 0) {
            if(booleanStringUtilsDGoodsTagText) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

            // read goods.composition.title
            stringValueOfGoodsCompositionTitle = goodsComposition != null ? goodsComposition.getTitle() : null;
            // white card while nothing is added, tinted once a dose is chosen
            mboundView1Background = ShapeFactory.getInstance().createFillDrawable(0, booleanGoodsCount0 ? 0xffffffff : 0x1aff9384);
            // read StringUtils.isEmpty(goods.tagText) ? View.GONE : View.VISIBLE
            tagViewVisibility = ((booleanStringUtilsDGoodsTagText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The position is unboxed only when it is dirty, and safeUnbox maps null to 0. Otherwise
        // positionInt stays 0, and the setPosition call that uses the same mask is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(position)
            positionInt = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // This block must come after the composition label's visibility has been computed, because
        // it widens goodsHasComposition to cover efficacy as well. Moving it earlier would show
        // the composition title whenever efficacy exists. Example: efficacy true and composition
        // false show the efficacy title and the scroll row, but keep the composition title GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // the detail row shows when the goods have an efficacy or a composition
            if (goodsHasEfficacy) {
                goodsHasComposition = true;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(goodsHasComposition) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            scrollViewVisibility = ((goodsHasComposition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All goods-derived values are written together. The dose view receives the count, the
        // default flag and the goods object, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.doseAdditionView.setCount(goodsCount);
            this.doseAdditionView.setDefault(booleanGoodsCount0);
            this.doseAdditionView.setGoods(goods);
            this.scrollView.setVisibility(scrollViewVisibility);
            ImageLoader.loadImage(this.imageView, goodsPicUrl, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfGoodsCompositionTitle);
            this.mboundView10.setVisibility(mboundView10VisibilityHasComposition);
            // Hiding the Group hides every view it references, so those views show only for
            // discounted goods.
            this.mboundView6.setVisibility(mboundView6VisibilityDiscounted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfGoodsEfficacyTitle);
            this.mboundView9.setVisibility(efficacyViewVisibilityHasEfficacy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, stringValueOfGoodsPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceView, stringValueOfGoodsOriginalPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleView, stringValueOfGoodsProductTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagView, art);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, stringValueOfGoodsTagText);
            this.tagView.setVisibility(tagViewVisibility);
        }
        // The dose view is enabled once, on a full invalidate; later goods, position or listener
        // changes do not touch it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doseAdditionView.setEnabled(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.doseAdditionView.setPosition(positionInt);
        }
        // The listener is passed on as it is, including null, whenever it changes or on a full
        // invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            this.doseAdditionView.setShowDoseCall(doseCallListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
