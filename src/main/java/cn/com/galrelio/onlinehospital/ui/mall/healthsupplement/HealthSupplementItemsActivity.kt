/*
 * Lets the user pick health supplements grouped by efficacy, composition, brand or category, then
 * either return the selection to the caller or send it as advice in a consultation. The launchers
 * pass a "type" extra, and initView copies it into the view model's shared adviceType, which
 * steers initData, submitAdvice, the POST_HEALTH_SUPPLEMENT bus handler and the draft save on
 * pause. Loaded titles arrive through itemsLiveData for rvSecond, and items arrive through
 * groupItemsLiveData for rvFirst. The healthSupplements list backs the sticky headers and the
 * title-click search, and the programmaticScroll flag stops title clicks and list scrolling from
 * driving each other. Cart changes come back through observeSupplements to refresh item counts,
 * per-title counts and the proposal dialog.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement

import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.PathAnimator
import app.consultation.ChatLauncher
import app.binding.SingleClickListener
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivityHealthSupplementItemsBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthAdviceEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.TitleBean
import cn.com.galrelio.onlinehospital.model.manager.mall.MallManager
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementGroupAdapter
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementTitleAdapter
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.dialog.HealthSupplementProposalDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.HealthSupplementItemsViewModel
import cn.com.galrelio.onlinehospital.common.adapter.CenterLayoutManager
import cn.com.galrelio.onlinehospital.widget.FontTextView
import com.gavin.com.library.PowerfulStickyDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.ResultObserver
import app.navigation.ActivityRouter
import app.cart.HealthSupplementCart
import com.gavin.com.library.listener.PowerGroupListener
import app.util.DensityUtils
import util.StringUtils

class HealthSupplementItemsActivity : BaseViewModelActivity<HealthSupplementItemsViewModel, ActivityHealthSupplementItemsBinding>() {
    
    /**
     * Each launcher starts this screen from the top activity with request code 1. The "type" value
     * it sets must exactly match the strings compared in initData, submitAdvice, saveDraftOnPause
     * and the bus handler, or none of their branches run.
     */
    companion object Launcher {
        
        fun launchCreate() {
            val intent = Intent(ActivityRouter.getTopActivity(), HealthSupplementItemsActivity::class.java)
            intent.putExtra("type", "ADVICE_TYPE_CREATE_COMMON")
            ActivityRouter.getTopActivity().startActivityForResult(intent, 1)
        }
        
        /**
         * The advice passed as "data" is read in initData, which replaces the cart contents with
         * its supplements.
         */
        fun launchEditInConsultation(consultationId: String?, healthAdviceEntity: HealthAdviceEntity?) {
            val intent = Intent(ActivityRouter.getTopActivity(), HealthSupplementItemsActivity::class.java)
            intent.putExtra("type", "ADVICE_TYPE_EDIT_COMMON_IN_CONSULATION")
            intent.putExtra("consultation_id", consultationId)
            intent.putExtra("data", healthAdviceEntity)
            ActivityRouter.getTopActivity().startActivityForResult(intent, 1)
        }
        
        /**
         * patient_id becomes viewModel.query, which is the key for loading, saving and clearing
         * the supplement draft cache.
         */
        fun launchCreateInConsultation(consultationId: String?, patientId: String?) {
            val intent = Intent(ActivityRouter.getTopActivity(), HealthSupplementItemsActivity::class.java)
            intent.putExtra("type", "ADVICE_TYPE_CREATE_IN_CONSULATION")
            intent.putExtra("consultation_id", consultationId)
            intent.putExtra("patient_id", patientId)
            ActivityRouter.getTopActivity().startActivityForResult(intent, 1)
        }
        
    }
    
    /**
     * The cart is a shared singleton: this screen observes it, sums its selections per title and
     * submits its selectedSupplements.
     */
    val cart: HealthSupplementCart = HealthSupplementCart.getInstance()
    /**
     * The dialog is built lazily, on first use, so it is created only after the activity exists;
     * every access goes through requireProposalDialog.
     */
    private val proposalDialog by lazy { cart.createProposalDialog(this) }
    
    private val titleAdapter: HealthSupplementTitleAdapter = HealthSupplementTitleAdapter()
    
    /**
     * Set to true on a title click, so the next onScrolled call from rvFirst is swallowed instead
     * of reselecting a title from the first visible row. It is cleared there, or when the search
     * finds no matching item.
     */
    private var programmaticScroll = false
    
    /**
     * This state object is passed to every smooth scroll of the centering layout manager on
     * rvSecond.
     */
    private val recyclerState = RecyclerView.State()
    
    /**
     * Each groupItemsLiveData success replaces this list, and the same list is handed to
     * groupAdapter. The sticky decoration indexes it by adapter position, and title clicks search
     * it, so it must stay in step with groupAdapter.data.
     */
    private var healthSupplements = mutableListOf<HealthSupplementEntity>()
    private val groupAdapter = HealthSupplementGroupAdapter()
    
    override fun getViewModel(): HealthSupplementItemsViewModel {
        return getActivityScopeViewModel(HealthSupplementItemsViewModel::class.java)
    }
    
    override fun getResLayoutId(): Int = R.layout.activity_health_supplement_items
    
    override fun startObserver() {
        // Runs on every cart change with the new total count and the changed item. It updates the
        // count and price bar, the matching rows, the matching title's total and the proposal
        // dialog.
        cart.observeSupplements(this) { number: Int, goods ->
            val healthSupplementEntity = goods as HealthSupplementEntity?
            viewModel.observableCount.set(number)
            viewModel.titleLiveData.value = HealthSupplementCart.getInstance().totalPrice
            
            // Counts are scanned on Main, where the adapter lists are replaced.
            GlobalScope.launch(Dispatchers.Main) {
                // Every rvFirst row whose id equals the changed item's id takes the item's new
                // count and is redrawn.
                val itemCount = groupAdapter.data.size
                for (i in 0 until itemCount) {
                    if (healthSupplementEntity?.id == groupAdapter.data[i]?.id) {
                        groupAdapter.data[i]?.count = healthSupplementEntity?.count!!
                        groupAdapter.notifyItemChanged(i)
                    }
                }
                
                // The changed item's group id is chosen by the current groupType. For CATEGORY,
                // the title is found by typeId, while the sum below compares category.id. The
                // first title with that id gets its selectCount recomputed from the whole cart.
                // For example, selected items of one brand with counts 2 and 3 give that brand's
                // title a selectCount of 5.
                titleAdapter.data.forEachIndexed { index, any ->
                    val id = when (viewModel.groupType) {
                        HealthSupplementEntity.HealthSupplementTypeEnum.EFFICACY -> healthSupplementEntity?.efficacy?.id
                        HealthSupplementEntity.HealthSupplementTypeEnum.COMPOSITION -> healthSupplementEntity?.composition?.id
                        HealthSupplementEntity.HealthSupplementTypeEnum.BRAND -> healthSupplementEntity?.brand?.id
                        HealthSupplementEntity.HealthSupplementTypeEnum.CATEGORY -> healthSupplementEntity?.typeId
                        else -> null
                    }
                    if (any.id == id) {
                        var count = 0
                        HealthSupplementCart.getInstance().selectedSupplements.forEach {
                            when (viewModel.groupType) {
                                HealthSupplementEntity.HealthSupplementTypeEnum.EFFICACY ->
                                    if (any.id == it?.efficacy?.id) {
                                        count += it.count
                                    }
                                HealthSupplementEntity.HealthSupplementTypeEnum.COMPOSITION ->
                                    if (any.id == it?.composition?.id) {
                                        count += it.count
                                    }
                                HealthSupplementEntity.HealthSupplementTypeEnum.BRAND ->
                                    if (any.id == it?.brand?.id) {
                                        count += it.count
                                    }
                                HealthSupplementEntity.HealthSupplementTypeEnum.CATEGORY ->
                                    if (any.id == it?.category?.id) {
                                        count += it.count
                                    }
                                else -> {}
                            }
                        }
                        titleAdapter.data[index].selectCount = count
                        titleAdapter.notifyItemChanged(index)
                        // This ends the coroutine after the first matching title, so each cart
                        // change updates at most one title.
                        return@launch
                    }
                    
                }
            }
            // The dialog's list mirrors the cart, and an empty cart closes the dialog, so it never
            // shows an empty list.
            requireProposalDialog().productsAdapter.setList(cart.selectedSupplements)
            if (cart.selectedSupplements.size == 0) requireProposalDialog().dismiss()
        }
        
        viewModel?.apply {
            // For title lists, the first title is marked selected and selectedPosition is set to
            // 0, so the scroll listener has a valid selection. The progress dialog opened in
            // onStart is not closed on success here; the group items observer closes it.
            itemsLiveData.startObserver(this@HealthSupplementItemsActivity, object : ResultObserver<ArrayList<TitleBean>?>() {
                override fun onSuccess(data: ArrayList<TitleBean>?) {
                    data?.apply {
                        if (size > 0) {
                            this[0].isSelect = true
                            titleAdapter.selectedPosition = 0
                        }
                        titleAdapter.setList(this)
                    }
                }
                
                override fun onStart() {
                    showProgressDialog()
                }
                
                override fun onComplete() {
                
                }
                
                override fun onError(errorMsg: String) {
                    cancelProgressDialog()
                    showShort(errorMsg)
                }
            })
            
            // Item lists replace healthSupplements and the adapter, and rvFirst jumps back to the
            // top. Each selected cart item then adds its count to the first title whose id matches
            // its group id. This adds onto whatever selectCount each title already holds, then
            // redraws all titles.
            groupItemsLiveData.startObserver(this@HealthSupplementItemsActivity, object : ResultObserver<ArrayList<HealthSupplementEntity>?>() {
                override fun onSuccess(data: ArrayList<HealthSupplementEntity>?) {
                    data?.apply {
                        healthSupplements = this
                        groupAdapter.setList(this)
                        if (size > 0)
                            (viewBinding.rvFirst.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                        GlobalScope.launch(Dispatchers.Main) {
                            HealthSupplementCart.getInstance().selectedSupplements.forEach {
                                val any = titleAdapter.data.find { healthSupplement ->
                                    when (viewModel.groupType) {
                                        HealthSupplementEntity.HealthSupplementTypeEnum.EFFICACY -> {
                                            healthSupplement.id == it.efficacy?.id
                                        }
                                        HealthSupplementEntity.HealthSupplementTypeEnum.COMPOSITION -> {
                                            healthSupplement.id == it.composition?.id
                                        }
                                        HealthSupplementEntity.HealthSupplementTypeEnum.BRAND -> {
                                            healthSupplement.id == it.brand?.id
                                        }
                                        HealthSupplementEntity.HealthSupplementTypeEnum.CATEGORY -> {
                                            healthSupplement.id == it.category?.id
                                        }
                                        else -> {
                                            false
                                        }
                                    }
                                }
                                any?.apply { selectCount += it.count }
                            }
                            titleAdapter.notifyDataSetChanged()
                        }
                    }
                    cancelProgressDialog()
                }
                
                override fun onStart() {
                
                }
                
                override fun onComplete() {
                
                }
                
                override fun onError(errorMsg: String) {
                    cancelProgressDialog()
                    showShort(errorMsg)
                }
            })
            
            // A sent advice clears the draft cached under viewModel.query and opens the chat for
            // viewModel.keyword, the consultation id.
            adviceLiveData.startObserver(this@HealthSupplementItemsActivity, object : ResultObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    MallManager.clearSupplementsCache(viewModel.query)
                    ChatLauncher.startChat(mContext, viewModel.keyword)
                }
                
                override fun onStart() {
                    showProgressDialog()
                }
                
                override fun onComplete() {
                    cancelProgressDialog()
                }
                
                override fun onError(errorMsg: String) {
                    showShort(errorMsg)
                }
            })
        }
        // Only a true event acts. In consultation modes, the advice is submitted directly without
        // the confirmation dialog that submitAdvice shows. In the plain create mode, this does
        // what submitAdvice does for that mode.
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT", Boolean::class.java)
            .observe(this) {
                if (it) {
                    when (HealthSupplementItemsViewModel.adviceType) {
                        "ADVICE_TYPE_EDIT_COMMON_IN_CONSULATION", "ADVICE_TYPE_CREATE_IN_CONSULATION" -> {
                            if (StringUtils.isEmpty(viewModel.keyword)) {
                                showShort("问诊编号为空，请退出重试")
                                return@observe
                            }
                            // The cast requires the cart's list to be an ArrayList at runtime; any
                            // other list type throws ClassCastException.
                            viewModel.selectedSupplements = cart.selectedSupplements as ArrayList<HealthSupplementEntity>
                            viewModel.submitAdvice()
                        }
                        
                        "ADVICE_TYPE_CREATE_COMMON" -> {
                            LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean::class.java).post(true)
                            setResult(162)
                            finish()
                        }
                    }
                }
            }
    }
    
    /**
     * The cart is cleared first, so only the advice's supplements remain; a null advice leaves the
     * cart empty.
     */
    fun loadAdviceSupplements(healthAdviceEntity: HealthAdviceEntity?) {
        cart.clearSupplements()
        healthAdviceEntity?.apply {
            cart.selectedSupplements.addAll(this.adviceHealthSupplements)
        }
    }
    
    override fun initView() {
        // adviceType is stored on the view model class rather than on an instance, so every reader
        // sees the value from the latest initView.
        HealthSupplementItemsViewModel.adviceType = intent.getStringExtra("type").toString()
        if (StringUtils.isEmpty(HealthSupplementItemsViewModel.adviceType)) {
            showShort("请传递健康建议类型")
            return
        }
        
        initData()
        
        
        // Binds the layout's click handlers to clickListener.
        viewBinding.setPresenter(clickListener)
        // Each radio button asks the view model to load titles and items for its grouping, and the
        // results arrive through the observers in startObserver.
        viewBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbEfficacy -> viewBinding.viewModel?.loadEfficacies()
                R.id.rbComposition -> viewBinding.viewModel?.loadCompositions()
                R.id.rbBrand -> viewBinding.viewModel?.loadBrands()
                R.id.rbCategory -> viewBinding.viewModel?.loadCategories()
            }
        }
        
        setupViews()
        
        // This is checked last, so the change listener and both adapters are in place before the
        // first load starts.
        viewBinding.rbEfficacy.isChecked = true
    }
    
    /**
     * Sets up each mode: the confirm-button label, the consultation id in keyword, and for a new
     * advice in a consultation the patient id in query plus the restored draft. The last two lines
     * seed the count and price bar from the cart as it stands before any change.
     */
    fun initData() {
        when (HealthSupplementItemsViewModel.adviceType) {
            "ADVICE_TYPE_CREATE_IN_CONSULATION" -> {
                viewModel.messageLiveData.value = "确认发送"
                viewModel.keyword = intent.getStringExtra("consultation_id").orEmpty()
                viewModel.query = intent.getStringExtra("patient_id").toString()
                MallManager.getSupplementsCacheData(viewModel.query)
            }
            
            "ADVICE_TYPE_CREATE_COMMON" -> viewModel.messageLiveData.value = "确认"
            
            "ADVICE_TYPE_EDIT_COMMON_IN_CONSULATION" -> {
                viewModel.messageLiveData.value = "确认发送"
                viewModel.keyword = intent.getStringExtra("consultation_id").orEmpty()
                loadAdviceSupplements(intent.getParcelableExtra("data"))
            }
        }
        viewModel.observableCount.set(cart.supplementCount)
        viewModel.titleLiveData.value = HealthSupplementCart.getInstance().totalPrice
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    override fun onPause() {
        super.onPause()
        // The draft is saved on every pause, so leaving the screen without submitting keeps the
        // selection for the next visit with the same patient.
        saveDraftOnPause()
    }
    
    private fun saveDraftOnPause() {
        // Only a new advice inside a consultation keeps a draft; the other modes save nothing.
        if (HealthSupplementItemsViewModel.adviceType == "ADVICE_TYPE_CREATE_IN_CONSULATION") {
            MallManager.saveSupplementsCache(viewModel.query)
        }
    }
    
    /**
     * Dispatches taps by view id: search, opening the cart dialog, or confirming.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.editText -> {
                    val bundle = Bundle().apply {
                        putString("type", HealthSupplementItemsViewModel.adviceType)
                    }
                    // The search screen receives the same advice type, so it can act in the same
                    // mode.
                    ActivityRouter.openActivityWithBundle(SearchHealthSupplementGuideActivity::class.java, bundle)
                }
                R.id.ivShoppingCart, R.id.tvShoppingNum, R.id.viewShoppingCart -> {
                    // The dialog's list mirrors the cart through the cart observer, so an empty
                    // list means nothing is selected yet.
                    if (requireProposalDialog().productsAdapter.data.size == 0) {
                        showShort("你还没有选择商品")
                        return
                    }
                    requireProposalDialog().setConfirmText(viewModel.messageLiveData.value)
                    // The dialog's confirm button runs the same submitAdvice checks as the page's
                    // own confirm button.
                    requireProposalDialog().setOnConfirmListener {
                        submitAdvice()
                    }
                    requireProposalDialog().show()
                }
                R.id.tvConfirm -> submitAdvice()
            }
        }
        
    }
    
    /**
     * Copies the cart into the view model and stops when it is empty. Consultation modes also need
     * a consultation id and a confirmation before viewModel.submitAdvice, whose result arrives
     * through adviceLiveData. The plain create mode posts success, returns result code 162 and
     * finishes.
     */
    private fun submitAdvice() {
        viewModel.selectedSupplements = cart.selectedSupplements as ArrayList<HealthSupplementEntity>
        if (viewModel.selectedSupplements.isEmpty()) {
            showShort("请先选择需要推荐的商品")
            return
        }
        when (HealthSupplementItemsViewModel.adviceType) {
            "ADVICE_TYPE_EDIT_COMMON_IN_CONSULATION", "ADVICE_TYPE_CREATE_IN_CONSULATION" -> {
                
                if (StringUtils.isEmpty(viewModel.keyword)) {
                    showShort("问诊编号为空，请退出重试")
                    return
                }
                RichTextDialog.RichTextDialogBuilder.create(mContext)
                        .setTitle("是否确认发送健康建议给患者")
                        .setConfirmListener { dialog, _ ->
                            viewModel.submitAdvice()
                            dialog.dismiss()
                        }
                        .build()
                        .show()
            }
            
            "ADVICE_TYPE_CREATE_COMMON" -> {
                LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS", Boolean::class.java).post(true)
                setResult(162)
                finish()
            }
        }
    }
    
    /**
     * Returns one lazy instance, used both as rvSecond's layout manager and for its smooth
     * scrolls. The smooth scroll only works on the manager attached to rvSecond, so both must be
     * the same object.
     */
    private fun centerLayoutManager() = centerLayoutLazy.value
    
    fun setupViews() {
        viewBinding.rvSecond.run {
            layoutManager = centerLayoutManager()
            adapter = titleAdapter
        }
        
        // A title click selects the title, then scans healthSupplements on IO for the first item
        // whose typeTitle equals the title. rvFirst is then scrolled on Main so that item sits at
        // the top. For example, with items typed [A, A, B] and a click on B, rvFirst scrolls to
        // index 2.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            programmaticScroll = true
            titleAdapter.selectItem(position)
            // The progress dialog appears only for lists longer than 3000 items, but both end
            // branches cancel it either way.
            if (healthSupplements.size > 3000)
                showProgressDialog()
            GlobalScope.launch(Dispatchers.IO) {
                val itemCount = healthSupplements.size
                // With no items the loop never runs, so the flag is cleared here or it would
                // swallow the user's next real scroll.
                if (itemCount == 0) withContext(Dispatchers.Main) { programmaticScroll = false }
                for (i in 0 until itemCount) {
                    if ((titleAdapter.data[position] as TitleBean).title.equals(healthSupplements[i].typeTitle)) {
                        withContext(Dispatchers.Main) {
                            cancelProgressDialog()
                            (viewBinding.rvFirst.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                        }
                        break
                    }
                    // Reaching the last item without a match clears the flag, because no
                    // programmatic scroll will follow.
                    if (i == healthSupplements.size - 1) {
                        withContext(Dispatchers.Main) {
                            cancelProgressDialog()
                            programmaticScroll = false
                        }
                    }
                }
            }
        }
        
        viewBinding.rvFirst.run {
            layoutManager = LinearLayoutManager(mContext)
            // Tapping a row's dose control starts the fly-to-cart animation from that control.
            groupAdapter.clickListener = object : HealthSupplementGroupAdapter.OnDoseClickListener {
                override fun onDoseViewClick(it: View) {
                    showAddAnim(it)
                }
            }
            adapter = groupAdapter
            // Sticky headers group rows by typeTitle, so consecutive items with the same typeTitle
            // share one header. Both name and view are read from healthSupplements by position,
            // and header caching is turned off.
            val decoration = PowerfulStickyDecoration.Builder.init(object : PowerGroupListener {
                override fun getGroupName(position: Int): String {
                    return healthSupplements[position].typeTitle
                }
                
                override fun getGroupView(position: Int): View {
                    val view = layoutInflater.inflate(R.layout.item_health_supplement_menu_right_group, null, false)
                    view.findViewById<FontTextView>(R.id.tvGroupName).text = healthSupplements[position].typeTitle
                    return view
                }
            }).setCacheEnable(false).build()
            addItemDecoration(decoration)
            // After a user scroll, the title matching the first visible row's typeTitle is
            // selected and centered in rvSecond.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A scroll started by a title click must not move the title selection again
                    if (programmaticScroll) {
                        programmaticScroll = false
                        return
                    }
                    val layoutManager =
                        viewBinding.rvFirst.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    
                    val selectedPosition = titleAdapter.selectedPosition
                    // findFirstVisibleItemPosition gives a negative value when no row is visible,
                    // and selectedPosition may lie outside the current titles after a reload.
                    if (firstVisibleItem < 0 || selectedPosition !in titleAdapter.data.indices) return
                    // If the selected title already matches the top row's group, nothing changes,
                    // so repeated scroll events within one group do no work.
                    if ((titleAdapter.data[selectedPosition] as TitleBean).title == (groupAdapter.data[firstVisibleItem] as HealthSupplementEntity).typeTitle) {
                        return
                    }
                    
                    for (i in 0 until titleAdapter.data.size) {
                        if ((titleAdapter.data[i] as TitleBean).title == (groupAdapter.data[firstVisibleItem] as HealthSupplementEntity).typeTitle) {
                            titleAdapter.selectItem(i)
                            centerLayoutManager().smoothScrollToPosition(viewBinding.rvSecond, recyclerState, titleAdapter.selectedPosition)
                            break
                        }
                    }
                }
            })
        }
    }
    
    /**
     * The lazy holder is created with the activity, but the manager itself is built only on first
     * access, which happens in setupViews.
     */
    private val centerLayoutLazy = lazy { CenterLayoutManager(mContext) }
    
    private fun requireProposalDialog(): HealthSupplementProposalDialog {
        return proposalDialog
    }
    
    /**
     * Draws a 22 dp dot and flies it along a quadratic curve in window coordinates. The curve
     * starts 20 dp above the tapped view, bends through a control point at the cart icon's x and
     * the start height, and ends 10 dp right of the icon's left edge at its top. The dot is pinned
     * to topLayout's top-left, scales from 1.0 to 0.6 over 400 ms, and is removed when the
     * animation stops.
     */
    fun showAddAnim(fromView: View) {
        viewBinding?.also { binding ->
            val intArray1 = IntArray(2)
            fromView.getLocationInWindow(intArray1)
            val intArray2 = IntArray(2)
            binding.ivCartIcon.getLocationInWindow(intArray2)
            val path = Path()
            path.moveTo(intArray1[0].toFloat(), intArray1[1].toFloat() - DensityUtils.dpToPx(20f))
            path.quadTo(intArray2[0].toFloat(), intArray1[1].toFloat() - DensityUtils.dpToPx(20f), intArray2[0].toFloat() + DensityUtils.dpToPx(10f), intArray2[1].toFloat())
            val view = TextView(mContext).apply {
                setBackgroundResource(R.drawable.shape_639ef0_circle)
            }
            binding.topLayout.addView(view, ConstraintLayout.LayoutParams(DensityUtils.dpToPx(22f), DensityUtils.dpToPx(22f)).apply {
                startToStart = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
            })
            
            PathAnimator.animate(view)
                    .path(path)
                    .scale(1.0f, 0.6f)
                    .accelerate()
                    .duration(400L)
                    .onStop { binding.topLayout.removeView(view) }
                    .start()
        }
    }
}
