/*
 * Shows the contents of one patient-education send task, lets the user pick recipients for each
 * content, and submits every content that has recipients. initView reads the task id and starts
 * loading; the detail result fills the adapter. Tapping a row's count opens patient selection,
 * whose result comes back as a LiveEventBus event matched by patientEduTagId. The send button
 * builds the requests; a successful send sets shouldSave to false before finishing. onPause then
 * either stores the selections in UserMmkv under the task id or clears them.
 */
package cn.com.galrelio.onlinehospital.ui.promotion

import android.view.View
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import util.StringUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv
import cn.com.galrelio.onlinehospital.databinding.PromotionPatientEduSendTaskActivityBinding
import cn.com.galrelio.onlinehospital.model.bean.request.SendPatientEduRequest
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEduTaskEntity
import cn.com.galrelio.onlinehospital.ui.promotion.adapter.PatientEduSendTaskDetailAdapter
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.PatientEduSendTaskDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver

class PatientEduSendTaskDetailActivity : BaseViewModelActivity<PatientEduSendTaskDetailViewModel, PromotionPatientEduSendTaskActivityBinding>() {

    /**
     * The row's child click stamps the item with this task's id before routing to patient
     * selection, so the selection screen knows which task the choice belongs to.
     */
    private val adapter by lazy { PatientEduSendTaskDetailAdapter().apply {
        addChildClickViewIds(R.id.tvSelectNum)
        setOnItemChildClickListener { _, view, i ->
            val item = getItem(i)
            if (view.id == R.id.tvSelectNum) {
                // taskId must parse as a Long here, or toLong throws.
                item.taskId = viewModel.taskId.toLong()
                ActivityRouter.openSelectEduPatientForTask(item)
            }
        }
    } }

    override fun getResLayoutId() = R.layout.promotion_patient_edu_send_task_activity

    override fun getViewModel(): PatientEduSendTaskDetailViewModel =
        getActivityScopeViewModel(PatientEduSendTaskDetailViewModel::class.java)

    /**
     * Read by onPause; only a successful send sets it to false.
     */
    var shouldSave: Boolean = true
    override fun initView() {
        // A missing extra becomes an empty string, so the single isEmpty check below covers both
        // absent and empty ids.
        viewModel.taskId = intent.getStringExtra("id") ?: ""
        if (StringUtils.isEmpty(viewModel.taskId)) {
            showShort("任务id为空，请退出重试")
            finish()
            // Returning stops the binding and the load from running on an activity that is already
            // finishing.
            return
        }
        viewBinding.setClickHandler(clickListener)
        viewBinding.setAdapter(adapter)
        viewModel.loadTaskDetail()
    }

    override fun onPause() {
        super.onPause()
        // Keep the unsent selections of this task; clear them once sending has succeeded
        if (shouldSave) {
            // Stores the current rows, including each row's chosen patientIds and content, under
            // this task id.
            UserMmkv.getInstance().saveSendList(viewModel.taskId, adapter.data)
        } else {
            // After a successful send, both the task's list and every row's patient list are
            // overwritten with empty lists.
            UserMmkv.getInstance().saveSendList(viewModel.taskId, ArrayList())
            adapter.data.forEach {
                UserMmkv.getInstance().saveSendPatients(it, ArrayList())
            }
        }
    }

    override fun startObserver() {
        LiveEventBus.get("CONFIRM_SELECT_EDU_SEND_PATIENT", DoctorPatientEduContentResult::class.java)
            .observe(this) {
                // Only the first row with the same patientEduTagId is updated; with no match,
                // nothing changes but the total is still recomputed.
                val curItem =
                    adapter.data.firstOrNull { item -> item.patientEduTagId == it.patientEduTagId }
                if (curItem != null) {
                    val itemPosition = adapter.getItemPosition(curItem)
                    curItem.patientIds = it.patientIds
                    adapter.notifyItemChanged(itemPosition)
                }
                // The total sums the recipients of all rows, with null counting as 0; for example,
                // rows holding 2, null and 3 ids give 5.
                var total = 0
                adapter.data.forEach { item ->
                    total += item.patientIds?.size ?: 0
                }
                viewModel.selectedPatientNum.set(total)
            }
        viewModel.detailLiveData.startObserver(this, object : ResultObserver<PatientEduTaskEntity>() {
            override fun onFinish() {
                this@PatientEduSendTaskDetailActivity.cancelProgressDialog()
            }

            override fun onLoading() {
                this@PatientEduSendTaskDetailActivity.showProgressDialog()
            }

            override fun onSuccess(data: PatientEduTaskEntity?) {
                if (data != null) {
                    // A null result leaves the current list as it is.
                    adapter.setList(data.contents)
                }
            }

            override fun onError(msg: String?) {
                showShort(msg)
            }
        })
        viewModel.sendLiveData.startObserver(this, object : ResultObserver<Any>() {
            override fun onFinish() {
                this@PatientEduSendTaskDetailActivity.cancelProgressDialog()
            }

            override fun onLoading() {
                this@PatientEduSendTaskDetailActivity.showProgressDialog()
            }

            override fun onSuccess(data: Any?) {
                showShort("操作成功，开始发送")
                // Set before finish so that the onPause which follows clears the saved selections
                // instead of storing them again.
                shouldSave = false
                this@PatientEduSendTaskDetailActivity.finish()
            }

            override fun onError(msg: String?) {
                showShort(msg)
            }
        })
    }

    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when(v?.id) {
                R.id.tvSend -> {
                    val sendData = arrayListOf<SendPatientEduRequest>()
                    adapter.data.forEach {
                        // Rows with null or empty patientIds are skipped; for example, three
                        // contents with recipients on only one give a single request.
                        if (!it.patientIds.isNullOrEmpty()) {
                            sendData.add(SendPatientEduRequest(it.content, it.patientEduTagId, it.patientIds))
                        }
                    }
                    // When no row has recipients, a prompt is shown and no request is made.
                    if (sendData.isEmpty()) {
                        showShort("请选择发送对象")
                        return
                    }
                    viewModel.sendEduList(sendData)
                }
            }
        }
    }

}
