/*
 * Activity bound to activity_kotlin with an activity-scoped KotlinViewModel. initView sets the
 * text and colour of the API environment view through the debug helpers, and startObserver
 * registers nothing.
 */
package cn.com.galrelio.onlinehospital.debug

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivityKotlinBinding

class KotlinActivity: BaseViewModelActivity<KotlinViewModel, ActivityKotlinBinding>() {

    override fun getViewModel(): KotlinViewModel {
        return getActivityScopeViewModel(KotlinViewModel::class.java)
    }

    override fun getResLayoutId(): Int {
        return R.layout.activity_kotlin
    }

    override fun initView() {
        viewBinding?.tvApiEnvironment?.also {
            it.text = "2121"
        }
        viewBinding.tvApiEnvironment.setTextColorExt(0xff000)

        viewBinding.tvApiEnvironment.run { echo("123") }
    }

    override fun startObserver() {

    }
}
