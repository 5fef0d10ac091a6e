/*
 * Bottom-style full-screen dialog that lets the user tick images from a list and hands the ticked
 * URLs to a SelectionListener on confirm. Selection state is kept in two places that must stay in
 * step: the select flag on each ImageBean, which the row layout renders, and selectedUrls, which
 * is what gets reported. Use open() to show the dialog, because it applies the limit, clears both
 * kinds of state and reloads the adapter. setImages only stores a list for the next open().
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog

import io.reactivex.rxjava3.core.Observable
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ClickObservable
import app.binding.SingleClickListener
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.DialogDiseaseProgressionImagesBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean
import java.util.concurrent.TimeUnit

class DiseaseProgressionImagesDialog(context: Context, private var images: List<ImageBean>): Dialog(context, R.style.dialog_bottom_style) {
    private var selectionListener: SelectionListener? = null
    /**
     * Upper limit on ticked images; the count passed to open() replaces it.
     */
    private var maxSelect = 9
    private val selectedUrls = mutableListOf<String>()
    private val binding by lazy { DialogDiseaseProgressionImagesBinding.inflate(LayoutInflater.from(context)) }
    private val adapter by lazy {
        CommonBindAdapter<ImageBean>(R.layout.item_select_disease_progression_images).apply {
            addChildClickViewIds(R.id.ivSelect)
            // Toggles one row. With maxSelect 3 and three URLs already held, tapping an unticked
            // row shows the toast and returns before the flag flips. Tapping a ticked row removes
            // its URL, so the count drops to 2. The flag is flipped only after selectedUrls has
            // been updated, and then the row is redrawn.
            setOnItemChildClickListener { _, view, position ->
                getItem(position).let { item ->
                    when (view.id) {
                        R.id.ivSelect -> {
                            if (item.select) {
                                selectedUrls.remove(item.url)
                            } else {
                                if (selectedUrls.size == maxSelect) {
                                    ToastHelper2.getInstance().showShortToast("最多选择9张")
                                    return@setOnItemChildClickListener
                                }
                                selectedUrls += item.url!!
                            }
                            getItem(position).select = !(getItem(position).select)
                            notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    private val clickListener = object: SingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.tvCancel -> dismiss()
                R.id.tvConfirm -> {
                    // The live selectedUrls list is passed, so a listener that keeps it will see
                    // it emptied by the next open().
                    selectionListener?.onImagesSelected(selectedUrls)
                    dismiss()
                }
            }
        }
    }

    init {
        setContentView(binding.root)
        binding.setHandler(clickListener)
        binding.setAdapter(adapter)
        adapter.setList(images as ArrayList<ImageBean>)
        // Confirm clicks also go through a stream that keeps only the first click in each 800 ms
        // window before it reaches the same listener.
        Observable.create(ClickObservable(binding.bottomTitle.tvConfirm))
            .throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe(clickListener)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setSelectionListener(listener: SelectionListener) {
        this.selectionListener = listener
    }

    fun setImages(list: List<ImageBean>) {
        images = list
    }

    fun open(maxCount: Int) {
        show()
        maxSelect = maxCount
        selectedUrls.clear()
        // Clears the flags on the shared ImageBean objects, so ticks from an earlier open do not
        // show.
        images.forEach { it.select = false }
        adapter.setList(images)
        binding.emptyText.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
    }

    fun interface SelectionListener {
        fun onImagesSelected(images: List<String>)
    }
}
