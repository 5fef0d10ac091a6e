/*
 * Backs a patient archive screen. It loads one doctor-patient record by patientId, then that
 * patient's current consultation and location data, and lets the doctor gift consultation units
 * and toggle the assistant and follow flags. patientData and consultationData live in the
 * companion object, so every instance and the nested callback classes write to the same two
 * holders. giftState, giftResult and message belong to each instance, which is why
 * GeospatialCallback carries its view model. patientId must be set before loadPatient or a toggle
 * sends a request, or the lateinit read throws.
 */
package cn.com.galrelio.onlinehospital.ui.patient.archive

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.ConsultationEntity
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.GeospatialBean
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import app.doctor.repo.ConsultRepository
import app.doctor.repo.GalaxyRepository
import app.util.ToastHelper2

class PatientArchiveViewModel : BaseViewModel() {
    lateinit var patientId: String
    val pageData = NetPageLiveData<Any>()
    val giftState = NetLiveData<ConsultationEntity>()
    val giftResult = NetLiveData<GeospatialBean>()
    val message = MutableLiveData("")
    companion object {
        // Shared by all instances, so a second archive screen sees and overwrites the first one's
        // patient.
        val patientData = NetLiveData<PatientEntity>()
        val consultationData = NetLiveData<ConsultationEntity>()
    }
    /**
     * Works only from the patient already held in patientData; with none, it shows a toast and
     * sends nothing. unit is passed unchanged to startConsultation along with the patient's id and
     * agentId.
     */
    fun sendGift(unit: Int) {
        if (patientData.data == null) {
            ToastHelper2.getInstance().showShortToast("未查询到患者信息，无法赠送次数")
            return
        }
        patientData.data?.also {
            giftState.value = NetCodeState(true)
            GalaxyRepository.getInstance().startConsultation("${it.id}", "${it.agentId}", unit, object: ApiCallback<ConsultationEntity> {
                override fun onSuccess(entity: ConsultationEntity?) {
                    giftState.value = NetCodeState<ConsultationEntity>().onSuccess(entity)
                    // Posted only on success, telling listeners on this bus key to reload
                    // consultations.
                    LiveEventBus.get<Boolean>("KEY_BUS_REFRESH_CONSULTATION").post(true)
                }

                override fun onError(msg: String) {
                    giftState.value = NetCodeState(msg)
                }
            })
        }
    }
    /**
     * The patient is published first. Only a non-null patient starts the consultation and
     * geospatial requests, which are both started at once and have no fixed order of completion.
     */
    fun loadPatient() {
        patientData.value = NetCodeState(true)
        ConsultRepository.getInstance().getDoctorPatient(patientId, object: ApiCallback<PatientEntity> {
            override fun onSuccess(entity: PatientEntity?) {
                patientData.value = NetCodeState<PatientEntity>().onSuccess(entity)
                entity?.also {
                    // Returns from onSuccess, so a patient without agentId gets no consultation or
                    // status request. consultationData is cleared, so no earlier patient's
                    // consultation stays; giftResult keeps its previous value.
                    if (it.agentId == null) {
                        consultationData.value = NetCodeState<ConsultationEntity>().onSuccess(null)
                        return
                    }
                    consultationData.value = NetCodeState(true)
                    GalaxyRepository.getInstance().getCurrentConsultation(
                        "${it.agentId}",
                        "${it.id}",
                        ConsultationCallback()
                    )
                    ConsultRepository.getInstance()
                        .getUserGeospatial("${it.agentId}", GeospatialCallback(this@PatientArchiveViewModel))
                }
            }

            override fun onError(msg: String?) {
                patientData.value = NetCodeState(msg)
            }
        })
    }
    /**
     * One callback instance serves all four toggle requests and writes the updated patient, or the
     * error, straight into patientData.
     */
    val patientUpdateCallback = PatientUpdateCallback()
    /**
     * Does nothing until a patient is loaded. The current assistantOption picks close or open, so
     * each call flips it, and the server's reply replaces patientData.
     */
    fun toggleAssistant() {
        patientData.data?.let {
            patientData.value = NetCodeState(true)
            if (it.assistantOption) {
                ConsultRepository.getInstance().closeDoctorAssistant(patientId, patientUpdateCallback)
            } else {
                ConsultRepository.getInstance().openDoctorAssistant(patientId, patientUpdateCallback)
            }
        }
    }
    /**
     * Same pattern as toggleAssistant, keyed on focus: a followed patient is cancelled, otherwise
     * followed.
     */
    fun toggleFocus() {
        patientData.data?.let {
            patientData.value = NetCodeState(true)
            if (it.focus) {
                ConsultRepository.getInstance().cancelDoctorPatient(patientId, patientUpdateCallback)
            } else {
                ConsultRepository.getInstance().followPatient(patientId, patientUpdateCallback)
            }
        }
    }

    /**
     * Nested rather than inner, so it holds no view model and can reach only the companion's
     * patientData.
     */
    class PatientUpdateCallback : ApiCallback<PatientEntity> {
        override fun onSuccess(entity: PatientEntity?) {
            patientData.value = NetCodeState<PatientEntity>().onSuccess(entity)
        }

        override fun onError(msg: String?) {
            patientData.value = NetCodeState(msg)
        }
    }

    class ConsultationCallback : ApiCallback<ConsultationEntity> {
        override fun onSuccess(entity: ConsultationEntity?) {
            consultationData.value = NetCodeState<ConsultationEntity>().onSuccess(entity)
        }

        override fun onError(msg: String) {
            consultationData.value = NetCodeState(msg)
        }
    }

    /**
     * giftResult belongs to each instance, so this callback is given its view model explicitly.
     */
    class GeospatialCallback(val model: PatientArchiveViewModel) : ApiCallback<GeospatialBean> {
        override fun onSuccess(data: GeospatialBean) {
            model.giftResult.value = NetCodeState<GeospatialBean>().onSuccess(data)
        }

        override fun onError(msg: String) {
            // A failed lookup is posted as success with an empty GeospatialBean, so observers of
            // giftResult never see an error state from this request.
            model.giftResult.value = NetCodeState<GeospatialBean>().onSuccess(GeospatialBean())
        }
    }

}
