/*
 * Shows consultation images, capped at nine entries, with an optional add placeholder at the end.
 * A delete tap removes an image and re-adds the placeholder once there is room. A placeholder tap
 * goes to the registered AddClickListener, and a tap on a real image opens its preview.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter

import androidx.databinding.ViewDataBinding
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.navigation.ActivityRouter

class CaseConsultationImgsAdapter :
    CommonBindAdapter<ImageBean>(R.layout.item_case_consultation_img) {

    init {
        // Registering this id is what lets delete taps reach the child click listener.
        addChildClickViewIds(R.id.ivDelete)
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDelete) {
                removeAt(position)
                // Restore the trailing "add" entry once there is room for another image
                if (data.size < 9 && data.last().addFlag != true) {
                    addData(ImageBean("", true))
                }
            }
        }
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            if (item.addFlag == true) {
                // With no listener registered, the tap does nothing.
                addListener?.onAddClick()
            } else {
                ActivityRouter.openPreviewImage(item.url)
            }
        }
    }

    private var addListener: AddClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ImageBean?) {
        super.convert(holder, item)
    }

    interface AddClickListener {
        fun onAddClick()
    }

    fun setAddListener(addListener: AddClickListener?) {
        this.addListener = addListener
    }
}
