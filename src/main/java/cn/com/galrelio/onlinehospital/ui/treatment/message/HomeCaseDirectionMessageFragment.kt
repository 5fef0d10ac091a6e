/*
 * Binds CaseDirectionMessageViewModel to the fragment_case_direction_message layout. Because
 * initView and startObserver are both empty, the fragment sets up no views, requests or observers
 * of its own beyond what the base class provides.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.databinding.FragmentCaseDirectionMessageBinding
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.CaseDirectionMessageViewModel

//病例指导信息Fragment
class HomeCaseDirectionMessageFragment :
    BaseViewModelFragment<CaseDirectionMessageViewModel, FragmentCaseDirectionMessageBinding>() {

    override fun getViewModel(): CaseDirectionMessageViewModel =
        getFragmentViewModel(CaseDirectionMessageViewModel::class.java)

    override fun getResLayoutId(): Int = R.layout.fragment_case_direction_message

    override fun initView() {
    }

    override fun startObserver() {
    }
}
