/*
 * Backs the form that creates, edits or transfers one disease progression record. loadDetail
 * fetches an existing record into detailState and fills the text LiveData, buildEntity turns the
 * form state into a DiseaseProgressionEntity according to mode, and saveProgression,
 * transferProgression or updateProgression send it, each reporting through operationState.
 * uploadImages uploads the selected images, collects their URLs in selection order and reports the
 * list on uploadState. patientId, agentId and id are lateinit and must be set before the methods
 * that read them, and the EDIT and TRANSFER branches, the updates and delete cast
 * detailState.data, so they need a successful loadDetail first.
 */
package cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DiseaseProgressionEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.Image
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UploadFileResult
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.DiseaseProgressionActivity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import app.doctor.repo.CommonRepository
import app.doctor.repo.ConsultRepository
import app.doctor.repo.GalaxyRepository
import session.UserSession
import app.util.DateUtils
import util.StringUtils

/** 疾病进展新建和修改 */
class DiseaseProgressionViewModel : BaseViewModel() {

    /**
     * Holds the chosen time as text in the yyyy-MM-dd HH:mm form that buildEntity parses;
     * validateInput rejects it when empty.
     */
    val diseaseTime = MutableLiveData("")

    /**
     * Text of the main record box; for records whose role is not DOCTOR, loadDetail fills it from
     * the entity's patientRecord instead.
     */
    val doctorRecord = MutableLiveData("")

    /**
     * For non-DOCTOR records loadDetail keeps the entity's doctorRecord here, and buildEntity in
     * EDIT mode writes this value back to the entity's doctorRecord.
     */
    val patientRecord = MutableLiveData("")

    /** Number of images the form holds, set by the activity as its image list changes. */
    val imageCount = MutableLiveData(0)

    /**
     * Parsed with toLong in buildEntity for ADD and TRANSFER, so it must hold a numeric string;
     * loadDiseaseList also sends it.
     */
    lateinit var patientId: String

    lateinit var agentId: String

    /**
     * Record id sent by loadDetail, both update methods and deleteProgression; reading it before
     * assignment throws.
     */
    lateinit var id: String

    /**
     * Number of upload answers counted in the current batch; uploadImages resets it before
     * starting.
     */
    var uploadedCount = 0

    /**
     * Selects which branch buildEntity takes; defaults to creating a new record.
     */
    var mode = DiseaseProgressionActivity.Action.ADD

    /**
     * Shared result channel for validation messages and for save, transfer, update and delete
     * outcomes.
     */
    val operationState = NetLiveData<Any>()

    val detailState = NetLiveData<Any>()

    val listState = NetLiveData<Any>()

    val progressType = MutableLiveData(0)

    val extraState = NetLiveData<Any>()

    val uploadState = NetLiveData<Any>()

    /**
     * One slot per selected image, seeded with the local path and overwritten by the server URL at
     * the same index.
     */
    private val uploadedUrls = ArrayList<String>()

    /** Counts finished uploads and reports the URL list once every image has answered. */
    val uploadCallback = object : ApiCallback<IndexedPath> {
        override fun onSuccess(t: IndexedPath?) {
            val indexedPath: IndexedPath? = t
            uploadedCount++
            if (indexedPath != null) {
                uploadedUrls.set(indexedPath.index, indexedPath.path)
            }
            // Example: with three images, answers may arrive for indexes 2, 0, 1; each fills its
            // own slot, and only after the third does the count reach the list size 3 and the list
            // is posted.
            if (uploadedUrls.size == uploadedCount) {
                uploadState.value = NetCodeState<Any>().onSuccess(uploadedUrls)
            }
        }

        override fun onError(msg: String?) {
            uploadState.value = NetCodeState(msg)
        }

    }

    /**
     * Starts one upload per file without waiting for the previous one; answers may return in any
     * order, so each carries its index through IndexedPath.
     */
    fun uploadImages(files: List<LocalMedia>) {
        uploadState.value = NetCodeState(true)
        // Clearing the slots and resetting the counter first keeps entries and counts from an
        // earlier batch out of this one.
        uploadedUrls.clear()
        uploadedCount = 0
        files.forEachIndexed { index, media ->
            uploadedUrls.add(media.availablePath)
            CommonRepository.getInstance().uploadFile(getFilePath(media.availablePath), object : ApiCallback<UploadFileResult> {
                override fun onSuccess(t: UploadFileResult?) {
                    val result: UploadFileResult? = t
                    // An answer without a URL counts as a failure for that image.
                    if (StringUtils.isEmpty(result?.fileUrl)) {
                        // index is zero-based, so the first image is reported as 第1张.
                        uploadCallback.onError("第${index + 1}张图片上传失败")
                    } else {
                        uploadCallback.onSuccess(result?.fileUrl?.let { IndexedPath(index, it) })
                    }
                }

                override fun onError(msg: String?) {
                    uploadCallback.onError(msg)
                }
            })
        }
    }

