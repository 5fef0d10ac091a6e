/*
 * Binds each TitleBean to the content-title row through CommonBindAdapter's convert. Selection
 * clicks are wired by whichever adapter owns it, as PatientEduSendTaskDetailAdapter does.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.adapter

import androidx.databinding.ViewDataBinding
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.PromotionPatientEduContentItemBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PatientEduContentAdapter : CommonBindAdapter<TitleBean>(R.layout.promotion_patient_edu_content_item) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, bean: TitleBean?) {
        super.convert(holder, bean)
        val binding = holder.dataBinding as PromotionPatientEduContentItemBinding
    }
}
