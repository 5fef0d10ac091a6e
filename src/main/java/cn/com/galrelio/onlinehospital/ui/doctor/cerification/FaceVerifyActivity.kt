/*
 * Runs a face verification screen built on the Alipay ZIM SDK. On start it asks the view model for
 * the verification state. Tapping verify collects device meta info from the SDK and submits it.
 * When metaVerifyLiveData delivers a string, the SDK's verify runs with it. Response code 1000
 * finishes the screen; any other result shows a message based on the fail counts in
 * faceVerifyLiveData and requests the state again after 800 ms. A true value from limitedLiveData
 * also triggers a new request.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.cerification

import android.view.View
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivityFaceVerifyBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.FaceVerifyBean
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.viewmodel.FaceVerifyViewModel
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import observer.ResultObserver
import app.binding.SingleClickListener

class FaceVerifyActivity :
    BaseViewModelActivity<FaceVerifyViewModel, ActivityFaceVerifyBinding>() {
    /**
     * One listener serves both the layout (through setPresenter) and the title bar's right view,
     * and it dispatches on view id.
     */
    private val clickListener =
        object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                when (v?.id) {
                    R.id.tvFaceVerify -> {
                        val metaInfos = ZIMFacade.getMetaInfos(mContext)
                        viewModel.submitMeta(metaInfos)
                    }
                    // The title bar icon and the customer service text open the same dialog.
                    R.id.mTitleRightIcon, R.id.tvCustomerService -> CustomerServiceDialog.CustomerServiceBuilder(
                        this@FaceVerifyActivity
                    ).create().show()
                }
            }
        }

    override fun getResLayoutId(): Int {
        return R.layout.activity_face_verify
    }

    override fun initView() {
        viewBinding?.apply {
            setPresenter(clickListener)
            titleBarLayout.setRightViewOnClick(clickListener)
        }
        // This first request fills faceVerifyLiveData, whose fail counts the failure messages
        // below rely on.
        viewModel?.requestFaceVerify()
    }

    override fun startObserver() {
        viewModel.metaVerifyLiveData.startObserver(
            this,
            object : ResultObserver<String?>() {
                override fun onStart() {
                    showProgressDialog()
                }

                override fun onComplete() {
                    cancelProgressDialog()
                }

                override fun onSuccess(data: String?) {
                    ZIMFacadeBuilder
                        .create(mContext)
                        .verify(data, true) { response ->
                            if (response == null || response.code != 1000) {
                                val faceVerifyBean = viewModel.faceVerifyLiveData.data
                                if (faceVerifyBean == null) {
                                    showShort("未通过验证，如是本人请重试 code: ${response?.code} reason: ${response?.reason}")
                                    // Returning here leaves the lambda early, so the delayed
                                    // re-request below is not scheduled when no bean is available.
                                    return@verify true
                                } else {
                                    when {
                                        // For example, with maxFailCount 5, a currentFailCount of
                                        // 3 shows the one-retry-left message, 4 shows the
                                        // limit-exceeded message, and any other count shows the
                                        // generic retry message.
                                        faceVerifyBean.maxFailCount - 2 == faceVerifyBean.currentFailCount -> showShort("未通过验证，您还有一次重试机会 code: ${response?.code} reason: ${response?.reason}")
                                        faceVerifyBean.maxFailCount - 1 == faceVerifyBean.currentFailCount -> showShort(
                                            "验证次数超限，请联系所在地区销售人员"
                                        )
                                        else -> showShort("未通过验证，如是本人请重试 code: ${response?.code} reason: ${response?.reason}")
                                    }
                                }
                                // 验证失败后延时重新请求认证信息
                                showProgressDialog()
                                // The delay is posted on the title bar view; the progress dialog
                                // shown just above is closed by faceVerifyLiveData's onComplete.
                                viewBinding?.titleBarLayout?.postDelayed({
                                    viewModel.requestFaceVerify()
                                }, 800)
                            } else {
                                showShort("认证成功")
                                finish()
                            }
                            true
                        }
                }

                override fun onError(errorMsg: String) {
                    showShort(errorMsg)
                }
            }
        )
        viewModel.faceVerifyLiveData.startObserver(
            this,
            object : ResultObserver<FaceVerifyBean>() {
                override fun onSuccess(data: FaceVerifyBean?) {

                }

                override fun onStart() {
                }

                // This closes the progress dialog that is opened before the delayed re-request
                // after a failed verification.
                override fun onComplete() {
                    cancelProgressDialog()
                }

                override fun onError(errorMsg: String?) {
                    showShort(errorMsg)
                }

            }
        )
        // Only a true value triggers a request; false or null is ignored.
        viewModel.limitedLiveData.observe(this) {
            if (it == true) {
                viewModel.requestFaceVerify()
            }
        }
    }

    override fun getViewModel(): FaceVerifyViewModel {
        return getActivityScopeViewModel(FaceVerifyViewModel::class.java)
    }
}
