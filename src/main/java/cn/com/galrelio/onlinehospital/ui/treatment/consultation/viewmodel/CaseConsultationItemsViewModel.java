package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import androidx.databinding.ObservableBoolean;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;

import callback.ApiCallback;

/**
 * The case consultations of one identity (the doctor as questioner, or as answerer), page by
 * page, optionally narrowed to some statuses.
 */
public class CaseConsultationItemsViewModel extends BaseViewModel {

    /**
     * The statuses a case can have on each side: a questioner's case is audited before it goes
     * to an answerer, an answerer sees it from then on.
     */
    public static final Statuses statuses = new Statuses();
    /**
     * The two statuses shown as "沟通中".
     */
    public static final String[] communicatingStatuses = {"WAIT_ANSWERER", "CONSULTING"};

    public String identityType = CaseConsultationEntity.IDENTITY.QUESTIONER.name();
    public final ObservableBoolean isQuestioner = new ObservableBoolean(true);
    public final NetPageLiveData<CaseConsultationEntity> pageState = new NetPageLiveData<>();
    public final PageBean pageBean = new PageBean();
    /**
     * Comma-separated statuses of the current filter.
     */
    public String statusFilter;

    public void resetStatusFilter() {
        statusFilter = CaseConsultationEntity.Companion.getStatus(isQuestioner.get()
                ? statuses.getQuestionerStatus() : statuses.getAnswererStatus());
    }

    public void filterByStatus(String status) {
        statusFilter = status;
    }

    public void refresh() {
        pageBean.page = 1;
        loadPage();
    }

    public void loadMore() {
        pageBean.page++;
        loadPage();
    }

    private void loadPage() {
        if (statusFilter == null) {
            resetStatusFilter();
        }
        pageState.setValue(new NetCodePageState<CaseConsultationEntity>(true));
        GalaxyRepository.getInstance().getCaseConsultations(pageBean, statusFilter, identityType, new ApiCallback<PageListBean<CaseConsultationEntity>>() {
            @Override
            public void onSuccess(PageListBean<CaseConsultationEntity> data) {
                if (data.getFirst()) {
                    pageState.setValue(new NetCodePageState<CaseConsultationEntity>().onRefresh(data.getLast(), data.getContent()));
                } else {
                    pageState.setValue(new NetCodePageState<CaseConsultationEntity>().onLoadMore(data.getLast(), data.getContent()));
                }
            }

            @Override
            public void onError(String msg) {
                if (pageBean.page > 1) {
                    pageBean.page--;
                }
                pageState.setValue(new NetCodePageState<CaseConsultationEntity>(msg));
            }
        });
    }

    public static final class Statuses {
        public String[] getQuestionerStatus() {
            return new String[] {"WAIT_COMMIT", "WAIT_AUDIT", "AUDIT_FAIL", "WAIT_ANSWERER", "CONSULTING", "COMPLETE", "CLOSE"};
        }

        public String[] getAnswererStatus() {
            return new String[] {"WAIT_ANSWERER", "CONSULTING", "COMPLETE", "CLOSE"};
        }
    }
}
