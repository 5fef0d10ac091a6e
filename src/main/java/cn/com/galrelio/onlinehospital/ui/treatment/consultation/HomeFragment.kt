/*
 * Builds the doctor home screen: a collapsing app bar with a banner, above a tab row and a
 * ViewPager whose pages depend on the doctor's service data. startObserver drives it. The
 * authorization flag locks or unlocks dragging of the app bar and shows an overlay fragment. The
 * service data refills fragments and titles and then calls setupViewPager, and a successful banner
 * load fills the banner and then registers the app bar listeners. Badge counts and tab jumps
 * arrive as LiveEventBus events and find their tab through a child fragment's index in fragments,
 * so fragments, titles and the tabs must stay in the same order.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelFragment
import cn.com.galrelio.onlinehospital.common.adapter.ViewPagerAdapter
import cn.com.galrelio.onlinehospital.databinding.FragmentHomeBinding
import cn.com.galrelio.onlinehospital.databinding.LayoutHomeTabItemBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.BannerBean
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.CertificationActivity
import cn.com.galrelio.onlinehospital.ui.doctor.cerification.HomeUnauthorizedFragment
import cn.com.galrelio.onlinehospital.ui.doctor.mini.MyQrCodeActivity
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.HomeViewModel
import cn.com.galrelio.onlinehospital.ui.treatment.prescription.HomePrescriptionListFragment
import cn.com.galrelio.onlinehospital.ui.user.account.AgreementActivity
import cn.com.galrelio.onlinehospital.ui.user.dialog.CustomerServiceDialog
import cn.com.galrelio.onlinehospital.widget.FontTextView
import appbar.AppBarStateChangeListener
import app.binding.SingleClickListener
import app.navigation.ActivityRouter
import observer.ResultObserver
import app.util.DensityUtils
import util.Logger
import app.util.ScreenUtils
import app.util.UserSessionHelper
import consult.ConsultEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.youth.banner.indicator.RectangleIndicator

class HomeFragment : BaseViewModelFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Overlay placed in certificationContainer while the doctor is not authorized. It is non-null
     * exactly while it is attached, so it is added at most once and removed only if present.
     */
    private var unauthorizedFragment: HomeUnauthorizedFragment? = null
    /**
     * Pages of the ViewPager in tab order. This list is kept index-aligned with titles, and tab
     * positions are found by looking up a fragment instance with indexOf.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles: ArrayList<String> = arrayListOf()

    /**
     * Each page fragment is created once on first access and then reused. Rebuilding the lists
     * therefore keeps the same instances, and indexOf still finds them.
     */
    private val consultationFragment by lazy { HomeConsultationListFragment.newInstance() }
    private val patientReportFragment by lazy { HomePatientReportListFragment.newInstance() }
    private val caseConsultationFragment by lazy { HomeCaseConsultationFragment.newInstance() }
    private val prescriptionFragment by lazy { HomePrescriptionListFragment.newInstance() }

    //重建 tab 后需切换到病例咨询页
    private var tabRestorePending = false

    /**
     * Measures both header layouts with UNSPECIFIED specs so that measuredHeight is set for
     * onAppBarOffsetChanged. It then registers an offset listener and a state listener on the app
     * bar.
     */
    private fun setupAppBarOffsets() {
        viewBinding.titleLayout?.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        viewBinding.topContainerLayout.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        Logger.d(
            "HomeFragment",
            "clTop: ${viewBinding.topContainerLayout.measuredHeight} clTitle : ${viewBinding.titleLayout.measuredHeight}"
        )
        viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(viewBinding, appBarLayout, i)
        })
        // When fully expanded: transparent tab row, light status bar font, child refresh enabled.
        // When fully collapsed: white row, dark font, refresh disabled. Any other state only
        // resets the colour and font, leaving refresh as last set.
        viewBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        viewBinding.tabContainer.setBackgroundColor(Color.TRANSPARENT)
                        ScreenUtils.setLightStatusBarFont(requireActivity())
                        updateChildrenRefresh(true)
                    }

                    AppBarStateChangeListener.State.COLLAPSED -> {
                        viewBinding.tabContainer.setBackgroundColor(Color.WHITE)
                        ScreenUtils.setDarkStatusBarFont(requireActivity())
                        updateChildrenRefresh(false)
                    }

                    else -> {
                        viewBinding.tabContainer.setBackgroundColor(Color.TRANSPARENT)
                        ScreenUtils.setLightStatusBarFont(requireActivity())
                    }
                }
            }
        })
    }

    /**
     * Fades the title bar in as the app bar collapses; i is the vertical offset, 0 when expanded
     * and negative when scrolled up. Example: a 600px top layout and a 200px title give
     * scrollHeight 400. An offset of -100 then gives alpha 0.25, -400 gives 1, and -450 goes to
     * the else branch, which also uses 1.
     */
    fun onAppBarOffsetChanged(binding: FragmentHomeBinding, layout: AppBarLayout?, i: Int) {
        val scrollHeight =
            binding.topContainerLayout.measuredHeight - binding.titleLayout.measuredHeight
        if (scrollHeight >= -i) {
            // 按折叠进度渐显标题栏
            val alpha: Float = -i.toFloat() / scrollHeight
            Logger.d("HomeFragment", "alpha : $alpha scrollHeight : $scrollHeight verticalOffset : ${-i}")
            Logger.d(
                "HomeFragment",
                "clTop: ${viewBinding.topContainerLayout.measuredHeight} clTitle : ${viewBinding.titleLayout.measuredHeight}"
            )
            // tvTitleQrCode shows only when the bar is fully expanded (alpha exactly 0). Any collapse
            // hides it.
            binding.tvTitleQrCode.visibility = if (alpha == 0f) View.VISIBLE else View.GONE
            binding.titleLayout.alpha = alpha
        } else {
            binding.titleLayout.alpha = 1f
        }
    }

    /**
     * Opens the case consultation page after a tab rebuild. An index of -1 or one past the last
     * tab returns no tab, so nothing is selected.
     */
    private fun selectTabDeferred(i: Int) {
        viewBinding.tabLayout.getTabAt(i)?.select()
    }

    private fun selectFirstTab(binding: FragmentHomeBinding) {
        binding.tabLayout.getTabAt(0)?.select()
    }

    /**
     * All observers are bound to the fragment's own lifecycle. The audit-fail event is observed
     * sticky, so a value posted before this fragment subscribed is still delivered when it
     * subscribes.
     */
    private fun observeLiveEvents() {
        LiveEventBus.get("KEY_BUS_REFRESH_USER_STATUS", Boolean::class.java)
            .observe(this) { onRefreshUserStatusEvent(it) }
        LiveEventBus.get("KEY_BUS_REFRESH_HOME_CONSULT_COUNT", Int::class.java)
            .observe(this) { updateConsultCountBadge(it) }
        LiveEventBus.get("KEY_BUS_REFRESH_HOME_PATIENT_REPORT_COUNT", Int::class.java)
            .observe(this) { updatePatientReportBadge(it) }
        LiveEventBus.get("KEY_BUS_REFRESH_HOME_CASE_CONSULTATION", Int::class.java)
            .observe(this) { updateCaseConsultBadge(it) }
        LiveEventBus.get("KEY_BUS_REFRESH_HOME_PRESCRIPTION_COUNT", Int::class.java)
            .observe(this) { updatePrescriptionBadge(it) }
        LiveEventBus.get("CASE_CONSULTATION_MESSAGE_AUDIT_FAIL", Boolean::class.java)
            .observeSticky(this) { onAuditFailEvent(it) }
    }

    private fun onRefreshUserStatusEvent(it: Boolean?) {
        viewModel.refreshUserStatus()
    }

    /**
     * Sets tabRestorePending so that the next setupViewPager also lands on the case consultation
     * tab, and selects that tab now via post. If that page is not in fragments, indexOf gives -1,
     * getTabAt returns null, and only the pending flag has an effect.
     */
    private fun onAuditFailEvent(it: Boolean?) {
        try {
            tabRestorePending = true
            val childFragmentIndex = fragments.indexOf(caseConsultationFragment)
            viewBinding.tabLayout.post { selectTabAt(childFragmentIndex) }
        } catch (e: Exception) {
        }
    }

    private fun selectTabAt(childFragmentIndex: Int) {
        viewBinding.tabLayout.getTabAt(childFragmentIndex)?.select()
    }

    /**
     * 更新 问诊数量
     */
    private fun updateConsultCountBadge(newCount: Int) {
        try {
            // Finds the tab hosting consultationFragment and writes the count into its custom
            // view's tvNum; counts of zero or less hide the badge. When the page is absent from
            // fragments, indexOf returns -1, getTabAt returns null and nothing changes.
            val childFragmentIndex = fragments.indexOf(consultationFragment)
            val tabAt = viewBinding.tabLayout.getTabAt(childFragmentIndex)
            val item = tabAt?.view
            item?.let {
                val tvPatientReportCount = it.findViewById<TextView>(R.id.tvNum)
                tvPatientReportCount.text = newCount.toString()
                tvPatientReportCount.visibility = if (newCount > 0) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 更新 报到数量
     */
    private fun updatePatientReportBadge(newCount: Int) {
        try {
            // Same lookup and badge rule as updateConsultCountBadge, applied to the tab of
            // patientReportFragment.
            val childFragmentIndex = fragments.indexOf(patientReportFragment)
            val tabAt = viewBinding.tabLayout.getTabAt(childFragmentIndex)
            val item = tabAt?.view
            item?.let {
                val tvPatientReportCount = it.findViewById<TextView>(R.id.tvNum)
                tvPatientReportCount.text = newCount.toString()
                tvPatientReportCount.visibility = if (newCount > 0) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 更新 案例数量
     */
    private fun updateCaseConsultBadge(newCount: Int) {
        try {
            // Same lookup and badge rule as updateConsultCountBadge, applied to the tab of
            // caseConsultationFragment; in permission-only mode this is tab 0.
            val childFragmentIndex = fragments.indexOf(caseConsultationFragment)
            val tabAt = viewBinding.tabLayout.getTabAt(childFragmentIndex)
            val item = tabAt?.view
            item?.let {
                val tvPatientReportCount = it.findViewById<TextView>(R.id.tvNum)
                tvPatientReportCount.text = newCount.toString()
                tvPatientReportCount.visibility = if (newCount > 0) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 更新 处方数量
     */
    private fun updatePrescriptionBadge(newCount: Int) {
        try {
            // Same lookup and badge rule as updateConsultCountBadge, applied to the tab of
            // prescriptionFragment.
            val childFragmentIndex = fragments.indexOf(prescriptionFragment)
            val tabAt = viewBinding.tabLayout.getTabAt(childFragmentIndex)
            val item = tabAt?.view
            item?.let {
                val tvPatientReportCount = it.findViewById<TextView>(R.id.tvNum)
                tvPatientReportCount.text = newCount.toString()
                tvPatientReportCount.visibility = if (newCount > 0) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun getViewModel(): HomeViewModel {
        return getFragmentViewModel(HomeViewModel::class.java)
    }

    private fun setupViewPager() {
        // With no pages, the adapter is detached and the existing tabs and listeners are left as
        // they were. This happens when the service data grants neither consult nor permission.
        if (fragments.size == 0) {
            viewBinding.viewPager.adapter = null
            return
        }

        // The adapter is built once from the fragments list; later rebuilds reuse it and only
        // notify it of the change.
        if (viewBinding.viewPager.adapter == null) {
            viewBinding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, fragments)
        } else {
            viewBinding.viewPager.adapter?.notifyDataSetChanged()
        }

        // Tab mode by count: 1 is matched first and is scrollable, 0, 2 and 3 are fixed, and 4 or
        // more are scrollable. Fewer than 3 titles also gives the tab container 12dp padding on
        // each side.
        viewBinding.tabLayout.tabMode = when (titles.size) {
            1 -> TabLayout.MODE_SCROLLABLE
            in 0..3 -> TabLayout.MODE_FIXED
            else -> TabLayout.MODE_SCROLLABLE
        }
        if (titles.size >= 3) {
            viewBinding.tabContainer.setPadding(0, 0, 0, 0)
        } else {
            viewBinding.tabContainer.setPadding(DensityUtils.dpToPx(12f), 0, DensityUtils.dpToPx(12f), 0)
        }

        // Clearing listeners first stops the style listener below from stacking on each rebuild.
        // setupWithViewPager links tab and page selection and fills tabs from the adapter. Those
        // tabs are then replaced by custom views, one per title, in the same order as fragments.
        viewBinding.tabLayout.clearOnTabSelectedListeners()
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)

        viewBinding.tabLayout.removeAllTabs()
        for (i in titles) {
            val tab = viewBinding.tabLayout.newTab()
            viewBinding.tabLayout.addTab(tab.setCustomView(TabViewFactory.createTabView(mContext, i)))
        }

        // A selected tab gets font type 2 on tvName and a visible indicator. An unselected tab
        // gets font type 1 and an INVISIBLE indicator that still takes space. Reselection applies
        // the selected style as well, because selecting the tab that is already selected reports a
        // reselect rather than a select.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val item = it.view
                    item?.let { view ->
                        val tvName = view.findViewById<FontTextView>(R.id.tvName)
                        val indicator = view.findViewById<View>(R.id.viewIndicator)
                        tvName?.setFontType(2)
                        indicator?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val item = it.view
                    item?.let { view ->
                        val tvName = view.findViewById<FontTextView>(R.id.tvName)
                        val indicator = view.findViewById<View>(R.id.viewIndicator)
                        tvName?.setFontType(2)
                        indicator?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val item = it.view
                    item?.let { view ->
                        val tvName = view.findViewById<FontTextView>(R.id.tvName)
                        val indicator = view.findViewById<View>(R.id.viewIndicator)
                        tvName?.setFontType(1)
                        indicator?.visibility = View.INVISIBLE
                    }
                }
            }
        })

        // Selection is posted so it runs after the new tabs have been added. A pending restore set
        // by onAuditFailEvent is consumed here, once, and opens the case consultation tab;
        // otherwise the first tab is selected.
        if (tabRestorePending) {
            tabRestorePending = false
            val childFragmentIndex = fragments.indexOf(caseConsultationFragment)
            viewBinding.tabLayout.post { selectTabDeferred(childFragmentIndex) }
        } else {
            viewBinding.tabLayout.post { selectFirstTab(viewBinding) }
        }
    }

    abstract class TabViewFactory {
        companion object {
            /**
             * Inflates the custom tab layout without a parent and binds the title through the
             * generated binding.
             */
            fun createTabView(context: Context, title: String): View {
                val binding = LayoutHomeTabItemBinding.inflate(LayoutInflater.from(context))
                binding.setTabTitle(title)
                return binding.root
            }
        }
    }


    private val clickListener = object : SingleClickListener() {
        // The invite path for both QR code views is checked in order. A missing status, or
        // doctorStatus 1 or 3, offers a dialog leading to CertificationActivity, and status 2
        // shows a waiting notice. Next the view model's invite limit is checked. Only then does
        // consult == true open MyQrCodeActivity; anything else shows a notice and the customer
        // service dialog.
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.tvQrCode, R.id.tvTitleQrCode -> {
                    val statusBean = viewModel.userStatusData.value
                    if (statusBean == null || statusBean.doctorStatus == 1 || statusBean.doctorStatus == 3) {
                        RichTextDialog.RichTextDialogBuilder.create(mContext)
                            .setTitle("请先通过认证后再邀请患者")
                            .setConfirmText("去认证")
                            .setConfirmListener { dialog: DialogInterface, which: Int ->
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        CertificationActivity::class.java
                                    )
                                )
                                dialog.dismiss()
                            }
                            .build()
                            .show()
                        return
                    }

                    if (statusBean.doctorStatus == 2) {
                        showLong("认证通过后方可邀请患者，我们正在加紧审核您的认证资料，请耐心等待")
                        return
                    }

                    if (!viewModel.canInvitePatient()) {
                        showLong(viewModel.getInviteLimitTip())
                        return
                    }

                    val userStatus = viewModel.answerServiceData.value
                    // A null answerServiceData value, or a null consult flag, counts as false
                    // here.
                    if (userStatus?.consult ?: false) {
                        startActivity(Intent(requireActivity(), MyQrCodeActivity::class.java))
                        return
                    }
                    showLong("您暂无问诊权限，无法邀请患者，请联系客服开启")
                    CustomerServiceDialog.CustomerServiceBuilder(activity).create().show()
                }

                R.id.tvOrganization, R.id.tvOrganizationInTitle -> {
                    val intent = Intent(mContext, AgreementActivity::class.java)
                    intent.putExtra("type", "3")
                    startActivity(intent)
                }

                R.id.tvCustomerService -> {
                    CustomerServiceDialog.CustomerServiceBuilder(activity).create().show()
                }
            }
        }
    }

    override fun getResLayoutId() = R.layout.fragment_home

    /**
     * Sizes the status bar spacer to the status bar height and pushes normalDraftTitle below it
     * with an extra 16dp. It then starts the view model's initial load.
     */
    override fun initView() {
        viewBinding.setListener(clickListener)

        viewBinding.statusBarView.layoutParams.height = DensityUtils.getStatusBarHeight()
        (viewBinding.normalDraftTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            DensityUtils.getStatusBarHeight() + DensityUtils.dpToPx(16f)
        // Keeps up to four pages on each side of the current one alive, which covers every page of
        // the four-tab layout.
        viewBinding.viewPager.offscreenPageLimit = 4
        viewModel.loadData()
    }

    override fun onPause() {
        super.onPause();
    }


    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invoke: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invoke)
        // Each time the fragment becomes visible, user status is requested again and the to-do
        // list is told through the bus to refresh.
        if (isVisibleToUser) {
            viewModel.refreshUserStatus()
            LiveEventBus.get<Boolean>("KEY_BUS_REFRESH_TODO_LIST").post(true)
        }
    }

    /**
     * Requests fresh user status first. It then registers observers for authorization, service
     * data and banners, and finally the bus events.
     */
    override fun startObserver() {
        viewModel.refreshUserStatus()
        // While unauthorized, the app bar is forced open and cannot be dragged, and the overlay is
        // added once; commitNow applies the transaction immediately. Once authorized, dragging is
        // allowed and the overlay is removed and cleared, so a later loss of authorization adds a
        // fresh overlay.
        viewModel.authorizedData.observe(viewLifecycleOwner, Observer { authorized ->
            val authorization: Boolean = authorized
            Logger.i("certification", "观察到认证信息变化" + authorization)
            val layoutParams = viewBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            // The drag callback is replaced on every emission, so it always returns the latest
            // authorization value.
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return authorization
                }
            })
            if (!authorization) {
                viewBinding.appBarLayout.setExpanded(true)
                if (unauthorizedFragment == null) {
                    unauthorizedFragment = HomeUnauthorizedFragment.newInstance()
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(R.id.certificationContainer, unauthorizedFragment!!).commitNow()
                }
            } else if (unauthorizedFragment != null) {
                childFragmentManager.beginTransaction().remove(unauthorizedFragment!!).commitNow()
                unauthorizedFragment = null
            }
        })

        // Rebuilds the page list from the service data. Null data and consult == true both give
        // four pages in a fixed order, while permission == true alone gives only the case
        // consultation page. Anything else leaves the lists empty, and setupViewPager then
        // detaches the adapter.
        viewModel.answerServiceData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == null) {
                fragments.clear()
                titles.clear()
                fragments.add(consultationFragment)
                titles.add("问诊请求")

                fragments.add(patientReportFragment)
                titles.add("患者报到")

                fragments.add(caseConsultationFragment)
                titles.add("病例咨询/指导")

                fragments.add(prescriptionFragment)
                titles.add("处方修改")
                setupViewPager()
                return@Observer
            }

            fragments.clear()
            titles.clear()
            if (it.consult == true) {
                fragments.add(consultationFragment)
                titles.add("问诊请求")

                fragments.add(patientReportFragment)
                titles.add("患者报到")

                fragments.add(caseConsultationFragment)
                titles.add("病例咨询/指导")

                fragments.add(prescriptionFragment)
                titles.add("处方修改")
            } else if (it.permission == true) {
                fragments.add(caseConsultationFragment)
                titles.add("病例咨询/指导")
            }

            setupViewPager()
        })

        observerBanner()

        observeLiveEvents()
    }

    fun observerBanner() {
        // On each successful load, a new adapter is built from the list and banner playback is
        // tied to the view lifecycle. A flat rectangular indicator with 3dp gaps is used. Errors
        // are shown as a short toast.
        viewModel.bannerData.startObserver(viewLifecycleOwner, object : ResultObserver<List<BannerBean>>() {
            override fun onStart() {}

            override fun onComplete() {}

            override fun onSuccess(t: List<BannerBean>) {
                viewBinding.bannerView.setAdapter(HomeBannerAdapter(t))
                viewBinding.bannerView.addBannerLifecycleObserver(viewLifecycleOwner)
                //提示器使用RectangleIndicator
                val indicator = RectangleIndicator(mContext)
                indicator.indicatorConfig.setRadius(0)
                indicator.indicatorConfig.setIndicatorSpace(DensityUtils.dpToPx(3.0f))
                viewBinding.bannerView.setIndicator(indicator)
                // Clicking a BannerBean logs the click event with the banner id under the
                // "bannerId-fix" key. It then opens the banner's url in a web view titled with its
                // title.
                viewBinding.bannerView.setOnBannerListener { data, position ->
                    if (data is BannerBean) {
                        val map = HashMap<String, String>(2)
                        map["bannerId-fix"] = data.id.toString();
                        UserSessionHelper.trackEventWithParams(ConsultEvent.CLICK_BANNER_POSITION.eventId, map)
                        ActivityRouter.openWebView(data.title, data.url)
                    }

                }
                // Runs after the banner has its adapter, so the header heights are measured with
                // the banner in place.
                setupAppBarOffsets()
            }

            override fun onError(errorMsg: String) {
                showShort(errorMsg)
            }
        })
    }

    /**
     * Passes the same refresh flag to all four page fragments, whether or not they are in the
     * current tab list.
     */
    private fun updateChildrenRefresh(refresh: Boolean) {
        consultationFragment.setRefreshEnabled(refresh)
        patientReportFragment.setRefreshEnabled(refresh)
        caseConsultationFragment.setRefreshEnabled(refresh)
        prescriptionFragment.setRefreshEnabled(refresh)
    }

    companion object {

        /**
         * 获取[HomeFragment]实例对象
         * @return 返回[HomeFragment]对象
         */
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
