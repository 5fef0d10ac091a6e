/*
 * Runs the screen for adding, editing or transferring a disease progression record, with a photo
 * grid, a list of disease tags, a date and a doctor's note. The mode comes from the intent and
 * drives the title, which data is loaded, which views show and which save call each button makes.
 * The photo grid keeps an optional trailing add placeholder (an Image with addFlag), and the tag
 * list keeps an optional trailing add entry (a Tag with isSelect set). currentImages strips that
 * placeholder and syncs the image count in the view model. Results from the view model's state
 * objects flow back through startObserver into the adapters or close the screen.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import cache.AppCache
import observer.ResultObserver
import cn.com.galrelio.onlinehospital.R
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModelActivity
import cn.com.galrelio.onlinehospital.common.adapter.CommonBindAdapter
import cn.com.galrelio.onlinehospital.databinding.ActivityDiseaseProgressionBinding
import cn.com.galrelio.onlinehospital.databinding.ItemTagNameLayoutBinding
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity.RoleTypeEnum
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity.UploadTypeEnum
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.SelectedImageDialog
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.dialog.TransferDiseaseProgressionImageDialog
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.dialog.SaveDraftDialog
import app.drawable.ShapeFactory
import app.binding.SingleClickListener
import app.picker.TimePickerBuilder
import app.util.DateUtils
import app.util.DensityUtils
import app.navigation.ActivityRouter
import util.isEmptyText
import util.isNotEmptyText
import util.printLog
import widget.ConfirmDialog
import cn.com.galrelio.onlinehospital.ui.general.dialog.InputDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DiseaseProgressionActivity :
    BaseViewModelActivity<DiseaseProgressionViewModel, ActivityDiseaseProgressionBinding>() {

    /**
     * Cap on real photos, not counting the add placeholder; once nine photos are present the
     * placeholder is dropped.
     */
    val maxImages = 9

    /**
     * A single shared add entry; its isSelect flag is what marks it, so the tag adapter draws it
     * without a delete icon and onTagClick opens the input dialog only for it.
     */
    val addTag = PatientEntity.Tag("+ 添加病种", true)

    /**
     * Grid data: real photos, optionally followed by one Image(true) placeholder that must stay
     * last, since currentImages and addImageUrl only look at the final slot.
     */
    val imagesAdapter by lazy {
        ImagesAdapter()
    }
    /**
     * Same list instance is the tag adapter's data source, so it is mutated in place and followed
     * by notifyDataChanged rather than replaced.
     */
    private val tags = ArrayList<PatientEntity.Tag>()
    /**
     * Cleared by bindEntity for a non-doctor record in edit mode; it hides delete icons and stops
     * setTags from appending the add entry, so it must be set before setTags runs.
     */
    private var tagsEditable = true
    private val tagAdapter by lazy {
        DiseaseTagAdapter(this, tags)
    }

    /**
     * Built with the entity as it stands on first access; the transfer button calls setData again
     * before every show so the dialog reflects current edits.
     */
    val transferDialog by lazy {
        TransferDiseaseProgressionImageDialog(
            mContext, viewModel.buildEntity(
                tags,
                currentImages()
            )
        )
    }

    override fun getResLayoutId() = R.layout.activity_disease_progression

    override fun getViewModel() = getActivityScopeViewModel(DiseaseProgressionViewModel::class.java)


    override fun initView() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
            .statusBarDarkFont(true)
            .init()
        // A missing extra becomes the string "null" through toString, which parse maps to ADD.
        // Mode must be set before initData below, which branches on it.
        viewModel.mode = Action.parse(intent.getStringExtra("action").toString())
        // Only these two child views report child clicks; taps on the placeholder cell go through
        // the item click listener instead.
        imagesAdapter.addChildClickViewIds(R.id.iv_image, R.id.iv_delete)
        imagesAdapter
            .setOnItemChildClickListener { adapter, view, position ->
                onImageChildClick(this, adapter, view, position)
            }
        imagesAdapter.setOnItemClickListener { adapter, view, position ->
            onImageItemClick(this, adapter, view, position)
        }
        viewBinding?.run {
            // The layout routes its click bindings through clickListener, which dispatches on view
            // id.
            setHandler(clickListener)
            setAdapter(imagesAdapter)
            tagLayout.setAdapter(tagAdapter)
            tagLayout.setOnTagClickListener { view, position, parent ->
                onTagClick(this@DiseaseProgressionActivity, view, position, parent)

            }
            initData()
        }

    }

    /**
     * Debounced dispatcher for all buttons bound in the layout.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onSingleClick(v: View?) {

            when (v?.id) {
                R.id.tv_select_date, R.id.tv_date -> showDatePicker()
                R.id.iv_add_image -> {
                    // Remaining slots equal the cap minus real photos, e.g. 9 − 4 = 5 selectable.
                    val selectDialog = SelectedImageDialog.Builder(this@DiseaseProgressionActivity)
                        .setMaxSelectNum(maxImages - currentImages().size) // 设置可选数量
                        .setResultListener(ImageSelectListener(this@DiseaseProgressionActivity))
                        .build()
                    selectDialog.show()
                }
                R.id.tv_save -> {
                    // Save only acts in ADD and TRANSFER; edit mode saves through shape_save
                    // instead. Nothing is sent if validation fails.
                    if (viewModel.validateInput(tags, currentImages())) {
                        when (viewModel.mode) {
                            Action.ADD -> viewModel.saveProgression(
                                viewModel.buildEntity(tags, currentImages())
                            )
                            Action.TRANSFER -> viewModel.transferProgression(
                                viewModel.buildEntity(tags, currentImages())
                            )
                            else -> {}
                        }
                    }
                }
                R.id.tv_delete -> {
                    val dialog = ConfirmDialog.Builder.with(mContext)
                        .setContent("是否确认删除")
                        .setCancelable(false)
                        .setGravity(Gravity.START)
                        .setOnConfirmListener { _, _ ->
                            viewModel.deleteProgression()
                        }
                        .build()
                    dialog.show()
                }
                // Updates the existing record with no mode check; the entity is rebuilt from
                // current tags and photos.
                R.id.shape_save -> {
                    if (viewModel.validateInput(tags, currentImages())) {
                        viewModel.updateProgression(
                            viewModel.buildEntity(
                                tags,
                                currentImages()
                            )
                        )
                    }
                }
                R.id.shape_transfer -> {
                    transferDialog
                        .setData(viewModel.buildEntity(tags, currentImages()))
                    transferDialog.show()
                }
            }
        }


    }

    /**
     * Inflates a fresh binding for every tag on each refresh, so the whole flow layout is redrawn
     * after each change.
     */
    private class DiseaseTagAdapter(private val activity: DiseaseProgressionActivity,
                                    dataSource: ArrayList<PatientEntity.Tag>) :
        TagAdapter<PatientEntity.Tag>(dataSource) {

        override fun getView(parent: FlowLayout?, position: Int, t: PatientEntity.Tag?): View {
            val tagBinding = ItemTagNameLayoutBinding.inflate(LayoutInflater.from(activity.mContext))
            t?.run {
                tagBinding.setTagName(name)
                // isSelect means the add entry: blue stroke, blue text, never a delete icon.
                if (isSelect) {
                    tagBinding.tagContainer.background =
                        ShapeFactory.getInstance().createStroke(5, 1, 0xFF709DEA.toInt(), 2, 1, 0)
                    tagBinding.tagText.setTextColor(0xFF639EF0.toInt())
                    tagBinding.deleteImage.visibility = View.GONE
                } else {
                    tagBinding.tagContainer.background = ShapeFactory.getInstance().createSolid(5, 0xFFF8F8F8.toInt())
                    tagBinding.tagText.setTextColor(0xff333333.toInt())
                    tagBinding.deleteImage.visibility = if (activity.tagsEditable) View.VISIBLE else View.GONE

                    // The listener keeps the position from this render; that stays correct only
                    // because every change to tags is followed by notifyDataChanged, which
                    // rebuilds all views.
                    tagBinding.deleteImage.setOnClickListener(TagDeleteListener(activity, position, this@DiseaseTagAdapter))
                }
            }
            return tagBinding.root
        }


        /**
         * Removes one tag and restores the add entry if the list had been full without it.
         */
        private class TagDeleteListener(private val activity: DiseaseProgressionActivity,
                                        private val position: Int,
                                        private val adapter: DiseaseTagAdapter) : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                activity.tags.removeAt(position)
                if (activity.tags.size <= 20) {
                    // If the last item is not the add entry, the list was full at 20 real tags;
                    // e.g. deleting one of 20 leaves 19, and the add entry makes it 20 again.
                    if (!activity.tags.last().isSelect) {
                        activity.tags.add(activity.addTag)
                    }
                }
                adapter.notifyDataChanged()
            }

        }

    }


    /**
     * Binds each Image to the clickable grid cell layout; all binding is left to
     * CommonBindAdapter.
     */
    class ImagesAdapter :
        CommonBindAdapter<Image>(R.layout.item_image_clickable_grid_layout) {
        override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: Image?) {
            super.convert(holder, item)

        }
    }


    /**
     * Used by the placeholder cell's item click; passes the picked media to the view model for
     * upload, and ignores a null result or a cancel.
     */
    private class ImageResultListener(private val activity: DiseaseProgressionActivity) :
        OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.run {
                activity.viewModel.uploadImages(this)
            }
        }

        override fun onCancel() {
        }

    }

    /**
     * ADD creates a record, EDIT changes one loaded by id, TRANSFER creates one from an entity
     * passed in the intent.
     */
    enum class Action {
        ADD, EDIT, TRANSFER;

        companion object {
            /**
             * Matches the exact, case-sensitive constant name; any other string, including "null",
             * falls back to ADD.
             */
            fun parse(action: String) = try {
                valueOf(action)
            } catch (e: Exception) {
                ADD
            }
        }
    }

    /**
     * Used by the add-image button; like ImageResultListener it uploads the picked media, and a
     * null result or a cancel does nothing.
     */
    private class ImageSelectListener(private val activity: DiseaseProgressionActivity) :
        OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result != null) {
                activity.viewModel.uploadImages(result)
            }
        }

        override fun onCancel() {
        }

    }

    /**
     * Fills the form from an entity (loaded detail, a draft or a transferred record): photos,
     * placeholder, role-based layout, time and tags, in that order.
     */
    private fun bindEntity(entity: DiseaseProgressionEntity?) {
        if (entity == null) return
        imagesAdapter.setList(entity.images)

        // A placeholder is added only when roleType is empty or doctor and fewer than nine photos
        // exist; in edit mode the loaded detail must also belong to a doctor. E.g. nine photos
        // leave no placeholder.
        if (entity.roleType.isEmptyText() || entity.roleTypeEnum() == RoleTypeEnum.DOCTOR) {
            if (imagesAdapter.data.size < maxImages) {
                if (viewModel?.mode == Action.EDIT) {
                    if ((viewModel?.detailState?.data as DiseaseProgressionEntity?)?.roleTypeEnum() == RoleTypeEnum.DOCTOR) {
                        imagesAdapter.addData(Image(true))
                    }
                } else {
                    imagesAdapter.addData(Image(true))
                }

            }
        }
        // Called only to refresh imageCount after the grid changed.
        currentImages()

        when (viewBinding.viewModel?.mode) {
            Action.EDIT -> {
                when (entity.roleTypeEnum()) {

                    RoleTypeEnum.DOCTOR -> {
                        // A doctor's record in edit mode allows changes to valueText3 and shows
                        // imageView only when its upload type is ADDITION.
                        if (entity.uploadTypeEnum() == UploadTypeEnum.ADDITION) {
                            viewBinding.valueText3.isEnabled = true
                            viewBinding.imageView.visibility = View.VISIBLE
                        } else {
                            viewBinding.valueText3.isEnabled = false
                            viewBinding.imageView.visibility = View.GONE
                        }
                        viewBinding.group.visibility = View.GONE
                        viewBinding.group2.visibility = View.VISIBLE
                        viewBinding.nameInput.isEnabled = true

                    }

                    else -> {
                        // Any other role in edit mode turns the screen read-only: no add entry or
                        // delete icons on tags, no bottom buttons, and flush margins.
                        tagsEditable = false
                        viewBinding.valueText3.isEnabled = false
                        viewBinding.imageView.visibility = View.GONE
                        viewBinding.group2.visibility = View.GONE
                        viewBinding.bottomLayout.visibility = View.GONE
                        viewBinding.group.visibility = View.VISIBLE
                        viewBinding.contentLayout.background = null
                        val layoutParams = viewBinding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.setMargins(0, 0, 0, 0)
                        val layoutParams1 = viewBinding.tagLayout.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams1.setMargins(0, 0, 0, 0)
                        // The note field is shown only when patientRecord has text, and shrinks to
                        // wrap its content while disabled.
                        viewBinding.nameInput.run {
                            visibility = if (entity.patientRecord.isEmptyText()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.setMargins(0, DensityUtils.dp2px(6f), 0, 0)
                            minHeight = 0
                            minimumHeight = 0
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            isEnabled = false
                        }
                    }
                }
            }
            Action.ADD -> {
                // Restores the doctor's note only when a draft is reopened in add mode.
                viewBinding.viewModel?.doctorRecord?.value = entity.doctorRecord
            }
            else -> {}
        }
        viewModel.diseaseTime.value = entity.diseaseProgressionTimeCastYmdhm()
        // Built as an ArrayList because setTags casts its argument to ArrayList to append the add
        // entry.
        val tags = ArrayList<PatientEntity.Tag>()
        entity.disease.forEach {
            tags.add(PatientEntity.Tag().apply { name = it })
        }
        setTags(tags)

    }

    /**
     * The tag list holds at most 20 entries, counting the add entry. The add entry is appended
     * only when fewer than 20 tags arrive and the tags are editable, so 20 loaded tags leave no
     * add entry. The passed list
     * is mutated by this append.
     */
    private fun setTags(tags: List<PatientEntity.Tag>?) {
        // A null list leaves the current tags untouched.
        tags?.run {
            if (size < 20 && tagsEditable) {
                (this as ArrayList<PatientEntity.Tag>).add(addTag)
            }
            // Cleared and refilled rather than reassigned, because tagAdapter holds this very
            // list.
            this@DiseaseProgressionActivity.tags.clear()
            this@DiseaseProgressionActivity.tags.addAll(this)
            tagAdapter.notifyDataChanged()
        }

    }

    /**
     * Reads the intent extras for the current mode; any missing required extra shows a toast and
     * closes the screen before anything loads.
     */
    private fun initData() {
        viewBinding?.run {
            when (viewModel?.mode) {
                Action.EDIT -> {
                    titleBar.title = "编辑病程"
                    try {
                        // The !! throws when the id is absent; the catch turns that into a toast
                        // and finish, and return stops further setup.
                        viewModel?.id = intent.getStringExtra("id")!!
                    } catch (e: Exception) {
                        showShort("病程Id为空，请重试")
                        finish()
                        return
                    }
                    viewModel?.loadDetail()
                }

                Action.ADD -> {
                    titleBar.title = "添加病程"
                    try {
                        viewModel?.patientId = intent.getStringExtra("patient_id")!!
                        // A missing agentId does not abort; toString stores the string "null".
                        viewModel?.agentId = intent.getStringExtra("agentId").toString()
                    } catch (e: Exception) {
                        showShort("患者Id为空，请重试")
                        finish()
                        return
                    }
                    // An empty draft starts a fresh form; otherwise the cached JSON is parsed and
                    // bound as a resumed entry.
                    val data = AppCache.getInstance().getDiseaseProgressionDraft()
                    if (data.isEmptyText()) {
                        viewModel?.loadDiseaseList()
                        // adapter is the binding's adapter set above, i.e. imagesAdapter, seeded
                        // with just the placeholder.
                        adapter?.addData(Image(true))
                        // label2 is visible only when a draft is being resumed.
                        label2.visibility = View.GONE
                        viewModel?.run {
                            diseaseTime.value = DateUtils.formatNow("yyyy-MM-dd HH:mm")
                        }
                    } else {
                        //继续填写
                        bindEntity(Gson().fromJson(data, DiseaseProgressionEntity::class.java))
                        label2.visibility = View.VISIBLE
                    }
                }

                Action.TRANSFER -> {
                    titleBar.title = "添加病程"

                    try {
                        // A null parcelable skips all setup silently; only an exception closes the
                        // screen.
                        val entity =
                            intent.getParcelableExtra<DiseaseProgressionEntity>("data")
                        if (entity != null) {
                            // The passed entity is pushed into detail so later role checks through
                            // detailState.data see it. The detail observer binds only in edit mode,
                            // so binding is done directly below.
                            viewModel?.detailState
                                ?.setValue(
                                    NetCodeState<Any>().onSuccess(entity)
                                )
                            viewModel?.run {
                                // patientId becomes "null" when the entity has no patient.
                                patientId = entity.patient?.id.toString()
                            }
                            viewModel?.agentId = entity.agentId.toString()
                            viewModel?.loadDiseaseList()
                            bindEntity(entity)
                        }
                    } catch (e: Exception) {
                        showShort("病程数据有误，请重试")
                        finish()
                        return
                    }


                }
                else -> {

                }
            }
        }

    }

    /**
     * Only in add mode with unsaved input does back ask about a draft. Saving stores it via the
     * view model, discarding clears the cached draft, and cancelling keeps the screen open.
     */
    override fun onBackPressed() {
        if (viewModel?.mode == Action.ADD && hasUnsavedData()) {
            SaveDraftDialog(mContext, object :
                SaveDraftDialog.OnDraftClickListener {
                override fun onSaveDraft() {
                    viewModel.saveDraft(
                        tags,
                        currentImages()
                    )
                    finish()
                }

                override fun onUnsaveDraft() {
                    AppCache.getInstance().setDiseaseProgressionDraft("")
                    finish()
                }

                override fun onCancel() {
                }
            }).show()
        } else {
            finish()
        }

    }

    override fun startObserver() {
        viewModel.run {

            // Any transfer event closes this screen, whatever its value.
            LiveEventBus.get("TRANSFER_DISEASE_PROGRESSION", Boolean::class.java).observe(
                this@DiseaseProgressionActivity
            ) {
                finish()
            }
            // In edit mode a photo deleted elsewhere triggers a reload of the detail, which
            // rebinds the form.
            LiveEventBus.get("DELETE_DISEASE_PROGRESSION_IMAGE", Boolean::class.java)
                .observe(this@DiseaseProgressionActivity) {
                    if (viewModel.mode == Action.EDIT) {
                        viewModel.loadDetail()
                    }
                }
            // On success, shows the returned message and closes the screen; errors only show a
            // toast.
            operationState.startObserver(this@DiseaseProgressionActivity,
                object : ResultObserver<String>() {
                    override fun onSuccess(data: String?) {
                        showShort(data)
                        finish()
                    }

                    override fun onError(msg: String?) {
                        showShort(msg)
                    }

                    override fun onFinish() {
                        cancelProgressDialog()
                    }

                    override fun onLoading() {
                        showProgressDialog()
                    }

                })
            // Detail results bind the form only in edit mode.
            detailState
                .startObserver(this@DiseaseProgressionActivity, object :
                    ResultObserver<DiseaseProgressionEntity>() {
                    override fun onFinish() {
                        cancelProgressDialog()
                    }

                    override fun onLoading() {
                        showProgressDialog()
                    }

                    override fun onSuccess(data: DiseaseProgressionEntity?) {
                        if (viewModel.mode == Action.EDIT) {
                            bindEntity(data)
                        }

                    }

                    override fun onError(msg: String?) {
                        showShort(msg)
                    }

                })

            // A single returned URL is inserted before the placeholder; in edit mode the record is
            // saved right away with the new photo list.
            extraState.startObserver(this@DiseaseProgressionActivity, object :
                ResultObserver<String>() {
                override fun onFinish() {
                    cancelProgressDialog()
                }

                override fun onLoading() {
                    showProgressDialog()
                }

                override fun onSuccess(image: String?) {
                    image?.run {
                        addImageUrl(this)
                    }
                    if (viewModel.mode == Action.EDIT) {
                        viewModel.updateProgression(
                            viewModel.buildEntity(
                                tags, currentImages()
                            )
                        )
                    }

                }

                override fun onError(msg: String?) {
                    showShort(msg)
                }

            })
            // Each returned URL is added in order; e.g. with 7 photos and 3 URLs, the grid tops
            // out at nine and the placeholder is dropped. Edit mode then saves at once.
            uploadState.startObserver(this@DiseaseProgressionActivity, object :
                ResultObserver<List<String>>() {
                override fun onFinish() {
                    cancelProgressDialog()
                }

                override fun onLoading() {
                    showProgressDialog()
                }

                override fun onSuccess(image: List<String>?) {
                    image?.run {
                        forEach {
                            addImageUrl(it)
                        }
                    }
                    if (viewModel.mode == Action.EDIT) {
                        viewModel.updateProgression(
                            viewModel.buildEntity(
                                tags, currentImages()
                            )
                        )
                    }

                }

                override fun onError(msg: String?) {
                    showShort(msg)
                }

            })
            // The loaded disease list replaces the tags, with the add entry appended when
            // editable.
            listState.startObserver(this@DiseaseProgressionActivity, object :
                ResultObserver<List<PatientEntity.Tag>>() {
                override fun onFinish() {
                    cancelProgressDialog()
                }

                override fun onLoading() {
                    showProgressDialog()
                }

                override fun onSuccess(data: List<PatientEntity.Tag>?) {
                    setTags(data)
                }

                override fun onError(msg: String?) {
                    showShort(msg)
                }

            })

        }


    }


    /**
     * Input counts as unsaved when there is at least one photo, a tag with no id other than the
     * add entry, or a non-empty doctor's note.
     */
    private fun hasUnsavedData(): Boolean {
        var unsaved = false
        if (currentImages().size > 0) {
            unsaved = true
        }
        for (tag in tags) {
            if (tag.getId() == null) {
                if (!tag.isSelect) {
                    unsaved = true
                    break
                }
            }

        }
        if (viewModel.doctorRecord.value.isNotEmptyText()) {
            unsaved = true
        }
        return unsaved
    }

    /**
     * Inserts just before the last grid item, which is the placeholder when present. E.g. 8 photos
     * plus placeholder become 10 items, over the cap of nine, so the placeholder is removed,
     * leaving 9 photos.
     */
    private fun addImageUrl(image: String) {
        printLog(image)
        imagesAdapter.addData(imagesAdapter.data.size - 1, Image(image))
        if (imagesAdapter.data.size > maxImages) {
            imagesAdapter.removeAt(imagesAdapter.data.size - 1)
        }
        currentImages()
    }


    /**
     * Year-to-minute picker limited to 1990-01-01 00:00 through now; the picked value goes to
     * onDatePicked.
     */
    private fun showDatePicker() {
        // 时间选择器
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day, hour, minute, second) with a zero-based month, so 0 is
        // January and seconds are set to 0.
        startDate[1990, 0, 1, 0, 0] = 0
        val endDate = Calendar.getInstance()
        // Flags show year, month, day, hour and minute, and hide seconds.
        val pvTime = TimePickerBuilder(
            mContext
        ) { date, _ -> onDatePicked(this, date) }.setTypeFlags(
            booleanArrayOf(
                true,
                true,
                true,
                true,
                true,
                false
            )
        )
            .setCancelText("取消").setSubmitText("确定").setTextSize(16).setCyclic(false)
            .setOutSideCancelable(false).setSubmitColor(0xFF639EF0.toInt())
            .setCancelColor(0xff999999.toInt()).setTitleBgColor(0xFFF5F5F5.toInt()).setBackgroundColor(-1)
            .setRange(startDate, endDate) // 控制显示年的数字范围
            .setDate(Calendar.getInstance()) // 设置时间的初始值
            .setLabels("年", "月", "日", "时", "分", "秒").setTextColorCenter(0xFF222223.toInt())
            .setCenterLabel(false)
            .setTextColorOut(0xff999999.toInt()).setItemSpacing(2.8f).build()

        pvTime.show()
    }

    // 返回不含末尾添加按钮的图片列表，并同步图片数量
    fun currentImages(): ArrayList<Image> {
        // A copy, so dropping the placeholder never changes the adapter. E.g. [a, b, placeholder]
        // sets imageCount to 2 and returns [a, b]; only the last item is checked.
        val data = ArrayList<Image>()
        data.addAll(imagesAdapter.data)
        viewModel.run {
            if (data.isEmpty()) {
                imageCount.value = 0
            } else {
                if (data[data.size - 1].addFlag) {
                    imageCount.value = data.size - 1
                    data.removeLast()
                } else {
                    imageCount.value = data.size
                }
            }
        }

        return data

    }

    /**
     * Grid positions match currentImages positions because the placeholder can only be last.
     */
    private fun onImageChildClick(
        activity: DiseaseProgressionActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (view.id) {
            R.id.iv_image -> {
                // Edit mode opens the image screen with the full entity and tapped position; other
                // modes preview the URLs starting at that position.
                if (activity.viewModel.mode == Action.EDIT) {
                    val intent = Intent(
                        activity.mContext,
                        DiseaseProgressionImageActivity::class.java
                    )
                    intent.putExtra(
                        "data",
                        activity.viewModel.buildEntity(activity.tags, activity.currentImages())
                    )
                    intent.putExtra(
                        "position",
                        position
                    )

                    activity.startActivity(intent)
                } else {
                    val previewUrls = ArrayList<String?>()
                    for (image in activity.currentImages()) {
                        previewUrls.add(image.url)
                    }
                    ActivityRouter.openPreviewImagesAt(previewUrls, position)
                }
            }
            R.id.iv_delete -> {
                // Deleting the only photo of an edited record whose text is empty deletes the
                // whole progression, and the prompt says so.
                val deleteAll = activity.viewModel.mode == Action.EDIT
                        && activity.currentImages().size == 1
                        && activity.viewModel.buildEntity(
                    activity.tags,
                    activity.currentImages()
                ).recordText().isEmptyText()
                ConfirmDialog.Builder.with(activity.mContext).setContent(
                    if (deleteAll) {
                        "删除全部照片将同步删除本病程，照片删除后无法恢复，是否确认删除"
                    } else {
                        "照片删除后无法恢复，是否确认删除"
                    }
                )
                    .setCancelable(false)
                    .setGravity(Gravity.START)
                    .setOnConfirmListener { dialog, _ ->
                        dialog.dismiss()
                        // After removal the placeholder is restored when there is room, under the
                        // same role rule as bindEntity. E.g. deleting one of nine photos leaves 8
                        // with no placeholder, so one is added.
                        activity.imagesAdapter.removeAt(position)
                        if (activity.imagesAdapter.data.size == 0) {
                            if (activity.viewModel?.mode == Action.EDIT) {
                                if ((activity.viewModel?.detailState?.data as DiseaseProgressionEntity?)?.roleTypeEnum() == RoleTypeEnum.DOCTOR) {
                                    activity.imagesAdapter.addData(Image(true))
                                }
                            } else {
                                activity.imagesAdapter.addData(Image(true))
                            }

                        } else if (activity.currentImages().size < activity.maxImages) {
                            if (!activity.imagesAdapter.getItem(activity.imagesAdapter.data.size - 1).addFlag) {
                                // 如果不包含
                                if (activity.viewModel?.mode == Action.EDIT) {
                                    if ((activity.viewModel?.detailState?.data as DiseaseProgressionEntity?)?.roleTypeEnum() == RoleTypeEnum.DOCTOR) {
                                        activity.imagesAdapter.addData(Image(true))
                                    }
                                } else {
                                    activity.imagesAdapter.addData(Image(true))
                                }
                            }
                        }
                        // Refreshes imageCount after the grid change.
                        activity.currentImages()
                        // Edit mode saves at once: the whole record is deleted when deleteAll
                        // holds, otherwise it is updated with the remaining photos.
                        if (activity.viewModel.mode == Action.EDIT) {
                            if (deleteAll) {
                                activity.viewModel.deleteProgression()
                            } else {
                                activity.viewModel.updateProgression(
                                    activity.viewModel.buildEntity(activity.tags, activity.currentImages())
                                )
                            }

                        }
                    }
                    .build()
                    .show()

            }
        }
    }

    /**
     * Only a tap on the placeholder cell opens the picker; taps on real photos go through child
     * clicks.
     */
    private fun onImageItemClick(
        activity: DiseaseProgressionActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val image = adapter.getItem(position) as Image
        if (image.addFlag) {
            //添加图片
            SelectedImageDialog.Builder(activity)
                .setMaxSelectNum(activity.maxImages - activity.currentImages().size) // 设置可选数量
                .setResultListener(ImageResultListener(activity))
                .build()
                .show()
        }
    }


    /**
     * Only the add entry responds. A new name goes just before the add entry, e.g. 5 tags plus add
     * entry puts it at index 5. At 20 items the add entry itself is replaced, capping the list at
     * 20 tags. Returning true consumes the click.
     */
    private fun onTagClick(
        activity: DiseaseProgressionActivity,
        view: View,
        position: Int,
        parent: FlowLayout,
    ): Boolean {
        if (activity.tagAdapter.getItem(position).isSelect) {
            InputDialog.InputDialogBuilder.create(activity.mContext)
                .setTitle("添加病种")
                .setHint("请输入本病程相关的病种")
                .setMaxLength(20)
                .setInputListener { content ->
                    if (activity.tags.size == 20) {
                        activity.tags[activity.tags.size - 1] = PatientEntity.Tag().apply {
                            name = content
                        }
                    } else {
                        activity.tags.add(activity.tags.size - 1, PatientEntity.Tag().apply {
                            name = content
                        })
                    }
                    activity.tagAdapter.notifyDataChanged()

                }
                .build()
                .show()
        }
        return true
    }


    /**
     * Stores the picked date at minute precision in the format used for the default time.
     */
    private fun onDatePicked(activity: DiseaseProgressionActivity, date: Date) {
        activity.viewModel.run {
            diseaseTime.value = DateUtils.formatDate(date, "yyyy-MM-dd HH:mm")
        }
    }


}
