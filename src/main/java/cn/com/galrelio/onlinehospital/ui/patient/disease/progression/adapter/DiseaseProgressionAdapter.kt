/*
 * Binds each disease progression record to a row, with a 3-column grid of its images. It also
 * opens the edit screen for a row, using the shared patient from
 * PatientArchiveViewModel.patientData together with that row's id. A row's divider depends on the
 * previous row: it is hidden when both rows come from the same uploader on the same creation date,
 * which makes consecutive records appear as one group.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.ActivityRouter
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemDiseaseProgressionBinding
import cn.com.galrelio.onlinehospital.databinding.ItemDiseaseProgressionImgBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.patient.archive.PatientArchiveViewModel
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionActivity
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 病情记录 adapter
 */
class DiseaseProgressionAdapter : LoadMoreBindAdapter<DiseaseProgressionEntity>(R.layout.item_disease_progression) {

    init {
        // tvEdit must be registered as a child click view, or the listener below never receives
        // its taps.
        addChildClickViewIds(R.id.tvEdit)

        setOnItemChildClickListener{adapter, view, position ->
            if (view.id == R.id.tvEdit){
                val patientEntity: PatientEntity? = PatientArchiveViewModel.patientData.data
                if (patientEntity != null) {
                    // The item is cast to DiseaseProgressionEntity because the callback provides
                    // only a general adapter reference.
                    val entity  = adapter.getItem(position) as DiseaseProgressionEntity
                    ActivityRouter.openDiseaseProgression("${patientEntity.id}", "${patientEntity.agentId}", "${entity.id}", DiseaseProgressionActivity.Action.EDIT)
                }
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: DiseaseProgressionEntity?) {
        super.convert(holder, item)
        val position = getItemPosition(item)
        val binding = holder.dataBinding as ItemDiseaseProgressionBinding
        // The row's position is passed to the layout as count.
        binding.count = position

        // Each bind creates a new layout manager and image adapter, so a recycled row keeps no
        // images from the record it showed before.
        binding.rvImages.layoutManager = GridLayoutManager(context, 3)
        val imagesAdapter: CommonBindAdapter<Image> = object : CommonBindAdapter<Image>(R.layout.item_disease_progression_img) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Image?) {
                super.convert(holder, item)
                val imageBinding = holder.dataBinding as ItemDiseaseProgressionImgBinding
                // The remove icon is hidden because this list only displays images and does not
                // edit them.
                imageBinding.ivRemove.visibility = View.GONE
            }
        }
        binding.adapter = imagesAdapter
        imagesAdapter.setList(item!!.images as ArrayList<Image>)
        
        // The first row always shows its divider. For a later row, the divider is compared against
        // the row before it: if row 1 has the same uploadUserId and createDate() as row 0, row 1's
        // divider is GONE; if either value differs, it stays VISIBLE.
        if(position==0){
            binding.viewDivider.visibility = View.VISIBLE
        }else{
            val lastItem = getItem(position - 1)
            if (item.uploadUserId == lastItem.uploadUserId && item.createDate() == lastItem.createDate()) {
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.viewDivider.visibility = View.VISIBLE
            }
        }

    }
}
