/*
 * Lets the user pick an expert doctor for a case consultation whose id arrives in the launching
 * intent. The id is handed to the view model first, then typed searches go to the view model and
 * its doctor list fills the adapter. Tapping the consult button on a bookable doctor asks the view
 * model to book that doctor. When booking succeeds, case info passed in the intent is cached under
 * the patient id, this screen closes and the new consultation's info screen opens.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import app.util.KeyboardUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.ActivityChooseProfessionalDoctorBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DoctorEntity
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.ChooseProfessionalDoctorViewModel
import com.google.gson.Gson
import observer.ResultObserver

/**
 * @description 选择专家界面
 */
class ChooseProfessionalDoctorActivity :
        BaseViewModelActivity<ChooseProfessionalDoctorViewModel, ActivityChooseProfessionalDoctorBinding>() {

    /**
     * Built lazily, so the adapter and its click wiring are created the first time initView binds
     * it.
     */
    private val doctorAdapter: CommonBindAdapter<DoctorEntity> by lazy(DoctorAdapterFactory())

    private inner class DoctorAdapterFactory : () -> CommonBindAdapter<DoctorEntity> {
        override fun invoke(): CommonBindAdapter<DoctorEntity> {
            val adapter = CommonBindAdapter<DoctorEntity>(R.layout.item_choose_profession_doctor)
            adapter.addChildClickViewIds(R.id.tvConsult)
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                // The id check and the bookable flag must both pass, so taps on doctors that
                // cannot be booked do nothing.
                if (view.id == R.id.tvConsult && item.isBookable) {
                    viewModel.chooseDoctor(item)
                }
            }
            return adapter
        }
    }

    /**
     * Public so it can be handed to the layout binding through setState, which routes the
     * disclaimer and search button clicks here.
     */
    val clickListener: SingleClickListener by lazy(ClickListenerFactory())

    private inner class ClickListenerFactory : () -> ChooseDoctorClickHandler {
        override fun invoke() = ChooseDoctorClickHandler()
    }

    private inner class ChooseDoctorClickHandler : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when(v?.id) {
                R.id.clDisclaimer -> {
                    // The help screen receives "CASE_CONSULTATION_DISCLAIMER" as its "type" extra.
                    startActivity(Intent(mContext, GraphicConsultationHelpActivity::class.java).apply { putExtra("type", "CASE_CONSULTATION_DISCLAIMER") })
                }
                R.id.tvSearch -> {
                    // The keyboard is hidden before searching so the results are not covered by
                    // it.
                    KeyboardUtils.hideSoftInput()
                    viewModel.search()
                }
            }
        }
    }

    override fun getResLayoutId(): Int = R.layout.activity_choose_professional_doctor

    override fun initView() {
        // toString turns a missing extra into the text "null" rather than a null value, so
        // setConsultationId always receives a String.
        val caseId = intent.getStringExtra("consultation_id").toString()
        viewModel.setConsultationId(caseId)
        viewBinding.apply {
            setAdapter(doctorAdapter)
            setState(clickListener)
            // Handles the keyboard's search key the same way as the search button.
            etSearch.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput()
                    // Inside the binding's apply block this viewModel is the binding's nullable
                    // variable, so the search is skipped if it has not been set.
                    viewModel?.search()
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    override fun getViewModel(): ChooseProfessionalDoctorViewModel = getActivityScopeViewModel(
        ChooseProfessionalDoctorViewModel::class.java)

    override fun startObserver() {
        viewModel.doctorListState().startObserver(this, object : ResultObserver<List<DoctorEntity>>() {

            override fun onStart() {

            }

            override fun onFinish() {

            }

            override fun onSuccess(result: List<DoctorEntity>) {
                doctorAdapter.setList(result)
                // Configures the empty view after each list update, with the "no experts" text and
                // image.
                LoadMoreManager.showEmptyViewWithImage(doctorAdapter, "暂无专家", R.mipmap.ic_empty_patient)
            }

            override fun onError(msg: String) {
                showShort(msg)
            }

        })

        viewModel.consultationState().startObserver(this, object : ResultObserver<CaseConsultationEntity>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onFinish() {
                cancelProgressDialog()
            }

            override fun onSuccess(result: CaseConsultationEntity) {
                // 按患者缓存病例信息
                if (intent.extras != null && intent.extras!!.containsKey("data")) {
                    // Any failure in reading or caching the case info is swallowed so that the
                    // finish and navigation below still run.
                    try {
                        val info = intent.getParcelableExtra<CaseInfoEntity>("data")
                        // A missing patient turns into the key "null" through toString.
                        val key = result.patient?.id.toString()
                        UserMmkv.getInstance().putString(key, Gson().toJson(info))
                    } catch (e: Exception) {
                        // do nothing
                    }
                }
                // Finishing first removes this picker from the back stack, so going back from the
                // info screen skips it.
                finish()
                ActivityRouter.openCaseConsultationInfo(result.id.toString())
            }

            override fun onError(msg: String) {
                showShort(msg)
            }
        })
    }

}
