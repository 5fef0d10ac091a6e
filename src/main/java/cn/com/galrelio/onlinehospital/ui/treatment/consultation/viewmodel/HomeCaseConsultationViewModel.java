package cn.com.galrelio.onlinehospital.ui.treatment.consultation.viewmodel;

import app.doctor.repo.GalaxyRepository;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.CaseConsultationEntity;

import callback.ApiCallback;

/**
 * The home tab's to-do case consultations, on either side: those to commit or to edit after a
 * failed audit, and those waiting for an answer or in conversation.
 */
public class HomeCaseConsultationViewModel extends BaseViewModel {

    public static final String TODO_STATUSES = "WAIT_COMMIT,AUDIT_FAIL,WAIT_ANSWERER,CONSULTING";

    public final PageBean pageBean = new PageBean();
    private final NetPageLiveData<CaseConsultationEntity> pageState = new NetPageLiveData<>();

    public HomeCaseConsultationViewModel() {
        refresh();
    }

    public NetPageLiveData<CaseConsultationEntity> pageState() {
        return pageState;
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
        pageState.setValue(new NetCodePageState<CaseConsultationEntity>(true));
        final int requestedPage = pageBean.page;
        GalaxyRepository.getInstance().getCaseConsultations(pageBean, TODO_STATUSES, "", new ApiCallback<PageListBean<CaseConsultationEntity>>() {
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
                if (requestedPage > 1 && pageBean.page == requestedPage) {
                    pageBean.page--;
                }
                pageState.setValue(new NetCodePageState<CaseConsultationEntity>(msg));
            }
        });
    }
}
