/*
 * Loads the prescriptions matching ids and publishes them through groupLiveData, first as a
 * loading state and then as either the list or an error message.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel

import callback.ApiCallback
import app.doctor.repo.GalaxyRepository
import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity
import java.util.ArrayList

class PrescriptionGroupViewModel : BaseViewModel() {
    val groupLiveData = NetLiveData<Any>()

    /**
     * Must be assigned before loadGroups runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ids: Array<String>

    fun loadGroups() {
        groupLiveData.setValue(NetCodeState(true))
        GalaxyRepository.getInstance().getDiagnosePrescriptionsByIds(ids, object : ApiCallback<List<PrescriptionEntity>> {
            override fun onSuccess(t: List<PrescriptionEntity>?) {
                handleGroups(t)
            }

            override fun onError(message: String?) {
                groupLiveData.setValue(NetCodeState(message))
            }
        })
    }

    private fun handleGroups(list: List<PrescriptionEntity>?) {
        // The cast lets null through, but a non-null result must be an ArrayList or it throws
        // ClassCastException.
        groupLiveData.setValue(NetCodeState<Any>().onSuccess(list as ArrayList<PrescriptionEntity>?))
    }
}
