/*
 * Shows paged search results for health supplements that match a keyword passed in the intent, and
 * lets the user pick items into a shared cart and submit that selection. initView seeds the view
 * model from the intent and the cart totals and starts the first load. startObserver wires up cart
 * changes, paged results and the event-bus replies. Each cart change goes through onGoodsSelected,
 * which updates the count, the total price, the matching list rows and the lazily built proposal
 * dialog. Submitting posts a "POST_HEALTH_SUPPLEMENT" event, and a later success event closes the
 * screen while a failure event shows its message.
 */
package cn.com.galrelio.onlinehospital.ui.mall.healthsupplement

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SingleClickListener
import app.cart.HealthSupplementCart
import app.util.DensityUtils
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.manager.LoadMoreManager
import cn.com.galrelio.onlinehospital.databinding.ActivitySearchHealthSupplementResultBinding
import cn.com.galrelio.onlinehospital.databinding.EmptyRequestLayoutBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.HealthSupplementEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.adapter.HealthSupplementResultAdapter
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.dialog.HealthSupplementProposalDialog
import cn.com.galrelio.onlinehospital.ui.mall.healthsupplement.viewmodel.SearchHealthSupplementResultViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import observer.ResultObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHealthSupplementResultActivity: BaseViewModelActivity<SearchHealthSupplementResultViewModel, ActivitySearchHealthSupplementResultBinding>() {

    private val adapter = HealthSupplementResultAdapter()
    /**
     * Built from the cart singleton on the first read of value, so the first cart change or
     * cart-button click creates the dialog; later reads reuse the same instance.
     */
    private val dialogLazy = lazy {
        HealthSupplementCart.getInstance().createProposalDialog(this)
    }

    /**
     * Assigned in initView and read by submitProposal, so it must be set before any submit.
     * Because it comes from a string template, a missing "type" extra becomes the text "null",
     * which falls into the else branches.
     */
    lateinit var mType: String

    /**
     * Cart observer callback: count is the new total item count and entity is the supplement whose
     * quantity changed.
     */
    private fun onGoodsSelected(count: Int, entity: HealthSupplementEntity?) {
        viewModel.resultCount.set(count)
        viewModel.hint.value = HealthSupplementCart.getInstance().totalPrice
        // copy the new count into the matching result items, refreshing each on the main thread
        GlobalScope.launch(Dispatchers.Main) {
            for (index: Int in adapter.data.indices) {
                val item: HealthSupplementEntity? = adapter.data[index]
                // Rows are matched by id, and every row sharing the changed entity's id gets its
                // new count.
                if (entity?.id == item?.id) {
                    adapter.data[index]?.count = entity?.count!!
                    // Adapter notifications must run on the main thread, as does the loop itself,
                    // which reads and writes the adapter list.
                    withContext(Dispatchers.Main) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // The dialog list is reloaded from the cart on every change and is dismissed once the cart
        // is empty, so it never stays open with no products.
        dialogLazy.value.productsAdapter.setList(HealthSupplementCart.getInstance().getSelectedSupplements())
        if (HealthSupplementCart.getInstance().getSelectedSupplements().size == 0) {
            dialogLazy.value.dismiss()
        }

    }

    private fun submitProposal() {
        viewModel.items = HealthSupplementCart.getInstance().getSelectedSupplements() as ArrayList<HealthSupplementEntity?>
        // An empty selection stops here with a toast, before any dialog or event is sent.
        if (viewModel.items.isEmpty()) {
            showShort("请先选择需要推荐的商品")
            return
        }
        // Only the two consultation types ask for confirmation first; every other type posts at
        // once, without a progress dialog.
        when(mType){
            "ADVICE_TYPE_CREATE_IN_CONSULATION",
            "ADVICE_TYPE_EDIT_COMMON_IN_CONSULATION" -> {
                RichTextDialog.RichTextDialogBuilder.create(mContext)
                    .setTitle("是否确认发送健康建议给患者")
                    .setConfirmListener(
                        { dialog, i -> onConfirmSend(dialog, i) })
                    .build()
                    .show()
            }
            else ->{
                LiveEventBus.get("POST_HEALTH_SUPPLEMENT",Boolean::class.java)
                    .post(true)
            }
        }
    }

    private fun onConfirmSend(dialog: DialogInterface, i: Int) {
        // The progress dialog stays up until onPostSuccess or onPostFail cancels it.
        showProgressDialog()
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT",Boolean::class.java)
            .post(true)
        dialog.dismiss()
    }

    private fun onPostSuccess(it: Boolean) {
        // Only a true payload closes the screen; false leaves the screen and any progress dialog
        // as they are.
        if(it){
            cancelProgressDialog()
            finish()
        }
    }
    private fun onPostFail(it: String) {
        cancelProgressDialog()
        showShort(it)
    }


    private fun loadNextPage(binding: ActivitySearchHealthSupplementResultBinding) {
        // Goes through the binding's view model variable, so nothing loads if that variable is
        // null.
        binding.viewModel?.loadNextPage()
    }

    override fun initView() {
        val keyword = intent.getStringExtra("keyword")
        viewModel.keyword.value = keyword
        mType = "${intent.getStringExtra("type")}"

        // This title is later copied into the proposal dialog's confirm button text.
        if(mType == "ADVICE_TYPE_CREATE_COMMON"){
            viewModel.title.value = "确认"
        }else {
            viewModel.title.value = "确认发送"
        }
        viewModel.resultCount.set(HealthSupplementCart.getInstance().getSupplementCount())
        viewModel.hint.value = HealthSupplementCart.getInstance().totalPrice
        with(viewBinding) {
            setHandler(clickListener)
            recyclerView.apply {
                // this@with is the binding, captured so loadNextPage can reach its view model when
                // the list scrolls to its end.
                this@SearchHealthSupplementResultActivity.adapter.setLoadMoreListener { loadNextPage(this@with) }
                adapter = this@SearchHealthSupplementResultActivity.adapter
            }
        }
        // Loads the first page; its result arrives through searchResult, which startObserver
        // observes.
        viewModel.refresh()
    }


    override fun getResLayoutId(): Int = R.layout.activity_search_health_supplement_result


    override fun getViewModel(): SearchHealthSupplementResultViewModel = getActivityScopeViewModel(SearchHealthSupplementResultViewModel::class.java)

    override fun startObserver() {
        // The cart passes the entity untyped, so it is cast here before use.
        HealthSupplementCart.getInstance().observeSupplements(this) { count, entity ->  onGoodsSelected(count, entity as HealthSupplementEntity?)
        }
        viewModel.searchResult.startObserver(this, object : ResultObserver<NetCodePageState<*>?>() {
            override fun onStart() {
            }

            override fun onFinish() {
            }

            // LoadMoreManager applies the page state to the adapter. The empty view is rebuilt
            // whenever the data is still empty afterwards, including when the result is null.
            private fun renderResult(it: NetCodePageState<*>?) {
                if (it != null) {
                    LoadMoreManager.bindPageState(adapter, it)
                }
                if (adapter.data.isEmpty()) {
                    val binding = EmptyRequestLayoutBinding.inflate(LayoutInflater.from(mContext))
                    binding.setMessage("搜索结果为空，换个关键词试试~")
                    binding.imageBg.setImageResource(R.mipmap.img_empty_search)
                    binding.root.setBackgroundColor(-460552)
                    val layoutParams = binding.messageText.layoutParams as ConstraintLayout.LayoutParams
                    // Keeps 90dp below the empty message, converted to pixels for the current
                    // screen density.
                    layoutParams.bottomMargin = DensityUtils.dp2px(90f)
                    adapter.setEmptyView(binding.root)
                }
            }

            override fun onError(message: String?) {
                // On error only the load-more footer shows failure, and rows that are already
                // loaded stay.
                LoadMoreManager.showLoadMoreFail(adapter)
            }

            override fun onSuccess(result: NetCodePageState<*>?) {
                renderResult(result)
            }
        })
        // Replies to the POST_HEALTH_SUPPLEMENT event arrive on these two keys and are tied to
        // this activity's lifecycle.
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT_SUCCESS",Boolean::class.java)
            .observe(this){
                onPostSuccess(it)
            }
        LiveEventBus.get("POST_HEALTH_SUPPLEMENT_FAIL",String::class.java)
            .observe(this){
                onPostFail(it)
            }
    }

    private fun lazyDialog(): HealthSupplementProposalDialog {
        return dialogLazy.value
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.ivShoppingCart,
                R.id.viewShoppingCart -> {
                    // The dialog opens only when it already lists products. Its confirm text and
                    // listener are reset on each opening, so they follow the current title.
                    if (lazyDialog().productsAdapter.data.size!=0) {
                        lazyDialog().setConfirmText(viewModel.title.value)
                        lazyDialog().setOnConfirmListener {
                            submitProposal()
                        }
                        lazyDialog().show()
                    }else{
                        showShort("你还没有选择商品")
                    }
                }
                R.id.tvConfirm ->{submitProposal()}
                // Tapping the search field closes this screen.
                R.id.etSearch ->finish()
                // Posts a request to clear the keyword and then closes this screen.
                R.id.ivClearSearch ->{ LiveEventBus.get("DELETE_HEALTH_SUPPLEMENT_KEYWORD", Boolean::class.java).post(true)
                    this@SearchHealthSupplementResultActivity.finish()}
            }
        }
    }
}
