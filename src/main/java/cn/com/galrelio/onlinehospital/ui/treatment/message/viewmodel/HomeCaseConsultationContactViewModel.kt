/*
 * Loads the case-consultation contact list for the type in mType. Loading, the list itself or an
 * error message are published in turn on contactLiveData. mType must be assigned before
 * loadContacts, or access throws UninitializedPropertyAccessException.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel

import app.doctor.repo.GalaxyRepository

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.base.BaseViewModel

import callback.ApiCallback

class HomeCaseConsultationContactViewModel : BaseViewModel() {

    lateinit var mType: String

    val contactLiveData = NetLiveData<List<*>?>()

    fun loadContacts() {
        // Loading is published as a NetCodePageState, while results and errors use plain
        // NetCodeState.
        contactLiveData.value = NetCodePageState(true)

        GalaxyRepository.getInstance().getCaseConsultationMessages(mType, object : ApiCallback<Any?> {
            override fun onSuccess(data: Any?) {
                handleList(data as List<*>?)
            }

            override fun onError(message: String?) {
                contactLiveData.value = NetCodeState(message)
            }

            fun handleList(list: List<*>?) {
                // A null list is published as a successful result.
                contactLiveData.value = NetCodeState<List<*>?>().onSuccess(list)
            }
        })
    }


}
