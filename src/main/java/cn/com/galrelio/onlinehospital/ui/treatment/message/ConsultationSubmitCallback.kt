package cn.com.galrelio.onlinehospital.ui.treatment.message

import callback.ActionCallback
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState
import cn.com.galrelio.onlinehospital.ui.treatment.message.viewmodel.TeamConsultationMessageViewModel

class ConsultationSubmitCallback(private val fragment: TeamConsultationMessageFragment) : ActionCallback {
    override fun onSuccess() {
        // On success, remindLiveData in the fragment's view model gets a success state with null
        // data.
        val model: TeamConsultationMessageViewModel = TeamConsultationMessageFragment.getViewModel(fragment)
        model.remindLiveData
            .value = NetCodeState<Any?>().onSuccess(null)
    }
    
    /**
     * Failures are ignored.
     */
    override fun onFail(message: String?) {
    }
}
