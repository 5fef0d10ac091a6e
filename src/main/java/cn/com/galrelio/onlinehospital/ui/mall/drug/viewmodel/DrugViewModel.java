/*
 * Backs a drug list screen with two paged query paths that share one pageBean: a category search
 * published to drugPageLiveData and a keyword search published to searchResultLiveData.
 * Construction starts loading categories, and until they arrive a category search fails at once.
 * refresh and loadNextPage choose the path by whether keyword is empty, and a failed request steps
 * the page back so a retry asks for the same page.
 */
package cn.com.galrelio.onlinehospital.ui.mall.drug.viewmodel;

import app.doctor.repo.GalaxyRepository;

import androidx.lifecycle.MutableLiveData;

import cn.com.galrelio.onlinehospital.api.response.livedata.NetLiveData;
import cn.com.galrelio.onlinehospital.api.response.livedata.NetPageLiveData;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodePageState;
import cn.com.galrelio.onlinehospital.api.response.state.NetCodeState;
import cn.com.galrelio.onlinehospital.base.BaseViewModel;
import cn.com.galrelio.onlinehospital.common.sls.models.ClickLogBuilder;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageBean;
import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.DrugCategoryEntity;

import app.sls.SlsReporter;
import callback.ApiCallback;
import callback.CallbackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.StringUtils;

public class DrugViewModel extends BaseViewModel {

    /**
     * Chosen category for searchByCategory. It is null until loadCategories succeeds, and then
     * starts as the locally added first entry.
     */
    public DrugCategoryEntity category;
    /**
     * Sent only by searchByKeyword, and only when non-null; statusFilter, in turn, is passed only
     * to the category search.
     */
    public Boolean prescription;
    public Boolean statusFilter;
    public MutableLiveData<String> keyword = new MutableLiveData<>("");

    public final NetLiveData categoriesLiveData = new NetLiveData<>();
    public final NetPageLiveData drugPageLiveData = new NetPageLiveData<>();
    public final NetPageLiveData searchResultLiveData = new NetPageLiveData<>();

    /**
     * Shared by both search paths, so the page number carries across them until refresh sets it
     * back to 1.
     */
    public final PageBean pageBean = new PageBean();

    /**
     * Lets the keyword callback read the page size through DrugViewModel.this when deciding
     * whether a page is the last.
     */
    public static PageBean getPage(DrugViewModel viewModel) {
        return viewModel.pageBean;
    }

    public DrugViewModel() {
        loadCategories();
    }

    public void reset() {
        pageBean.page = 1;
        keyword.setValue("");
        refresh();
    }

