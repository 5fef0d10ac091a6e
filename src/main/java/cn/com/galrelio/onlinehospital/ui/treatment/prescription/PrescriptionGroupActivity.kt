/*
 * Shows a group of prescriptions whose ids arrive as a string array in the intent, each row
 * listing its drugs in a nested list. Row buttons call PrescriptionActions to mark a prescription
 * as needing no supplement, to supplement it, or to void it. The first and last of these reload
 * the whole group through loadGroups when they succeed. Loaded groups come back through
 * groupLiveData, whose success handler replaces the adapter's list.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription

import actions.PrescriptionActions
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.adapter.CustomDividerItemDecoration
import cn.com.galrelio.onlinehospital.databinding.ActivityPrescriptionGroupBinding
import cn.com.galrelio.onlinehospital.databinding.ItemPrescriptionGroupBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel.PrescriptionGroupViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import observer.ResultObserver
import app.drawable.ShapeFactory
import app.util.DensityUtils

class PrescriptionGroupActivity :
    BaseViewModelActivity<PrescriptionGroupViewModel, ActivityPrescriptionGroupBinding>() {
    val prescriptionGroupAdapter = object :
        CommonBindAdapter<PrescriptionEntity>(R.layout.item_prescription_group) {
        // Each bind builds a new inner adapter for that row's drugs. A null item gets an empty
        // inner list.
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: PrescriptionEntity?) {
            super.convert(holder, item)
            val binding = holder.dataBinding as ItemPrescriptionGroupBinding
            val adapter = CommonBindAdapter<Any>(R.layout.item_prescribed_drug_layout)
            if (item != null) {
                adapter.setList(item.prescriptionDrugs)
            }
            binding.adapter = adapter
        }
    }

    override fun getResLayoutId(): Int {
        return R.layout.activity_prescription_group
    }

    override fun getViewModel(): PrescriptionGroupViewModel {
        return getActivityScopeViewModel(PrescriptionGroupViewModel::class.java)
    }

    override fun initView() {
        try {
            // The ids are stored on the view model before the first loadGroups call at the end of
            // initView.
            viewModel.ids = intent.getStringArrayExtra("prescription_id")
        } catch (e: Exception) {
            showShort("处方Id为空，暂时无法查看")
            finish()
        }
        prescriptionGroupAdapter.apply {
            // Only these three row buttons are delivered to the child click listener.
            addChildClickViewIds(R.id.tvNoNeedSupplement, R.id.tvSupplement, R.id.tvVoidPrescription)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tvNoNeedSupplement -> {
                        PrescriptionActions.noNeedSupplement(mContext, getItem(position).id.toString(), object : PrescriptionActions.OperationCallback {
                            override fun onFailure() {
                            }

                            override fun onSuccess() {
                                // A successful status change reloads the group, so the rows show
                                // updated prescription data.
                                viewModel.loadGroups()
                            }
                        })
                    }
                    R.id.tvSupplement -> {
                        // Supplementing has no callback here, so the list is not reloaded from
                        // this screen.
                        PrescriptionActions.supplementPrescription(mContext, getItem(position).id.toString())
                    }
                    R.id.tvVoidPrescription -> {
                        PrescriptionActions.voidPrescription(mContext, getItem(position).id.toString(), object : PrescriptionActions.OperationCallback {
                            override fun onFailure() {
                            }

                            override fun onSuccess() {
                                viewModel.loadGroups()
                            }
                        })
                    }
                }
            }
        }
        viewBinding?.apply {
            adapter = prescriptionGroupAdapter
            // Rows are separated by a divider drawable from ShapeFactory, sized from 8dp converted
            // to pixels for the screen density.
            recyclerView.addItemDecoration(
                CustomDividerItemDecoration(
                    mContext,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ShapeFactory
                            .getInstance()
                            .buildDivider(android.graphics.Color.TRANSPARENT, DensityUtils.dp2px(8F), 0xfff5f5f5.toInt())
                    )
                }
            )
        }
        // Loading starts only after the adapter is attached to the binding, so the first result
        // has a list to fill.
        viewModel.loadGroups()
    }

    override fun startObserver() {
        // Shows a progress dialog during each load. Every successful load replaces the whole list,
        // and an error only shows its message, leaving the current rows in place.
        viewModel.groupLiveData.startObserver(this, object : ResultObserver<ArrayList<PrescriptionEntity>?>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            override fun onSuccess(data: ArrayList<PrescriptionEntity>?) {
                prescriptionGroupAdapter.setList(data)
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }
        })
    }
}
