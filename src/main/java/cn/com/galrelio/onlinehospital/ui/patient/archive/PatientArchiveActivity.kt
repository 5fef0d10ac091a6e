/*
 * Shows one patient's archive screen: a header with the patient's tags, a collapsing app bar whose
 * toolbar fades in as it collapses, and three tabbed lists (disease progression, consultations,
 * medication) in a ViewPager2. initView reads the patient id, starts the load and wires the views.
 * startObserver reacts to the patient and consultation results held on the PatientArchiveViewModel
 * class and to this instance's gift state. The consult button either opens the team chat or offers
 * a gift-count dialog, and a successful gift also opens the chat. Pull-to-refresh reloads only the
 * visible tab's list and works only while the app bar is fully expanded.
 */
package cn.com.galrelio.onlinehospital.ui.patient.archive

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ActivityPatientArchiveBinding
import cn.com.galrelio.onlinehospital.databinding.ItemTagsInPatientListBinding
import cn.com.galrelio.onlinehospital.databinding.LayoutTablayoutItemBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog.GiveCountDialog
import cn.com.galrelio.onlinehospital.ui.patient.archive.dialog.PatientSettingDialog
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionListFragment
import cn.com.galrelio.onlinehospital.ui.patient.medicationinfo.MedicationInfoListFragment
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.PatientConsultationListKotlinFragment
import cn.com.galrelio.onlinehospital.widget.FontTextView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver
import app.consultation.ChatLauncher
import consult.ConsultEvent
import app.binding.SingleClickListener
import app.util.DensityUtils
import app.util.UserSessionHelper
import appbar.AppBarStateChangeListener

class PatientArchiveActivity : BaseViewModelActivity<PatientArchiveViewModel, ActivityPatientArchiveBinding>() {

    /**
     * Filled in initView, either with a fragment the FragmentManager restored after recreation or
     * with a new one, so a recreated activity reuses the restored instances instead of stacking
     * duplicates.
     */
    private var diseaseProgressionFragment: DiseaseProgressionListFragment? = null
    private var consultationFragment: PatientConsultationListKotlinFragment? = null
    private var medicationFragment: MedicationInfoListFragment? = null
    private val tagAdapter by lazy { TagAdapter(R.layout.item_tags_in_patient_list) }

    lateinit var patientId: String
    lateinit var consultationId: String

    /**
     * Order fixes the tab positions: 0 disease progression, 1 consultations, 2 medication. This
     * matches PatientArchiveTabs.titles, the switch in onRefresh and the loop bound in
     * resetTabStyles.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Set by the app bar state listener and by onScreenPopupShow, and readable from outside the
     * activity.
     */
    var appBarExpanded = true

