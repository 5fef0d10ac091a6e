/*
 * Binds health advice rows for either of two item layouts. After the base binding, each row gets
 * its own nested adapter that lists the advice's supplements. Tapping a supplement opens its
 * detail page through ActivityRouter. The constructor registers the expand, delete and edit ids so
 * their clicks reach whatever child-click listener the host sets.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemChooseHealthAdviceTemplateBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemHealthAdviceTemplateBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity;

import app.navigation.ActivityRouter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class CommonAdviceAdapter extends LoadMoreBindAdapter<HealthAdviceEntity>
{
    /**
     * layoutResId decides which branch in convert applies. By data binding naming,
     * item_health_advice_template yields ItemHealthAdviceTemplateBinding.
     */
    public CommonAdviceAdapter(int layoutResId)
    {
        super(layoutResId);
        // Clicks on any other child view in the row are not forwarded to the child-click listener.
        addChildClickViewIds(R.id.ivSpread, R.id.tvDelete, R.id.tvEdit);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, HealthAdviceEntity item)
    {
        // The base binding runs first, and the nested list is attached after it.
        super.convert(holder, item);
        // binding suggestions child list here
        if (holder.getDataBinding() instanceof ItemHealthAdviceTemplateBinding)
        {
            ItemHealthAdviceTemplateBinding binding = (ItemHealthAdviceTemplateBinding) holder.getDataBinding();
            // A fresh nested adapter is built on every bind, so a recycled row never keeps the
            // previous item's supplement list.
            CommonBindAdapter commonBindAdapter = new CommonBindAdapter<HealthSupplementEntity>(R.layout.item_common_suggestions_product);
            commonBindAdapter.setList(item.getAdviceHealthSupplements());
            commonBindAdapter.setOnItemClickListener((adapter, view, position) ->
            {
                HealthSupplementEntity supplementEntity = (HealthSupplementEntity) commonBindAdapter.getItem(position);
                // The supplement id is turned into a string with toString, so a supplement with a
                // null id would fail here.
                ActivityRouter.openHealthSupplementDetailWithCart(supplementEntity.getId().toString(), false);
            });
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setHasFixedSize(true);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer list.
            recyclerView.setNestedScrollingEnabled(false);
            binding.setVariable(BR.adapter, commonBindAdapter);
        } else if (holder.getDataBinding() instanceof ItemChooseHealthAdviceTemplateBinding)
        {
            ItemChooseHealthAdviceTemplateBinding binding = (ItemChooseHealthAdviceTemplateBinding) holder.getDataBinding();
            CommonBindAdapter commonBindAdapter = new CommonBindAdapter<HealthSupplementEntity>(R.layout.item_common_suggestions_product);
            commonBindAdapter.setList(item.getAdviceHealthSupplements());
            commonBindAdapter.setOnItemClickListener((adapter, view, position) ->
            {
                HealthSupplementEntity supplementEntity = (HealthSupplementEntity) commonBindAdapter.getItem(position);
                ActivityRouter.openHealthSupplementDetailWithCart(supplementEntity.getId().toString(), false);
            });
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            binding.setVariable(BR.adapter, commonBindAdapter);
        }
    }
}
