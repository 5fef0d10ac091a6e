/*
 * Binds prescription template rows in a paged list and gives each row its own inner list of that
 * template's drugs. The row's binding type picks the branch. The plain template layout and the
 * choose-template layout are set up the same way and differ only in which click handler they
 * attach. Both handlers open the tapped drug's detail page by its id.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ActivityRouter;
import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemChoosePrescriptionTemplateBinding;
import cn.com.galrelio.onlinehospital.databinding.ItemPrescriptionTemplateBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class PrescriptionTemplateAdapter extends LoadMoreBindAdapter<PrescriptionEntity> {
    public PrescriptionTemplateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseDataBindingHolder holder, PrescriptionEntity item) {
        super.convert(holder, item);
        // Layouts with any other binding type get only the base class's binding and no drug list.
        if (holder.getDataBinding() instanceof ItemPrescriptionTemplateBinding) {
            ItemPrescriptionTemplateBinding binding = (ItemPrescriptionTemplateBinding) holder.getDataBinding();

            // A new inner adapter is built on every bind, so a recycled row never shows the drugs
            // of the template it held before.
            CommonBindAdapter adapter = new CommonBindAdapter(R.layout.item_medication_in_priscription_templete);
            adapter.setList(item.getPrescriptionDrugs());
            // adapter1 is the same inner adapter that raised the click; the captured adapter is
            // passed on and used for the lookup by position.
            adapter.setOnItemClickListener((adapter1, view, position) -> onMedicationClick(adapter, adapter1, view, position));

            RecyclerView view = binding.recyclerView;
            // The inner list is laid out inside the outer row, so its own nested scrolling is
            // switched off and the outer list does the scrolling.
            view.setHasFixedSize(true);
            view.setNestedScrollingEnabled(false);
            // The layout picks up the inner adapter through its adapter binding variable.
            binding.setVariable(BR.adapter, adapter);
        } else if (holder.getDataBinding() instanceof ItemChoosePrescriptionTemplateBinding) {
            ItemChoosePrescriptionTemplateBinding binding = (ItemChoosePrescriptionTemplateBinding) holder.getDataBinding();

            CommonBindAdapter adapter = new CommonBindAdapter(R.layout.item_medication_in_priscription_templete);
            adapter.setList(item.getPrescriptionDrugs());
            adapter.setOnItemClickListener((adapter1, view, position) -> onChooseMedicationClick(adapter, adapter1, view, position));

            RecyclerView view = binding.recyclerView;
            view.setHasFixedSize(true);
            view.setNestedScrollingEnabled(false);
            binding.setVariable(BR.adapter, adapter);
        }
    }

    private static void onMedicationClick(CommonBindAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        //跳转到药品详情
        ActivityRouter.openDrugDetailWithCart(((DrugEntity) adapter.getItem(position)).getId().toString(), false);
    }

    private static void onChooseMedicationClick(CommonBindAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        ActivityRouter.openDrugDetailWithCart(((DrugEntity) adapter.getItem(position)).getId().toString(), false);
    }
}