    fun saveDraft(mDiseaseTagList: ArrayList<PatientEntity.Tag>, imageList: ArrayList<Image>) {
        // Stores the form, built as an entity for the current mode, as JSON in UserSession;
        // saveProgression overwrites that draft after a successful save.
        UserSession.getInstance().saveProgressionDraft(Gson().toJson(buildEntity(mDiseaseTagList, imageList)))
    }

    /**
     * Posts the first failed rule to operationState and returns false: a time is required, and at
     * least the text or one image must be present.
     */
    fun validateInput(diseaseTagList: ArrayList<PatientEntity.Tag>, imageList: ArrayList<Image>): Boolean {
        if (StringUtils.isEmpty(diseaseTime.value)) {
            operationState.value = NetCodeState("请选择病程时间")
            return false
        }
        if (StringUtils.isEmpty(doctorRecord.value) && imageList.size == 0) {
            operationState.value = NetCodeState("文字和照片至少记录一项")
            return false
        }
        return true
    }

    fun buildEntity(
        diseaseTagList: ArrayList<PatientEntity.Tag>,
        imageList: ArrayList<Image>
    ): DiseaseProgressionEntity {
        val diseases = ArrayList<String>()
        diseaseTagList.forEach {
            // Only tags whose isSelect flag is false contribute their names.
            if (!it.isSelect) {
                diseases.add(it.name)
            }
        }
        // Converts the minute-level text to milliseconds and formats it again with seconds, so a
        // time of 09:30 becomes 09:30:00 on the same day.
        val time = DateUtils.formatTimestampWithPattern(
            "${DateUtils.parseDateToMillis("${diseaseTime.value}", "yyyy-MM-dd HH:mm")}",
            "yyyy-MM-dd HH:mm:ss"
        )
        return when (mode) {
            // Edits the loaded entity in place; the record text goes to doctorRecord from
            // whichever box loadDetail used for that record's role.
            DiseaseProgressionActivity.Action.EDIT -> {
                val entity = detailState.data as DiseaseProgressionEntity
                entity.apply {
                    diseaseProgressionTime = time
                    this.diseases = diseases
                    doctorRecord = if (entity.roleTypeEnum() == DiseaseProgressionEntity.RoleTypeEnum.DOCTOR) {
                        "${this@DiseaseProgressionViewModel.doctorRecord.value}"
                    } else {
                        "${this@DiseaseProgressionViewModel.patientRecord.value}"
                    }
                    this.images = imageList
                }
            }
            // Also edits the loaded entity in place, keeping its other fields, and reassigns it to
            // this view model's patientId and agentId.
            DiseaseProgressionActivity.Action.TRANSFER -> {
                val entity = detailState.data as DiseaseProgressionEntity
                entity.apply {
                    diseaseProgressionTime = time
                    this.diseases = diseases
                    doctorRecord = "${this@DiseaseProgressionViewModel.doctorRecord.value}"
                    this.images = imageList
                    patientId = this@DiseaseProgressionViewModel.patientId.toLong()
                    agentId = this@DiseaseProgressionViewModel.agentId.toLong()
                }
            }
            DiseaseProgressionActivity.Action.ADD -> {
                // time!! throws if formatting produced null.
                DiseaseProgressionEntity(
                    time!!,
                    diseases, "${doctorRecord.value}", imageList, patientId.toLong(), agentId.toLong()
                )
            }
        }
    }

    fun saveProgression(diseaseProgression: DiseaseProgressionEntity) {
        operationState.value = NetCodeState(true)
        GalaxyRepository.getInstance().saveProgression(diseaseProgression, object : ApiCallback<DiseaseProgressionEntity> {
            override fun onSuccess(t: DiseaseProgressionEntity?) {
                // Overwrites the stored draft once the record is saved.
                UserSession.getInstance().saveProgressionDraft("")
                operationState.value = NetCodeState<Any>().onSuccess("保存成功")
            }

            override fun onError(msg: String?) {
                operationState.value = NetCodeState(msg)
            }
        })
    }