    private val clickListener = object :SingleClickListener(){
        override fun onSingleClick(view: View?) {
            when(view?.id) {
                R.id.ivBack -> onBackPressed()
                R.id.clPatientSetting, R.id.ivSetting -> patientSettingDialog.show()
                // The label shown on this button is set in the consultationData observer and
                // follows the same three-way split as the branches below.
                R.id.clConsultOperate, R.id.ivConsultOperate -> {
                    // Consultation data is read from the class-level result, not from this
                    // instance, so it reflects the latest load wherever it was started.
                    if (PatientArchiveViewModel.consultationData.data==null) {
                        showShort("问诊信息查询失败，请稍后重试")
                        return
                    }
                    // 跳转到聊天页面
                    when (PatientArchiveViewModel.consultationData.data?.consultStatusEnum) {
                        ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT, ConsultationEntity.ConsultStatusEnum.CONSULTING -> {
                            ChatLauncher.startTeamChat(mContext,PatientArchiveViewModel.consultationData.data.group.tid)
                        }
                        else -> {
                            showGiveCountDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * Created on first use with whatever patient data is loaded at that moment. Later patient
     * loads push fresh data into its binding from the patientData observer, and that observer is
     * often what first creates it.
     */
    private val patientSettingDialog by lazy {
        PatientSettingDialog(this, PatientArchiveViewModel.patientData.data).apply {
            listener = object : PatientSettingDialog.SettingActionListener {
                override fun onAssistantServiceClick() {
                    viewModel.toggleAssistant()
                }

                override fun onFocusClick() {
                    viewModel.toggleFocus()
                }
            }
        }
    }
    private val giveCountDialog by lazy {
        GiveCountDialog(mContext).apply {
            // Choosing a count sends the gift and closes the dialog. The resulting consultation
            // arrives in the giftState observer, which opens the chat.
            setListener { count->
                viewModel.sendGift(count)
                dismiss()
            }
        }
    }

    override fun getResLayoutId(): Int = R.layout.activity_patient_archive

    override fun initView() {
        try {
            // A missing extra makes !! throw, and the catch turns that into a toast and finish().
            patientId = intent.getStringExtra("patient_id")!!
            // 加载页面信息
            viewModel.patientId = patientId
            viewModel.loadPatient()
        }catch (e: Exception){
            showShort("患者Id为空，请重试")
            finish()//如果没有患者id 就直接关闭
        }

        // Existing fragments are looked up before the pager adapter is set, so that after
        // recreation the adapter is handed the same instances the FragmentManager already holds.
        viewBinding?.let {
            diseaseProgressionFragment = supportFragmentManager.fragments.filterIsInstance<DiseaseProgressionListFragment>().firstOrNull() ?: DiseaseProgressionListFragment()
            consultationFragment = supportFragmentManager.fragments.filterIsInstance<PatientConsultationListKotlinFragment>().firstOrNull() ?: PatientConsultationListKotlinFragment()
            medicationFragment = supportFragmentManager.fragments.filterIsInstance<MedicationInfoListFragment>().firstOrNull() ?: MedicationInfoListFragment()
            fragments.add(diseaseProgressionFragment!!)
            fragments.add(consultationFragment!!)
            fragments.add(medicationFragment!!)

            it.swipeRefreshLayout.setOnRefreshListener { onRefresh(it) }
            it.setClickHandler(clickListener)
            it.statusBarView.layoutParams.height = DensityUtils.getStatusBarHeight()
            it.setAdapter(tagAdapter)
            it.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            setupAppBar()
            setupViewPager()
            disableOverScroll()
        }
    }

    /**
     * Clears the previous gift result, then reloads only the fragment on the selected tab.
     * Example: with the medication tab selected (position 2), only medicationFragment.reloadList()
     * runs.
     */
    private fun onRefresh(it: ActivityPatientArchiveBinding) {
        it.viewModel?.giftResult?.value = NetCodeState("")
        // 刷新子页面
        when(it.tabLayout.selectedTabPosition){
            0 -> {
                diseaseProgressionFragment?.refresh()
            }
            1 -> {
                // 刷新问诊列表
                consultationFragment?.reload()
            }
            2 -> {
                medicationFragment?.reloadList()
            }
        }
    }

    /**
     * Reloads the patient every time the screen returns to the foreground, so tag or setting
     * changes made on other screens show up. On first launch this runs right after the load
     * started in initView.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadPatient()
    }

    override fun getViewModel(): PatientArchiveViewModel = getActivityScopeViewModel(PatientArchiveViewModel::class.java)

    override fun startObserver() {
        // Only a true payload triggers a reload; false is ignored.
        LiveEventBus.get("refresh_patient_tags",Boolean::class.java).observe(this){
            if (it) {
                viewModel.loadPatient()
            }
        }


        PatientArchiveViewModel.patientData.startObserver(this,object : ResultObserver<PatientEntity>(){
            override fun onFinished() {
                cancelProgressDialog()
            }

            override fun onLoading() {
                showProgressDialog()
            }

            // Touching patientSettingDialog here creates it lazily if needed before its binding
            // gets the new patient.
            override fun onSuccess(data: PatientEntity?) {
                patientSettingDialog.binding.setPatient(data)
                tagAdapter.setList(data?.tags)
            }

            override fun onError(msg: String?) {
                showShort(msg)
            }

        })

        PatientArchiveViewModel.consultationData.startObserver(this, object : ResultObserver<ConsultationEntity>(){
            override fun onFinished() {
            }

            override fun onLoading() {
            }

            override fun onSuccess(data: ConsultationEntity?) {
               // A null result leaves both consultationId and the button label unchanged.
               data?.let {
                   // WAIT_CONSULT and CONSULTING get chat labels, and every other status gets the
                   // gift label, which is the same split the click handler uses.
                   consultationId = data.id.toString()
                   viewModel.message.value = when(data.consultStatusEnum) {
                       ConsultationEntity.ConsultStatusEnum.WAIT_CONSULT-> "去接诊"
                       ConsultationEntity.ConsultStatusEnum.CONSULTING-> "继续沟通"
                       else-> "赠送回复次数"
                   }
               }
            }

            override fun onError(msg: String?) {
                viewModel.message.value = "继续沟通"
            }

        })
        viewModel.giftState.startObserver(this, object : ResultObserver<ConsultationEntity>(){
            override fun onFinished() {
                cancelProgressDialog()
            }

            override fun onLoading() {
                showProgressDialog()
            }

            // The gift request returns a consultation whose group tid is used to open the chat.
            // This finishes the flow started by the gift-count dialog.
            override fun onSuccess(data: ConsultationEntity?) {
                data?.let {
                    ChatLauncher.startTeamChat(mContext,data.group.tid)
                }
            }

            override fun onError(msg: String?) {
                showShort(msg)
            }

        })
    }

    private fun setupAppBar() {
        viewBinding?.apply {
            // Measured with UNSPECIFIED specs so headerLayout.measuredHeight is its full natural
            // height before layout. onAppBarOffset uses that height as the scroll range for its
            // fade.
            headerLayout.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                onAppBarOffset(offset)
            })
            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                    // Any state other than EXPANDED, including partly collapsed, counts as not
                    // expanded.
                    val expanded = state == AppBarStateChangeListener.State.EXPANDED
                    viewBinding.swipeRefreshLayout.isEnabled = expanded // AppBar折叠时禁用下拉刷新
                    appBarExpanded = expanded
                }
            })
        }
    }

    private fun setupViewPager() {
        viewBinding?.apply {
            // Item count and each item come straight from the fragments list, so the pager always
            // has exactly the three prepared fragments in list order.
            viewPager.adapter = object : FragmentStateAdapter(
                supportFragmentManager,lifecycle
            ) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                setupTab(tab, position)
            }.attach()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    this@PatientArchiveActivity.onTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            // The mediator has already selected the first tab before this listener was added, so
            // that tab is styled by calling the handler directly. Because the position is 0, no
            // event is tracked.
            onTabSelected(tabLayout.getTabAt(0))
        }
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = PatientArchiveTabs.create(mContext, position)
    }

    /**
     * First returns all tabs to the unselected look, then marks only the given tab, so exactly one
     * tab shows the indicator. Tracking uses the TabLayout's selected position rather than the tab
     * argument.
     */
    private fun onTabSelected(tab: TabLayout.Tab?) {
        resetTabStyles()
        tab?.view?.run {
            val tvTab = findViewById<FontTextView>(R.id.tvTab)
            val indicator = findViewById<View>(R.id.tabIndicator)

            tvTab.fontType = 2
            tvTab.setTextColor(Color.parseColor("#333333"))
            indicator.visibility = View.VISIBLE
        }

        viewBinding?.tabLayout?.selectedTabPosition?.let {
            when (it) {
                1 -> {
                    UserSessionHelper.trackEvent(ConsultEvent.CLICK_PATIENT_CONSULTATION.eventId)
                }

                2 -> {
                    UserSessionHelper.trackEvent(ConsultEvent.CLICK_PATIENT_MEDICATION.eventId)
                }
            }
        }
    }

    /**
     * The bound of 3 matches the three tabs; missing tabs or views are skipped through the
     * null-safe calls.
     */
    private fun resetTabStyles() {
        for (i in 0 until 3) {
            viewBinding?.tabLayout?.let {
                val tvTab = it.getTabAt(i)?.view?.findViewById<FontTextView>(R.id.tvTab)
                val indicator = it.getTabAt(i)?.view?.findViewById<View>(R.id.tabIndicator)

                tvTab?.fontType = 1
                tvTab?.setTextColor(Color.parseColor("#666666"))
                indicator?.visibility = View.GONE
            }
        }
    }

    /**
     * The offset is 0 when fully expanded and turns negative as the bar collapses. Example: with a
     * header height of 400, an offset of -100 gives alpha 0.25, and an offset of 0 gives alpha 0,
     * which hides the three toolbar views. An offset beyond the header height, such as -500, falls
     * to the else branch and forces full opacity.
     */
    private fun onAppBarOffset(offset: Int) {
        val scrollRange = viewBinding?.headerLayout?.measuredHeight
        scrollRange?.let {
            if (scrollRange >= -offset) {
                val alpha = (-offset).toFloat() / scrollRange

                if (alpha==0f) {
                    viewBinding?.toolbarTitle?.visibility = View.GONE
                    viewBinding?.toolbarSetting?.visibility = View.GONE
                    viewBinding?.toolbarOperate?.visibility = View.GONE
                }else{
                    viewBinding?.toolbarTitle?.visibility = View.VISIBLE
                    viewBinding?.toolbarSetting?.visibility = View.VISIBLE
                    viewBinding?.toolbarOperate?.visibility = View.VISIBLE
                }

                viewBinding?.toolbarTitle?.alpha = alpha
                viewBinding?.toolbarSetting?.alpha = alpha
                viewBinding?.toolbarOperate?.alpha = alpha
            } else {
                viewBinding?.toolbarTitle?.alpha = 1f
                viewBinding?.toolbarSetting?.alpha = 1f
                viewBinding?.toolbarOperate?.alpha = 1f
            }
        }
    }

    private fun disableOverScroll() {
        // ViewPager2's first child is its internal RecyclerView, which is where the overscroll
        // glow comes from.
        viewBinding?.viewPager?.getChildAt(0)?.apply {
            if (this is RecyclerView) {
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }
    }

    /**
     * Collapses the app bar and records the collapsed state right away instead of waiting for the
     * state listener. That listener also disables pull-to-refresh once the bar leaves the expanded
     * state.
     */
    fun onScreenPopupShow() {
        viewBinding?.appBarLayout?.setExpanded(false)
        appBarExpanded = false
    }

    private fun showGiveCountDialog() {
        giveCountDialog.show()
    }

    /**
     * Shows the patient's tags in the horizontal list set up in initView.
     */
    class TagAdapter(layout: Int) : CommonBindAdapter<PatientEntity.Tag>(layout){

        /**
         * The base convert runs first, so the grey text color set afterwards overrides any color
         * coming from the item binding.
         */
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: PatientEntity.Tag) {
            super.convert(holder, item)
            (holder.dataBinding as ItemTagsInPatientListBinding?)?.tagText?.setTextColor(0xFF666666.toInt())
        }

    }

    abstract class PatientArchiveTabs {
        companion object {
            private val titles = arrayOf("病程记录", "问诊信息", "用药信息")

            /**
             * position must be 0 to 2; any other value throws an index exception from the titles
             * array. Each call inflates a new tab view without a parent.
             */
            fun create(context: Context, position: Int): View {
                val binding = LayoutTablayoutItemBinding.inflate(LayoutInflater.from(context))
                binding.setText(titles[position])
                return binding.root
            }
        }
    }

}
