/*
 * Binds each consultation entity into a list row and turns its status into up to three action
 * buttons, tvAction1 to tvAction3. A tap on the row opens the order page. For each status, convert
 * decides which buttons show, their labels and styles, and which navigation or helper call each
 * click makes. Two private TextView extensions apply the shared styles and listener, and every
 * branch sets all three buttons so that recycled rows keep no stale state.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import callback.ActionCallback
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ItemCaseConsultationBinding
import cn.com.galrelio.onlinehospital.debug.setTextColorExt
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.consultation.CaseConsultationHelper
import app.drawable.ShapeFactory
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import app.util.ToastHelper2

class CaseConsultationAdapter :
    LoadMoreBindAdapter<CaseConsultationEntity>(R.layout.item_case_consultation) {

    init {
        // Tapping the row outside a button that has its own listener opens the order page for the
        // item at that position, the same page the order button opens.
        setOnItemClickListener { _, _, position ->
            ActivityRouter.openCaseConsultationOrder(getItem(position).id.toString())
        }
    }

    /**
     * Runs for each bound row: the superclass binding goes first, then the status-specific buttons
     * are set up on the generated row binding.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CaseConsultationEntity?) {
        super.convert(holder, item)
        with(holder.dataBinding as ItemCaseConsultationBinding) {
            // A null item makes this expression null and lands in the else branch, as does any
            // status not listed here.
            when (item?.statusEnum()) {
                // An order awaiting review gets only the order button, placed in the last slot.
                CaseConsultationEntity.Status.WAIT_AUDIT -> {
                    tvAction1.visibility = View.GONE
                    tvAction2.visibility = View.GONE
                    tvAction3.setPrimaryAction("查看订单", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openCaseConsultationOrder(item.id.toString())
                        }
                    })
                }
                // A failed review is the only status that fills all three slots: order, abandon,
                // and the highlighted edit button.
                CaseConsultationEntity.Status.AUDIT_FAIL -> {
                    tvAction1.setPrimaryAction("查看订单", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openCaseConsultationOrder(item.id.toString())
                        }
                    })
                    tvAction2.setPrimaryAction("放弃咨询", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            // On success the entity is removed from this adapter's list directly,
                            // without a reload. On failure the error message is shown as a short
                            // toast.
                            CaseConsultationHelper.showAbandonDialog(item, object : ActionCallback {
                                override fun onSuccess() {
                                    remove(item)
                                }

                                override fun onFail(errorMsg: String?) {
                                    ToastHelper2.getInstance().showShortToast(errorMsg)
                                }
                            })
                        }
                    })
                    tvAction3.setSecondaryAction("修改", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openCaseConsultationInfo(item.id.toString())
                        }
                    })
                }
                // Both statuses share one layout: the order button, plus the highlighted button
                // that opens the message page.
                CaseConsultationEntity.Status.WAIT_ANSWERER,
                CaseConsultationEntity.Status.CONSULTING -> {
                    tvAction1.visibility = View.GONE
                    tvAction2.setPrimaryAction("查看订单", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openCaseConsultationOrder(item.id.toString())
                        }
                    })
                    tvAction3.setSecondaryAction("进入沟通", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openConsultationMessage(item.id.toString())
                        }
                    })
                }
                CaseConsultationEntity.Status.COMPLETE -> {
                    tvAction1.visibility = View.GONE
                    tvAction2.setPrimaryAction("查看订单", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openCaseConsultationOrder(item.id.toString())
                        }
                    })
                    // Completed items also open the message page, but the label depends on
                    // isQuestion().
                    tvAction3.setPrimaryAction(if (item.isQuestion()) "沟通记录" else "指导记录", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openConsultationMessage(item.id.toString())
                        }
                    })
                }
                CaseConsultationEntity.Status.CLOSE -> {
                    tvAction1.visibility = View.GONE
                    tvAction2.setPrimaryAction("再次咨询", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            // Restarting is handed to the helper with the whole entity rather than
                            // only its id.
                            CaseConsultationHelper.restartConsultation(item)
                        }
                    })
                    tvAction3.setPrimaryAction("查看订单", object : SingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            ActivityRouter.openCaseConsultationOrder(item.id.toString())
                        }
                    })
                }
                else -> {
                    // All three are hidden explicitly because rows are recycled, and an earlier
                    // binding may have left buttons visible.
                    tvAction1.visibility = View.GONE
                    tvAction2.visibility = View.GONE
                    tvAction3.visibility = View.GONE
                }
            }
        }
    }

    // Gray text on a white rounded background with a light gray border
    private fun TextView.setPrimaryAction(text: String, listener: SingleClickListener) {
        // Visibility is set here because other branches hide buttons, and a reused view would
        // otherwise stay gone.
        visibility = View.VISIBLE
        this.text = text
        setTextColorExt(-10066330)
        background = ShapeFactory.builder().strokedRoundRect(
            15f,
            1f,
            -2171170,
            -1
        )
        // Replaces any listener left by an earlier binding of this reused view.
        setOnClickListener(listener)
    }

    // White text on a filled orange rounded background
    private fun TextView.setSecondaryAction(text: String, listener: SingleClickListener) {
        visibility = View.VISIBLE
        this.text = text
        setTextColorExt(-1)
        background = ShapeFactory.builder().filledRoundRect(
            15,
            -27772
        )
        setOnClickListener(listener)
    }
}
