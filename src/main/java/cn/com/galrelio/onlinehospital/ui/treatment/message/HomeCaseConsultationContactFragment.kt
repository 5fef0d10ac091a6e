/*
 * Shows the case-consultation contacts for one role, either "QUESTIONER" (the default) or
 * "ANSWERER", taken from the fragment arguments. The contacts load once in initView, again each
 * time the page becomes visible, and on the "UPDATE_CASE_CONSULTATION_MESSAGE" bus event while
 * visible. Each success from contactLiveData replaces the adapter list, sets an empty-state text
 * that fits the role, and asks a hosting MainActivity to load details for the same type. Tapping a
 * row opens the consultation message screen using that contact's id.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message

import android.os.Bundle
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.FragmentCaseConsultationMessageBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im.CaseConsultationContractEntity
import cn.com.galrelio.onlinehospital.ui.MainActivity
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.HomeCaseConsultationContactViewModel
import app.navigation.ActivityRouter
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver

class HomeCaseConsultationContactFragment :
    BaseViewModelFragment<HomeCaseConsultationContactViewModel, FragmentCaseConsultationMessageBinding>() {
    /**
     * The adapter is built lazily on first use in initView. The click handler casts every item to
     * CaseConsultationContractEntity.
     */
    private val adapter by lazy {
        CommonBindAdapter<Any>(R.layout.item_im_contract).apply {
            setOnItemClickListener { _, _, position ->
                ActivityRouter.openConsultationMessage((getItem(position) as CaseConsultationContractEntity).id.toString())
            }
        }
    }

    override fun getViewModel(): HomeCaseConsultationContactViewModel =
        getFragmentViewModel(HomeCaseConsultationContactViewModel::class.java)

    /**
     * This is public so other code can trigger a reload. The safe call skips loading when
     * viewModel is null.
     */
    fun refresh() {
        viewModel?.loadContacts()
    }

    override fun getResLayoutId(): Int = R.layout.fragment_case_consultation_message

    override fun initView() {
        // A missing "type" key gives "QUESTIONER". A missing bundle makes the safe call yield
        // null, which toString turns into "null", and that falls into the else branch of the
        // empty-text choice below.
        viewModel.mType = arguments?.getString("type", "QUESTIONER").toString()
        viewBinding.setAdapter(adapter)
        viewModel.loadContacts()
    }

    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // Only the change to visible triggers a reload; hiding the page does nothing.
        if (isVisibleToUser) {
            viewModel.loadContacts()
        }
    }

    override fun startObserver() {
        viewModel.contactLiveData.startObserver(this, object : ResultObserver<Any?>() {
            override fun onStart() {
            }

            override fun onSuccess(data: Any?) {
                // The result is cast to a list, and setList replaces the rows rather than
                // appending to them.
                data as List<Any>
                adapter.setList(data)
                // Any type other than the two known roles gives an empty hint text.
                val contentText = when (viewModel.mType) {
                    "QUESTIONER" -> "暂无病例咨询"
                    "ANSWERER" -> "暂无病例指导"
                    else -> ""
                }
                LoadMoreManager.showEmptyViewWithImage(
                    adapter,
                    contentText,
                    com.netease.nim.uikit.R.drawable.nim_messages_list_empty_bg
                )
                // The detail load only happens when the host is a MainActivity; any other host
                // skips it.
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.loadParamDetail(viewModel.mType)
                }
            }

            override fun onError(msg: String) {
                showShort(msg)
            }

            override fun onFinish() {
            }
        })
        // Only the arrival of the event matters here; its String payload is not read.
        LiveEventBus.get("UPDATE_CASE_CONSULTATION_MESSAGE", String::class.java)
            .observe(this) {
                // 收到新消息时，页面可见则重新请求列表
                if (isVisibleToUser)
                    viewModel.loadContacts()
            }
    }


    companion object {
        /**
         * The type is stored under "type", the same key initView reads, so this factory is how the
         * role reaches the fragment.
         */
        fun newInstance(type: String): HomeCaseConsultationContactFragment {
            val fragment = HomeCaseConsultationContactFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
