/*
 * Fills a skin-care item row from a SkinCareAdviceInfoAttachment.ItemsListBean. setItem or
 * invalidateAll sets a dirty bit under the object's lock and requests a rebind. executeBindings
 * takes and clears the bits, derives the name, tag, price, quantity and gift strings and two
 * visibilities, then writes them to the views in one block.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;

import util.StringUtils;

public class ItemMsgSkinCareLayoutBindingImpl extends ItemMsgSkinCareLayoutBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The reference-price view has an id but no bound value, so mapBindings finds it by id and
        // places it in slot 8.
        sViewsWithIds.put(R.id.tvReferencePrice, 8);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a new item and bit 2 a full invalidate. The constructor's invalidateAll replaces
     * the initial all-ones value.
     */
    public long dirtyFlags = -1L;

    public ItemMsgSkinCareLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemMsgSkinCareLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map out of order: slot 2 becomes nameText, slot 3 tagText, slot 4 priceText and
        // slot 8 spareText. spareText's tag is not cleared because nothing is bound to it.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[5], (FontTextView) bindings[7], (TextView) bindings[6], (FontTextView) bindings[4], (TextView) bindings[8], (FontTextView) bindings[2], (TextView) bindings[3]);
        this.headImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.quantityText.setTag(null);
        this.quantityFontText.setTag(null);
        this.giftTagText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long _dirtyFlags;
        // Copying and clearing under the lock means an item set during this pass is not lost; it
        // triggers another pass instead.
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SkinCareAdviceInfoAttachment.ItemsListBean item = mItem;
        Integer busCounts;
        String headPic = null;
        String packTitle;
        String itemTags;
        String str_quantityX = null;
        String str_giftMergeString = null;
        String str_rpName = null;
        Float storePrice;
        String rpName;
        String tagFullText = null;
        String str_referencePrice = null;
        String rpSpec;
        int tagVisibility = 0;
        int giftVisibility = 0;

        if ((_dirtyFlags & 3L) != 0L) {
            itemTags = null;
            busCounts = null;
            packTitle = null;
            rpSpec = null;
            storePrice = null;
            rpName = null;

            boolean packEmpty;
            boolean tagEmpty;
            // With a null item every source stays null before the strings below are built.
            if (item != null) {
                itemTags = item.getItemTags();
                busCounts = item.getBusCounts();
                headPic = item.getHeadPic();
                packTitle = item.getPackTitle();
                rpSpec = item.getRpSpec();
                storePrice = item.getStorePrice();
                rpName = item.getRpName();
            }

            tagEmpty = StringUtils.isEmpty(itemTags);
            str_quantityX = "x" + busCounts;
            str_giftMergeString = "【赠品】" + packTitle;
            packEmpty = StringUtils.isEmpty(packTitle);
            // Formats the price with two decimals after a yuan sign; for example, 12.5 becomes
            // "¥12.50".
            str_referencePrice = String.format("¥%.2f", storePrice);
            // Name and spec are joined with no separator, so "Cream" and "50g" give "Cream50g".
            tagFullText = rpName + rpSpec;
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= tagEmpty ? 8L : 4L;
            }
            if ((_dirtyFlags & 3L) != 0L) {
                _dirtyFlags |= packEmpty ? 32L : 16L;
            }
            // An empty tag makes tagText INVISIBLE (4), which keeps its space. An empty pack title
            // makes both gift views GONE (8).
            tagVisibility = tagEmpty ? 4 : 0;
            if (packEmpty) {
                giftVisibility = 8;
            }
            // str_rpName carries the item tags, which go to tagText.
            str_rpName = itemTags;
        }

        if ((_dirtyFlags & 3L) != 0L) {
            ViewBindings.loadImageWithRadius(this.headImage, headPic, 0);
            TextViewBindingAdapter.setText(this.quantityText, str_quantityX);
            TextViewBindingAdapter.setText(this.quantityFontText, str_quantityX);
            // quantityFontText and giftTagText share the gift visibility, while quantityText is
            // never hidden here.
            this.quantityFontText.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(this.giftTagText, str_giftMergeString);
            this.giftTagText.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(this.priceText, str_referencePrice);
            TextViewBindingAdapter.setText(this.nameText, tagFullText);
            TextViewBindingAdapter.setText(this.tagText, str_rpName);
            this.tagText.setVisibility(tagVisibility);
        }
    }

    /**
     * Stores the item, sets bit 1 and requests a rebind. The views change on the next
     * executeBindings, not in this call.
     */
    public void setItem(@Nullable SkinCareAdviceInfoAttachment.ItemsListBean item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2, which still passes the mask-3 checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so edits to the bean show only after a new setItem
        // call.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setItem reports; any other id returns false.
        if (45 == variableId) {
            setItem((SkinCareAdviceInfoAttachment.ItemsListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
