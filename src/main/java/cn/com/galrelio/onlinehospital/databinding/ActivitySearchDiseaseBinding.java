/*
 * Base binding for the disease search screen. It holds final fields for its views, plus a public
 * adapter, click handler and view model that the generated subclass assigns in its setters and
 * binds in executeBindings.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.ui.treatment.disease.SearchDiseaseViewModel;
import cn.com.galrelio.onlinehospital.ui.treatment.disease.adapter.DiseaseBindAdapter;
import cn.com.galrelio.onlinehospital.widget.FontTextView;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.binding.SingleClickListener;

public abstract class ActivitySearchDiseaseBinding extends ViewDataBinding {

    /**
     * The subclass sets this on resultList whenever the bindAdapter variable changes.
     */
    public DiseaseBindAdapter mBindAdapter;
    public SingleClickListener mClickHandler;
    /**
     * Supplies the keyword LiveData and the clearKeyword and clearHistory actions the subclass
     * calls.
     */
    public SearchDiseaseViewModel mViewModel;
    public final EditText mEtRegister;
    public final ImageView mIvAddHealthRecord6;
    public final ConstraintLayout mLayoutSearch;
    public final TitleBarLayout mTitleBar;
    public final RecyclerView resultList;
    public final TagFlowLayout historyTags;
    public final AppCompatTextView tvSearch;
    public final FontTextView tvSearchHistory;
    /**
     * Stores the views exactly as passed, with no checks. The TagFlowLayout parameter named
     * tagFlowHistory is kept in the historyTags field, and _localFieldCount reserves the LiveData
     * slots the subclass uses.
     */
    public ActivitySearchDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText mEtRegister, ImageView mIvAddHealthRecord6, ConstraintLayout mLayoutSearch
        , TitleBarLayout mTitleBar, RecyclerView resultList, TagFlowLayout tagFlowHistory
        , AppCompatTextView tvSearch, FontTextView tvSearchHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtRegister = mEtRegister;
        this.mIvAddHealthRecord6 = mIvAddHealthRecord6;
        this.mLayoutSearch = mLayoutSearch;
        this.mTitleBar = mTitleBar;
        this.resultList = resultList;
        this.historyTags = tagFlowHistory;
        this.tvSearch = tvSearch;
        this.tvSearchHistory = tvSearchHistory;
    }
}
