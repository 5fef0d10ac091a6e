/*
 * Lets the user fill in a case consultation with two image lists, patient-archive pictures (type
 * 1) and examination pictures (type 2), and then submit it. Each list is held in its own adapter.
 * While a list has fewer than nine images, it ends with an add tile. viewModel.currentStep records
 * which list the next picker, upload or archive selection writes into. Images come from the server
 * load, picker uploads or the archive dialog, and all of them pass through fillImages. Their URLs
 * leave through saveDraft on pause and submitCase on commit, and the loading states of each
 * LiveData show or hide the progress dialog.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.databinding.ActivityCaseConsultationInfoBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ImageBean
import cn.com.galrelio.onlinehospital.ui.general.dialog.RichTextDialog
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.adapter.CaseConsultationImgsAdapter
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.dialog.DiseaseProgressionImagesDialog
import cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel.CaseConsultationInfoViewModel
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.navigation.ActivityRouter
import app.binding.SingleClickListener
import observer.ResultObserver
import util.StringUtils
import android.view.View

class CaseConsultationInfoActivity :
    BaseViewModelActivity<CaseConsultationInfoViewModel, ActivityCaseConsultationInfoBinding>() {

    /**
     * Archive list; tapping its add tile sets step 1, so picker and archive results that follow
     * are appended here.
     */
    private val caseImgsAdapter by lazy {
        CaseConsultationImgsAdapter().apply {
            setAddListener(object : CaseConsultationImgsAdapter.AddClickListener {
                override fun onAddClick() {
                    viewModel.currentStep = 1
                    showImagePickerDialog()
                }
            })
        }
    }

    /**
     * Examination list; its add tile sets step 2 before opening the same picker.
     */
    private val examImgsAdapter by lazy {
        CaseConsultationImgsAdapter().apply {
            setAddListener(object : CaseConsultationImgsAdapter.AddClickListener {
                override fun onAddClick() {
                    viewModel.currentStep = 2
                    showImagePickerDialog()
                }
            })
        }
    }

    /**
     * Built once with no images; caseListLiveData's success handler fills it before opening, and
     * its selection is appended to whichever list currentStep names.
     */
    private val imgSelectDialog by lazy {
        DiseaseProgressionImagesDialog(mContext, mutableListOf()).apply {
            setSelectionListener(object : DiseaseProgressionImagesDialog.SelectionListener {
                override fun onImagesSelected(images: List<String>) {
                    fillImages(viewModel.currentStep, images)
                }
            })
        }
    }

    override fun getResLayoutId(): Int {
        return R.layout.activity_case_consultation_info
    }

    override fun initView() {

        // A missing extra becomes an empty id, which closes the screen before any binding or
        // loading happens.
        viewModel.consultationId = intent.getStringExtra("id") ?: ""
        if (StringUtils.isEmpty(viewModel.consultationId)) {
            showShort("请传递正确的咨询Id")
            finish()
            return
        }

        viewBinding.run {
            ImmersionBar.with(this@CaseConsultationInfoActivity)
                .titleBar(mTitleLayout)
                .statusBarDarkFont(true)
                .init()
            // The archive adapter goes to setSecondAdapter and the examination adapter to
            // setAdapter; getImagesByType and fillImages depend on this pairing by type.
            setSecondAdapter(caseImgsAdapter)
            setAdapter(examImgsAdapter)
            setListener(clickListener)
        }
        // Loaded after the adapters are bound, so the result has lists to fill.
        viewModel.loadCaseConsultation()
    }

    override fun onBackPressed() {
        showShort("专家号源将为您继续锁定，请尽快填写")
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, sending only real image URLs, since getImagesByType strips the add
        // tile.
        viewModel.saveDraft(
            getImagesByType(1).map { it.url.toString() },
            getImagesByType(2).map { it.url.toString() },
        )
    }

    override fun startObserver() {
        viewModel.consultationLiveData.startObserver(this, object : ResultObserver<CaseConsultationEntity>() {
            // fillImages appends to what an adapter already holds, so both lists are emptied
            // first; otherwise a repeated load would duplicate every image. A null result or
            // caseInfo leaves each list holding just the add tile.
            override fun onSuccess(result: CaseConsultationEntity?) {
                //先清空列表
                caseImgsAdapter.setList(ArrayList())
                examImgsAdapter.setList(ArrayList())
                //再填充
                fillImages(1, result?.caseInfo?.picUrls)
                fillImages(2, result?.caseInfo?.examinationPicUrls)
            }

            override fun onError(error: String?) {
                showShort(error)
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun dismissLoading() {
                cancelProgressDialog()
            }
        })

        viewModel.uploadLiveData.startObserver(this, object : ResultObserver<MutableList<String>>() {
            override fun onSuccess(result: MutableList<String>?) {
                // Uploaded URLs are appended to the list chosen when its add tile was tapped.
                fillImages(viewModel.currentStep, result)
            }

            override fun onError(error: String?) {
                showShort(error)
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun dismissLoading() {
                cancelProgressDialog()
            }
        })

        viewModel.caseListLiveData.startObserver(this, object : ResultObserver<MutableList<String>>() {
            override fun onSuccess(result: MutableList<String>?) {
                // A null result opens nothing. The capacity is nine minus the images already in
                // the current list; for example, 4 held leaves 5 selectable.
                result?.map {
                    ImageBean(it, false)
                }?.let {
                    imgSelectDialog.setImages(it)
                    imgSelectDialog.open(9 - getImagesByType(viewModel.currentStep).size)
                }
            }

            override fun onError(error: String?) {
                showShort(error)
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun dismissLoading() {
                cancelProgressDialog()
            }
        })

        viewModel.saveLiveData.startObserver(this, object : ResultObserver<CaseConsultationEntity>() {
            override fun onSuccess(result: CaseConsultationEntity?) {
                showShort("提交成功，等待审核")
                finish()
            }

            override fun onError(error: String?) {
                showShort(error)
            }

            override fun onLoading() {
                showProgressDialog()
            }

            override fun dismissLoading() {
                cancelProgressDialog()
            }

        })

        viewModel.errorMessage.observe(this) {
            // Only this error key is acted on here; the progress dialog is closed before the
            // prompt appears.
            if (it == "case.consultation.edit.time.out") {
                cancelProgressDialog()

                RichTextDialog.RichTextDialogBuilder.create(mContext)
                    .setTitle( "填写超时，请重新选择专家")
                    .setConfirmText( "确定")
                    .setCancelText("取消")
                    .setConfirmListener() { dialog, _ ->
                        dialog.dismiss()
                        // Confirm closes this screen and opens doctor selection with the id cached
                        // by TeamConsultationMessageViewModel.
                        finish()
                        ActivityRouter.openChooseProfessionalDoctor(
                            TeamConsultationMessageViewModel.cachedId
                        )
                    }
                    .build()
                    .show()
            }
        }
    }


    /**
     * 根据类型获取当前类型下，选择的患者档案/检验检查图片
     * type1：患者档案
     * type2：检验检查
     *
     * @return 当前已选的图片列表，如果当前没有已选图片或者未知类型，返回空集合
     */
    private fun getImagesByType(type: Int): ArrayList<ImageBean> {
        // Copies the adapter data, so removing the add tile below leaves the adapter untouched; an
        // unknown type yields an empty list.
        val list = mutableListOf<ImageBean>()

        when (type) {
            1 -> {
                list.addAll(caseImgsAdapter.data)
            }

            2 -> {
                list.addAll(examImgsAdapter.data)
            }
        }
        // Only the last item is checked, because fillImages places the add tile only at the end.
        if (list.isNotEmpty() && list[list.size - 1].addFlag == true) {
            list.removeAt(list.size - 1)
        }
        return ArrayList(list)
    }

    override fun getViewModel(): CaseConsultationInfoViewModel {
        return getActivityScopeViewModel(CaseConsultationInfoViewModel::class.java)
    }

    /**
     * 填充图片数据
     */
    private fun fillImages(type: Int, urls: List<String>?) {
        // Null urls mean no new images, so the list is rebuilt from its current images plus an add
        // tile if there is room.
        val list = if (urls == null) mutableListOf() else urls
        val beans = list.map {
            ImageBean(it, false)
        }

        // Example: 3 held plus 2 new makes 5, below 9, so an add tile follows for 6 items; 7 held
        // plus 2 new reaches 9, so no add tile is added.
        val oldImgs = getImagesByType(type)
        oldImgs.addAll(beans)
        if (oldImgs.size < 9) {
            oldImgs.add(ImageBean("", true))
        }
        // Any other type builds the list but assigns it nowhere.
        when (type) {
            1 -> {
                caseImgsAdapter.setList(ArrayList(oldImgs))
            }

            2 -> {
                examImgsAdapter.setList(ArrayList(oldImgs))
            }
        }

    }

    /**
     * 显示图片选择对话框
     */
    private fun showImagePickerDialog() {
        // The selection limit is the room left in the current list when the dialog is built; for
        // example, 6 held allows 3.
        SelectedImageDialog.Builder(this)
            .setFullScreen(true)
            .setMaxSelectNum(9 - getImagesByType(viewModel.currentStep).size)
            .setShowCamera(true)
            .setResultListener(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // Picked media are uploaded; the returned URLs arrive through
                        // uploadLiveData. A null result uploads nothing.
                        viewModel.uploadImages(it)
                    }
                }

            })
            .setDescription("从患者档案中选择") {
                //从患者档案中选择
                showArchivePicker()
            }
            .build().show()
    }


    /**
     * 从患者档案中选择
     */
    private fun showArchivePicker() {
        // The first use fetches the archive, and caseListLiveData's success handler opens the
        // dialog. Later uses reopen it with the cached images and the room left in the current
        // list.
        if (viewModel.caseListLiveData.data == null) {
            viewModel.loadPatientCases()
        } else {
            imgSelectDialog.open(9 - getImagesByType(viewModel.currentStep).size)
        }
    }

    //按钮点击事件处理
    private val clickListener by lazy {
        object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                when (v?.id) {
                    R.id.tvCommit -> {
                        // Sends both lists' real image URLs without add tiles; the success toast
                        // and finish come from saveLiveData.
                        viewModel.submitCase(
                            getImagesByType(1).map { it.url.toString() },
                            getImagesByType(2).map { it.url.toString() },
                        )
                    }
                }
            }
        }
    }

}
