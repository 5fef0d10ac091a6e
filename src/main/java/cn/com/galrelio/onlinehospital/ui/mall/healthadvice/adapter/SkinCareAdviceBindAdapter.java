/*
 * Adapter for skin-care advice items. Each row shows a nested list of supplements, and a button
 * opens the consultation tied to that advice. The constructor wires its own child-click handler,
 * so the host does not need to supply one.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter;

import app.consultation.ChatLauncher;

import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthAdviceLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

import app.navigation.ActivityRouter;

import app.util.ToastHelper2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * 皮肤调理建议列表适配器
 */
public class SkinCareAdviceBindAdapter extends LoadMoreBindAdapter<HealthAdviceEntity>
{
    public SkinCareAdviceBindAdapter()
    {
        super(R.layout.item_health_advice_layout);
        // btnInterviewRecord is the only child view whose clicks reach openConsultationRecord.
        addChildClickViewIds(R.id.btnInterviewRecord);
        setOnItemChildClickListener((adapter, view, position) ->
        {
            openConsultationRecord(adapter, view, position);
        });
    }

    /**
     * 打开问诊记录详情页
     */
    private void openConsultationRecord(BaseQuickAdapter adapter, View view, int position)
    {
        HealthAdviceEntity healthAdviceEntity = getItem(position);
        // When the consultation id is null, a toast is shown and nothing opens. Otherwise the id
        // goes to ChatLauncher as a string.
        if (healthAdviceEntity.getConsultationId() == null)
        {
            ToastHelper2.getInstance().showShortToast("问诊ID为空,暂不支持查看问诊记录");
            return;
        }
        ChatLauncher.openConsultation(getContext(), healthAdviceEntity.getConsultationId().toString());
    }

    @Override
    public void convert(BaseDataBindingHolder holder, HealthAdviceEntity item)
    {
        // The cast assumes the item layout named in the constructor. When the holder has no
        // binding, the nested list is skipped and only the base binding runs.
        ItemHealthAdviceLayoutBinding binding = (ItemHealthAdviceLayoutBinding) holder.getDataBinding();
        if (binding != null)
        {
            // A new nested adapter is built on every bind, so a recycled row shows only the
            // current item's supplements.
            CommonBindAdapter commonBindAdapter = new CommonBindAdapter<HealthSupplementEntity>(R.layout.item_health_supplement_in_advice);
            commonBindAdapter.setList(item.getAdviceHealthSupplements());
            commonBindAdapter.setOnItemClickListener((adapter, view, position) ->
            {
                HealthSupplementEntity supplementEntity = (HealthSupplementEntity) commonBindAdapter.getItem(position);
                ActivityRouter.openHealthSupplementDetailWithCart(supplementEntity.getId().toString(), false);
            });
            // Turning off nested scrolling lets the outer list handle scrolling.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.setVariable(BR.adapter, commonBindAdapter);
            commonBindAdapter.setOnItemClickListener((adapter, view, position) -> {
                HealthSupplementEntity supplementEntity = (HealthSupplementEntity) commonBindAdapter.getItem(position);
                ActivityRouter.openHealthSupplementDetailWithCart(supplementEntity.getId().toString(), false);
            });
        }
        // Runs after the nested adapter is attached, which is the opposite order from
        // CommonAdviceAdapter.
        super.convert(holder, item);
    }
}
