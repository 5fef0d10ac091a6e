/*
 * Backs a screen that edits the case details of one consultation. It loads the consultation,
 * exposes its brief case, question and examination text as LiveData, and submits them together
 * with lists of image URLs. consultationId must be set before loadCaseConsultation or submitCase
 * is called. loadPatientCases reads the patient from the loaded consultation, so it belongs after
 * that load succeeds. Unsaved input is kept as JSON in UserMmkv under the patient id string;
 * loading prefers that draft, and a successful submit empties it. Image uploads run in parallel,
 * and their results are gathered back in the original file order.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel

import androidx.lifecycle.MutableLiveData
import app.doctor.repo.CommonRepository
import app.doctor.repo.GalaxyRepository
import callback.ApiCallback
import util.StringUtils
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.cache.mmkv.UserMmkv
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseInfoEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.UploadFileResult
import cn.com.galrelio.onlinehospital.ui.patient.disease.progression.viewmodel.DiseaseProgressionViewModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia

class CaseConsultationInfoViewModel: BaseViewModel() {
    companion object {
    }

    /**
     * Counts the uploads in the current batch that have reported success; it is compared with
     * uploadPaths.size to detect when the batch is complete.
     */
    private var uploadedCount = 0
    var consultationId = ""
    val consultationLiveData = NetLiveData<CaseConsultationEntity>()
    val briefCase = MutableLiveData("")
    val questionContent = MutableLiveData("")
    val examinationContent = MutableLiveData("")
    val caseListLiveData = NetLiveData<List<CaseConsultationEntity>>()
    val saveLiveData = NetLiveData<CaseConsultationEntity>()
    val errorMessage = MutableLiveData("")
    var currentStep = 1
    val uploadLiveData = NetLiveData<List<String>>()
    /**
     * Holds one slot per file. Each slot first holds the local path and is then overwritten by the
     * remote URL at the same index.
     */
    private val uploadPaths = mutableListOf<String>()
    /**
     * Collects the result of each file. With three files whose successes arrive for index 2, 0 and
     * 1, the count reaches 3 only on the last one, and the list then holds the remote URLs in file
     * order. An error is emitted at once and does not raise the count, so a batch with any failure
     * never emits success.
     */
    val uploadCallback = object : ApiCallback<DiseaseProgressionViewModel.IndexedPath> {
        override fun onSuccess(t: DiseaseProgressionViewModel.IndexedPath?) {
            uploadedCount++
            t?.let { uploadPaths[it.index] = it.path }
            if (uploadPaths.size == uploadedCount) {
                // uploadPaths itself is emitted, and the next uploadImages call clears it.
                uploadLiveData.value = NetCodeState<List<String>>().onSuccess(uploadPaths)
            }
        }

        override fun onError(message: String?) {
            uploadLiveData.value = NetCodeState(message)
        }
    }

    fun loadCaseConsultation() {
        consultationLiveData.value = NetCodeState(true)
        GalaxyRepository.getInstance().getCaseConsultation(consultationId, object: ApiCallback<CaseConsultationEntity> {
            override fun onSuccess(t: CaseConsultationEntity?) {
                // A null body skips the field updates but is still reported as success.
                t?.let {
                    // A locally saved draft takes precedence over the server's case info
                    if (StringUtils.isNotEmpty(UserMmkv.getInstance().getString(it.patient?.id.toString()))) {
                        t.caseInfo = Gson().fromJson(UserMmkv.getInstance().getString(it.patient?.id.toString()), CaseInfoEntity::class.java)
                    }
                    // Only the three text fields are copied into LiveData; the image lists stay on
                    // t.caseInfo for observers of consultationLiveData.
                    t.caseInfo?.let { self ->
                        briefCase.value = self.briefCase
                        questionContent.value = self.questionContent
                        examinationContent.value = self.examinationContent
                    }
                }
                consultationLiveData.value = NetCodeState<CaseConsultationEntity>().onSuccess(t)
            }

            override fun onError(message: String?) {
                consultationLiveData.value = NetCodeState(message)
            }
        })
    }

    fun loadPatientCases() {
        caseListLiveData.value = NetCodeState(true)
        // If the consultation or its patient is missing, the id becomes the string "null" before
        // the call.
        GalaxyRepository.getInstance().getDiseaseProgressionImages(consultationLiveData.data?.patient?.id.toString(), object: ApiCallback<List<CaseConsultationEntity>> {
            override fun onSuccess(t: List<CaseConsultationEntity>?) {
                caseListLiveData.value = NetCodeState<List<CaseConsultationEntity>>().onSuccess(t)
            }

            override fun onError(message: String?) {
                caseListLiveData.value = NetCodeState(message)
            }
        })
    }

    fun submitCase(skinLesionImages: List<String>, checkResultImages: List<String>) {
        // The brief case is checked before the question, so with both blank only the first message
        // is emitted. The examination text is optional.
        if (StringUtils.isEmpty(briefCase.value.toString().trim())) {
            saveLiveData.value = NetCodeState("请填写简要病例")
            return
        } else if (StringUtils.isEmpty(questionContent.value.toString().trim())) {
            saveLiveData.value = NetCodeState("请填写需要咨询的问题")
            return
        } else {
            saveLiveData.value = NetCodeState(true)
            GalaxyRepository.getInstance().saveCaseInfo(consultationId, CaseInfoEntity(
                briefCase.value, examinationContent.value, checkResultImages.toMutableList(), skinLesionImages.toMutableList(), questionContent.value
            ), object : ApiCallback<CaseConsultationEntity> {
                override fun onSuccess(t: CaseConsultationEntity?) {
                    // Writing an empty string clears the draft, so the next load uses the server's
                    // case info.
                    UserMmkv.getInstance().putString(t?.patient?.id.toString(), "")
                    saveLiveData.value = NetCodeState<CaseConsultationEntity>().onSuccess(t)
                    LiveEventBus.get<Boolean>("REFRESH_CASE_CONSULTATION_ITEMS").post(true)
                }

                // Failures are handled in onErrorCode
                override fun onError(message: String?) {
                }

                override fun onErrorCode(code: String?, message: String?) {
                    super.onErrorCode(code, message)
                    // For the timeout code, saveLiveData keeps its loading state. errorMessage
                    // receives the code in every case so the screen can react to it.
                    if (code != "case.consultation.edit.time.out") {
                        saveLiveData.value = NetCodeState(message)
                    }
                    errorMessage.value = code
                }
            })
        }
    }

    fun saveDraft(skinLesionImages: List<String>, checkResultImages: List<String>) {
        // Does nothing once saveLiveData holds data, so a draft cleared by submitCase is not
        // rewritten. It also does nothing before the consultation has loaded, because the patient
        // id is needed for the key.
        if (saveLiveData.data != null || consultationLiveData.data == null) {
            return
        }
        UserMmkv.getInstance().putString(consultationLiveData.data.patient?.id.toString(), Gson().toJson(CaseInfoEntity(
                    briefCase.value, examinationContent.value, checkResultImages.toMutableList(), skinLesionImages.toMutableList(), questionContent.value
        )))
    }

    fun uploadImages(files: MutableList<LocalMedia>) {
        uploadLiveData.value = NetCodeState(true)
        uploadPaths.clear()
        uploadedCount = 0
        files.forEachIndexed { index, localMedia ->
            uploadPaths += localMedia.availablePath
            CommonRepository.getInstance().uploadFile(getFilePath(localMedia.availablePath), object : ApiCallback<UploadFileResult> {
                override fun onSuccess(t: UploadFileResult?) {
                    if (StringUtils.isEmpty(t?.fileUrl)) {
                        // An empty URL counts as a failure and names the image by its 1-based
                        // position.
                        uploadCallback.onError("第${index + 1}张图片上传失败")
                        return
                    }
                    uploadCallback.onSuccess(if (t?.fileUrl == null) null else DiseaseProgressionViewModel.IndexedPath(index, t.fileUrl ?: ""))
                }

                override fun onError(message: String?) {
                    uploadCallback.onError(message)
                }
            })
        }
    }
}
