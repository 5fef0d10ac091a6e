/*
 * Keeps process-wide lists of all patients and of the selected ones, shared by every screen that
 * uses this singleton. Patients are matched by id, never by reference. Each change posts the
 * affected patient on the "SELECT_PATIENT" LiveEventBus channel. Lifecycle-bound observers then
 * receive the current selected count with that patient. Loading or clearing resets both lists
 * first.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel

import androidx.lifecycle.LifecycleOwner
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity
import cn.com.galrelio.onlinehospital.ui.general.dialog.DialogManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.ActivityRouter

object SelectedPatientManager {
    val allPatients = ArrayList<PatientEntity>()

    /**
     * 所有选中的患者列表。
     */
    val selectedPatients = ArrayList<PatientEntity>()

    fun clearAll() {
        allPatients.clear()
        selectedPatients.clear()
    }

    /**
     * 接收患者选中事件，通知当前选中的患者数量。
     */
    fun observeSelection(lifecycleOwner: LifecycleOwner, observeShoppingCall: PatientItemListener) {
        // The count is read when the event is delivered, not when it was posted.
        LiveEventBus.get(
            "SELECT_PATIENT",
            PatientEntity::class.java
        ).observe(lifecycleOwner) {
            observeShoppingCall.onPatientSelected(selectedPatients.size, it)
        }
    }

    fun updatePatientSelection(patient: PatientEntity) {
        val existingPatient = allPatients.find { it.id == patient.id }
        if (existingPatient != null) {
            // Only the flag is copied onto the stored entity; the incoming object is what enters
            // the selected list.
            existingPatient.isSelect = patient.isSelect
            if (patient.isSelect) {
                // The id check keeps a patient from being listed twice.
                if (selectedPatients.none { it.id == patient.id }) {
                    selectedPatients.add(patient)
                }
            } else {
                // The iterator removes every entry with this id without a
                // ConcurrentModificationException.
                val iterator = selectedPatients.iterator()
                while (iterator.hasNext()) {
                    val selectedPatient = iterator.next()
                    if (selectedPatient.id == patient.id && !patient.isSelect) {
                        iterator.remove()
                    }
                }
            }
        } else {
            // An unknown patient is added to the full list and counted only if already selected.
            allPatients.add(patient)
            if (patient.isSelect) {
                selectedPatients.add(patient)
            }
        }
        // Posted after both lists change, so observers see the new count.
        LiveEventBus.get(
            "SELECT_PATIENT",
            PatientEntity::class.java
        ).post(patient)
    }


    fun loadPatients(patients: List<PatientEntity>?) {
        // Clearing before the empty check means empty input leaves both lists empty and posts no
        // event.
        allPatients.clear()
        selectedPatients.clear()
        if (patients.isNullOrEmpty()) {
            return
        }
        DialogManager.showLoadingWithOptions(
            ActivityRouter.getTopActivity(),
            "数据加载中...",
            true
        )


        CoroutineScope(Dispatchers.Main).launch {  // on Main, where the lists are read and changed
            allPatients.addAll(patients)
            patients.forEach {
                if (it.isSelect) {
                    selectedPatients.add(it)
                }
            }
            withContext(Dispatchers.Main) {
                DialogManager.dismissLoading()
                LiveEventBus.get(
                    "SELECT_PATIENT",
                    PatientEntity::class.java
                ).post(patients.first())
            }
        }

    }
}
