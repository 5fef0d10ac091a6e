/*
 * Saves a prescription as a template and reports the outcome through saveLiveData: first a loading
 * state, then a success or the error message from the repository.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel

import androidx.lifecycle.MutableLiveData
import callback.ApiCallback
import app.doctor.repo.GalaxyRepository
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity

class ChoosePrescriptionTemplateListViewModel : PrescriptionTemplateListViewModel() {

    var keyword: String = ""
    val templateListLiveData = NetLiveData<Any>()
    val stateLiveData = MutableLiveData<Any>()
    val saveLiveData = NetLiveData<Any>()

    fun saveTemplate(entity: PrescriptionEntity) {
        // The loading state is posted before the request so observers can show progress until one
        // of the callbacks replaces it.
        saveLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance().postPrescription(entity,
            object : ApiCallback<List<PrescriptionEntity>> {
                override fun onSuccess(t: List<PrescriptionEntity>?) {
                    handleSaved(t)
                }

                override fun onError(msg: String) {
                    saveLiveData.setValue(NetCodeState(msg))
                }
            })
    }

    private fun handleSaved(list: List<PrescriptionEntity>?) {
        // The returned list is not passed on; observers receive a success carrying an empty
        // string, so the success state alone signals that the save went through.
        saveLiveData.setValue(NetCodeState<Any>().onSuccess(""))
    }
}
