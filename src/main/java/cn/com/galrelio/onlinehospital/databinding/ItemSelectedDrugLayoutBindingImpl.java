/*
 * Binds one row of the selected-drug list from a DrugEntity and a Boolean selection flag. setDrug
 * (id 45) sets bit 0x1 and setSelected (id 43) sets bit 0x2, each under the binding's lock, then
 * each requests a rebind. invalidateAll sets bit 0x4 alone. executeBindings splits work by mask:
 * 0x5 recomputes every drug-based text, visibility and image, 0x6 recomputes only ivDelete's
 * visibility, and the bare 0x4 bit applies three fixed ShapeFactory backgrounds. So those
 * backgrounds are set only after invalidateAll, including the constructor's call, and never after
 * a plain setDrug or setSelected.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.text.TextUtils;
import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class ItemSelectedDrugLayoutBindingImpl extends ItemSelectedDrugLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no binding expression. They take indices 13 to 15, after
        // the bound views at 0 to 12, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView24, 13);
        sViewsWithIds.put(R.id.clPrice, 14);
        sViewsWithIds.put(R.id.tvPriceLine, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.Group mboundView10;
    public final android.view.View mboundView3;

    public ItemSelectedDrugLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemSelectedDrugLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order, so clPrice at slot
        // 14 comes first. Changing the layout's view indices means renumbering these casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (cn.com.galrelio.onlinehospital.widget.DrugTitleTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivDelete.setTag(null);
        this.drugImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDosage.setTag(null);
        this.tvDoctorAdvice.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvLabel.setTag(null);
        this.tvPriceOrigin.setTag(null);
        this.tvTitle.setTag(null);
        this.tvInactive.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x4, which passes all three masks in
        // executeBindings, so the first pass binds everything, fixed backgrounds included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted: 45 goes to setDrug and 43 to setSelected. A value of the
        // wrong type under either id throws ClassCastException from the cast.
        if (45 == variableId) {
            setDrug((cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity) variable);
        }
        else if (43 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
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
        java.lang.String drugBigPicUrl = null;
        java.lang.String countText = null;
        boolean discounted = false;
        int discountedVisibility = 0;
        int inactiveVisibility = 0;
        int countVisibility = 0;
        int useMethodVisibility = 0;
        int doctorAdviceVisibility = 0;
        int selectedVisibility = 0;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity.DrugAdviceDTO drugDrugAdvice = null;
        java.lang.String priceText = null;
        java.lang.Boolean selected = mSelected;
        java.lang.String useMethod = null;
        java.lang.String drugPriceStr = null;
        boolean activeTag = false;
        int count0 = 0;
        java.lang.String doctorAdvice = null;
        java.lang.String drugOriginalPriceStr = null;
        java.lang.String originalPriceText = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity drug = mDrug;
        java.lang.String doctorAdviceText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null drug every read keeps its default. count0 of 0 hides the count, a
                // false activeTag shows the inactive overlay and label, and a false discounted
                // hides the discount group. Both price texts end in "null" after their prefix.
                if (drug != null) {
                    // read drug.bigPicUrl
                    drugBigPicUrl = drug.getBigPicUrl();
                    // read drug.isDiscounted()
                    discounted = drug.isDiscounted();
                    // read drug.drugAdvice
                    drugDrugAdvice = drug.getDrugAdvice();
                    // read drug.originalPriceStr
                    drugOriginalPriceStr = drug.getOriginalPriceStr();
                    // read drug.count
                    count0 = drug.getCount();
                    // read drug.priceStr
                    drugPriceStr = drug.getPriceStr();
                    // read drug.active
                    activeTag = drug.isActive();
                }
            if((dirtyFlags & 0x5L) != 0) {
                    // Bits from 0x8 upward go only into the local copy. They sit above the three
                    // tracked bits, so they never change the result of the 0x4, 0x5 or 0x6 tests
                    // later in this method.
                    if(discounted) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            discountedVisibility = discounted ? View.VISIBLE : View.GONE;
            // read ("\u00a5") + (drug.originalPriceStr)
            originalPriceText = "\u00a5" + drugOriginalPriceStr;
            boolean countIsZero = count0 == 0;
            // count0 is added after a fixed prefix as a decimal, so a count of 3 gives the prefix
            // plus "3". When count0 is 0 this text is built but the view is hidden.
            countText = "\u6570\u91cf\uff1a" + count0;
            // read ("\u00a5") + (drug.priceStr)
            priceText = "\u00a5" + drugPriceStr;
            if((dirtyFlags & 0x5L) != 0) {
                    if(countIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(!activeTag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            // Without drug advice, useMethod and doctorAdvice stay null, and both lines are hidden
            // below.
            if (drugDrugAdvice != null) {
                    // read drug.drugAdvice.useMethod
                    useMethod = drugDrugAdvice.getUseMethod();
                    // read drug.drugAdvice.doctorAdvice
                    doctorAdvice = drugDrugAdvice.getDoctorAdvice();
                }
            countVisibility = countIsZero ? View.GONE : View.VISIBLE;
            inactiveVisibility = !activeTag ? View.VISIBLE : View.GONE;
            // TextUtils.isEmpty treats null and "" alike, so either one hides the dosage line.
            boolean useMethodEmpty = TextUtils.isEmpty(useMethod);
            // This is built even when doctorAdvice is null, giving the prefix plus "null". That
            // text is then hidden by doctorAdviceVisibility.
            doctorAdviceText = "\u533b\u5631\uff1a" + doctorAdvice;
            if((dirtyFlags & 0x5L) != 0) {
                    if(useMethodEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // This null-or-empty test on doctorAdvice matches what TextUtils.isEmpty does for the
            // dosage above.
            boolean doctorAdviceEmpty = doctorAdvice == null;
            if (doctorAdvice != null) {
                    doctorAdviceEmpty = doctorAdvice.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                    if(doctorAdviceEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            doctorAdviceVisibility = doctorAdviceEmpty ? View.GONE : View.VISIBLE;
            // The dosage line uses INVISIBLE while the advice line uses GONE. An empty dosage
            // keeps its space in the layout, and an empty advice collapses.
            useMethodVisibility = useMethodEmpty ? View.INVISIBLE : View.VISIBLE;
            }

        // setSelected alone leaves the flags at 0x2. 0x2 & 0x6 is 2, so this block runs, while 0x2
        // & 0x5 is 0, so the drug block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null Selected unboxes to false, which hides ivDelete.
                boolean safeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x6L) != 0) {
                        if(safeUnboxSelected) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                // read (selected) ? (View.VISIBLE) : (View.GONE)
                selectedVisibility = safeUnboxSelected ? View.VISIBLE : View.GONE;
            }

        // ivDelete depends only on the 0x6 mask, so setSelected does not reload the drug image
        // or rewrite the texts.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDelete.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadImageWithRadius(this.drugImage, drugBigPicUrl, 0);
            this.mboundView10.setVisibility(discountedVisibility);
            // mboundView3 and tvInactive share inactiveVisibility. An inactive drug shows both the
            // overlay view and the label, and an active one hides both.
            this.mboundView3.setVisibility(inactiveVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDosage, useMethod);
            this.tvDosage.setVisibility(useMethodVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctorAdvice, doctorAdviceText);
            this.tvDoctorAdvice.setVisibility(doctorAdviceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, countText);
            this.tvCount.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceOrigin, originalPriceText);
            // The title view receives the whole DrugEntity, null included, rather than one field.
            this.tvTitle.setTitle(drug);
            this.tvInactive.setVisibility(inactiveVisibility);
        }
        // For example, setDrug alone leaves the flags at 0x1, and 0x1 & 0x4 is 0, so this block is
        // skipped. Only an invalidateAll, such as the constructor's, reaches it.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, ShapeFactory.getInstance().createRoundRect(5, -2130706433));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLabel, ShapeFactory.getInstance().createStrokeRoundRect(2.0F, 1.0F, -10051347, 0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvInactive, ShapeFactory.getInstance().createRoundRect(14, 1711276032));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
