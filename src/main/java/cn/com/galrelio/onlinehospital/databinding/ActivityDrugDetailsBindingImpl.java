/*
 * Keeps a drug detail screen's views in step with a DrugDetailViewModel and a click handler.
 * Setters and observable callbacks only set bits in mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock, reads the view model's drugCount, bannerIndex,
 * drugDetail and inCart values, and writes text, visibility, backgrounds and click listeners only
 * to the views whose bits are set. Bit 0x1 stands for drugCount, 0x2 for bannerIndex, 0x4 for
 * drugDetail, 0x8 for inCart, 0x10 for the handler, 0x20 for the view model and 0x40 for a full
 * refresh.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel.DrugDetailViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.MarqueeTextView;
import cn.com.galrelio.onlinehospital.widget.MyWebView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;
import util.StringUtils;

public class ActivityDrugDetailsBindingImpl extends ActivityDrugDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 31 to 44 of the bindings
        // array. Slots 0 to 30 are found through the tags of views that do carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppBarLayout, 31);
        sViewsWithIds.put(R.id.clTop, 32);
        sViewsWithIds.put(R.id.banner, 33);
        sViewsWithIds.put(R.id.toolbar, 34);
        sViewsWithIds.put(R.id.tabLayout, 35);
        sViewsWithIds.put(R.id.mNestedScrollView, 36);
        sViewsWithIds.put(R.id.llDrugDetail, 37);
        sViewsWithIds.put(R.id.ivOriginalPrice, 38);
        sViewsWithIds.put(R.id.llTag, 39);
        sViewsWithIds.put(R.id.textView160, 40);
        sViewsWithIds.put(R.id.textView162, 41);
        sViewsWithIds.put(R.id.llDrugUsage, 42);
        sViewsWithIds.put(R.id.button3, 43);
        sViewsWithIds.put(R.id.llBottomButton, 44);
    }
    // variables
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    /**
     * These views are held only by this subclass, not by the parent binding. The three TableRow
     * fields are shown or hidden by whether their text is non-empty.
     */
    public final TableRow commonNameRow;
    public final TextView commonNameText;
    public final TableRow spellNameRow;
    public final TextView spellNameText;
    public final MarqueeTextView titleText;
    public final TableRow materialRow;
    public final TextView materialText;
    public final TextView shapeText;
    public final TextView indicationRowText;
    public final TextView formatText;
    public final TextView usageText;
    public final TextView licenseNoText;
    public final TextView businessNameRowText;
    public final TextView countText;

    public ActivityDrugDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is the size of the bindings array, one slot for each numbered view, 0 through 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 0x10, which appears only in the 0x50 mask. A new handler therefore only re-attaches
     * the click listeners on the two buttons and leaves every text untouched. Id 57 is the same id
     * that setVariable routes to this method.
     */
    @Override
    public void setHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Called for local field 3, the view model's inCart LiveData. Only fieldId 0, a change of the
     * whole value, marks bit 0x8 and returns true. Any other fieldId is ignored and returns false.
     */
    public final boolean onChangeInPrescription(MutableLiveData inPrescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both variables are read once, so every branch below works on the same handler and view
        // model even if a setter runs meanwhile.
        SingleClickListener handler = mHandler;
        DrugDetailViewModel viewModel = mViewModel;
        String commonName;
        String prescriptionType;
        String countString;
        int countVisibility;
        String tipMessage;
        String shippingFeeStr;
        String priceString;
        int materialVisibility;
        int noticeVisibility;
        int ownDrugVisibility;
        String spellName;
        int originalPriceVisibility;
        String article;
        String format;
        String notice;
        String material;
        String prescribeText;
        String licenseNo;
        int spellNameVisibility;
        String usage;
        String title;
        int tipVisibility;
        int commonNameVisibility;
        String originalPriceString;
        String shape;
        String indication;
        String businessName;
        // 0x6f joins every bit except the handler's. When only the handler changed, this block is
        // skipped and the defaults in the else branch are never written, because each write below
        // is guarded by a mask without 0x10.
        if ((dirtyFlags & 0x6fL) != 0L) {
            // Starts as GONE (8); only the drug-detail branch can turn the notice visible.
            noticeVisibility = 8;
            // 0x61 is full refresh, view model or drugCount.
            long countFlags = dirtyFlags & 0x61L;
            if (countFlags != 0L) {
                ObservableInt drugCount;
                if (viewModel != null) {
                    drugCount = viewModel.drugCount;
                } else {
                    drugCount = null;
                }
                // Attaches a listener to the current ObservableInt under local id 0, so its later
                // changes reach onFieldChange. Registering again on each view-model change moves
                // the listener to the new object, and a null view model registers nothing.
                updateRegistration(0, drugCount);
                int count;
                if (drugCount != null) {
                    count = drugCount.get();
                } else {
                    count = 0;
                }
                // Example: count 3 gives "3" and VISIBLE (0). Count 0, or no view model, gives "0"
                // and GONE (8).
                boolean noCount = count == 0;
                countString = "" + count;
                if (countFlags != 0L) {
                    dirtyFlags |= noCount ? 1048576L : 524288L;
                }
                if (noCount) {
                    countVisibility = 8;
                } else {
                    countVisibility = 0;
                }
            } else {
                countString = null;
                countVisibility = 0;
            }

            // 0x62 is full refresh, view model or bannerIndex.
            long tipFlags = dirtyFlags & 0x62L;
            if (tipFlags != 0L) {
                LiveData tips;
                if (viewModel != null) {
                    tips = viewModel.bannerIndex;
                } else {
                    tips = null;
                }
                // Observes the bannerIndex LiveData under local id 1; its updates then mark bit
                // 0x2 through onChangeTips.
                updateLiveDataRegistration(1, tips);
                if (tips != null) {
                    // The value is cast to String, so this LiveData must hold a String or null.
                    tipMessage = (String) tips.getValue();
                } else {
                    tipMessage = null;
                }
                // A null or empty tip hides the tip view; any other text shows it.
                boolean noTip = StringUtils.isEmpty(tipMessage);
                if (tipFlags != 0L) {
                    dirtyFlags |= noTip ? 1024L : 512L;
                }
                tipVisibility = noTip ? 8 : 0;
            } else {
                tipVisibility = 0;
                tipMessage = null;
            }

            // 0x64 is full refresh, view model or drugDetail. The LiveData holds a NetCodeState
            // whose data is the DrugEntity.
            long drugFlags = dirtyFlags & 0x64L;
            if (drugFlags != 0L) {
                LiveData drugDetail;
                if (viewModel != null) {
                    drugDetail = viewModel.drugDetail;
                } else {
                    drugDetail = null;
                }
                // Local id 2. Its updates mark bit 0x4 through onChangeDrugDetail.
                updateLiveDataRegistration(2, drugDetail);
                NetCodeState state;
                if (drugDetail != null) {
                    state = (NetCodeState) drugDetail.getValue();
                } else {
                    state = null;
                }
                DrugEntity drug;
                if (state != null) {
                    drug = (DrugEntity) state.getData();
                } else {
                    drug = null;
                }
                boolean ownDrug;
                boolean discounted;
                Boolean prescription;
                String originalPriceStr;
                String priceStr;
                // With no state or no entity, every text is null and both flags are false. The
                // icon and original-price views then end up GONE, and the rows follow their own
                // empty checks.
                if (drug != null) {
                    shippingFeeStr = drug.getShippingFeeStr();
                    ownDrug = drug.isUmerDrug();
                    spellName = drug.getSpellName();
                    usage = drug.getUsage();
                    discounted = drug.isDiscounted();
                    originalPriceStr = drug.getOriginalPriceStr();
                    licenseNo = drug.getLicenseNo();
                    title = drug.getTitle();
                    indication = drug.getIndication();
                    article = drug.getArticle();
                    format = drug.getFormat();
                    businessName = drug.getBusinessName();
                    prescription = drug.getPrescription();
                    notice = drug.getNotice();
                    shape = drug.getShape();
                    priceStr = drug.getPriceStr();
                    material = drug.getMaterial();
                    commonName = drug.getCommonName();
                } else {
                    commonName = null;
                    shippingFeeStr = null;
                    originalPriceStr = null;
                    licenseNo = null;
                    ownDrug = false;
                    spellName = null;
                    usage = null;
                    discounted = false;
                    title = null;
                    indication = null;
                    article = null;
                    format = null;
                    businessName = null;
                    prescription = null;
                    notice = null;
                    shape = null;
                    material = null;
                    priceStr = null;
                }
                if (drugFlags != 0L) {
                    dirtyFlags |= ownDrug ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= discounted ? 256L : 128L;
                }
                // The own-drug icon and the original-price layout are each VISIBLE only when their
                // flag is true.
                if (ownDrug) {
                    ownDrugVisibility = 0;
                } else {
                    ownDrugVisibility = 8;
                }
                boolean hasSpellName = StringUtils.isNotEmpty(spellName);
                if (discounted) {
                    originalPriceVisibility = 0;
                } else {
                    originalPriceVisibility = 8;
                }
                // Both prices get a "¥" prefix. For example, a priceStr of "12.50" shows as
                // "¥12.50".
                originalPriceString = "¥" + originalPriceStr;
                // safeUnbox turns a null Boolean into false, so a drug without the flag is shown
                // as "OTC".
                boolean isPrescription = ViewDataBinding.safeUnbox(prescription);
                priceString = "¥" + priceStr;
                boolean hasMaterial = StringUtils.isNotEmpty(material);
                // The common-name, spell-name and material rows are hidden when their text is null
                // or empty.
                boolean hasCommonName = StringUtils.isNotEmpty(commonName);
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= hasSpellName ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= isPrescription ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= hasMaterial ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= hasCommonName ? 65536L : 32768L;
                }
                // a missing notice counts as not empty
                boolean noticeEmpty;
                if (notice != null) {
                    noticeEmpty = notice.isEmpty();
                } else {
                    noticeEmpty = false;
                }
                if ((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= noticeEmpty ? 4194304L : 2097152L;
                }
                if (hasSpellName) {
                    spellNameVisibility = 0;
                } else {
                    spellNameVisibility = 8;
                }
                if (isPrescription) {
                    prescriptionType = "处方药";
                } else {
                    prescriptionType = "OTC";
                }
                if (hasMaterial) {
                    materialVisibility = 0;
                } else {
                    materialVisibility = 8;
                }
                commonNameVisibility = hasCommonName ? 0 : 8;
                // An empty notice stays GONE; any non-empty notice, and a null one, become
                // VISIBLE.
                if (!noticeEmpty) {
                    noticeVisibility = 0;
                }
            } else {
                // These defaults are never written to views, because the 0x64 branch below needs
                // the same bits that were missing here.
                originalPriceString = null;
                prescriptionType = null;
                commonName = null;
                shippingFeeStr = null;
                priceString = null;
                licenseNo = null;
                materialVisibility = 0;
                commonNameVisibility = 0;
                noticeVisibility = 0;
                ownDrugVisibility = 0;
                spellNameVisibility = 0;
                spellName = null;
                usage = null;
                originalPriceVisibility = 0;
                title = null;
                indication = null;
                article = null;
                format = null;
                businessName = null;
                notice = null;
                shape = null;
                material = null;
            }

            // 0x68 is full refresh, view model or inCart.
            long prescribeFlags = dirtyFlags & 0x68L;
            if (prescribeFlags != 0L) {
                LiveData inPrescription;
                if (viewModel != null) {
                    inPrescription = viewModel.inCart;
                } else {
                    inPrescription = null;
                }
                // Local id 3. Its updates mark bit 0x8 through onChangeInPrescription.
                updateLiveDataRegistration(3, inPrescription);
                // A missing LiveData or a null value counts as false.
                boolean alreadyPrescribed = ViewDataBinding.safeUnbox(inPrescription != null ? (Boolean) inPrescription.getValue() : null);
                if (prescribeFlags != 0L) {
                    dirtyFlags |= alreadyPrescribed ? 262144L : 131072L;
                }
                // For example, an inCart value of true gives "调整用量"; false or null gives "开药".
                prescribeText = alreadyPrescribed ? "调整用量" : "开药";
            } else {
                prescribeText = null;
            }
        } else {
            // Reached only when the handler bit alone is set; none of these values is written in
            // that case.
            title = null;
            article = null;
            spellName = null;
            material = null;
            materialVisibility = 0;
            commonNameVisibility = 0;
            prescribeText = null;
            commonName = null;
            shape = null;
            originalPriceVisibility = 0;
            spellNameVisibility = 0;
            ownDrugVisibility = 0;
            tipVisibility = 0;
            countVisibility = 0;
            businessName = null;
            licenseNo = null;
            usage = null;
            format = null;
            indication = null;
            priceString = null;
            prescriptionType = null;
            notice = null;
            shippingFeeStr = null;
            originalPriceString = null;
            countString = null;
            tipMessage = null;
            noticeVisibility = 0;
        }
        // The same handler is bound to both buttons, so it has to tell them apart by the view it
        // receives.
        if ((dirtyFlags & 0x50L) != 0L) {
            ViewBindings.bindThrottledClick(this.prescribeButton, handler);
            ViewBindings.bindThrottledClick(this.actionButton, handler);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.prescribeButton, prescribeText);
        }
        // The title goes to three views, and the indication and business name to two each. Every
        // drug-dependent view is rewritten together whenever any of the three bits in 0x64 is set.
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.drugTitleText, title);
            this.originalPriceLayout.setVisibility(originalPriceVisibility);
            // The article text is handed to the web view as HTML content, not as plain text.
            ViewBindings.loadHtmlContent(this.webView, article);
            this.ownBrandIcon.setVisibility(ownDrugVisibility);
            this.commonNameRow.setVisibility(commonNameVisibility);
            TextViewBindingAdapter.setText(this.commonNameText, commonName);
            this.spellNameRow.setVisibility(spellNameVisibility);
            TextViewBindingAdapter.setText(this.spellNameText, spellName);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.materialRow.setVisibility(materialVisibility);
            TextViewBindingAdapter.setText(this.materialText, material);
            TextViewBindingAdapter.setText(this.shapeText, shape);
            TextViewBindingAdapter.setText(this.indicationRowText, indication);
            TextViewBindingAdapter.setText(this.formatText, format);
            TextViewBindingAdapter.setText(this.usageText, usage);
            TextViewBindingAdapter.setText(this.licenseNoText, licenseNo);
            TextViewBindingAdapter.setText(this.businessNameRowText, businessName);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.nameText, title);
            TextViewBindingAdapter.setText(this.prescriptionTypeText, prescriptionType);
            TextViewBindingAdapter.setText(this.noticeText, notice);
            this.noticeText.setVisibility(noticeVisibility);
            TextViewBindingAdapter.setText(this.indicationText, indication);
            TextViewBindingAdapter.setText(this.businessNameText, businessName);
            TextViewBindingAdapter.setText(this.shippingFeeText, shippingFeeStr);
            TextViewBindingAdapter.setText(this.originalPriceText, originalPriceString);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countString);
            this.countText.setVisibility(countVisibility);
        }
        // These backgrounds depend on no variable, so they are built only on a full refresh, with
        // fixed stroke, radius and colour values.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewBindingAdapter.setBackground(this.labelText, ShapeFactory.getInstance().createStrokeShape(2.0F, 0.5F, -110247, 0));
            ViewBindingAdapter.setBackground(this.tipText, ShapeFactory.getInstance().createRoundShape(12, 1711276032));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, tipMessage);
            this.tipText.setVisibility(tipVisibility);
        }
    }

    /**
     * Local field 2, the view model's drugDetail. Only a whole-value change, fieldId 0, sets bit
     * 0x4.
     */
    public final boolean onChangeDrugDetail(NetLiveData drugDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true while any bit is set, including the initial 0x40 that the constructor leaves
     * until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, the bannerIndex LiveData. Only a whole-value change sets bit 0x2.
     */
    public final boolean onChangeTips(MutableLiveData tips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x40 rather than OR-ing it in. Because 0x40 is part of every mask, the next pass
     * rewrites every view, re-registers every observable and re-binds the clicks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Local field 0, drugCount. Any whole-object change sets bit 0x1.
     */
    public final boolean onChangeDrugCount(ObservableInt drugCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is in every mask except the click mask 0x50. A new view model therefore re-reads
     * and re-registers all four observables but keeps the click listeners. Id 87 matches
     * setVariable.
     */
    public void setViewModel(DrugDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings, 0 through 3. Any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrugCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTips((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeDrugDetail((NetLiveData) object, fieldId);
            case 3 :
                return onChangeInPrescription((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Returns false for any id other than 57 or 87, so a caller can tell the layout has no such
     * variable. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((DrugDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 4 is the number of observed local fields. The views are passed to the parent in its
     * parameter order, each taken from the slot mapBindings gave it.
     */
    public ActivityDrugDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Banner) bindings[33]
            , (FontTextView) bindings[30]
            , (TextView) bindings[43]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[32]
            , (MyWebView) bindings[14]
            , (ImageView) bindings[38]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[42]
            , (ConstraintLayout) bindings[39]
            , (AppBarLayout) bindings[31]
            , (NestedScrollView) bindings[36]
            , (TabLayout) bindings[35]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[40]
            , (TextView) bindings[10]
            , (TextView) bindings[41]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (Toolbar) bindings[34]
            , (TextView) bindings[1]
            , (TextView) bindings[28]
            , (TextView) bindings[5]
            );
        // The views' tags held the slot markers that mapBindings used to find them; clearing them
        // leaves the views untagged once mapped.
        this.prescribeButton.setTag(null);
        this.drugTitleText.setTag(null);
        this.originalPriceLayout.setTag(null);
        this.webView.setTag(null);
        this.ownBrandIcon.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonNameRow = (TableRow) bindings[16];
        this.commonNameRow.setTag(null);
        this.commonNameText = (TextView) bindings[17];
        this.commonNameText.setTag(null);
        this.spellNameRow = (TableRow) bindings[18];
        this.spellNameRow.setTag(null);
        this.spellNameText = (TextView) bindings[19];
        this.spellNameText.setTag(null);
        this.titleText = (MarqueeTextView) bindings[2];
        this.titleText.setTag(null);
        this.materialRow = (TableRow) bindings[20];
        this.materialRow.setTag(null);
        this.materialText = (TextView) bindings[21];
        this.materialText.setTag(null);
        this.shapeText = (TextView) bindings[22];
        this.shapeText.setTag(null);
        this.indicationRowText = (TextView) bindings[23];
        this.indicationRowText.setTag(null);
        this.formatText = (TextView) bindings[24];
        this.formatText.setTag(null);
        this.usageText = (TextView) bindings[25];
        this.usageText.setTag(null);
        this.licenseNoText = (TextView) bindings[26];
        this.licenseNoText.setTag(null);
        this.businessNameRowText = (TextView) bindings[27];
        this.businessNameRowText.setTag(null);
        this.countText = (TextView) bindings[29];
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        this.prescriptionTypeText.setTag(null);
        this.noticeText.setTag(null);
        this.indicationText.setTag(null);
        this.businessNameText.setTag(null);
        this.labelText.setTag(null);
        this.shippingFeeText.setTag(null);
        this.tipText.setTag(null);
        this.actionButton.setTag(null);
        this.originalPriceText.setTag(null);
        // Links the binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind, so every view is filled before the screen shows data.
        invalidateAll();
    }

}
