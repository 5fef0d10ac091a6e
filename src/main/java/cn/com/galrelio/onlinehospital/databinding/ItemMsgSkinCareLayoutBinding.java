/*
 * Declares the view holder for a skin-care advice item row. The row has an image, a name, a tag, a
 * price, two quantity views and a gift view, plus the item bean that feeds them. Static inflate
 * methods create the row. The concrete subclass maps the bean onto these views on each rebind.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

public abstract class ItemMsgSkinCareLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headImage;

    /**
     * quantityText and quantityFontText both show the same count, but only quantityFontText is
     * hidden when the item has no gift pack.
     */
    @NonNull
    public final TextView quantityText;

    @NonNull
    public final FontTextView quantityFontText;

    @NonNull
    public final TextView giftTagText;

    @NonNull
    public final FontTextView priceText;

    /**
     * The reference-price view, found by its id only; no value is bound to it.
     */
    @NonNull
    public final TextView spareText;

    @NonNull
    public final FontTextView nameText;

    @NonNull
    public final TextView tagText;

    /**
     * The item shown by the row. Set it through the subclass setter so the binding is marked dirty
     * and rebinds.
     */
    @Bindable
    public SkinCareAdviceInfoAttachment.ItemsListBean mItem;

    public ItemMsgSkinCareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImage, TextView quantityText, FontTextView quantityFontText, TextView giftTagText, FontTextView priceText, TextView spareText, FontTextView nameText, TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.quantityText = quantityText;
        this.quantityFontText = quantityFontText;
        this.giftTagText = giftTagText;
        this.priceText = priceText;
        this.spareText = spareText;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    @NonNull
    public static ItemMsgSkinCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgSkinCareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view to its
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_skin_care_layout, null, false, bindingComponent);
    }

}
