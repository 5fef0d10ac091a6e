/*
 * Binds one recommended health-supplement card in a consultation message to the view model's
 * remind LiveData and a shared click handler. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, then
 * unwraps the LiveData value into NetCodeState, RecommendHealthAdviceBean and
 * HealthSupplementEntity. A null at any step clears the card's texts and hides its optional parts,
 * and the pass then writes texts, visibilities, the image and click listeners. Constant
 * backgrounds are applied only on the pass after invalidateAll, which the constructor calls so
 * that the first pass sets every view.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel;
import cn.com.galrelio.onlinehospital.widget.AlwaysMarqueeTextView;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

public class LayoutConsultationMessageRecommendHealthSupplementBindingImpl extends LayoutConsultationMessageRecommendHealthSupplementBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings array
     * (12 to 15) so mapBindings can find them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTitle, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.clPutAdvice, 15);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final FontTextView mboundView8;

    public LayoutConsultationMessageRecommendHealthSupplementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, covering slots 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutConsultationMessageRecommendHealthSupplementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the remindLiveData
        // registration made in executeBindings.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ShadowLayout) bindings[3]
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[12]
            , (FontTextView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[10]
            , (AlwaysMarqueeTextView) bindings[6]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so the
        // view's tag is free again.
        this.headerLayout.setTag(null);
        this.productLayout.setTag(null);
        this.ivDismiss.setTag(null);
        this.moreIcon.setTag(null);
        this.productImage.setTag(null);
        this.ivPostAdvice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.diseasesTitle.setTag(null);
        this.efficacy.setTag(null);
        this.price.setTag(null);
        this.productTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer set every bit, and invalidateAll replaces them with only the
        // constant flag 0x8 before scheduling the first pass. That pass still rebuilds every
        // view-model-derived view, because the 0xd mask includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 57 handler, 87 viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((TeamConsultationMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(SingleClickListener Handler) {
        // Flag 0x2 reaches only the click listeners (mask 0xa) in executeBindings.
        // notifyPropertyChanged tells observers of this binding that the handler variable changed.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setViewModel(TeamConsultationMessageViewModel ViewModel) {
        // Flag 0x4 marks all view-model-derived views dirty (mask 0xd). The new view model's
        // remindLiveData is registered during the next executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration; returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemindLiveData((NetLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemindLiveData(NetLiveData ViewModelRemindLiveData, int fieldId) {
        // Only fieldId 0 marks the card dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change arriving while this pass runs sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mHandler;
        TeamConsultationMessageViewModel viewModel = mViewModel;
        // Mask 0xd combines the LiveData (0x1), the view model (0x4) and the initial pass (0x8);
        // any one of them recomputes every derived value.
        long viewModelDirty = dirtyFlags & 0xdL;
        String diseasesTitle;
        int moreIconVisibility;
        String compositionTitle;
        int efficacyVisibility;
        int compositionVisibility;
        String efficacyTitle;
        String picUrl;
        String productTitle;
        String priceText;
        if (viewModelDirty != 0L) {
            LiveData remindLiveData;
            if (viewModel != null) {
                remindLiveData = viewModel.getRemindLiveData();
            } else {
                remindLiveData = null;
            }
            // Registering on each pass moves the observer to the current view model's LiveData.
            // Passing null drops the old registration when the view model is null.
            updateLiveDataRegistration(0, remindLiveData);
            NetCodeState state;
            if (remindLiveData != null) {
                state = (NetCodeState) remindLiveData.getValue();
            } else {
                state = null;
            }
            RecommendHealthAdviceBean advice;
            if (state != null) {
                advice = (RecommendHealthAdviceBean) state.getData();
            } else {
                advice = null;
            }
            Long id;
            HealthSupplementEntity healthSupplement;
            if (advice != null) {
                diseasesTitle = advice.getDiseasesTitle();
                id = advice.getId();
                healthSupplement = advice.getHealthSupplement();
            } else {
                healthSupplement = null;
                diseasesTitle = null;
                id = null;
            }
            int idMissing;
            if (id == null) {
                idMissing = 1;
            } else {
                idMissing = 0;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= idMissing != 0 ? 0x80L : 0x40L;
            }
            boolean hasEfficacy;
            boolean hasComposition;
            TitleBean efficacy;
            TitleBean composition;
            String priceStr;
            // A null entity leaves both has-flags false, so the efficacy and composition views are
            // hidden and their texts cleared.
            if (healthSupplement != null) {
                hasEfficacy = healthSupplement.hasEfficacy();
                productTitle = healthSupplement.getProductTitle();
                hasComposition = healthSupplement.hasComposition();
                priceStr = healthSupplement.getPriceStr();
                efficacy = healthSupplement.getEfficacy();
                picUrl = healthSupplement.getPicUrl();
                composition = healthSupplement.getComposition();
            } else {
                composition = null;
                priceStr = null;
                hasEfficacy = false;
                productTitle = null;
                hasComposition = false;
                efficacy = null;
                picUrl = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasEfficacy ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= hasComposition ? 0x200L : 0x100L;
            }
            // 8 = View.GONE, 0 = View.VISIBLE
            compositionVisibility = 8;
            // For example, advice with a null id gives idMissing 1, so moreIcon is set to 8 and
            // hidden; any non-null id shows it.
            moreIconVisibility = idMissing != 0 ? 8 : 0;
            if (hasEfficacy) {
                efficacyVisibility = 0;
            } else {
                efficacyVisibility = 8;
            }
            if (hasComposition) {
                compositionVisibility = 0;
            }
            // The price gets a leading currency sign only when present: a priceStr of "12.50"
            // becomes "¥12.50", while null stays null and clears the text.
            priceText = priceStr != null ? "\u00a5" + priceStr : null;
            efficacyTitle = efficacy != null ? efficacy.getTitle() : null;
            if (composition != null) {
                compositionTitle = composition.getTitle();
            } else {
                compositionTitle = null;
            }
        } else {
            // These defaults never reach a view: every view that would use them is updated only
            // under the same 0xd mask that chose the branch above.
            compositionTitle = null;
            diseasesTitle = null;
            moreIconVisibility = 0;
            efficacyTitle = null;
            picUrl = null;
            priceText = null;
            productTitle = null;
            efficacyVisibility = 0;
            compositionVisibility = 0;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Backgrounds are built only on the pass after invalidateAll (flag 0x8); later
            // variable changes leave them as they are.
            ViewBindingAdapter.setBackground(this.headerLayout, ShapeFactory.get().roundRect(15, -10248464));
            ViewBindingAdapter.setBackground(this.ivDismiss, ShapeFactory.get().strokeRoundRect(15.0F, 1.0F, -6710887, -1));
            ViewBindingAdapter.setBackground(this.ivPostAdvice, ShapeFactory.get().cornerRect(15, -11957789));
        }
        // Mask 0xa rebinds the three clickable views on the first pass and whenever the handler
        // changes, all with the same handler.
        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindings.bindThrottledClick(this.productLayout, handler);
            ViewBindings.bindThrottledClick(this.ivDismiss, handler);
            ViewBindings.bindThrottledClick(this.ivPostAdvice, handler);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.moreIcon.setVisibility(moreIconVisibility);
            // The image load and every text below run under one mask, so a single LiveData update
            // refreshes the whole card at once.
            ViewBindings.loadImageWithRadius(this.productImage, picUrl, 0);
            TextViewBindingAdapter.setText(this.mboundView8, compositionTitle);
            this.mboundView8.setVisibility(compositionVisibility);
            TextViewBindingAdapter.setText(this.diseasesTitle, diseasesTitle);
            TextViewBindingAdapter.setText(this.efficacy, efficacyTitle);
            this.efficacy.setVisibility(efficacyVisibility);
            TextViewBindingAdapter.setText(this.price, priceText);
            TextViewBindingAdapter.setText(this.productTitle, productTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remindLiveData
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
