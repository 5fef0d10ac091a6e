/*
 * Keeps the health-advice detail views in step with the view model's adviceResult LiveData and a
 * click handler through a bit set of dirty flags. Setters and onFieldChange only raise flags and
 * ask for a rebind. executeBindings then takes and clears the flags under the object lock,
 * re-reads just the values those flags cover, and writes them to the views. The constructor calls
 * invalidateAll, which raises the one flag that makes every group run, so the first pass fills the
 * texts, builds the backgrounds and hooks up the click.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;

import cn.com.galrelio.onlinehospital.R;

import app.binding.SingleClickListener;
import app.binding.ViewBindings;

import app.drawable.ShapeFactory;

import util.StringUtils;

/**
 * Binds the health-advice detail screen. Name, item count, remark and money text all come from
 * viewModel.adviceResult. Clicks on tvPutAdvice go to the click handler.
 */
public class ActivityRecommendHealthAdviceDetailBindingImpl extends ActivityRecommendHealthAdviceDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings fills slots 8 to 12 of the bindings array from these layout ids. Slots 0 to 7
     * hold the views the constructor takes from the array and untags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 8);
        sViewsWithIds.put(R.id.tvContainText, 9);
        sViewsWithIds.put(R.id.rvSupplements, 10);
        sViewsWithIds.put(R.id.tvSumText, 11);
        sViewsWithIds.put(R.id.tvRecommendReasonText, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final cn.com.galrelio.onlinehospital.widget.MarqueeTextView nameText;
    public final android.widget.TextView totalCountText;
    public final androidx.constraintlayout.widget.ConstraintLayout remarkLayout;
    public final android.widget.TextView remarkText;

    public ActivityRecommendHealthAdviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers indices 0 to 12, which are the indices the other constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityRecommendHealthAdviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding may observe. Only slot 0, for
        // adviceResult, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.com.galrelio.onlinehospital.widget.TitleBarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[9]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[7]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (cn.com.galrelio.onlinehospital.widget.FontTextView) bindings[4]
            );
        this.clRoot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (cn.com.galrelio.onlinehospital.widget.MarqueeTextView) bindings[1];
        this.nameText.setTag(null);
        this.totalCountText = (android.widget.TextView) bindings[3];
        this.totalCountText.setTag(null);
        this.remarkLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.remarkLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[6];
        this.remarkText.setTag(null);
        this.tvPutAdvice.setTag(null);
        this.tvFifth.setTag(null);
        // setRootTag links the root view back to this binding before invalidateAll queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x8 alone rather than OR-ing it in. 0x8 lies inside every mask
     * executeBindings tests (0xd, 0x8 and 0xa), so the next pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter, invalidateAll or a LiveData change raises a flag until the
     * executeBindings pass that zeroes them.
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
     * Routes a variable id to its setter: 57 to the click handler and 87 to the view model. Any
     * other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (57 == variableId) {
                setClickHandler((SingleClickListener) variable);
        }
        else if (87 == variableId) {
                setViewModel((cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(SingleClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 1 only rebinds the tvPutAdvice click (mask 0xa). The text views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Flag 2 (0x4) falls only in mask 0xd. A new view model therefore re-reads adviceResult, moves
     * the LiveData registration to the new model's field, and rewrites the texts and remark
     * visibility. The click binding and backgrounds are left alone.
     */
    public void setViewModel(cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Local field 0 is the slot executeBindings registers for adviceResult. Returning true tells
     * the caller that a rebind is needed, while other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdviceResult((cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises flag 0 (0x1). That flag is in mask 0xd alone, so a new advice value
     * refreshes the texts and remark visibility without rebinding the click.
     */
    private boolean onChangeViewModelAdviceResult(cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData ViewModelAdviceResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change that arrives while views are
        // being written then raises a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleClickListener handler = mHandler;
        int viewModelAdviceResultTotalSum = 0;
        java.lang.String viewModelAdviceResultNameGetValue = null;
        cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceDetailViewModel viewModel = mViewModel;
        boolean viewModelAdviceResultRemarkIsEmpty = false;
        androidx.lifecycle.LiveData viewModelAdviceResult = null;
        cn.com.galrelio.onlinehospital.api.response.state.NetCodeState viewModelAdviceResultGetValue = null;
        cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity viewModelAdviceResultDataGetValue = null;
        java.lang.String viewModelAdviceResultTotalMoneyStr = null;
        java.lang.String viewModelAdviceResultRemark = null;
        int viewModelAdviceResultRemarkVisibility = 0;
        java.lang.String viewModelAdviceResultTotalCountText = null;

        // Mask 0xd covers flag 0 (new value), flag 2 (new view model) and flag 3 (full rebind). A
        // click-handler change alone (0x2) skips this whole read.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each link of the chain (viewModel, adviceResult, its value, its data) is
                // null-checked. A missing link leaves the defaults in place: null name, remark and
                // money text, and a total sum of 0.
                if (viewModel != null) {
                    // read viewModel.adviceResult
                    viewModelAdviceResult = viewModel.getAdviceResult();
                }
                // Runs even when viewModel is null, so slot 0 always follows the current
                // adviceResult (or none). Later value changes come back through onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, viewModelAdviceResult);


                if (viewModelAdviceResult != null) {
                    // read viewModel.adviceResult.getValue()
                    viewModelAdviceResultGetValue = (cn.com.galrelio.onlinehospital.api.response.state.NetCodeState) viewModelAdviceResult.getValue();
                }


                if (viewModelAdviceResultGetValue != null) {
                    // read viewModel.adviceResult.getValue().getData()
                    viewModelAdviceResultDataGetValue = (cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity) viewModelAdviceResultGetValue.getData();
                }


                if (viewModelAdviceResultDataGetValue != null) {
                    // read viewModel.adviceResult.getValue().getData().getName()
                    viewModelAdviceResultNameGetValue = viewModelAdviceResultDataGetValue.getName();
                    // read viewModel.adviceResult.getValue().getData().getTotalSum()
                    viewModelAdviceResultTotalSum = viewModelAdviceResultDataGetValue.getTotalSum();
                    // read viewModel.adviceResult.getValue().getData().getRemark()
                    viewModelAdviceResultRemark = viewModelAdviceResultDataGetValue.getRemark();
                    // read viewModel.adviceResult.getValue().getData().getTotalMoneyStr()
                    viewModelAdviceResultTotalMoneyStr = viewModelAdviceResultDataGetValue.getTotalMoneyStr();
                }
            // read StringUtils.isEmpty(viewModel.adviceResult.getValue().getData().getRemark())
            viewModelAdviceResultRemarkIsEmpty = StringUtils.isEmpty(viewModelAdviceResultRemark);
            // Flags 4 and 5 are added to the local copy only and are not part of the mask tests
            // below.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAdviceResultRemarkIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the remark block is hidden when there is no remark
                viewModelAdviceResultRemarkVisibility = ((viewModelAdviceResultRemarkIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
                // Builds the count text from totalSum. For example, a sum of 3 gives 共3件, and
                // missing data gives 共0件 because the sum keeps its default 0.
                viewModelAdviceResultTotalCountText = ("共"+viewModelAdviceResultTotalSum)+"件";
        }
        // Flag 3 is raised only by invalidateAll, so the rounded backgrounds are rebuilt once per
        // full rebind, not on data or variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clRoot, ShapeFactory.getInstance().createRoundRect(5, -1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.remarkLayout, ShapeFactory.getInstance().createRoundRect(5, -1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPutAdvice, ShapeFactory.getInstance().createRoundRect(2, -10248464));
        }
        // This also runs when the data is missing, which writes null into the four texts. In that
        // case remark visibility depends on what StringUtils.isEmpty returned for a null remark.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelAdviceResultNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountText, viewModelAdviceResultTotalCountText);
            this.remarkLayout.setVisibility(viewModelAdviceResultRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelAdviceResultRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFifth, viewModelAdviceResultTotalMoneyStr);
        }
        // Mask 0xa covers the click-handler flag and the full-rebind flag. The handler passed is
        // whatever mHandler held when the flags were taken.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.bindThrottledClick(this.tvPutAdvice, handler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adviceResult
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): remark is not empty
        flag 5 (0x20L): remark is empty
    flag mapping end*/
}
