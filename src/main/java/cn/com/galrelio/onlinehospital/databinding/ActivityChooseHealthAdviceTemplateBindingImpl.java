/*
 * Binds the health-advice template chooser screen: it wires an adapter, a click presenter and a
 * view model into a swipe-to-refresh list, a recommended-advice card and two included title
 * layouts. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the view
 * groups whose mask matches. The view model's template result drives the card, price, image and
 * refresh spinner, while its template pages decide whether the list or the empty view shows. A
 * pull to refresh reaches refreshAt through the listener built in the constructor and asks the
 * view model to fetch again.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean;
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.ChooseHealthAdviceTemplateViewModel;
import cn.com.galrelio.onlinehospital.widget.FontTextView;

import com.lihang.ShadowLayout;

import java.util.List;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;
import app.drawable.ShapeFactory;

/**
 * Also acts as the refresh handler, so the generated OnRefreshListener can call back into
 * refreshAt with its source id.
 */
public class ActivityChooseHealthAdviceTemplateBindingImpl extends ActivityChooseHealthAdviceTemplateBinding implements cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener.RefreshHandler {

    /**
     * Describes 30 view slots in total; the two includes below put each included layout's binding
     * into slots 22 and 23, inside the container views at slots 15 and 19.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(15, new String[] {"layout_title_choose_templates"}, new int[] {22},
                new int[] {R.layout.layout_title_choose_templates});
        sIncludes.setIncludes(19, new String[] {"layout_title_with_patient_info"}, new int[] {23},
                new int[] {R.layout.layout_title_with_patient_info});
        // Views that have an id but no binding expression, mapped to slots 24 to 29 so mapBindings
        // can still place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCoordinatorLayout, 24);
        sViewsWithIds.put(R.id.mAppBarLayout, 25);
        sViewsWithIds.put(R.id.llTitle, 26);
        sViewsWithIds.put(R.id.tv1, 27);
        sViewsWithIds.put(R.id.tv2, 28);
        sViewsWithIds.put(R.id.clPutAdvice, 29);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x80;
     * each bit marks one input that changed since the last executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout clRoot;
    public final View viewDivider;
    public final FontTextView tvTitle2;
    public final ConstraintLayout clContainer;
    public final LinearLayout llContent;
    public final ShadowLayout shadowLayout2;
    /**
     * Created once in the constructor with source id 1, and installed on the refresh layout only
     * in a full-invalidate pass.
     */
    public final SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    /**
     * Lets mapBindings walk the inflated root and fill a 30-element array by slot, then hands that
     * array to the main constructor.
     */
    public ActivityChooseHealthAdviceTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observed local fields, matching ids 0 to 3 handled in
     * onFieldChange.
     */
    public ActivityChooseHealthAdviceTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (com.lihang.ShadowLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (cn.com.galrelio.onlinehospital.databinding.LayoutTitleChooseTemplatesBinding) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (com.google.android.material.appbar.AppBarLayout) bindings[25]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (cn.com.galrelio.onlinehospital.databinding.LayoutTitleWithPatientInfoBinding) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[27]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[28]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[21]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[5]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[10]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[18]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[12]
                , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
                );
        // Clears the view tags that mapBindings read to locate these views.
        this.shadowLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageTop.setTag(null);
        this.imageBack.setTag(null);
        // Registers the included binding as a child of this one; the patient info include below is
        // registered the same way.
        setContainedBinding(this.titleBinding);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.patientInfoBinding);
        // Views with no field in the parent binding are taken straight from their slots here.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.viewDivider = (android.view.View) bindings[1];
        this.viewDivider.setTag(null);
        this.tvTitle2 = (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[11];
        this.tvTitle2.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.clContainer.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[17];
        this.llContent.setTag(null);
        this.shadowLayout2 = (com.lihang.ShadowLayout) bindings[20];
        this.shadowLayout2.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvFooter.setTag(null);
        this.tvHint.setTag(null);
        this.tvLabel.setTag(null);
        this.tvProductTitle.setTag(null);
        setRootTag(root);
        // listeners
        mOnRefreshListener = new cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener(this, 1);
        // Forces a first full pass, so every view gets its initial state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x80 alone satisfies every mask tested in executeBindings,
                // so no other bit is needed.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        titleBinding.invalidateAll();
        patientInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so this binding is not reported as settled
        // while a title layout still has work.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (patientInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller knows the variable was
        // ignored; the setters pass the same ids to notifyPropertyChanged.
        boolean variableSet = true;
        if (50 == variableId) {
            setAdapter((cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter) variable);
        }
        else if (57 == variableId) {
            setPresenter((SingleClickListener) variable);
        }
        else if (87 == variableId) {
            setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.ChooseHealthAdviceTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter Adapter) {
        // Each setter stores the value, sets its own bit (adapter 0x10, presenter 0x20, view model
        // 0x40) and requests a rebind, so the views change on the next executeBindings rather than
        // at once.
        this.commonBindAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(SingleClickListener Presenter) {
        this.callbackPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.ChooseHealthAdviceTemplateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the ones given to updateLiveDataRegistration for the template result and
        // the template pages; 0 and 3 are the patient info and title includes.
        switch (localFieldId) {
            case 0 :
                return onTitlePatientInfoChanged((cn.com.galrelio.onlinehospital.databinding.LayoutTitleWithPatientInfoBinding) object, fieldId);
            case 1 :
                return onLiveDataChanged((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
            case 2 :
                return onPageLiveDataChanged((cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData) object, fieldId);
            case 3 :
                return onTitleChooseTemplatesChanged((cn.com.galrelio.onlinehospital.databinding.LayoutTitleChooseTemplatesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitlePatientInfoChanged(cn.com.galrelio.onlinehospital.databinding.LayoutTitleWithPatientInfoBinding TitlePatientInfo, int fieldId) {
        // Field id 0 is the whole-object change, and any other field id is reported as not
        // handled. Bit 0x1 appears in no mask in executeBindings, so it only keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLiveDataChanged(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls in masks 0xc6 and 0xc2, so a new template result recomputes
                    // the card and refresh state but leaves list visibility alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageLiveDataChanged(cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData PageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls in masks 0xc6 and 0xc4, so new template pages only recompute
                    // the list and empty-view visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChooseTemplatesChanged(cn.com.galrelio.onlinehospital.databinding.LayoutTitleChooseTemplatesBinding TitleChooseTemplates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Like 0x1, bit 0x8 appears in no mask below; the title include is run by
                    // executeBindingsOn in any case.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change arriving during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBindAdapter commonBindAdapter = this.commonBindAdapter;
        SingleClickListener presenter = this.callbackPresenter;
        ChooseHealthAdviceTemplateViewModel viewModel = this.viewModel;
        boolean livDataGetValueIsLoading = false;
        int healthSupplementVisibility = 0;
        String priceText = null;
        String efficacyTitle = null;
        int templateListVisibility = 0;
        String compositionTitle = null;
        int emptyTemplatesVisibility = 0;
        int efficacyVisibility = 0;
        String diseasesTitle = null;
        int adviceIdVisibility = 0;
        String productTitle = null;
        int compositionVisibility = 0;
        String picUrl = null;

        // 0xc6 covers invalidate-all, the view model, the template result and the template pages;
        // values are read from the view model only when one of these is set.
        if ((dirtyFlags & 0xc6L) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null ? viewModel.getTemplateResult() : null
                    LiveData livData = (viewModel != null) ? viewModel.getTemplateResult() : null;

                    // Registering again on each pass moves the observer to whatever LiveData the
                    // current view model returns; with no view model, null is passed.
                    updateLiveDataRegistration(1, livData);

                    NetCodeState livDataGetValue = null;
                    if (livData != null) {
                        // read viewModel.getTemplateResult().getValue()
                        livDataGetValue = (NetCodeState) livData.getValue();
                    }

                    RecommendHealthAdviceBean adviceBean = null;
                    // A null state leaves isLoading false, so the refresh spinner is turned off
                    // while no result has arrived.
                    if (livDataGetValue != null) {
                        // read viewModel.getTemplateResult().getValue().getData()
                        adviceBean = (RecommendHealthAdviceBean) livDataGetValue.getData();
                        // read viewModel.getTemplateResult().getValue().isLoading()
                        livDataGetValueIsLoading = livDataGetValue.isLoading();
                    }

                    Long adviceId = null;
                    HealthSupplementEntity healthSupplement = null;
                    if (adviceBean != null) {
                        diseasesTitle = adviceBean.getDiseasesTitle();
                        adviceId = adviceBean.getId();
                        healthSupplement = adviceBean.getHealthSupplement();
                    }
                    // Example: a bean with an id and no health supplement gives adviceIdNull false
                    // and healthSupplementNull true, so imageLeft shows while the footer and
                    // divider are hidden.
                    boolean adviceIdNull = adviceId == null;
                    boolean healthSupplementNull = healthSupplement == null;
                // The bits set here and below go only into the local copy, which is dropped when
                // the method returns.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (adviceIdNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (healthSupplementNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // With no health supplement, hasEfficacy and hasComposition stay false, so the
                    // efficacy and composition views are hidden, and product title, price and
                    // picture stay null.
                    boolean hasEfficacy = false;
                    boolean hasComposition = false;
                    String priceStr = null;
                    TitleBean efficacy = null;
                    TitleBean composition = null;
                    if (healthSupplement != null) {
                        hasEfficacy = healthSupplement.hasEfficacy();
                        productTitle = healthSupplement.getProductTitle();
                        hasComposition = healthSupplement.hasComposition();
                        priceStr = healthSupplement.getPriceStr();
                        efficacy = healthSupplement.getEfficacy();
                        picUrl = healthSupplement.getPicUrl();
                        composition = healthSupplement.getComposition();
                    }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (hasEfficacy) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (hasComposition) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                adviceIdVisibility = adviceIdNull ? View.GONE : View.VISIBLE;
                healthSupplementVisibility = healthSupplementNull ? View.GONE : View.VISIBLE;
                efficacyVisibility = hasEfficacy ? View.VISIBLE : View.GONE;
                compositionVisibility = hasComposition ? View.VISIBLE : View.GONE;
                // The price text is a fixed prefix character followed by the price string.
                priceText = "\u00a5" + priceStr;
                efficacyTitle = (efficacy != null) ? efficacy.getTitle() : null;
                if (composition != null) {
                    compositionTitle = composition.getTitle();
                }
            }

            // 0xc4 covers invalidate-all, the view model and the template pages.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null ? viewModel.templatePages : null
                    LiveData pageLiveData = (viewModel != null) ? viewModel.templatePages : null;

                    // Registered under local field id 2, so a later page update arrives in
                    // onPageLiveDataChanged.
                    updateLiveDataRegistration(2, pageLiveData);

                    NetCodePageState pageLiveDataGetValue = null;
                    if (pageLiveData != null) {
                        // read viewModel.templatePages.getValue()
                        pageLiveDataGetValue = (NetCodePageState) pageLiveData.getValue();
                    }

                    List pageLiveDataGetValueData = null;
                    if (pageLiveDataGetValue != null) {
                        // read viewModel.templatePages.getValue().getData()
                        pageLiveDataGetValueData = (List) pageLiveDataGetValue.getData();
                    }

                    // templatesEmpty is true only for a non-null empty list; a null state or null
                    // data counts as not empty, so the list container stays visible.
                    boolean templatesEmpty = false;
                    if (pageLiveDataGetValueData != null) {
                        // read viewModel.templatePages.getValue().getData().isEmpty()
                        templatesEmpty = pageLiveDataGetValueData.isEmpty();
                    }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (templatesEmpty) {
                            dirtyFlags |= 0xa000L;
                    }
                    else {
                            dirtyFlags |= 0x5000L;
                    }
                }

                // Example: an empty page list sets shadowLayout2 to GONE and llContent to VISIBLE;
                // a list with one template gives the reverse.
                templateListVisibility = templatesEmpty ? View.GONE : View.VISIBLE;
                emptyTemplatesVisibility = templatesEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0) {
            // Runs when the presenter changes or on a full pass; every view listed here, and the
            // patient info include, shares the one presenter.
            ViewBindings.bindThrottledClick(this.shadowLayout, presenter);
            ViewBindings.bindThrottledClick(this.footerLayout, presenter);
            ViewBindings.bindThrottledClick(this.imageTop, presenter);
            ViewBindings.bindThrottledClick(this.imageBack, presenter);
            this.patientInfoBinding.setClickListener(presenter);
            ViewBindings.bindThrottledClick(this.tvConfirm, presenter);
            ViewBindings.bindThrottledClick(this.tvHint, presenter);
        }
        // Uses the same mask as the block that computes these values, so they are always fresh;
        // with no view model, the footer, divider, left image, efficacy text and composition title
        // are all GONE.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.footerLayout.setVisibility(healthSupplementVisibility);
            this.imageLeft.setVisibility(adviceIdVisibility);
            ViewBindings.loadImageWithRadius(this.imageRight, picUrl, 0);
            ViewBindings.setRefreshingState(this.swipeRefreshLayout, livDataGetValueIsLoading);
            this.viewDivider.setVisibility(healthSupplementVisibility);
            TextViewBindingAdapter.setText(this.tvTitle2, compositionTitle);
            this.tvTitle2.setVisibility(compositionVisibility);
            TextViewBindingAdapter.setText(this.tvEmpty, diseasesTitle);
            TextViewBindingAdapter.setText(this.tvFooter, efficacyTitle);
            this.tvFooter.setVisibility(efficacyVisibility);
            TextViewBindingAdapter.setText(this.tvLabel, priceText);
            TextViewBindingAdapter.setText(this.tvProductTitle, productTitle);
        }
        // Fixed setup done only on a full pass: the two include titles, the refresh listener, and
        // background shapes whose numeric arguments go to ShapeFactory as they stand.
        if ((dirtyFlags & 0x80L) != 0) {
            this.titleBinding.setTitle("\u60a8\u7684\u5e38\u7528\u5065\u5eb7\u5efa\u8bae");
            ViewBindings.setRefreshListener(this.swipeRefreshLayout, this.mOnRefreshListener);
            this.patientInfoBinding.setTitle("\u9009\u62e9\u5065\u5eb7\u5efa\u8bae");
            ViewBindingAdapter.setBackground(this.viewDivider, ShapeFactory.getInstance().createGradient(-10776592, -6765057));
            ViewBindingAdapter.setBackground(this.tvCancel, ShapeFactory.getInstance().createRoundRect(16, -1));
            ViewBindingAdapter.setBackground(this.tvConfirm, ShapeFactory.getInstance().createRoundRect(24, -10248464));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Mask 0x90 reruns this when the adapter is replaced, and the new adapter goes to the
            // RecyclerView as is.
            this.recyclerView.setAdapter(commonBindAdapter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.llContent.setVisibility(emptyTemplatesVisibility);
            this.shadowLayout2.setVisibility(templateListVisibility);
        }
        // batch finished
        executeBindingsOn(titleBinding);
        // The included bindings are executed last, after this layout's own views are updated.
        executeBindingsOn(patientInfoBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void refreshAt(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.ChooseHealthAdviceTemplateViewModel viewModel = this.viewModel;



        // The source id is not consulted; every refresh gesture calls fetchTemplate when a view
        // model is set and does nothing otherwise.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.fetchTemplate();
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, so their LiveData bindings follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        patientInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): patientInfoBinding
        flag 1 (0x2L): viewModel.getTemplateResult()
        flag 2 (0x4L): viewModel.templatePages
        flag 3 (0x8L): titleBinding
        flag 4 (0x10L): commonBindAdapter
        flag 5 (0x20L): callbackPresenter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        higher flags record the branches taken for computed values
    flag mapping end
    */
}
