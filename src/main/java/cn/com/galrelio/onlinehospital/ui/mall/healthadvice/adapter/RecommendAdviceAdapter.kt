/*
 * Lists nullable HealthAdviceEntity rows through CommonBindAdapter with the layout passed in. It
 * stores a consult id, and its convert override hands each holder and item straight to the parent
 * binding.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter

import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class RecommendAdviceAdapter(layoutResId: Int,private val consultId:String) : CommonBindAdapter<HealthAdviceEntity?>(layoutResId) {
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: HealthAdviceEntity?) {
        super.convert(holder, item)
    }

}
