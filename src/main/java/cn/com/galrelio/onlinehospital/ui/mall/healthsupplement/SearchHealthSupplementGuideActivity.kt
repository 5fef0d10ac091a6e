/*
 * Lets the user type a keyword and opens the health-supplement search result screen with it. A
 * search starts from the keyboard's search action or from a tap on tvSearch, and both routes first
 * check that the view model's keyword is not empty. The result screen receives the keyword
 * together with the "type" extra that started this screen. The soft keyboard is shown again each
 * time the screen resumes. Two bus events drive the rest: a post-success event closes the screen
 * and a delete event clears the keyword.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import util.StringUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchHealthSupplementGuideBinding
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementGuideViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 搜索
 */
class SearchHealthSupplementGuideActivity : BaseViewModelActivity<SearchHealthSupplementGuideViewModel, ActivitySearchHealthSupplementGuideBinding>() {
    override fun getResLayoutId(): Int {
        return R.layout.activity_search_health_supplement_guide
    }

    override fun initView() {
        // The listener returns true for every action id, so the editor never runs its own
        // handling, and only IME_ACTION_SEARCH leads to a search.
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event -> //确认键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty keyword shows a prompt and consumes the action without navigating.
                if (StringUtils.isEmpty(viewBinding.viewModel?.keyword?.value)) {
                    showShort("请输入搜索词")
                    return@setOnEditorActionListener true
                }
               openSearchResult(viewBinding.viewModel?.keyword?.value)
            }
            true
        }

        // The handler keeps the binding and this activity so it reads the same keyword and reuses
        // openSearchResult.
        viewBinding.setHandler(SearchClickListener(viewBinding, this))
    }

    override fun getViewModel(): SearchHealthSupplementGuideViewModel {
        return getActivityScopeViewModel(SearchHealthSupplementGuideViewModel::class.java)
    }

    /**
     * 前往搜索结果页
     */
    private fun openSearchResult(keyword: String?) {
        val bundle = Bundle()
        bundle.putString("keyword", keyword)
        // The caller's "type" extra is passed through so the result screen gets the same type as
        // this one.
        bundle.putString("type",intent.getStringExtra("type").toString())

        ActivityRouter.openActivityWithBundle(SearchHealthSupplementResultActivity::class.java, bundle)
    }

    class SearchClickListener(
        private val mBinding: ActivitySearchHealthSupplementGuideBinding,
        private val mActivity: SearchHealthSupplementGuideActivity
    ) : SingleClickListener() {

        override fun onSingleClick(v: View?) {
            when (v?.id) {
                //搜索
                R.id.tvSearch -> {
                    // This is the same empty-keyword rule as the keyboard path, so both routes
                    // behave alike.
                    if (StringUtils.isEmpty(mBinding.viewModel?.keyword?.value)) {
                        mActivity.showShort("请输入搜索词")
                        return
                    }
                    mActivity.openSearchResult(mBinding.viewModel?.keyword?.value)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //每次回来都触发软键盘
        viewBinding.etSearch.postDelayed({ showSoftInput() }, 100)
    }


    private fun showSoftInput() {
        // The field takes focus first because showSoftInput works on the focused view.
        viewBinding.etSearch.requestFocus()

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(viewBinding.etSearch, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun startObserver() {
        // Both observers use this activity as lifecycle owner, so their handlers stop with it.
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean::class.java).observe(this) {
            onPostSuccess(it)
        }
        LiveEventBus.get("DELETE_HEALTH_SUPPLEMENT_KEYWORD", Boolean::class.java).observe(this) {
            onKeywordDeleted(it)
        }
    }

    private fun onPostSuccess(isSuccess: Boolean) {
        // A false value leaves the screen open, and only true finishes it.
        if (isSuccess) {
            finish()
        }
    }

    private fun onKeywordDeleted(isSuccess: Boolean?) {
        // The event value is ignored; any delete event clears the keyword.
        viewModel.clearKeyword()
    }


}
