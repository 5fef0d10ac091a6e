/*
 * Fills one vertical recommendation row from a HealthAdviceEntity, reading the picture URL,
 * product title, price, efficacy and composition from its recommended supplement. setHealthAdvice
 * sets bit 0x1 and asks for a rebind; executeBindings takes and clears the flags, computes each
 * text and visibility, then writes them to the views. If the advice or the supplement is null, all
 * texts are null and the efficacy and composition views become GONE. The slot 1 background uses no
 * bound data and is created only when a full rebind (0x2) is pending.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemRecommendAdviceVerticalBindingImpl extends ItemRecommendAdviceVerticalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views without binding expressions sit in slots 7 and 8 and are located by id;
        // the rest are located by tag.
        sViewsWithIds.put(R.id.clPutAdvice, 7);
        sViewsWithIds.put(R.id.ivPostAdvice, 8);
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final cn.com.galrelio.onlinehospital.widget.FontTextView mboundView5;

    public ItemRecommendAdviceVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, are filled by one walk of the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemRecommendAdviceVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[6]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[3]
            );
        // Removing each tag clears the marker that mapBindings relied on to find that view.
        this.ivPic.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEfficacy.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Begins with only the full-rebind bit set, so the first pass writes every view,
        // background included.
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
            setHealthAdvice((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the advice, ORs bit 0x1 under the lock, notifies id 45 and requests a pass; the
     * background block does not react to this bit.
     */
    public void setHealthAdvice(@Nullable cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity HealthAdvice) {
        this.mHealthAdvice = HealthAdvice;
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
        java.lang.String priceText = null;
        java.lang.String efficacyTitle = null;
        int compositionVisibility = 0;
        int efficacyVisibility = 0;
        boolean supplementHasComposition = false;
        java.lang.String supplementPriceStr = null;
        java.lang.String supplementPicUrl = null;
        TitleBean supplementEfficacy = null;
        TitleBean supplementComposition = null;
        HealthSupplementEntity supplement = null;
        HealthAdviceEntity healthAdvice = mHealthAdvice;
        boolean supplementHasEfficacy = false;
        java.lang.String compositionTitle = null;
        java.lang.String supplementProductTitle = null;

        // Entered when the advice changed (0x1) or a full rebind is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // The supplement is read only through a non-null advice and its fields only
                // through a non-null supplement; otherwise the defaults of null texts and false
                // flags stand.
                if (healthAdvice != null) {
                    // read healthAdvice.recommendHealthSupplement
                    supplement = healthAdvice.getRecommendHealthSupplement();
                }
                if (supplement != null) {
                    // read supplement.priceStr
                    supplementPriceStr = supplement.getPriceStr();
                    // read supplement.hasComposition()
                    supplementHasComposition = supplement.hasComposition();
                    // read supplement.picUrl
                    supplementPicUrl = supplement.getPicUrl();
                    // read supplement.efficacy
                    supplementEfficacy = supplement.getEfficacy();
                    // read supplement.hasEfficacy()
                    supplementHasEfficacy = supplement.hasEfficacy();
                    // read supplement.composition
                    supplementComposition = supplement.getComposition();
                    // read supplement.productTitle
                    supplementProductTitle = supplement.getProductTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplementHasComposition) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(supplementHasEfficacy) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read "¥" + healthAdvice.recommendHealthSupplement.priceStr
                priceText = "¥"+supplementPriceStr;
                // read healthAdvice.recommendHealthSupplement.hasComposition() ? View.VISIBLE : View.GONE
                compositionVisibility = (supplementHasComposition) ? View.VISIBLE : View.GONE;
                // read healthAdvice.recommendHealthSupplement.hasEfficacy() ? View.VISIBLE : View.GONE
                efficacyVisibility = (supplementHasEfficacy) ? View.VISIBLE : View.GONE;
                // read healthAdvice.recommendHealthSupplement.efficacy != null ? healthAdvice.recommendHealthSupplement.efficacy.title : null
                efficacyTitle = (supplementEfficacy != null) ? supplementEfficacy.getTitle() : null;
                // read healthAdvice.recommendHealthSupplement.composition != null ? healthAdvice.recommendHealthSupplement.composition.title : null
                compositionTitle = (supplementComposition != null) ? supplementComposition.getTitle() : null;
        }

        // Example: with hasComposition() true and hasEfficacy() false, the slot 5 view shows the
        // composition title while tvEfficacy is GONE, and tvPrice shows ¥ followed by the price
        // string.
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the URL and a radius of 0 to ViewBindings.loadImageWithRadius, passing a null
            // URL through unchanged.
            ViewBindings.loadImageWithRadius(this.ivPic, supplementPicUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView5, compositionTitle);
            this.mboundView5.setVisibility(compositionVisibility);
            TextViewBindingAdapter.setText(this.tvEfficacy, efficacyTitle);
            this.tvEfficacy.setVisibility(efficacyVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvTitle, supplementProductTitle);
        }
        // Drawn only on a full rebind, because ShapeFactory is called with constant arguments and
        // does not depend on healthAdvice.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView1, ShapeFactory.newInstance().createDrawable(-459777, -1));
        }
    }
    // dirty flag: bit 0 healthAdvice, bit 1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
