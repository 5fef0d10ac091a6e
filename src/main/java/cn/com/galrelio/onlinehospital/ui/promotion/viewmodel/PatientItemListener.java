/*
 * Callback for a tap on a patient row, passing the row's adapter position and its PatientEntity.
 */
package cn.com.galrelio.onlinehospital.ui.promotion.viewmodel;

import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PatientEntity;

public interface PatientItemListener {
    /**
     * 项目点击
     */
    void onPatientSelected(int position, PatientEntity item);
}
