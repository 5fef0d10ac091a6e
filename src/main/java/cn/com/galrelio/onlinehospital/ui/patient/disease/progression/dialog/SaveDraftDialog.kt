/*
 * Shows a full-width dialog at the bottom of the screen with three choices (cancel, save draft,
 * discard draft) and passes the chosen one to an optional OnDraftClickListener. The layout is
 * inflated through data binding, and one SingleClickListener is bound as its presenter. When the
 * listener is null, each button only closes the dialog.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.binding.SingleClickListener
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.databinding.DialogSaveDarftLayoutBinding

class SaveDraftDialog(context: Context, onDraftClickListener: OnDraftClickListener?) :
    Dialog(context, R.style.dialog_bottom_style) {
    private val binding by lazy {
        DialogSaveDarftLayoutBinding.inflate(LayoutInflater.from(context))
    }


    /**
     * Picks the branch by view id, then closes the dialog before the callback runs. Clicks on ids
     * not listed here do nothing.
     */
    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.tvCancel -> {
                    dismiss()
                    onDraftClickListener?.onCancel()
                }
                R.id.tvUnSaveDraft -> {
                    dismiss()
                    onDraftClickListener?.onUnsaveDraft()
                }
                R.id.tvSaveDraft -> {
                    dismiss()
                    onDraftClickListener?.onSaveDraft()
                }
            }
        }

    }

    init {
        setContentView(binding.root)
        binding.setPresenter(clickListener)
        val window = window
        // Full width and content height, together with bottom gravity, make the window a sheet
        // across the bottom edge.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * The owner implements this to learn which of the three buttons was tapped; each method is
     * called once per tap, after dismiss.
     */
    interface OnDraftClickListener {
        fun onSaveDraft()
        fun onUnsaveDraft()
        fun onCancel()
    }
}
