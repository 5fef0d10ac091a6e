/*
 * Binds the case consultation list screen to its view model and adapter, and turns the
 * pull-to-refresh gesture into a view model refresh. Setters and field-change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected view model values, re-registers observers on them and
 * updates the matching views. The bits are 0x1 for isQuestioner, 0x2 for pageState, 0x4 for the
 * adapter, 0x8 for the view model and 0x10 for full invalidation.
 */
package cn.com.galrelio.onlinehospital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.generated.callback.OnRefreshListener;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationItemsViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

import app.binding.ViewBindings;

public class ActivityCaseConsultationItemsBindingImpl extends ActivityCaseConsultationItemsBinding implements OnRefreshListener.RefreshHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions get slots 5 to 10. Slots 0 to 4 are the root, the two
        // audit buttons, the refresh layout and the list, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 5);
        sViewsWithIds.put(R.id.mHorizontalScrollView, 6);
        sViewsWithIds.put(R.id.rgStatus, 7);
        sViewsWithIds.put(R.id.rbAll, 8);
        sViewsWithIds.put(R.id.rbCommunicating, 9);
        sViewsWithIds.put(R.id.rbEnd, 10);
    }

    public final ConstraintLayout mBound1; //父布局

    public final SwipeRefreshLayout mBound2; //下拉刷新布局

    /**
     * Created once in the constructor with source id 1, and attached to the refresh layout only on
     * a full invalidation pass.
     */
    public final SwipeRefreshLayout.OnRefreshListener mCallback21; //下拉刷新监听事件

    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll, so
     * the first pass binds everything.
     */
    public long mDirtyFlags = -1L; //变量是否更改

    /**
     * 构造函数
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根布局
     */
    public ActivityCaseConsultationItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * 构造函数
     *
     * @param bindingComponent 数据绑定组件
     * @param root             根布局
     * @param bindings         布局中的View对象
     */
    public ActivityCaseConsultationItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed values: slot 0 is the isQuestioner flag
        // and slot 1 is the pageState LiveData, matching onFieldChange.
        super(bindingComponent, root, 2,
                (HorizontalScrollView) bindings[6], (TitleBarLayout) bindings[5], (RadioButton) bindings[8],
                (RadioButton) bindings[2], (RadioButton) bindings[9], (RadioButton) bindings[10],
                (RadioButton) bindings[1], (RecyclerView) bindings[4], (RadioGroup) bindings[7]);

        //父布局
        this.mBound1 = (ConstraintLayout) bindings[0];
        //清除标签
        this.mBound1.setTag(null);
        //绑定下拉刷新View
        this.mBound2 = (SwipeRefreshLayout) bindings[3];
        this.mBound2.setTag(null);
        this.rbAuditFail.setTag(null);
        this.rbWaitAudit.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        //初始化监听事件
        this.mCallback21 = new OnRefreshListener(this, 1);
        //刷新数据
        invalidateAll();
    }

    /**
     * 下拉刷新监听事件
     *
     * @param sourceId 回调id
     */
    @Override
    public final void refreshAt(int sourceId) {
        //获取数据模型
        CaseConsultationItemsViewModel viewModel = this.mViewModel;

        // sourceId is not checked because this class creates only one listener. A refresh before
        // setViewModel is dropped.
        if (viewModel != null) {
            //刷新数据
            viewModel.refresh();
        }
    }

    /**
     * 设置列表数据适配器
     *
     * @param adapter 需要设置的列表适配器
     */
    @Override
    public void setAdapter(CommonBindAdapter adapter) {
        this.mAdapter = adapter;
        //设置更改状态
        synchronized (this) {
            // Bit 0x4 reaches only the 0x14 mask, so a new adapter is given to the list without
            // re-reading view model state.
            this.mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 执行数据绑定
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        int oneHotRbFirstVGONE;
        //线程锁定
        synchronized (this) {
            // Snapshot and clear the flags under the lock, so a change flagged while views are
            // being updated sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        //获得列表适配器
        CommonBindAdapter adapter = this.mAdapter;
        CaseConsultationItemsViewModel viewModel = this.mViewModel;
        //是否正在刷新
        boolean refreshing = false;

        // 0x1b joins the bits that need view model reads (0x1, 0x2, 0x8 and 0x10). An adapter-only
        // change skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 means an isQuestioner change, a view model change or a full invalidation.
            // Example: setViewModel sets 0x8, and a view model whose isQuestioner is true makes
            // both audit buttons VISIBLE. A null view model leaves showEnd false and hides them.
            if ((dirtyFlags & 0x19L) != 0) {
                //isShowEnd（控制两个按钮是否展示）
                ObservableBoolean isShowEnd;
                if (viewModel != null) {
                    isShowEnd = viewModel.isQuestioner;
                } else {
                    isShowEnd = null;
                }

                // Points observer slot 0 at the current view model's field, so a later change
                // reaches onFieldChange with id 0 and sets 0x1.
                updateRegistration(0, isShowEnd);
                boolean showEnd;
                if (isShowEnd != null) {
                    showEnd = isShowEnd.get();
                } else {
                    showEnd = false;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (showEnd) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                //如果为true，则显示否则隐藏
                oneHotRbFirstVGONE = showEnd ? View.VISIBLE : View.GONE;
            } else {
                oneHotRbFirstVGONE = 0;
            }

            //数据加载（观察数据模型数据加载）
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData liveData = null;

                if (viewModel != null) {
                    liveData = viewModel.pageState;
                }
                updateLiveDataRegistration(1, liveData);

                //获得网络请求返回的状态
                NetCodeState state = null;

                if (liveData != null) {
                    state = (NetCodePageState) liveData.getValue();
                }
                //是否正在加载数据
                if (state != null) {
                    refreshing = state.isLoading();
                }
            }
        } else {
            oneHotRbFirstVGONE = 0;
        }
        //设置是否显示刷新状态
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setRefreshingState(this.mBound2, refreshing);
        }

        //设置下拉刷新监听事件
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, so attaching the listener and clearing the item
            // animator happen after construction rather than on each data change.
            ViewBindings.setRefreshListener(this.mBound2, this.mCallback21);
            //禁用列表动画
            this.recyclerView.setItemAnimator(null);
        }

        //设置两个按钮是否展示
        if ((dirtyFlags & 0x19L) != 0) {
            this.rbAuditFail.setVisibility(oneHotRbFirstVGONE);
            this.rbWaitAudit.setVisibility(oneHotRbFirstVGONE);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Before setAdapter is called the field is null, and the list receives null.
            this.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * 标记全部数据需要重新绑定
     */
    @Override
    public void invalidateAll() {
        // Replacing the flags is enough because 0x10 is part of every mask in executeBindings.
        synchronized (this) {
            //更改数据
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * 判断是否有更改数据
     *
     * @return false没有 true有
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当字段发生变化时会走的函数
     */
    @Override
    public boolean onFieldChange(int i, Object object, int i1) {
        // i is the observer slot and i1 the changed property id. Slot 0 is isQuestioner and slot 1
        // is pageState.
        switch (i) {
            case 0:
                return onChangeViewModelIsShowEnd((ObservableBoolean) object, i1);
            case 1:
                return onChangeViewModelConsultationListLiveData((NetPageLiveData) object, i1);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the adapter and 87 is the view model, the same ids passed to
        // notifyPropertyChanged. Any other id reports false.
        if (1 == variableId) {
            setAdapter((CommonBindAdapter) variable);
        } else if (87 == variableId) {
            setViewModel((CaseConsultationItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CaseConsultationItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public final boolean onChangeViewModelIsShowEnd(ObservableBoolean ViewModelIsShowEnd, int i) {
        // Only property id 0, a change of the whole value, marks the flag. Other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeViewModelConsultationListLiveData(NetPageLiveData ViewModelConsultationListLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
}
