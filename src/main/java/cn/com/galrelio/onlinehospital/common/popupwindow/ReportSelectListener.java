package cn.com.galrelio.onlinehospital.common.popupwindow;

import java.util.List;

/**
 * Callback for a report choice: either the selected list or a cancel.
 */
public interface ReportSelectListener {
    void onSelected(List<Integer> selectedList);

    void onCancel();
}
