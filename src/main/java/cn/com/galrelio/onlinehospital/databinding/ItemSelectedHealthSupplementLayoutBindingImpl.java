/*
 * Binds a HealthSupplementEntity and a dose listener to the views of a selected-supplement item
 * through a bitmask of pending changes. Setters record a bit and request a rebind. executeBindings
 * later snapshots and clears the mask, reads the supplement once, and derives texts, visibilities
 * and a tag background. It then applies only the groups whose bits are set. Bit 0x1 marks the
 * supplement, 0x2 the listener and 0x4 a full invalidation, so the first pass after construction
 * applies everything. Every read and write of the mask happens under the instance lock.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.widget.DoseAdditionView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ItemSelectedHealthSupplementLayoutBindingImpl extends ItemSelectedHealthSupplementLayoutBinding {

  /**
   * No included sub-layouts, so mapBindings has nothing to resolve beyond this layout's own views.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views located by resource id rather than by binding tag, each mapped to its slot in the
   * bindings array: clPrice goes to slot 11 (containerLayout) and tvPriceLine to slot 12
   * (priceLine).
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clPrice, 11);
    sViewsWithIds.put(R.id.tvPriceLine, 12);
  }

  /**
   * Root view from slot 0, kept here because the base class holds no reference to it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Group from slot 5 whose visibility follows supplement.isDiscounted, so all the views it
   * references are shown or hidden together.
   */
  @Nullable
  public final Group discountGroup;

  @NonNull
  public final FontTextView efficacyText;

  @NonNull
  public final FontTextView compositionText;

  /**
   * Pending-change mask. It starts with every bit set and is narrowed to the full-invalidation bit
   * by the constructor's invalidateAll call. Each access is guarded by synchronized(this).
   */
  public long dirtyFlags = -1L;

  public ItemSelectedHealthSupplementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree into a 13-slot array, indices 0 through 12, which the
    // other constructor unpacks by fixed position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemSelectedHealthSupplementLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 local observable fields, which is why onFieldChange has nothing to react to. Slot
    // indices must match those filled by mapBindings; for example, slot 10 is the dose control and
    // slot 1 the product image.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (DoseAdditionView) bindings[10]
        , (HorizontalScrollView) bindings[7]
        , (ImageView) bindings[1]
        , (FontTextView) bindings[4]
        , (TextView) bindings[6]
        , (View) bindings[12]
        , (FontTextView) bindings[3]
        , (FontTextView) bindings[2]
        );
    // Clears the view tags that were used to locate the bound views. priceLine and containerLayout
    // were found by id instead, so their tags are left as they are.
    this.doseAddition.setTag(null);
    this.scrollView.setTag(null);
    this.productImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.discountGroup = (Group) bindings[5];
    this.discountGroup.setTag(null);
    this.efficacyText = (FontTextView) bindings[8];
    this.efficacyText.setTag(null);
    this.compositionText = (FontTextView) bindings[9];
    this.compositionText.setTag(null);
    this.priceText.setTag(null);
    this.originalPriceText.setTag(null);
    this.productTitleText.setTag(null);
    this.tagText.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view and also applies the
    // fixed enabled state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x4 alone already makes every guarded block in
        // executeBindings run, because it falls inside the 0x5, 0x4 and 0x6 masks.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any change is recorded but not yet applied.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true only for the two known ids: 45 routes to setSupplement and 68 to
   * setDoseCallListener. Any other id changes nothing and returns false. A value of the wrong type
   * for a known id throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (45 == variableId) {
      setSupplement((HealthSupplementEntity) variable);
    }
    else if (68 == variableId) {
      setDoseCallListener((DoseAdditionView.DoseListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSupplement(@Nullable HealthSupplementEntity Supplement) {
    this.mSupplement = Supplement;
    synchronized(this) {
      // Bit 0x1 selects the supplement-dependent updates in executeBindings. The views themselves
      // are not touched until the rebind runs.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setDoseCallListener(@Nullable DoseAdditionView.DoseListener DoseCallListener) {
    this.mDoseCallListener = DoseCallListener;
    synchronized(this) {
      // Bit 0x2 selects only the setShowDoseCall update, so replacing the listener recomputes no
      // supplement-derived value.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask in one locked step means a setter called during this pass sets
    // a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String supplementEfficacyTitle = null;
    int discountGroupVisibleInt = 0;
    int efficacyTextVisibleInt = 0;
    int compositionTextVisibleInt = 0;
    boolean supplementIsDefaultZero = false;
    String supplementPicUrl = null;
    boolean supplementHasComposition = false;
    String supplementOriginalPriceStrString = null;
    boolean supplementHasEfficacy = false;
    String supplementOriginalPriceStr = null;
    // Both variables are read once into locals, so every value derived in this pass comes from the
    // same supplement and listener even if a setter runs concurrently.
    HealthSupplementEntity supplement = mSupplement;
    String supplementProductTitle = null;
    int supplementCount = 0;
    String supplementTagText = null;
    GradientDrawable supplementTagDrawable = null;
    String supplementPriceStrString = null;
    String supplementPriceStr = null;
    TitleBean supplementEfficacy = null;
    int supplementTagColor = 0;
    DoseAdditionView.DoseListener doseCallListener = mDoseCallListener;
    TitleBean supplementComposition = null;
    String supplementCompositionTitle = null;
    boolean supplementIsDiscounted = false;
    boolean supplementTagTextIsEmpty = false;
    int tagTextVisibleInt = 0;
    boolean supplementHasEfficacyOrSupplementHasComposition = false;
    int supplementHasEfficacyOrSupplementHasCompositionInt = 0;

    // Both a supplement change (0x1) and a full invalidation (0x4) enter this block; a
    // listener-only change (0x2) skips it.
    if ((dirtyFlags & 0x5L) != 0) {


      // With a null supplement every local keeps its default: count 0, all flags false, strings
      // and titles null, and tag color 0.
      if (supplement != null) {
        // read supplement.efficacy
        supplementEfficacy = supplement.getEfficacy();
        // read supplement.isDiscounted
        supplementIsDiscounted = supplement.isDiscounted();
        // read supplement.picUrl
        supplementPicUrl = supplement.getPicUrl();
        // read supplement.originalPriceStr
        supplementOriginalPriceStr = supplement.getOriginalPriceStr();
        // read supplement.hasEfficacy
        supplementHasEfficacy = supplement.hasEfficacy();
        // read supplement.productTitle
        supplementProductTitle = supplement.getProductTitle();
        // read supplement.hasComposition
        supplementHasComposition = supplement.hasComposition();
        // read supplement.count
        supplementCount = supplement.getCount();
        // read supplement.tagColor
        supplementTagColor = supplement.getTagColor();
        // read supplement.priceStr
        supplementPriceStr = supplement.getPriceStr();
        // read supplement.tagText
        supplementTagText = supplement.getTagText();
        // read supplement.composition
        supplementComposition = supplement.getComposition();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(supplementIsDiscounted) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(supplementHasEfficacy) {
            dirtyFlags |= 0x440L;
        }
        else {
            dirtyFlags |= 0x220L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(supplementHasComposition) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // The efficacy title is read only when the efficacy object exists. Its visibility comes from
      // the separate hasEfficacy flag, so a non-null title can still end up hidden.
      if (supplementEfficacy != null) {
        // read supplement.efficacy.title
        supplementEfficacyTitle = supplementEfficacy.getTitle();
      }
      // read supplement.isDiscounted ? View.VISIBLE : View.GONE
      discountGroupVisibleInt = ((supplementIsDiscounted) ? (View.VISIBLE) : (View.GONE));
      // read ("¥") + (supplement.originalPriceStr)
      supplementOriginalPriceStrString = ("¥") + (supplementOriginalPriceStr);
      // read supplement.hasEfficacy ? View.VISIBLE : View.GONE
      efficacyTextVisibleInt = ((supplementHasEfficacy) ? (View.VISIBLE) : (View.GONE));
      // read supplement.hasComposition ? View.VISIBLE : View.GONE
      compositionTextVisibleInt = ((supplementHasComposition) ? (View.VISIBLE) : (View.GONE));
      // read supplement.count == 0
      supplementIsDefaultZero = (supplementCount) == (0);
      // read ShapeFactory.getInstance().createRoundedDrawable(5, supplement.tagColor)
      supplementTagDrawable = ShapeFactory.getInstance().createRoundedDrawable(5, supplementTagColor);
      // read ("¥") + (supplement.priceStr)
      supplementPriceStrString = ("¥") + (supplementPriceStr);
      // read StringUtils.isEmpty(supplement.tagText)
      supplementTagTextIsEmpty = StringUtils.isEmpty(supplementTagText);
      if((dirtyFlags & 0x5L) != 0) {
        if(supplementTagTextIsEmpty) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // The composition title is read only when the composition object exists, independent of
      // hasComposition, which alone decides visibility.
      if (supplementComposition != null) {
        // read supplement.composition.title
        supplementCompositionTitle = supplementComposition.getTitle();
      }
      // read StringUtils.isEmpty(supplement.tagText) ? View.GONE : View.VISIBLE
      tagTextVisibleInt = ((supplementTagTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // The scroll view is visible when either efficacy or composition is present. For example,
    // efficacy absent and composition present gives a visible scroll view with efficacyText GONE
    // and compositionText VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {


      // read supplement.hasEfficacy || supplement.hasComposition
      supplementHasEfficacyOrSupplementHasComposition = (supplementHasEfficacy) || (supplementHasComposition);
      if((dirtyFlags & 0x5L) != 0) {
        if(supplementHasEfficacyOrSupplementHasComposition) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
      // read supplement.hasEfficacy || supplement.hasComposition ? View.VISIBLE : View.GONE
      supplementHasEfficacyOrSupplementHasCompositionInt = ((supplementHasEfficacyOrSupplementHasComposition) ? (View.VISIBLE) : (View.GONE));
    }

    // Applies every supplement-derived value together in one block. setGoods receives the
    // supplement itself, null included.
    if ((dirtyFlags & 0x5L) != 0) {
      this.doseAddition.setCount(supplementCount);
      // A count of 0, which includes the null-supplement case, puts the dose control in its
      // default state. A count of 3 gives setCount(3) and setDefault(false).
      this.doseAddition.setDefault(supplementIsDefaultZero);
      this.doseAddition.setGoods(supplement);
      this.scrollView.setVisibility(supplementHasEfficacyOrSupplementHasCompositionInt);
      ViewBindings.loadImageWithRadius(this.productImage, supplementPicUrl, 0);
      // The discount group is VISIBLE when isDiscounted is true and GONE otherwise, which also
      // hides the original price.
      this.discountGroup.setVisibility(discountGroupVisibleInt);
      TextViewBindingAdapter.setText(this.efficacyText, supplementEfficacyTitle);
      this.efficacyText.setVisibility(efficacyTextVisibleInt);
      TextViewBindingAdapter.setText(this.compositionText, supplementCompositionTitle);
      this.compositionText.setVisibility(compositionTextVisibleInt);
      // Both prices are the price string prefixed with ¥, so "12.50" shows as ¥12.50. String
      // concatenation turns a null price into the text null, giving ¥null.
      TextViewBindingAdapter.setText(this.priceText, supplementPriceStrString);
      TextViewBindingAdapter.setText(this.originalPriceText, supplementOriginalPriceStrString);
      TextViewBindingAdapter.setText(this.productTitleText, supplementProductTitle);
      // A new rounded background is built on every pass from the tag color, and color 0 is used
      // when the supplement is null.
      ViewBindingAdapter.setBackground(this.tagText, supplementTagDrawable);
      TextViewBindingAdapter.setText(this.tagText, supplementTagText);
      // The tag view is GONE when StringUtils.isEmpty reports its text empty, and VISIBLE
      // otherwise.
      this.tagText.setVisibility(tagTextVisibleInt);
    }
    // Only a full invalidation enables the dose control. That happens on the first pass and after
    // invalidateAll, but not on ordinary variable changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.doseAddition.setEnabled(true);
    }
    // Mask 0x6 matches both a listener change and a full invalidation. The dose control therefore
    // receives the listener on the first pass, even when none was ever set and the value is null.
    if ((dirtyFlags & 0x6L) != 0) {
      this.doseAddition.setShowDoseCall(doseCallListener);
    }
  }
}
