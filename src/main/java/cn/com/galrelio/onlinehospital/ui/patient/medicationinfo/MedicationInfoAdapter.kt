/*
 * Binds each medication history group row as three nested lists. The outer load-more adapter fills
 * the group's item layout and gives it a new adapter over the group's histories. Each history row
 * then gets its own image adapter over that entry's picUrls. Tapping any image opens a preview of
 * that entry's pictures.
 */
package cn.com.galrelio.onlinehospital.ui.patient.medicationinfo

import androidx.databinding.ViewDataBinding
import app.navigation.ActivityRouter
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemMedicationInfoBinding
import cn.com.galrelio.onlinehospital.databinding.ItemPatientMedicationInfoDetailBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationHistoryGroupBean
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MedicationInfoAdapter(layoutResId: Int) : LoadMoreBindAdapter<MedicationHistoryGroupBean>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MedicationHistoryGroupBean?) {
        super.convert(holder, item)
        val binding = holder.dataBinding as ItemMedicationInfoBinding
        // A new inner adapter is built on every bind, so a recycled row shows only the current
        // group's histories and not those of the group it showed before.
        val adapter = object : CommonBindAdapter<MedicationEntity>(R.layout.item_patient_medication_info_detail) {
            override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: MedicationEntity?) {
                super.convert(holder, item)
                // The cast is to a nullable type, so a holder with no data binding ends the bind
                // for that history row before any image list is set up.
                val detailBinding = holder.dataBinding as ItemPatientMedicationInfoDetailBinding?
                        ?: return
                val medicationPicAdapter = CommonBindAdapter<String>(R.layout.item_symptom_image_layout)
                // The click ignores the tapped position and passes the whole picUrls list of the
                // entry this row was bound to.
                medicationPicAdapter.setOnItemClickListener { _, _, _ ->
                    ActivityRouter.openPreviewImages(item!!.picUrls)
                }

                medicationPicAdapter.setList(item!!.picUrls)
                detailBinding.recyclerView.adapter = medicationPicAdapter
            }
        }
        adapter.setList(item?.histories)
        // The nested adapter goes to the item binding, and its layout attaches it to the inner
        // list view.
        binding.setAdapter(adapter)
    }
}
