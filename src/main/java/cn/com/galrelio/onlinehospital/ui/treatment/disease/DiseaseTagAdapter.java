/*
 * Supplies the chip views for the disease-history flow layout: for each history entry it inflates
 * a new text-tag binding with the owning activity's context and shows only the disease name.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.disease;

import android.view.LayoutInflater;
import android.view.View;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.databinding.LayoutTagTextBinding;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DiseaseTagAdapter extends TagAdapter {

    private final SearchDiseaseActivity activity;

    public DiseaseTagAdapter(SearchDiseaseActivity activity, List<DiseaseEntity> data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object item) {
        // The cast holds because the only constructor takes a List of DiseaseEntity, so every item
        // the flow layout hands back is one; the binding variable then receives the name string,
        // not the entity.
        return createTagView(parent, position, (DiseaseEntity) item);
    }

    public View createTagView(FlowLayout parent, int position, DiseaseEntity item) {
        LayoutTagTextBinding viewBinding = LayoutTagTextBinding.inflate(LayoutInflater.from(SearchDiseaseActivity.contextOf(activity)));
        viewBinding.setVariable(BR.item, item.getName());

        return viewBinding.getRoot();
    }
}