    public final void searchByCategory() {
        // This path publishes no loading state; a missing category ends the call with an error
        // state carrying a fixed message.
        if (category == null) {
            drugPageLiveData.setValue(new NetCodePageState<>("获取药品分类信息失败"));
            return;
        }
        GalaxyRepository
                .getInstance()
                .searchDrugs(
                        pageBean,
                        category,
                        category.getId(),
                        keyword.getValue(),
                        statusFilter,
                        new ApiCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                handleSuccess((PageListBean) result);
                            }

                            @Override
                            public void onError(String msg) {
                                // Undoes the increment made by loadNextPage. Page 1 is never
                                // lowered, so a failed refresh stays at 1.
                                if (pageBean.page > 1) {
                                    pageBean.page--;
                                }
                                drugPageLiveData.setValue(new NetCodePageState<>(msg));
                            }

                            @Override
                            public void onErrorCode(String code, String msg) {
                                // The error-code path hands off to CallbackHelper without stepping
                                // the page back or touching drugPageLiveData.
                                CallbackHelper.notifyErrorCode(this, code, msg);
                            }

                            @Override
                            public void onComplete() {
                                CallbackHelper.notifyComplete(this);
                            }

                            public void handleSuccess(PageListBean data) {
                                // The server's flags drive the state here: a first page replaces
                                // the list, a later page is appended, and getLast marks the end.
                                if (data.getFirst()) {
                                    drugPageLiveData.setValue(
                                            new NetCodePageState<>()
                                                    .onRefresh(data.getLast(), data.getContent()));
                                } else {
                                    drugPageLiveData.setValue(
                                            new NetCodePageState<>()
                                                    .onLoadMore(data.getLast(), data.getContent()));
                                }
                            }
                        });
    }

    public final void loadCategories() {
        categoriesLiveData.setValue(new NetCodeState<List<DrugCategoryEntity>>(true));
        GalaxyRepository
                .getInstance()
                .getDrugCategories(new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((List<DrugCategoryEntity>) result);
                    }

                    @Override
                    public void onError(String msg) {
                        categoriesLiveData.setValue(new NetCodeState<List<DrugCategoryEntity>>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    public void handleSuccess(List<DrugCategoryEntity> data) {
                        // A null list becomes an empty one, so the synthetic entry is still
                        // inserted and category is non-null after success.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Inserted at index 0 of the list the repository delivered, which shifts
                        // every server category down by one. This entry becomes the default
                        // category.
                        data.add(0, new DrugCategoryEntity("全部药品", true));

                        category = data.get(0);
                        categoriesLiveData.setValue(
                                new NetCodeState<List<DrugCategoryEntity>>()
                                        .onSuccess(data));
                    }
                });
    }

    public void loadNextPage() {
        // The page advances before the request is made, and steps back if the request fails.
        pageBean.page++;
        // Example: with keyword empty, page goes from 1 to 2 and searchByCategory fetches page 2;
        // with keyword "cold", the same page goes to searchByKeyword instead.
        if (StringUtils.isEmpty(keyword.getValue())) {
            searchByCategory();
        } else {
            searchByKeyword();
        }
    }

    public void refresh() {
        // Resets to page 1, then picks the same keyword-or-category path as loadNextPage.
        pageBean.page = 1;
        if (StringUtils.isEmpty(keyword.getValue())) {
            searchByCategory();
        } else {
            searchByKeyword();
        }
    }

    public void searchByKeyword() {
        HashMap<String, Object> params = new HashMap<>();

        // Page and size are sent as strings. The keyword is added only when non-empty, and each
        // such search also enqueues a click log carrying the keyword.
        params.put("page", String.valueOf(pageBean.page));
        params.put("size", String.valueOf(pageBean.size));
        if (StringUtils.isNotEmpty(keyword.getValue())) {
            params.put("keyword", keyword.getValue());

            // -----------------------------------------------------------------------------
            // 埋点上传
            // -----------------------------------------------------------------------------
            SlsReporter.getInstance().enqueueLog(
                    new ClickLogBuilder(ClickLogBuilder.ClickEnum.SEARCH_DRUG_PRODUCT)
                            .putExtra("search_keyword", keyword.getValue())
                            .build()
            );
        }
        if (prescription != null) {
            // Added as a Boolean, unlike page and size; statusFilter and category are not sent on
            // this path.
            params.put("prescription", prescription);
        }

        GalaxyRepository
                .getInstance()
                .searchDrugsByMap(params, new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleSuccess((PageListBean) result);
                    }

                    @Override
                    public void onError(String msg) {
                        // Same step-back as the category path: a failed next page returns pageBean
                        // to the previous page.
                        if (pageBean.page > 1) {
                            pageBean.page--;
                        }
                        searchResultLiveData.setValue(new NetCodePageState<>(msg));
                    }

                    @Override
                    public void onErrorCode(String code, String msg) {
                        CallbackHelper.notifyErrorCode(this, code, msg);
                    }

                    @Override
                    public void onComplete() {
                        CallbackHelper.notifyComplete(this);
                    }

                    public void handleSuccess(PageListBean data) {
                        // Here the end of data is derived locally: fewer items than pageBean.size
                        // means the last page. For example, 12 items with a size of 20 gives 12 <
                        // 20, which is true. A full last page reads as not the end, so one more
                        // request that returns fewer items is needed to detect the end.
                        if (data.getFirst()) {
                            searchResultLiveData.setValue(
                                    new NetCodePageState<>()
                                            .onRefresh(data.getContent().size() < getPage(DrugViewModel.this).size, data.getContent()));
                        } else {
                            searchResultLiveData.setValue(
                                    new NetCodePageState<>()
                                            .onLoadMore(data.getContent().size() < getPage(DrugViewModel.this).size, data.getContent()));
                        }
                    }
                });
    }
}
