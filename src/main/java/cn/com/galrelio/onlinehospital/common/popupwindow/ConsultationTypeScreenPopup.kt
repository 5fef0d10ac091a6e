/*
 * Shows a full-width filter popup whose tags come from the given strings and may be
 * multi-selected. Finish closes it, reset clears the preset selection and reports the layout's
 * selected positions, and confirm reports them only when at least one tag is chosen. Results reach
 * listener as sets of positions, and every dismiss call also tells listener onDismiss, after any
 * onConfirm.
 */
package cn.com.galrelio.onlinehospital.common.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.SingleClickListener
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.ItemConsultationScreenBinding
import cn.com.galrelio.onlinehospital.databinding.PopupConsultationTypeScreenBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ConsultationTypeScreenPopup(content: Context, data: List<String>): PopupWindow() {

    private val binding by lazy { PopupConsultationTypeScreenBinding.inflate(LayoutInflater.from(content)) }
    /**
     * Builds one item view per string, inflating a fresh item binding each time and binding that
     * string as its text.
     */
    private val adapter by lazy { object : TagAdapter<String>(data) {

        override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
           return ItemConsultationScreenBinding.inflate(LayoutInflater.from(content)).run {
               setText(item)
               this.root
           }
        }
    } }

    private val clickListener by lazy {
        object : SingleClickListener() {
            override fun onSingleClick(view: View?) {
                when (view?.id) {
                    R.id.viewFinish -> {
                        dismiss()
                    }

                    R.id.tvReset -> {
                        adapter.setSelectedList(HashSet())
                        listener?.onConfirm(binding.tagFlowLayout.selectedList as HashSet<Int>)
                        dismiss()
                    }

                    R.id.tvConfirm -> {
                        // An empty selection shows a toast and returns, so the popup stays open
                        // and listener gets no call.
                        if (binding.tagFlowLayout.selectedList.size == 0) {
                            ToastHelper2.getInstance().showShortToast("筛选内容不能为空")
                            return
                        }
                        listener?.onConfirm(binding.tagFlowLayout.selectedList as HashSet<Int>)
                        dismiss()
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * May stay null; then the buttons only close the popup.
     */
    var listener: ScreenSelectListener? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isOutsideTouchable = true
        // A background drawable is set so that touches outside the window can dismiss it.
        setBackgroundDrawable(ColorDrawable())
        binding.setClickListener(clickListener)
        binding.tagFlowLayout.adapter = adapter
        // By default every tag may be selected at once; setMaxSelectCount can lower this limit.
        binding.tagFlowLayout.maxSelectCount = data.size
    }

    fun setMaxSelectCount(num: Int) {
        binding.tagFlowLayout.maxSelectCount = num
    }

    /**
     * Takes positions into data, not strings; for example {0, 2} marks the first and third tags.
     */
    fun setSelected(set: HashSet<Int>) {
       adapter.setSelectedList(set)
    }

    override fun dismiss() {
        super.dismiss()
        listener?.onDismiss()
    }

    interface ScreenSelectListener {
        fun onConfirm(list: HashSet<Int>)
        fun onDismiss()
    }
}
