/*
 * Binds patient rows for a paged list and fills a nested horizontal list with each patient's tags.
 * Every bind creates a new layout manager and a new CommonBindAdapter for the row, so a recycled
 * row never keeps the previous patient's tags.
 */
package cn.com.galrelio.onlinehospital.ui.patient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter;
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter;
import cn.com.galrelio.onlinehospital.databinding.ItemPatientLayoutBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class PatientAdapter extends LoadMoreBindAdapter<PatientEntity> {

    public PatientAdapter() {
        super(R.layout.item_patient_layout);
    }

    @Override
    public void convert(BaseDataBindingHolder helper, PatientEntity item) {
        // The base bind runs first; the tag list is then attached to the row binding it produced.
        super.convert(helper, item);
        ItemPatientLayoutBinding binding = (ItemPatientLayoutBinding) helper.getDataBinding();
        binding.tagList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        CommonBindAdapter adapter = new CommonBindAdapter(R.layout.item_tags_in_patient_list);
        adapter.setList(item.getTags());
        binding.tagList.setAdapter(adapter);
    }
}
