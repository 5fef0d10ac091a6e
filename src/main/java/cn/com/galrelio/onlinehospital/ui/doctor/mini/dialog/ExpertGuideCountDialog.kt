/*
 * Bottom-styled dialog for entering a monthly maximum order count. init sets the lazily inflated
 * binding as content, wires the click handler and a text watcher, and stretches the window to full
 * size. While typing, CountTextWatcher clears any value with a leading zero or above 99. On
 * confirm, empty or non-digit input shows a toast; otherwise the parsed number goes to the
 * callback, and the dialog stays open.
 */
package cn.com.galrelio.onlinehospital.ui.doctor.mini.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.DialogExpertGuideCountBinding
import app.binding.SingleClickListener
import util.StringUtils
import app.util.ToastHelper2

/**
 * 每月最大接单数设置弹窗
 */
class ExpertGuideCountDialog(context: Context) : Dialog(context, R.style.dialog_bottom_style) {

    /**
     * The first access, in init, inflates the layout, and every later access reuses that same
     * binding.
     */
    private val bindingLazy = lazy { DialogExpertGuideCountBinding.inflate(LayoutInflater.from(context)) }
    private val binding: DialogExpertGuideCountBinding get() = bindingLazy.value

    /**
     * Until setCallback is called, confirm only validates and nothing receives the count.
     */
    private var callback: DialogCallback? = null

    fun setCallback(callback: DialogCallback) {
        this.callback = callback
    }

    /** Gets the count the doctor confirmed. */
    fun interface DialogCallback {
        fun onConfirm(count: Int)
    }

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.tvCancel -> dismiss()
                R.id.tvConfirm -> {
                    // Empty is checked before digits-only, so a blank field gets the prompt to
                    // enter a count rather than the format message.
                    if (StringUtils.isEmpty(binding.countInput.text)) {
                        ToastHelper2.getInstance().showShortToast("请输入每月最大接单数")
                        return
                    }
                    if (!TextUtils.isDigitsOnly(binding.countInput.text)) {
                        ToastHelper2.getInstance().showShortToast("请输入正确的数字")
                        return
                    }
                    // Does not dismiss; closing after confirm is left to whoever set the callback.
                    callback?.onConfirm(binding.countInput.text.toString().toInt())
                }
            }
        }
    }

    init {
        setContentView(binding.root)
        binding.setHandler(clickListener)
        binding.countInput.addTextChangedListener(CountTextWatcher(binding))
        // Both sizes are set to MATCH_PARENT, so the window covers the screen and the layout
        // decides where the content appears.
        val lp = getWindow()!!.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        getWindow()!!.setAttributes(lp)
    }

    /**
     * 设置接单数
     * @param [count]
     */
    fun setCount(count: String) {
        // Goes through setText, so CountTextWatcher checks the value: "0" or "120" is cleared with
        // a toast.
        binding.countInput.setText(count)
    }

    class CountTextWatcher(private val binding: DialogExpertGuideCountBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val text = binding.countInput.text.toString()
            if (StringUtils.isEmpty(text)) return
            // For example, "05" fails on the leading zero, "100" fails for being above 99, and
            // "42" is kept. The setText("") re-enters this method and stops at the empty check.
            if (text.startsWith("0") || text.toInt() > 99) {
                ToastHelper2.getInstance().showShortToast("仅限输入1-99的整数")
                binding.countInput.setText("")
                return
            }
        }
    }
}
