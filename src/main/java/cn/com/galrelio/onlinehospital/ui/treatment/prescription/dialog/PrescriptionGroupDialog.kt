/*
 * Shows a prescription's drugs in a bottom dialog as two groups: drugs whose isUmerDrug flag is
 * set, then the rest. The constructor inflates the layout, wires the click presenter and the outer
 * adapter, fills the groups, and then sizes the window. Each outer row binds its own inner adapter
 * over that group's drugs, with the delete icon hidden. Cancel always dismisses, while confirm
 * hands off to confirmCallback when one is set.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.SingleClickListener
import app.util.DensityUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.DialogPrescriptionAssociatedBinding
import cn.com.galrelio.onlinehospital.databinding.ItemPrescriptionGroupInDialogBinding
import cn.com.galrelio.onlinehospital.databinding.ItemSelectedDrugLayoutBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson

class PrescriptionGroupDialog(context: Context, val prescriptionEntity: PrescriptionEntity) :
    Dialog(context, R.style.dialog_bottom_style) {
    /**
     * Inflated lazily on first access, which is the setContentView call in init, so the view tree
     * exists before the window is resized.
     */
    val binding: DialogPrescriptionAssociatedBinding by lazy {
        DialogPrescriptionAssociatedBinding.inflate(LayoutInflater.from(context))
    }
    var confirmCallback: ConfirmCallback? = null
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.tvCancel -> {
                    this@PrescriptionGroupDialog.dismiss()
                }

                // The dialog dismisses itself only when no callback is set; with a callback it
                // stays open after onConfirm unless the callback closes it.
                R.id.tvConfirm -> {
                    if (confirmCallback == null) {
                        this@PrescriptionGroupDialog.dismiss()
                    }
                    confirmCallback?.onConfirm()
                }
            }
        }
    }

    private val mAdapter = object :
        CommonBindAdapter<PrescriptionEntity>(R.layout.item_prescription_group_in_dialog) {
        override fun convert(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            item: PrescriptionEntity?
        ) {
            super.convert(holder, item)
            val subBinding = holder.dataBinding as ItemPrescriptionGroupInDialogBinding
            // A fresh inner adapter is built on each bind, so a recycled row gets the current
            // group's drugs rather than a previous one's.
            val drugAdapter =
                object : CommonBindAdapter<DrugEntity>(R.layout.item_selected_drug_layout) {
                    override fun convert(
                        holder: BaseDataBindingHolder<ViewDataBinding>,
                        item: DrugEntity?
                    ) {
                        // INVISIBLE hides the delete icon but keeps its space in the row.
                        super.convert(holder, item)
                        (holder.dataBinding as ItemSelectedDrugLayoutBinding).ivDelete.visibility = View.INVISIBLE
                    }
                }
            // item must be non-null here; populateGroups only supplies non-null copies.
            drugAdapter.setList(item!!.prescriptionDrugs)
            subBinding.setAdapter(drugAdapter)
        }
    }

    init {
        setContentView(binding.root)
        binding.setPresenter(clickListener)
        binding.setAdapter(mAdapter)
        populateGroups()

        window?.let {
            // The height is the screen height minus the status bar, e.g. 2000 - 100 = 1900. With
            // bottom gravity, the sheet fills everything below the status bar.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight() - DensityUtils.getStatusBarHeight())
            it.setGravity(android.view.Gravity.BOTTOM)
        }
    }

    fun populateGroups() {
        val umerDrugs = mutableListOf<DrugEntity>()
        val storeDrugs = mutableListOf<DrugEntity>()
        prescriptionEntity.prescriptionDrugs.forEach {
            if (it.isUmerDrug) {
                umerDrugs.add(it)
            } else {
                storeDrugs.add(it)
            }
        }
        val address = arrayListOf<PrescriptionEntity>()
        // Each group is a JSON round-trip copy of the source entity, so both keep its other fields
        // while their drug lists are swapped without touching prescriptionEntity.
        Gson().let {

            val umerGroup =
                it.fromJson(it.toJson(prescriptionEntity), PrescriptionEntity::class.java)
            umerGroup.prescriptionDrugs = umerDrugs

            val storeGroup =
                it.fromJson(it.toJson(prescriptionEntity), PrescriptionEntity::class.java)
            storeGroup.prescriptionDrugs = storeDrugs

            // Both groups are always added, even when one list is empty; e.g. three drugs with two
            // flagged give rows of two and one, in that order.
            address.add(umerGroup)
            address.add(storeGroup)
        }
        mAdapter.setList(address)
    }

    interface ConfirmCallback {
        fun onConfirm()
    }
}
