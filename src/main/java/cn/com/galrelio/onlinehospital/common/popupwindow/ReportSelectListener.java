/*
 * onSelected receives the chosen report reasons, and onCancel signals that the choice was
 * abandoned.
 */
package cn.com.galrelio.onlinehospital.common.popupwindow;

import cn.com.galrelio.onlinehospital.model.bean.ToReportReasonBean;

import java.util.List;

public interface ReportSelectListener {
    void onSelected(List<ToReportReasonBean> selectedList);

    void onCancel();
}
