/*
 * Shows recommended health advice above a supplement list grouped by efficacy, and sends the
 * supplements a doctor picks in a shared cart to the patient's consultation. initView reads the
 * consultation and patient ids into the view model, wires the views and starts loading, and
 * startObserver turns each result into adapter contents. Supplement items become both the grouped
 * list and a strip of distinct efficacy titles, and the two are kept in step in both directions.
 * The cart singleton holds the selection across screens: every change updates counts, price, row
 * badges and the proposal dialog. Sending submits through the view model, and success opens the
 * chat.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthadvice

import android.graphics.Path
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ActionCallback
import app.sls.SlsReporter
import anim.PathAnimator
import appbar.AppBarStateChangeListener
import app.cart.HealthSupplementCart
import app.binding.SingleClickListener
import consult.ConsultEvent
import app.consultation.ChatLauncher
import app.drawable.ShapeFactory
import app.navigation.ActivityRouter
import observer.ResultObserver
import app.util.DensityUtils
import app.util.UserSessionHelper
import util.StringUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.sls.models.ClickLogBuilder
import cn.com.galrelio.onlinehospital.databinding.ActivityRecommendHealthAdviceBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.RecommendHealthAdviceBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean
import cn.com.galrelio.onlinehospital.model.manager.mall.MallManager
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.adapter.RecommendAdviceAdapter
import cn.com.galrelio.onlinehospital.ui.mall.healthadvice.viewmodel.RecommendHealthAdviceItemsViewModel
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementGroupAdapter
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementTitleAdapter
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel
import cn.com.galrelio.onlinehospital.common.adapter.CenterLayoutManager
import cn.com.galrelio.onlinehospital.widget.FontTextView
import cn.com.galrelio.onlinehospital.widget.LeftPagerSnapHelper
import com.google.android.material.appbar.AppBarLayout
import com.gavin.com.library.PowerfulStickyDecoration
import com.gavin.com.library.listener.PowerGroupListener
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * supplementList, the group adapter and the title adapter describe the same data; title taps and
 * list scrolling each move the other view, and skipNextScrollSync keeps one from echoing the
 * other.
 */
