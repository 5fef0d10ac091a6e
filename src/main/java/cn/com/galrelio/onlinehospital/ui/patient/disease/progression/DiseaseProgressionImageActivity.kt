/*
 * Shows the images of one disease progression in a full-screen viewer, with an "n/total" title and
 * a description for each image, and lets the user delete or transfer the image on screen. The
 * progression comes in as a parcelable intent extra and is stored in the view model's images
 * LiveData. The observer rebuilds the viewer from that LiveData each time, so a change such as a
 * successful delete is applied by setting the LiveData again. A delete removes the image locally
 * before calling the helper and puts it back if the call fails. Event-bus posts tell other screens
 * what changed, and a TRANSFER_DISEASE_PROGRESSION event closes this screen.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression

import android.content.DialogInterface
import android.view.Gravity
import android.view.View

import callback.ActionCallback
import app.binding.SingleClickListener
import engine.ViewerImageLoader
import app.navigation.ActivityRouter
import progress.ViewerProgressUi
import app.consultation.DiseaseProgressionHelper
import util.Logger
import util.StringUtils
import app.util.ToastHelper2

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivityDiseaseProgressionImageBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity.UploadTypeEnum
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog.RichTextDialogBuilder
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionImageViewModel

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

class DiseaseProgressionImageActivity : BaseViewModelActivity<DiseaseProgressionImageViewModel, ActivityDiseaseProgressionImageBinding>(){

    override fun getResLayoutId(): Int = R.layout.activity_disease_progression_image

    override fun getViewModel(): DiseaseProgressionImageViewModel = getActivityScopeViewModel(DiseaseProgressionImageViewModel::class.java)

    // Only the first load takes the start position from the intent
    private var initialLoad = true

    override fun initView() {
        viewBinding?.apply {
            setHandler(clickListener)
            imageViewer.overlayStatusBar(false).imageLoader(ViewerImageLoader()).showIndex(false).loadProgressUI(ViewerProgressUi())
            imageViewer.setOnItemChangedListener { position, _ ->
                updateImageInfo(position)
            }
            // Returns true for every tap and does nothing else.
            imageViewer.setOnItemClickListener { _, _ ->
                return@setOnItemClickListener true
            }
        }
        // If reading the extra throws, the user sees a message and the screen closes. A missing
        // extra stores null, which the observer treats as an empty list.
        try {
            viewModel.images.value = intent?.getParcelableExtra("data")
        } catch (ex: Exception) {
            showShort("病程数据解析失败，请重试")
            finish()
        }
    }

    /**
     * The title is the 1-based position over the image count: position 2 of 5 images gives "3/5".
     * The description is the upload time followed by the title of the upload type. The method
     * indexes the model's list directly, so position must be in range and uploadType must be
     * non-null.
     */
    private fun updateImageInfo(position: Int) {
        viewModel.images.value?.apply {
            images?.apply {
                this[position].apply {
                    viewBinding?.titleBar!!.apply {
                        setTitle("${position + 1}/${images?.size}")
                    }
                    viewModel?.description?.value = "${uploadTime}${UploadTypeEnum.enumOf(uploadType!!).title}"
                }
            }
        }
    }

    override fun startObserver() {
        // Any such event closes the screen, including the one this screen posts after it deletes a
        // whole progression.
        LiveEventBus.get("TRANSFER_DISEASE_PROGRESSION", Boolean::class.java).observe(this) {
            finish()
        }

        viewModel.images.observe(this) {
            val imgList = ArrayList<String?>()
            val tempImgList = it?.images ?: ArrayList()
            // Images flagged with addFlag, and images without a url, are left out of the viewer's
            // list.
            tempImgList.filter { e -> !e.addFlag }.forEach { element ->
                element.url?.also { url -> imgList.add(url) }
            }
            viewBinding?.apply {
                imageViewer.imageData(ArrayList<Any>())
                // With one image the position is 0. Otherwise the first load takes the intent's
                // "position" (default 0) and clears initialLoad. Later loads keep the viewer's
                // current position, clamped to the last index. For example, deleting image 4 of 4
                // at position 3 leaves 3 images, so the position becomes 2. A single image on the
                // first load leaves initialLoad set.
                val position = when (imgList.size) {
                    1 -> 0
                    else -> {
                        if (initialLoad) {
                            initialLoad = !initialLoad
                            intent.getIntExtra("position", 0)
                        } else if (imgList.size - 1 < imageViewer.currentPosition)
                            imgList.size - 1
                        else
                            imageViewer.currentPosition
                    }
                }
                imageViewer.imageData(imgList)
                imageViewer.watch(position)
                Logger.log("currentPosition : $position imgList : ${imgList.size} imageViewData : ${imageViewer.viewData?.size}")
                updateImageInfo(position)
            }
        }
    }

    /**
     * Each action works on the progression held in the view model. If that is null, taps do
     * nothing.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(view: View?) {
            viewModel.images.value?.apply {
                when (view?.id) {
                    R.id.tvDeleteImage -> {
                        // When the only image is deleted and there is no record text, the whole
                        // progression is deleted instead of one image.
                        if (images?.size == 1 && StringUtils.isEmpty(this.recordText())) {
                            RichTextDialogBuilder.create(mContext)
                                .setTitle("删除全部照片将同步删除本病程，照片删除后无法恢复，是否确认删除").setShowButtonBar(false)
                                .setTitleGravity(Gravity.START)
                                .setConfirmListener { dialog: DialogInterface, which: Int ->
                                    DiseaseProgressionHelper.deleteAll(
                                        this,
                                        object : ActionCallback {
                                            override fun onSuccess() {
                                                // Other listeners learn that the progression is
                                                // gone. This screen's own observer of the event
                                                // would also finish it.
                                                LiveEventBus.get("TRANSFER_DISEASE_PROGRESSION", Boolean::class.java).post(true)
                                                ToastHelper2.getInstance().showShortToast("删除成功")
                                                dialog.dismiss()
                                                finish()
                                            }

                                            override fun onFail(message: String?) {
                                                ToastHelper2.getInstance().showShortToast(message)
                                            }
                                        })
                                }.build().show()
                        } else {
                            RichTextDialogBuilder.create(mContext)
                                .setTitle("照片删除后无法恢复，是否确认删除").setShowButtonBar(false)
                                .setTitleGravity(Gravity.START)
                                .setConfirmListener { dialog: DialogInterface, which: Int ->
                                    val removePosition = viewBinding?.imageViewer?.currentPosition!!
                                    // The image is taken out before the helper runs, so the
                                    // progression passed to deleteImage no longer holds it.
                                    val removedImage = (images as ArrayList<Image>).removeAt(removePosition)
                                    DiseaseProgressionHelper.deleteImage(this, object : ActionCallback {
                                        override fun onSuccess() {
                                            LiveEventBus.get("DELETE_DISEASE_PROGRESSION_IMAGE", Boolean::class.java).post(true)
                                            ToastHelper2.getInstance().showShortToast("删除成功")
                                            dialog.dismiss()
                                            // If no images remain, the screen closes. Otherwise
                                            // the same object is set on the LiveData again, which
                                            // fires the observer to rebuild the viewer and clamp
                                            // the position.
                                            if((images as ArrayList<Image>).isEmpty()){
                                                finish()
                                            }else{
                                                viewModel.images.value = this@apply
                                            }
                                        }

                                        override fun onFail(message: String?) {
                                            (images as ArrayList<Image>).add(removePosition, removedImage)
                                            ToastHelper2.getInstance().showShortToast(message)
                                        }
                                    })
                                }.build().show()
                        }
                    }

                    R.id.tvTransferImage -> {
                        // Both the viewer's current position and the model's full list are used to
                        // pick the image.
                        val curPosition = viewBinding?.imageViewer?.currentPosition!!
                        val transferImage = (images as ArrayList<Image>)[curPosition]
                        val transferImageList = ArrayList<Image>()
                        transferImageList.add(transferImage)
                        // The copy is opened at once unless this image is the only one and the
                        // record text is empty. With 3 images the size check differs from 1, so
                        // the transfer screen opens directly. With 1 image and no record text, the
                        // user must confirm first, because the progression will be deleted.
                        if (images == null || images?.size != transferImageList.size || !StringUtils.isEmpty(this.recordText())) {
                            // Rewrites a copy of the current progression so it carries only the
                            // chosen image, with diseases and roleType cleared and transferId set
                            // to its own id. The shown progression keeps its images.
                            Gson().fromJson(Gson().toJson(this), DiseaseProgressionEntity::class.java).apply {
                                images = transferImageList
                                diseases = null
                                roleType = null
                                transferId = id
                                transferImages = transferImageList
                                ActivityRouter.openDiseaseProgressionTransfer(this)
                            }
                        } else {
                            // This branch is only reached when images holds exactly one item.
                            val tipMsg = if (images != null && images?.size == 1) "本病程只剩1张照片，转移后本次病程将删除且无法恢复，是否确认转移" else "转移全部照片后本病程将被删除且无法恢复，是否确认转移"
                            RichTextDialogBuilder.create(mContext)
                                .setTitle(tipMsg).setShowButtonBar(false)
                                .setTitleGravity(Gravity.START)
                                .setConfirmListener { dialog: DialogInterface, _: Int ->
                                    dialog.dismiss()
                                    // This is the same single-image copy as in the direct path. It
                                    // is built only after the user confirms, and the dialog is
                                    // dismissed before the transfer screen opens.
                                    Gson().fromJson(Gson().toJson(this), DiseaseProgressionEntity::class.java).apply {
                                        images = transferImageList
                                        diseases = null
                                        roleType = null
                                        transferId = id
                                        transferImages = transferImageList
                                        ActivityRouter.openDiseaseProgressionTransfer(this)
                                    }
                                }.build().show()
                        }
                    }
                }
            }
        }
    }
}
