/*
 * Binds each DiseaseEntity to the search result row layout by passing the entity to that layout's
 * item variable.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.disease.adapter;

import cn.com.galrelio.onlinehospital.BR;
import cn.com.galrelio.onlinehospital.R;
import cn.com.galrelio.onlinehospital.base.BaseBindAdapter;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseEntity;

public class DiseaseBindAdapter extends BaseBindAdapter<DiseaseEntity> {

    public DiseaseBindAdapter() {
        super(R.layout.item_search_disease_layout, BR.item);
    }
}
