/*
 * Shows a full-screen dialog that lists one progression entity's images in a three-column grid.
 * The user selects images one by one or all at once, then deletes or transfers the selection. The
 * selection lives in each Image's select flag inside the adapter data, and allSelected only drives
 * the select-all button and its label. Delete asks DiseaseProgressionHelper to remove either the
 * whole progression or just the selected images, then posts a LiveEventBus event. Transfer
 * rewrites the entity to carry only the selected images and hands it to ActivityRouter. setData
 * reuses one instance for another entity.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.SingleClickListener
import callback.ActionCallback
import app.consultation.DiseaseProgressionHelper
import app.navigation.ActivityRouter
import util.StringUtils
import app.util.ToastHelper2
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.DialogTrasferDiseaseProgressionImageBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * entity can be swapped by setData and is changed in place by both the delete and transfer
 * branches.
 */
class TransferDiseaseProgressionImageDialog(context: Context, var entity: DiseaseProgressionEntity?) :
    Dialog(context, R.style.dialog_bottom_style) {
    private val binding by lazy {
        DialogTrasferDiseaseProgressionImageBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter by lazy {
        object : CommonBindAdapter<Image>(R.layout.item_disease_progression_img_in_dialog) {

        }
    }

    /**
     * Only the select-all button and setData change this flag; tapping single items leaves it as
     * it is.
     */
    var allSelected = false

    private val clickListener: SingleClickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                R.id.tvCancel -> dismiss()
                R.id.tvConfirm -> {
                    // The flag is flipped, then written to every item, whatever was picked before.
                    // Example: with 2 of 5 selected and the flag false, one tap selects all 5 and
                    // the next tap clears all 5.
                    allSelected = !allSelected
                    adapter.data.forEach { it.select = allSelected }
                    if (allSelected)
                        binding.bottomTitle.tvConfirm.text = "取消全选"
                    else
                        binding.bottomTitle.tvConfirm.text = "全选"
                    // A full refresh is needed because every item's flag may have changed.
                    adapter.notifyDataSetChanged()

                }
                R.id.clDelete -> {
                    // Splits the images in two: the selected ones will be removed and the
                    // unselected ones are what remains.
                    val selectList = arrayListOf<Image>()
                    val unSelectList = arrayListOf<Image>()
                    adapter.data.forEach {
                        if (it.select)
                            selectList.add(it)
                        else
                            unSelectList.add(it)

                    }
                    // With nothing selected, a toast is shown and the method returns before the
                    // entity is touched.
                    if (selectList.isEmpty()) {
                        ToastHelper2.getInstance().showShortToast("请选择需要删除的照片")
                        return
                    }
                    // The remaining images are stored on the entity here, before the user
                    // confirms.
                    entity?.images = unSelectList
                    // Deleting every photo of a progression without text removes the whole progression
                    if (adapter.data.size == selectList.size && StringUtils.isEmpty(entity?.recordText())) {
                        // Example: 3 images, all 3 selected, and empty record text leads to
                        // deleteAll; 2 of the 3 selected leads to deleteImage.
                        RichTextDialog.RichTextDialogBuilder.create(context)
                            .setTitle("删除全部照片将同步删除本病程，照片删除后无法恢复，是否确认删除").setShowButtonBar(false).setTitleGravity(Gravity.START)
                            .setConfirmListener { dialogInterface, _ ->
                                DiseaseProgressionHelper.deleteAll(entity, object : ActionCallback {
                                    override fun onFail(msg: String?) {
                                        ToastHelper2.getInstance().showShortToast(msg)
                                    }

                                    override fun onSuccess() {
                                        // Both this dialog and the prompt close only on success.
                                        // On failure, the toast shows the message and both dialogs
                                        // stay open.
                                        LiveEventBus.get(
                                            "TRANSFER_DISEASE_PROGRESSION", Boolean::class
                                                .java
                                        )
                                            .post(true)
                                        ToastHelper2.getInstance().showShortToast("删除成功")
                                        dialogInterface.dismiss()
                                        dismiss()

                                    }
                                })

                            }
                            .build().show()
                    } else
                        RichTextDialog.RichTextDialogBuilder.create(context)
                            .setTitle("照片删除后无法恢复，是否确认删除").setShowButtonBar(false).setTitleGravity(Gravity.START)
                            .setConfirmListener { dialogInterface, _ ->
                                DiseaseProgressionHelper.deleteImage(entity, object : ActionCallback {
                                    override fun onFail(msg: String?) {
                                        ToastHelper2.getInstance().showShortToast(msg)
                                    }

                                    override fun onSuccess() {
                                        // This uses a different key from the whole-progression
                                        // case, so receivers can tell image-only deletion apart.
                                        LiveEventBus.get(
                                            "DELETE_DISEASE_PROGRESSION_IMAGE", Boolean::class
                                                .java
                                        )
                                            .post(true)
                                        ToastHelper2.getInstance().showShortToast("删除成功")
                                        dialogInterface.dismiss()
                                        dismiss()
                                    }
                                })
                            }
                            .build().show()
                }
                R.id.clTransfer -> {

                    // Only the selected images matter here; the entity is left unchanged if the
                    // list is empty.
                    val selectList = arrayListOf<Image>()
                    adapter.data.forEach {
                        if (it.select)
                            selectList.add(it)
                    }

                    if (selectList.isEmpty()) {
                        ToastHelper2.getInstance().showShortToast("请选择需要转移的图片")
                        return
                    }
                    // Transferring every photo of a progression without text removes the whole progression
                    if (adapter.data.size != selectList.size || !StringUtils.isEmpty(entity?.recordText())) {
                        entity?.let {
                            it.images = selectList
                            // Before routing, diseases and roleType are cleared, transferId takes
                            // the entity's own id, and both images and transferImages hold the
                            // selection.
                            it.diseases = null
                            it.roleType = null
                            it.transferId = it.id
                            it.transferImages = selectList
                        }
                        ActivityRouter.openDiseaseProgressionTransfer(entity)
                    } else
                        RichTextDialog.RichTextDialogBuilder.create(context)
                            .setTitle(if (adapter.data.size == 1) "本病程只剩1张照片，转移后本次病程将删除且无法恢复，是否确认转移" else "转移全部照片后本病程将被删除且无法恢复，是否确认转移")
                            .setShowButtonBar(false).setTitleGravity(Gravity.START)
                            .setConfirmListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                entity?.let {
                                    it.images = selectList
                                    it.diseases = null
                                    it.roleType = null
                                    it.transferId = it.id
                                    it.transferImages = selectList
                                }
                                ActivityRouter.openDiseaseProgressionTransfer(entity)
                            }
                            .build().show()

                }
            }
        }

    }

    /**
     * Shows another progression: the dialog is built once and handed the current entity before
     * each show.
     */
    fun setData(entity: DiseaseProgressionEntity?) {
        // The new entity's images bring their own select flags, so the toggle and its label are
        // reset to the unselected state.
        this.entity = entity
        allSelected = false
        binding.bottomTitle.tvConfirm.text = "全选"
        binding.setDiseaseProgression(entity)
        adapter.setList(entity?.images)
    }

    init {
        setContentView(binding.root)
        binding.bottomTitle.tvConfirm.text = "全选"
        binding.setPresenter(clickListener)
        binding.setDiseaseProgression(entity)
        // The grid shows three images per row.
        binding.rvImages.layoutManager = GridLayoutManager(context, 3)
        // A tap flips one image's flag and redraws only that position.
        adapter.setOnItemClickListener { _, _, i ->
            adapter.getItem(i).select = !adapter.getItem(i).select
            adapter.notifyItemChanged(i, null)
        }
        binding.setAdapter(adapter)
        // The first list comes from the constructor's entity, which may be null.
        adapter.setList(entity?.images)
        val window = window
        // Both dimensions match the parent, so the dialog fills the screen, and no gravity is set.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
