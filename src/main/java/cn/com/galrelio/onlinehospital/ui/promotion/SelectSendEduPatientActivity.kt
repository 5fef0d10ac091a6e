/*
 * A patient picker that lists patients page by page, filtered by a patient tag and a search
 * keyword, and marks each patient's row as picked or not. Picks are kept in the shared
 * SelectedPatientManager and capped at 400, while the view model's selectionState tracks whether
 * all, some or none of the loaded rows are picked. initView reads the mode from the "type" extra
 * and, in edu-task mode, restores an earlier selection from UserMmkv. Loaded tags select the first
 * tag, which sets tagId and refreshes the patient list. On confirm, the screen posts a
 * LiveEventBus event that depends on the mode and then finishes.
 */
package cn.com.galrelio.onlinehospital.ui.promotion

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.SingleClickListener
import app.drawable.ShapeFactory
import app.navigation.ActivityRouter
import observer.ResultObserver
import app.util.DensityUtils
import util.StringUtils
import cn.com.galrelio.onlinehospital.BR
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv
import cn.com.galrelio.onlinehospital.common.adapter.LoadMoreBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.common.popupwindow.SelectPatientTagPopup
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding
import cn.com.galrelio.onlinehospital.databinding.PromotionActivitySelectSendEduPatientBinding
import cn.com.galrelio.onlinehospital.debug.setTextColorExt
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorPatientEduContentResult
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.patient.tag.adapter.TagsNumAdapter
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.PatientItemListener
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectSendEduPatientViewModel.SelectionState
import cn.com.galrelio.onlinehospital.ui.promotion.viewmodel.SelectedPatientManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectSendEduPatientActivity :
    BaseViewModelActivity<SelectSendEduPatientViewModel, PromotionActivitySelectSendEduPatientBinding>() {
    companion object {
    }

    /**
     * Patient rows: a load-more request asks the view model for the next page, a tap on the row
     * opens that patient's archive by id, and only the ivSelect child view toggles the pick.
     */
    private val patientAdapter by lazy {
        LoadMoreBindAdapter<PatientEntity>(R.layout.promotion_recycler_item_select_send_edu_patient).apply {
            setOnLoadMoreListener {
                viewModel.loadMorePatients()
            }

            setOnItemClickListener { adapter, view, position ->

                ActivityRouter.openPatientArchive(getItem(position).id.toString())
            }

            addChildClickViewIds(R.id.ivSelect)

            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)

                if (view.id == R.id.ivSelect) {
                    //已经发送过不能选择
                    if (item.isSent) return@setOnItemChildClickListener
                    //人数超出上限，则提示不可再选择
                    if (SelectedPatientManager.selectedPatients.size >= 400 && !item.isSelect) {
                        showShort("超过人数限制\n最多选择400位患者")
                        return@setOnItemChildClickListener
                    }
                    // The flag is flipped before the manager is told, so the manager receives the
                    // row in its new state; updateSelectAllState then recounts picks over the
                    // loaded rows only.
                    getItem(position).isSelect = !item.isSelect
                    notifyItemChanged(position)

                    SelectedPatientManager.updatePatientSelection(getItem(position))
                    updateSelectAllState()
                }
            }
        }
    }
    /**
     * A tag tapped in the list and a tag picked in the popup both go through selectTag, so they
     * behave the same.
     */
    private val tagsAdapter by lazy {
        TagsNumAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                selectTag(position)
            }
        }
    }

    private val tagPopup by lazy {
        SelectPatientTagPopup(mContext) { position ->
            selectTag(position)
        }
    }

    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                R.id.ivSelectTag -> {
                    // The popup is given the adapter's current tag data each time it opens, so it
                    // shows whatever tags were loaded last, dropped 8dp below the search bar.
                    tagPopup.setTags(tagsAdapter.data)
                    tagPopup.showAsDropDown(
                        viewBinding.llSearch,
                        0,
                        DensityUtils.dpToPx(8f)
                    )
                }

                R.id.viewSelect -> {
                    // With no loaded rows there is nothing to pick or clear, so the toggle stops
                    // here and selectionState is left unchanged.
                    if (patientAdapter.data.isEmpty()) {
                        showShort("暂无可选患者")
                        return
                    }
                    val selectState = viewModel.selectionState.value
                    //如果当前是全选写状态则取消所有选择
                    if (selectState == SelectionState.ALL) {
                        // The list walk, the adapter refresh and the LiveData assignment all run
                        // on Main because the adapter data and LiveData must be touched there.
                        CoroutineScope(Dispatchers.Main).launch {
                            for (patient in patientAdapter.data) {
                                patient.isSelect = false
                                SelectedPatientManager.updatePatientSelection(patient)
                            }
                            patientAdapter.notifyDataSetChanged()
                            viewModel.selectionState.value = SelectionState.NONE

                        }

                    } else {
                        //人数超出上限，则提示不可再选择
                        if (SelectedPatientManager.selectedPatients.size >= 400) {
                            showShort("超过人数限制\n最多选择400位患者")
                            return
                        }
                        //除了半选状态或其他状态则全选
                        CoroutineScope(Dispatchers.Main).launch {
                            for (patient in patientAdapter.data) {
                                // Patients already sent are forced to unpicked, so select-all
                                // never picks them.
                                patient.isSelect = if (patient.isSent) false else true
                                SelectedPatientManager.updatePatientSelection(patient)
                                // The loop stops as soon as the manager's list reaches 400, and
                                // rows after that point keep the pick state they had.
                                if (SelectedPatientManager.selectedPatients.size >= 400) {
                                    showShort("超过人数限制\n最多选择400位患者")
                                    break
                                }
                            }
                            patientAdapter.notifyDataSetChanged()
                            viewModel.selectionState.value = SelectionState.ALL
                        }

                    }
                }

                // Confirm with nothing picked returns without a message and without closing the
                // screen.
                R.id.tvConfirm -> {
                    //没有选择患者直接返回
                    if (SelectedPatientManager.selectedPatients.isEmpty()) return
                    showShort("操作成功")
                    // Any other mode only shows the toast and finishes, and posts no event.
                    when (viewModel.selectMode) {

                        "SELECT_PATIENT" -> {
                            LiveEventBus.get("CONFIRM_SELECT_PATIENT", Boolean::class.java)
                                .post(true)
                        }

                        "SELECT_PATIENT_IN_EDU_TASK" -> {
                            //保存已选择的患者
                            UserMmkv.getInstance().saveSelectedPatients(
                                viewModel.eduContent,
                                SelectedPatientManager.allPatients
                            )
                            LiveEventBus.get(
                                "CONFIRM_SELECT_EDU_SEND_PATIENT",
                                DoctorPatientEduContentResult::class.java
                            )
                                .post(viewModel.eduContent?.apply {
                                    patientIds =
                                        SelectedPatientManager.selectedPatients
                                            .map { patient -> patient.id }
                                })
                        }

                        else -> {}
                    }
                    finish()

                }
            }
        }
    }


    override fun getResLayoutId(): Int {
        return R.layout.promotion_activity_select_send_edu_patient
    }

    override fun initView() {
        // Calling toString on a missing extra gives the text "null", so the mode falls to the else
        // branch instead of staying null.
        viewModel.selectMode = intent.getStringExtra("type").toString()
        when (viewModel.selectMode) {

            "SELECT_PATIENT" -> {

            }

            "SELECT_PATIENT_IN_EDU_TASK" -> {
                // In edu-task mode, the edu content comes from the "data" extra and seeds the
                // manager with the patients saved earlier for it.
                viewModel.eduContent = intent.getParcelableExtra("data")
                //初始化已经选择的患者
                SelectedPatientManager.loadPatients(
                    UserMmkv.getInstance().loadSelectedPatients(
                        viewModel.eduContent
                    )
                )
            }

            else -> {}
        }

        // The binding sends taps on ivSelectTag, viewSelect and tvConfirm to clickListener, which
        // ignores repeated taps.
        viewBinding.setHandler(clickListener)
        //设置搜索软键盘点击回调
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(
                viewBinding,
                v,
                actionId,
                event
            )
        }

        viewBinding.run {
            (rvTags.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            rvTags.itemAnimator = null
            setTagAdapter(tagsAdapter)
            setPatientAdapter(this@SelectSendEduPatientActivity.patientAdapter)
        }


    }

    override fun onPause() {
        super.onPause()
        if (viewModel.selectMode == "SELECT_PATIENT_IN_EDU_TASK") {
        }
    }

    override fun getViewModel(): SelectSendEduPatientViewModel {
        // The view model is scoped to the activity, so this screen's binding and observers share
        // one instance.
        return getActivityScopeViewModel(SelectSendEduPatientViewModel::class.java)
    }

    override fun startObserver() {
        // Each time the manager's pick count changes, the confirm button shows the count, and a
        // count of 0 also resets selectionState to NONE.
        SelectedPatientManager.observeSelection(this, object : PatientItemListener {
            override fun onPatientSelected(count: Int, patient: PatientEntity) {
                viewBinding.tvConfirm.apply {
                    //如果大于0则表示有选中的患者，反之是没有选中的患者
                    if (count == 0) {
                        // The reset goes through the binding's viewModel variable, so if that
                        // variable is not set, nothing changes here.
                        viewBinding.viewModel?.selectionState?.value = SelectionState.NONE
                        text = "暂未选择"
                        setTextColorExt(0xff666666.toInt())
                        background = ShapeFactory.builder().roundRect(24, 0xffe5e5e5.toInt())
                    } else {
                        // For example, a count of 3 gives a confirm label with 3 inside it and the
                        // blue filled style.
                        text = "确定（已选${count}人）"
                        setTextColorExt(0xffffffff.toInt())
                        background = ShapeFactory.builder().roundRect(24, 0xff639ef0.toInt())

                    }

                }
            }
        })
        //搜索关键词变化
        viewModel.searchKeyword.observe(this) {
            // Every new keyword value starts a fresh first-page load for the current tag.
            viewModel.refreshPatients()
        }

        viewModel.tagsLiveData.startObserver(this, object : ResultObserver<List<*>?>() {
            override fun onHideLoading() {
                cancelProgressDialog()
            }

            override fun onShowLoading() {
                showProgressDialog()
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)

            }

            // The untyped list is cast to fit setList. A non-empty result selects tag 0, which
            // starts the first patient load, while an empty result starts no load from here.
            override fun onSuccess(data: List<*>?) {

                @Suppress("UNCHECKED_CAST")
                tagsAdapter.setList(data as Collection<Nothing>?)
                if (!data.isNullOrEmpty()) {
                    selectTag(0)
                }
            }
        })

        viewModel.patientsLiveData.startObserver(this, object :
            ResultObserver<NetCodePageState<PatientEntity>?>() {
            override fun onHideLoading() {
            }

            override fun onShowLoading() {
            }

            // A failed page marks load-more as failed, shows the empty view and shows the error
            // message.
            override fun onError(errorMsg: String) {
                LoadMoreManager.showLoadMoreFail(patientAdapter)
                showEmptyView()
                showShort(errorMsg)
            }

            override fun onSuccess(data: NetCodePageState<PatientEntity>?) {
                //如果是选择患者就将已选择的患者提前选中
                if (viewModel.selectMode == "SELECT_PATIENT") {
                    CoroutineScope(Dispatchers.Main).launch {
                        data?.data?.forEach { patient ->
                            val isSelected = SelectedPatientManager.selectedPatients
                                .firstOrNull { it.id == patient.id } != null
                            patient.isSelect = isSelected
                            SelectedPatientManager.updatePatientSelection(patient)
                        }

                        // The page goes to LoadMoreManager first, so the emptiness check and the
                        // recount below look at the adapter's data after the page is added.
                        LoadMoreManager.bindPageState(patientAdapter,data)
                        if (patientAdapter.data.isEmpty()) {
                            showEmptyView()
                        }
                        updateSelectAllState()
                    }

                } else {
                    LoadMoreManager.bindPageState(patientAdapter,data)
                    if (patientAdapter.data.isEmpty()) {
                        showEmptyView()
                    }
                    updateSelectAllState()
                }

            }
        })


    }


    /**
     * Only the IME search action is handled. An empty keyword shows a message and returns false,
     * while a keyword refreshes the list and returns true to consume the action.
     */
    private fun onSearchEditorAction(
        viewBinding: PromotionActivitySelectSendEduPatientBinding,
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // 搜索软键盘，点击搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (StringUtils.isEmpty(viewBinding.viewModel?.searchKeyword?.value)) {
                showShort("请输入患者名称")
                return false
            }
            viewBinding.viewModel?.refreshPatients()
            return true
        }

        return false
    }

    /**
     * The tag is highlighted first, so getItem reads the same position whose tag id then filters
     * the refresh, and the list scrolls to keep that tag in view.
     */
    private fun selectTag(position: Int) {
        tagsAdapter.selectItem(position)
        viewModel.tagId = tagsAdapter.getItem(position).tag.id
        viewModel.refreshPatients()
        viewBinding.rvTags.scrollToPosition(position)
    }

    private fun showEmptyView() {
        // A new empty layout is inflated on every call and replaces the adapter's empty view.
        val emptyView = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext))
        emptyView.setVariable(BR.empty, "暂无患者")
        emptyView.imageBg.setImageResource(R.mipmap.ic_empty_patient)
        patientAdapter.setEmptyView(emptyView.root)
    }

    /**
     * Picks are counted over the loaded rows only. With 5 rows, 5 picks give ALL, 2 give HALF, and
     * 0 picks or no rows give NONE.
     */
    private fun updateSelectAllState() {
        val selectedPatients = patientAdapter.data.filter { it.isSelect }
        when {
            patientAdapter.data.isNotEmpty() && selectedPatients.isNotEmpty() -> {
                if (selectedPatients.size == patientAdapter.data.size) {
                    viewModel.selectionState.value = SelectionState.ALL
                } else if (selectedPatients.size < patientAdapter.data.size) {
                    viewModel.selectionState.value = SelectionState.HALF
                }
            }

            else -> {
                viewModel.selectionState.value = SelectionState.NONE
            }

        }
    }


}
