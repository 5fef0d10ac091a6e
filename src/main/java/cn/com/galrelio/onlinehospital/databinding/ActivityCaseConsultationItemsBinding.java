package cn.com.galrelio.onlinehospital.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationItemsViewModel;
import cn.com.galrelio.onlinehospital.widget.TitleBarLayout;

/**
 * 病例会诊列表页面
 */
public abstract class ActivityCaseConsultationItemsBinding extends ViewDataBinding {

    /**
     * Set this through the subclass's setViewModel so the change is flagged and rebound. A direct
     * assignment updates no views until something else triggers a rebind.
     */
    public CaseConsultationItemsViewModel mViewModel;//病例会诊数据模型
    public CommonBindAdapter mAdapter; //病例会诊列表适配器

    /**
     * Each view comes from a fixed slot of the array built from the layout. All view fields are
     * final, so they stay fixed for the life of the binding.
     */
    public ActivityCaseConsultationItemsBinding(Object bindingComponent, View root, int localFieldCount, HorizontalScrollView mHorizontalScrollView, TitleBarLayout mTitleBar, RadioButton rbAll, RadioButton rbAuditFail, RadioButton rbCommunicating, RadioButton rbEnd, RadioButton rbWaitAudit, RecyclerView recyclerView, RadioGroup rgStatus) {
        super(bindingComponent, root, localFieldCount);
        this.mHorizontalScrollView = mHorizontalScrollView;
        this.titleBar = mTitleBar;
        this.rbAll = rbAll;
        this.rbAuditFail = rbAuditFail;
        this.rbCommunicating = rbCommunicating;
        this.rbEnd = rbEnd;
        this.rbWaitAudit = rbWaitAudit;
        this.recyclerView = recyclerView;
        this.statusGroup = rgStatus;
    }

    //滚动条
    public final HorizontalScrollView mHorizontalScrollView;

    //标题栏
    public final TitleBarLayout titleBar;

    //全部按钮
    public final RadioButton rbAll;

    /**
     * The visibility of rbAuditFail follows isShowEnd. It is VISIBLE only when that flag is true and
     * GONE otherwise, including when there is no view model.
     */
    public final RadioButton rbAuditFail;

    //沟通中按钮
    public final RadioButton rbCommunicating;

    //已结束按钮
    public final RadioButton rbEnd;

    /**
     * rbWaitAudit always gets the same visibility as rbAuditFail.
     */
    public final RadioButton rbWaitAudit;

    //列表view
    public final RecyclerView recyclerView;

    //状态按钮组
    public final RadioGroup statusGroup;

    /**
     * 获得数据模型
     * @return 返回数据模型
     */
    public CaseConsultationItemsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * 设置列表适配器
     * @param adapter 需要设置的列表适配器
     */
    public abstract void setAdapter(CommonBindAdapter adapter);
}