    /**
     * Posts a loading state, then on success stores the entity in detailState before copying its
     * time and texts into the form fields.
     */
    fun loadDetail() {
        detailState.value = NetCodeState(true)
        GalaxyRepository.getInstance().getDiseaseProgression(id, object : ApiCallback<DiseaseProgressionEntity> {
            override fun onSuccess(t: DiseaseProgressionEntity?) {
                val entity = t
                entity?.also {
                    detailState.value = NetCodeState<Any>().onSuccess(entity)
                    diseaseTime.value = entity.diseaseProgressionTimeCastYmdhm()
                    // DOCTOR records show doctorRecord in the main box; other roles show
                    // patientRecord there and keep doctorRecord in patientRecord for buildEntity.
                    if (entity.roleTypeEnum() == DiseaseProgressionEntity.RoleTypeEnum.DOCTOR) {
                        doctorRecord.value = entity.doctorRecord
                    } else {
                        doctorRecord.value = entity.patientRecord
                        patientRecord.value = entity.doctorRecord
                    }
                }
            }

            override fun onError(msg: String?) {
                detailState.value = NetCodeState(msg)
            }
        })
    }

    fun transferProgression(diseaseProgression: DiseaseProgressionEntity) {
        operationState.value = NetCodeState(true)
        GalaxyRepository.getInstance().transferDiseaseProgression(diseaseProgression, object : ApiCallback<DiseaseProgressionEntity> {
            override fun onSuccess(t: DiseaseProgressionEntity?) {
                // Broadcasts true on the TRANSFER_DISEASE_PROGRESSION event key so observers on
                // other screens can react to the move.
                LiveEventBus.get("TRANSFER_DISEASE_PROGRESSION", Boolean::class.java).post(true)
                operationState.value = NetCodeState<Any>().onSuccess("转移成功")

            }

            override fun onError(msg: String?) {
                operationState.value = NetCodeState(msg)
            }
        })
    }

    fun updateProgression(diseaseProgression: DiseaseProgressionEntity) {
        val entity = detailState.data as DiseaseProgressionEntity
        // The check reads the loaded entity's id, but the request itself is sent with this view
        // model's id field.
        if (entity.id == null) {
            operationState.value = NetCodeState("病程Id为空，暂时无法修改")
            return
        }
        GalaxyRepository.getInstance().updateProgressionById(id, diseaseProgression, object : ApiCallback<DiseaseProgressionEntity> {
            override fun onSuccess(t: DiseaseProgressionEntity?) {
                operationState.value = NetCodeState<Any>().onSuccess("修改成功")
            }

            override fun onError(msg: String?) {
                operationState.value = NetCodeState(msg)
            }
        })
    }

    fun updateProgressionDetail(diseaseProgression: DiseaseProgressionEntity) {
        val entity = detailState.data as DiseaseProgressionEntity
        if (entity.id == null) {
            operationState.value = NetCodeState("病程Id为空，暂时无法修改")
            return
        }
        GalaxyRepository.getInstance().updateProgressionById(id, diseaseProgression, object : ApiCallback<DiseaseProgressionEntity> {
            override fun onSuccess(t: DiseaseProgressionEntity?) {
                // Unlike updateProgression, success replaces detailState with the returned entity
                // instead of posting a message, so observers of detailState redraw; failures still
                // go to operationState.
                detailState.value = NetCodeState<Any>().onSuccess(t)
            }

            override fun onError(msg: String?) {
                operationState.value = NetCodeState(msg)
            }
        })
    }

    fun deleteProgression() {
        // Like the update methods, this requires detailState to hold a DiseaseProgressionEntity or
        // the cast throws.
        val entity = detailState.data as DiseaseProgressionEntity
        if (entity.id == null) {
            operationState.value = NetCodeState("病程Id为空，暂时无法删除")
            return
        }
        GalaxyRepository.getInstance().deleteDiseaseProgression(id, object : ApiCallback<DiseaseProgressionEntity> {
            override fun onSuccess(t: DiseaseProgressionEntity?) {
                operationState.value = NetCodeState<Any>().onSuccess("删除成功")
            }

            override fun onError(msg: String?) {
                operationState.value = NetCodeState(msg)
            }
        })
    }

    fun loadDiseaseList() {
        listState.value = NetCodeState(true)
        // Fetches the patient's disease tags and publishes the list untyped on listState.
        ConsultRepository.getInstance().getPatientDiseaseTags(patientId, object : ApiCallback<List<Any>> {
            override fun onSuccess(t: List<Any>?) {
                listState.value = NetCodeState<Any>().onSuccess(t)
            }

            override fun onError(msg: String?) {
                listState.value = NetCodeState(msg)
            }
        })
    }

    /**
     * Pairs an uploaded URL with its position in the selection so answers that arrive out of order
     * land in the right slot.
     */
    class IndexedPath(val index: Int, val path: String)
}
