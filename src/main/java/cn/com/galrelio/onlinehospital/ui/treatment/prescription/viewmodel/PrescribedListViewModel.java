/*
 * Loads prescriptions in pages, filtered by the selected status tab and, when set, by one
 * consultation. Callers set statusTab and consultationId, then call refresh for page 1 or
 * loadNextPage to advance. Each response reaches listLiveData either as a refresh or as an
 * appended page. On failure the page number is rolled back only if no other call has moved it
 * since the request.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.prescription.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.PrescriptionEntity;

import callback.ApiCallback;

import java.util.HashMap;

import util.StringUtils;

public class PrescribedListViewModel extends BaseViewModel {
    /**
     * 0 means all, 1 pending, 2 auditing and 3 audit success; any other value is treated as 0 by
     * the switch in loadList.
     */
    public int statusTab;
    public String consultationId;
    public final NetPageLiveData listLiveData = new NetPageLiveData<>();
    public final String[] allStatuses = {PrescriptionEntity.StatusEnum.CHECK_PENDING.name(), PrescriptionEntity.StatusEnum.PHARMACISTS_AUDIT_FAIL.name(), PrescriptionEntity.StatusEnum.PHARMACISTS_AUDIT_SUCCESS.name(), PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_DURING.name(), PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_FAIL.name(), PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_SUCCESS.name(), PrescriptionEntity.StatusEnum.INVALID.name(), PrescriptionEntity.StatusEnum.EXPIRED.name(), PrescriptionEntity.StatusEnum.USED.name()};
    public final String[] pendingStatuses = {PrescriptionEntity.StatusEnum.CHECK_PENDING.name()};
    public final String[] auditingStatuses = {PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_DURING.name()};
    public final String[] auditSuccessStatuses = {PrescriptionEntity.StatusEnum.DRUGSTORE_AUDIT_SUCCESS.name()};
    public PageBean pageBean = new PageBean();

    /**
     * Needs at least one status: with an empty array lastIndexOf returns -1 and substring throws.
     * For {"CHECK_PENDING"} it returns "CHECK_PENDING"; for two statuses it returns them
     * comma-separated.
     */
    private String joinStatuses(String[] statuses) {
        StringBuilder joined = new StringBuilder();
        for (String temp : statuses) {
            joined.append(temp).append(",");
        }
        return joined.substring(0, joined.lastIndexOf(","));
    }

    public void loadNextPage() {
        pageBean.page++;
        loadList();
    }

    public void refresh() {
        pageBean.page = 1;
        loadList();
    }

    public final void loadList() {
        HashMap<String, Object> params = new HashMap<>();
        switch (statusTab) {
            // The default label falls through into case 0, so an unexpected tab value asks for all
            // statuses.
            default:
            case 0://全部
                params.put("statuses", joinStatuses(allStatuses));
                break;
            case 1://待审核
                params.put("statuses", joinStatuses(pendingStatuses));
                break;
            case 2://审核中
                params.put("statuses", joinStatuses(auditingStatuses));
                break;
            case 3://审核通过
                params.put("statuses", joinStatuses(auditSuccessStatuses));
                break;
        }
        params.put("page", pageBean.page + "");
        params.put("size", pageBean.size + "");
        // Only a non-empty consultationId adds the consultation filter; otherwise the list is not
        // limited to one consultation.
        if (StringUtils.isNotEmpty(consultationId)) {
            params.put("consultationId", consultationId);
        }
        // Captures the page this request asked for, so the failure handler can tell whether
        // pageBean has moved since.
        final int requestedPage = pageBean.page;
        GalaxyRepository.getInstance().getDiagnosePrescriptions(params, new ApiCallback<PageListBean<PrescriptionEntity>>() {
            @Override
            public void onSuccess(PageListBean<PrescriptionEntity> pageListBean) {
                if (pageListBean.getFirst()) {
                    listLiveData.setValue(new NetCodePageState().onRefresh(pageListBean.getLast(), pageListBean.getContent()));
                } else {
                    listLiveData.setValue(new NetCodePageState().onLoadMore(pageListBean.getLast(), pageListBean.getContent()));
                }
            }

            @Override
            public void onFailure(String message) {
                // Rolls back only a load-more that is still the current page. For example, page 3
                // failing while the page is still 3 goes back to 2, but if a refresh has reset the
                // page to 1 in between, it is left alone.
                if (requestedPage > 1 && pageBean.page == requestedPage) {
                    pageBean.page = requestedPage - 1;
                }
                listLiveData.setValue(new NetCodePageState(message));
            }
        });

    }
}