class RecommendHealthAdviceItemsActivity :
    BaseViewModelActivity<RecommendHealthAdviceItemsViewModel, ActivityRecommendHealthAdviceBinding>() {
    /**
     * Read by the POST_HEALTH_SUPPLEMENT observer, which submits only while this is false;
     * onResume resets it to false.
     */
    private var resumed: Boolean = false
    /**
     * Null until the first recommendation result; initAdapter replaces it with a new adapter on
     * every result.
     */
    var recommendAdapter: RecommendAdviceAdapter? = null
        private set

    // set when a title is tapped, so the scroll it causes does not re-select a title
    private var skipNextScrollSync = false
    /**
     * Holds one TitleBean per distinct efficacy id; its selectedPosition is the highlighted title
     * that the scroll listener compares against.
     */
    private val titleAdapter = HealthSupplementTitleAdapter()

    /**
     * Drives rvCart, and the scroll listener also uses it to smooth-scroll the selected title into
     * view.
     */
    private val layoutManager by lazy { CenterLayoutManager(mContext) }

    /**
     * A standalone State passed only to smoothScrollToPosition; it is not tied to any layout pass.
     */
    private val recyclerState = RecyclerView.State()

    /**
     * Copy of the latest item result; once groupAdapter.setList runs, its indices match the
     * grouped list positions, which the sticky header and title-tap search rely on.
     */
    private var supplementList = mutableListOf<HealthSupplementEntity>()
    /**
     * Holds only the most recent title-building job, so onDestroy cancels just that one.
     */
    private var itemsJob: Job? = null
    private val groupAdapter = HealthSupplementGroupAdapter()
    /**
     * Built on first use from the cart singleton; the cart observer keeps its productsAdapter
     * equal to the current selection.
     */
    private val proposalDialog by lazy {
        HealthSupplementCart.getInstance().createProposalDialog(this)
    }

    /**
     * This drawable and expandedBackground differ only in the first argument; the app bar listener
     * swaps them onto clContent.
     */
    val collapsedBackground by lazy {
        ShapeFactory.getInstance().createGradientDrawable(0, 1f, 0xffe0e9f5.toInt(), 0xffd8e8ff.toInt())
    }

    val expandedBackground by lazy {
        ShapeFactory.getInstance().createGradientDrawable(15, 1f, 0xffe0e9f5.toInt(), 0xffd8e8ff.toInt())
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.ivShoppingCart, R.id.viewShoppingCart -> {
                    // The dialog's adapter mirrors the cart selection through the cart observer,
                    // so an empty adapter means nothing is selected.
                    if (proposalDialog.productsAdapter.data.size == 0) {
                        showShort("你还没有选择商品")
                        return
                    }
                    // Re-registered on every open; confirming here uses the same send flow as
                    // tvConfirm, only with a different tracked event.
                    proposalDialog.setOnConfirmListener {
                        showSendDialog(ConsultEvent.CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE_SELECT_SUPPLEMENTS_DIALOG)
                    }
                    proposalDialog.show()
                }

                R.id.tvConfirm -> {
                    showSendDialog(ConsultEvent.CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE)
                }
            }
        }
    }

    /**
     * Uses the activity-scoped instance.
     */
    override fun getViewModel(): RecommendHealthAdviceItemsViewModel {
        return getActivityScopeViewModel(RecommendHealthAdviceItemsViewModel::class.java)
    }

    /**
     * Picks the item layout. Example: items null or empty gives vertical; one recommendation gives
     * vertical; items present with two recommendations gives horizontal. The result depends on
     * which data has already arrived.
     */
    private fun initAdapter(data: List<*>?, list: List<*>?) {
        recommendAdapter = if (data.isNullOrEmpty() || list?.size == 1) {
            RecommendAdviceAdapter(R.layout.item_recommend_advice_vertical, viewModel.consultationId)
        } else {
            RecommendAdviceAdapter(R.layout.item_recommend_advice_horizontal, viewModel.consultationId)
        }
        viewBinding.apply {
            with(recommendAdapter!!) {
                addChildClickViewIds(R.id.ivPostAdvice)
                // The post icon wraps the item's supplement and advice id in a
                // RecommendHealthAdviceBean with an empty list; on success the chat opens for
                // TeamConsultationMessageViewModel.cachedId, not this screen's consultationId, and
                // failures are silent.
                setOnItemChildClickListener { _, view, position ->
                    val healthAdviceBean = getItem(position)!!
                    if (view.id == R.id.ivPostAdvice) {
                        MallManager.showRecommendDialog(
                            RecommendHealthAdviceBean(
                                ArrayList(),
                                healthAdviceBean.recommendHealthSupplement,
                                healthAdviceBean.id
                            ),
                            object : ActionCallback {
                                override fun onSuccess() {
                                    ChatLauncher.startChat(
                                        mContext,
                                        TeamConsultationMessageViewModel.cachedId
                                    )
                                }

                                override fun onFail(msg: String?) {
                                }
                            })
                        // Queued right after the dialog is requested, so the click is logged
                        // whatever the dialog's outcome.
                        SlsReporter.getInstance().enqueueLog(
                            ClickLogBuilder(ClickLogBuilder.ClickEnum.POST_RECOMMEND_ADVICE_IN_FIT_SUPPLEMENTS)
                                .putExtra(
                                    "healthSupplementId",
                                    healthAdviceBean.recommendHealthSupplement.id.toString()
                                )
                                .build()
                        )
                    }
                }
                // A row tap opens the supplement detail page by its id as a string, passing false.
                setOnItemClickListener { _, _, position ->
                    ActivityRouter.openHealthSupplementDetailWithCart(getItem(position)!!
                        .recommendHealthSupplement.id.toString(),
                        false
                    )
                }
            }
            setAdapter(recommendAdapter)
        }
    }

    /**
     * The cart's selection is cast to ArrayList; an empty selection stops with a toast. On confirm
     * a progress dialog is shown, the list is submitted and the event is tracked; the netResult
     * observer then hides progress and opens the chat.
     */
    private fun showSendDialog(event: ConsultEvent) {
        val healthSupplementList =
            HealthSupplementCart.getInstance().selectedSupplements as ArrayList<HealthSupplementEntity>
        if (healthSupplementList.isEmpty()) {
            showShort("请先选择需要推荐的商品")
            return;
        }
        RichTextDialog.RichTextDialogBuilder.create(mContext)
            .setTitle("发送给患者")
            .setConfirmListener { dialog, _ ->
                showProgressDialog()
                viewModel.submitSupplements(healthSupplementList)
                dialog.dismiss()
                UserSessionHelper.trackEvent(event.eventId)
            }
            .build()
            .show()
    }

    override fun getResLayoutId(): Int {
        return R.layout.activity_recommend_health_advice
    }

    /**
     * The ids are read first because later steps and the lifecycle callbacks use
     * viewModel.patientId and consultationId.
     */
    override fun initView() {
        viewModel.consultationId = intent.getStringExtra("consultation_id").orEmpty()
        // Unlike the consultation id, a missing patient extra becomes the text "null" here rather
        // than an empty string.
        viewModel.patientId = intent.getStringExtra("patient_id").toString()
        if (StringUtils.isEmpty(viewModel.consultationId)) {
            showShort("问诊id异常，请重试")
            finish() // id is invalid
        }

        val binding = viewBinding
        binding.setClickHandler(clickListener)

        // Snaps recommendation cards so the leading one aligns.
        LeftPagerSnapHelper().attachToRecyclerView(binding.rvRecommend)

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                binding.clContent.background =
                    if (state == AppBarStateChangeListener.State.COLLAPSED) collapsedBackground else expandedBackground
            }
        })

        binding.rvCart.layoutManager = layoutManager;
        titleAdapter.apply {
            // A title tap sets the skip flag so the scroll it causes is not read back as a new
            // selection, then searches off the main thread for the first item whose efficacy title
            // matches. Example: titles [A, B] and items [A, A, B]; tapping B finds index 2, which
            // scrollToPositionWithOffset places at the top.
            setOnItemClickListener { _, _, position ->
                skipNextScrollSync = true
                titleAdapter.selectItem(position)
                // The progress dialog appears only for lists over 3000 entries; it is cancelled
                // when a match is found or when the last index is reached.
                if (supplementList.size > 3000) {
                    showProgressDialog()
                }
                GlobalScope.launch(Dispatchers.IO) {
                    for (i in supplementList.indices) {
                        if ((titleAdapter.data[position] as TitleBean).title.equals(supplementList[i].efficacy.title)) {
                            withContext(Dispatchers.Main) {
                                cancelProgressDialog()
                                (viewBinding.rvHealthAdvice.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                    i,
                                    0
                                )
                            }
                            break
                        }
                        // No match: reaching the last index without a break only dismisses the
                        // dialog and leaves the scroll where it is.
                        if (i == supplementList.size - 1) {
                            withContext(Dispatchers.Main) {
                                cancelProgressDialog()
                            }
                        }
                    }
                }
            }
        }
        binding.rvCart.adapter = titleAdapter


        binding.rvHealthAdvice.layoutManager = LinearLayoutManager(mContext)
        // A dose tap inside a group row plays the fly-to-cart animation from that view.
        binding.rvHealthAdvice.adapter = groupAdapter.apply {
            this.clickListener = object : HealthSupplementGroupAdapter.OnDoseClickListener {
                override fun onDoseViewClick(v: View) {
                    showAddAnim(v)
                }
            }
        }

        // Headers group consecutive positions by efficacy title from supplementList; with caching
        // off, getGroupView inflates a new 40dp header each time it is asked.
        val decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
            override fun getGroupName(position: Int): String {
                return supplementList[position].efficacy.title
            }

            override fun getGroupView(position: Int): View {
                val view = layoutInflater.inflate(R.layout.item_health_supplement_menu_right_group, null, false);
                val tvGroupName = view.findViewById<FontTextView>(R.id.tvGroupName);
                tvGroupName.text = supplementList[position].efficacy.title
                return view
            }
        })
            .setCacheEnable(false)
            .setGroupHeight(
                DensityUtils.dp2px(40f)
            ).build()
        binding.rvHealthAdvice.addItemDecoration(decoration)
        // Keeps the title strip in step with the first visible item. Example: scrolling until an
        // item of efficacy B is first, while A is selected, selects B and smooth-scrolls rvCart to
        // it.
        binding.rvHealthAdvice.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Consumes exactly one callback after a title tap, so the tap's own scroll does
                // not reselect.
                if (skipNextScrollSync) {
                    skipNextScrollSync = false
                    return
                }
                val manager = viewBinding.rvHealthAdvice.layoutManager as LinearLayoutManager
                val position = manager.findFirstVisibleItemPosition()
                val title = (titleAdapter.data[titleAdapter.selectedPosition] as TitleBean).title
                val itemTitle = (groupAdapter.data[position] as HealthSupplementEntity).efficacy.title
                // Nothing to do when the first visible item already belongs to the selected title.
                if (title == itemTitle) return@onScrolled
                for (i in 0 until titleAdapter.data.size) {
                    if ((titleAdapter.data[i] as TitleBean).title == (groupAdapter.data[position] as HealthSupplementEntity).efficacy.title) {
                        titleAdapter.selectItem(i)
                        layoutManager.smoothScrollToPosition(
                            binding.rvCart,
                            recyclerState,
                            titleAdapter.selectedPosition
                        )
                        break
                    }
                }
            }
        })

        // Results arrive through the observers registered in startObserver.
        viewModel.loadRecommendations()

        // Restores the patient's cached cart; onPause writes it back.
        MallManager.getSupplementsCacheData(viewModel.patientId)

        // Seeds count and price from the cart before any change event arrives.
        viewModel.observableCount.set(HealthSupplementCart.getInstance().supplementCount)
        viewModel.messageLiveData.value = HealthSupplementCart.getInstance().totalPrice
    }

    /**
     * Flies a 22dp circle along a quadratic curve. It starts 20dp above the tapped view, the
     * control point sits at ivCover's x and the start's y, and it ends 10dp right of ivCover.
     * Example at 3x density: view (100, 800) and cover (300, 1500) give start (100, 740), control
     * (300, 740) and end (330, 1500).
     */
    fun showAddAnim(view: View) {
        val binding: ActivityRecommendHealthAdviceBinding? = viewBinding
        if (binding != null) {
            val loc1 = IntArray(2)
            view.getLocationInWindow(loc1)

            val loc2 = IntArray(2)
            binding.ivCover.getLocationInWindow(loc2)

            val path = Path()
            path.moveTo(loc1[0].toFloat(), (loc1[1] - DensityUtils.dp2px(20f)).toFloat())

            path.quadTo(
                loc2[0].toFloat(),
                (loc1[1] - DensityUtils.dp2px(20f)).toFloat(),
                (loc2[0] + DensityUtils.dp2px(10f)).toFloat(),
                loc2[1].toFloat()
            )

            val tv = TextView(mContext)
            tv.setBackgroundResource(R.drawable.shape_639ef0_circle)

            val lp = ConstraintLayout.LayoutParams(
                DensityUtils.dp2px(22f),
                DensityUtils.dp2px(22f)
            )
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID

            // Pinned to the parent's top-start; PathAnimator then moves it along the path in
            // window coordinates.
            binding.clEmptyState.addView(tv, lp)

            // Scales from 1 to 0.6 over 400 ms, and the circle is removed when the animation ends.
            PathAnimator.attach(tv)
                .path(path)
                .scale(1f, 0.6f).create()
                .duration(400)
                .onEnd {
                    binding.clEmptyState.removeView(tv)
                }.start()
        }
    }

    override fun onDestroy() {
        // Clears the shared selection so the next screen does not inherit it, and cancels title
        // building before teardown.
        HealthSupplementCart.getInstance().clearSelection()
        itemsJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Persists the cart per patient on every pause, pairing with getSupplementsCacheData in
        // initView.
        MallManager.saveSupplementsCache(viewModel.patientId)
    }

    override fun onResume() {
        super.onResume()
        resumed = false;
        // Sets the cart singleton's advice method on every resume.
        HealthSupplementCart.getInstance().setAdviceMethod(HealthAdviceEntity.AdviceMethodEnum.RE_SELF)
    }

    override fun startObserver() {
        // Each cart change updates count and price first, then patches the rows and the title
        // badge touched by the changed goods.
        HealthSupplementCart.getInstance().observeSupplements(this) { observeCount, goods ->
            val healthSupplementEntity = goods as HealthSupplementEntity?
            viewModel.observableCount.set(observeCount)
            viewModel.messageLiveData.value = HealthSupplementCart.getInstance().totalPrice
            // group item
            GlobalScope.launch(Dispatchers.Main) {
                // Does not break, so every row with the changed id copies its count.
                for (i in groupAdapter.data.indices) {
                    if (healthSupplementEntity?.id == (groupAdapter.data[i] as HealthSupplementEntity?)?.id) {
                        (groupAdapter.data[i] as HealthSupplementEntity?)?.count =
                            healthSupplementEntity?.count!!
                        withContext(Dispatchers.Main) {
                            groupAdapter.notifyItemChanged(i)
                        }
                    }
                }
                // title item
                for ((index, i) in titleAdapter.data.withIndex()) {
                    // The badge is recomputed from the whole selection, not incremented. Example:
                    // selected X (efficacy 7, count 2) and Y (efficacy 7, count 1) give title 7 a
                    // selectCount of 3.
                    if (i.id == healthSupplementEntity?.efficacy?.id) {
                        var count = 0
                        for (entity in HealthSupplementCart.getInstance().selectedSupplements) {
                            if (i.id == entity?.efficacy?.id) {
                                count += entity.count
                            }
                        }
                        i.selectCount = count
                        withContext(Dispatchers.Main) {
                            titleAdapter.notifyItemChanged(index)
                        }
                        break
                    }
                }
            }
            // Keeps the dialog list equal to the selection and closes the dialog once nothing is
            // left.
            proposalDialog.productsAdapter.setList(HealthSupplementCart.getInstance().selectedSupplements)
            if (HealthSupplementCart.getInstance().selectedSupplements.size == 0) {
                proposalDialog.dismiss()
            }
        }
        viewModel.itemsResult.startObserver(
            this,
            object : ResultObserver<List<*>>() {
                override fun onStart() {}

                override fun onComplete() {}

                override fun onSuccess(t: List<*>?) {

                    // A null list is ignored and the previous contents stay.
                    val beanList = t as List<HealthSupplementEntity>?
                    if (beanList == null) {
                        return
                    }

                    // supplementList is replaced now, on the main thread; the adapters get the new
                    // data only after the background job below.
                    supplementList.clear()
                    supplementList.addAll(beanList)

                    itemsJob = GlobalScope.launch(Dispatchers.IO) {
                        // 尝试把它们分离出来
                        val data = mutableListOf<TitleBean>()
                        // Keeps the first title per efficacy id, in order of first appearance.
                        // Example: efficacy ids [3, 3, 5, 3] give titles [3, 5], each titled from
                        // its first occurrence.
                        val integers = HashSet<Long?>()
                        for (entity in beanList) {
                            data.add(TitleBean(entity.efficacy.id, entity.efficacy.title))
                        }
                        val iterator = data.iterator()
                        val newList: MutableList<TitleBean> = mutableListOf<TitleBean>()
                        while (iterator.hasNext()) {
                            val element = iterator.next()
                            if (integers.add(element.id)) newList.add(element)
                        }
                        if (newList.isNotEmpty()) {
                            // The first title starts selected, and each title's badge is seeded
                            // with the counts of cart items sharing its efficacy id; cart items
                            // whose efficacy has no title are skipped.
                            newList[0].isSelect = true
                            // 是否已有选中
                            val selectedSupplements =
                                HealthSupplementCart.getInstance().selectedSupplements
                            for (entity in selectedSupplements) {
                                val bean = newList.firstOrNull { it.id == entity.efficacy.id }
                                if (bean != null) {
                                    bean.selectCount =
                                        bean.selectCount + entity.count
                                }
                            }
                        }
                        // Both adapters are set in the same main-thread step, so titles and rows
                        // switch together.
                        withContext(Dispatchers.Main) {
                            titleAdapter.setList(newList)
                            groupAdapter.setList(beanList)
                        }
                    }
                }

                override fun onError(code: String) {
                    showShort(code)
                }
            }
        )

        viewModel.recommendResult.startObserver(this,
            object : ResultObserver<List<*>>() {
                override fun onStart() {

                }

                override fun onComplete() {

                }

                // Layout choice reads itemsResult.data as it stands now, so the outcome depends on
                // whether items arrived before recommendations.
                override fun onSuccess(t: List<*>?) {
                    initAdapter(viewModel.itemsResult.data as List<*>?, t)
                    recommendAdapter?.setList(t as List<HealthAdviceEntity>?)
                }

                override fun onError(code: String) {
                    showShort(code)
                }

            })

        // The submission result: progress spans the request, and success opens the chat for this
        // screen's consultation.
        viewModel.netResult.startObserver(this, object : ResultObserver<HealthAdviceEntity>() {
            override fun onStart() {
                showProgressDialog()
            }

            override fun onComplete() {
                cancelProgressDialog()
            }

            override fun onSuccess(t: HealthAdviceEntity?) {
                ChatLauncher.startChat(mContext, viewModel.consultationId)
            }

            override fun onError(code: String) {
                showShort(code)
            }

        })

        // A true event submits the current cart selection directly, without the confirm dialog,
        // but only while resumed is false; a null value throws at the non-null assertion.
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT", Boolean::class.java).observe(this, Observer {
            if (it!! && !resumed) {
                val healthSupplementList =
                    HealthSupplementCart.getInstance().selectedSupplements as ArrayList<HealthSupplementEntity>
                viewModel.submitSupplements(healthSupplementList)
            }
        })
    }
}
