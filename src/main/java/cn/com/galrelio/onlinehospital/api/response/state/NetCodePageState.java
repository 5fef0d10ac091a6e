/*
 * Builds the states of a paged request. The loading and error constructors come from NetCodeState,
 * and onRefresh, onLoadMore and onLoadData each go through page, which records where the page sits
 * and whether it is the last, then stores the list as a success. Each returns the same instance,
 * so a call can be chained.
 */
package cn.com.galrelio.onlinehospital.api.response.state;

import java.util.List;

import cn.com.galrelio.onlinehospital.model.bean.basic.PageListBean;

/**
 * One page of a paged list for the load-more adapters (LoadMoreManager.bindPageState): a first
 * page replaces the list, a later one is appended, and moreEnd says no page follows.
 */
public class NetCodePageState<T> extends NetCodeState<List<T>> {

    private boolean enableMore;
    private boolean firstPage;
    private boolean moreEnd;

    public NetCodePageState() {
    }

    public NetCodePageState(boolean loading) {
        super(loading);
    }

    public NetCodePageState(String errorMsg) {
        super(errorMsg);
    }

    public NetCodePageState<T> onRefresh(boolean isLastPage, List<T> list) {
        return page(true, isLastPage, list);
    }

    public NetCodePageState<T> onLoadMore(boolean isLastPage, List<T> list) {
        return page(false, isLastPage, list);
    }

    public NetCodePageState<T> onLoadData(PageListBean<T> pageListBean) {
        return page(pageListBean.getFirst(), pageListBean.getLast(), pageListBean.getContent());
    }

    /**
     * The flags are set before onSuccess, so a state that reads as successful (code 200) always
     * carries them. For example, onRefresh(false, list) gives firstPage true and moreEnd false:
     * the list replaces the old one and more pages are expected.
     */
    private NetCodePageState<T> page(boolean firstPage, boolean isLastPage, List<T> list) {
        this.firstPage = firstPage;
        this.moreEnd = isLastPage;
        // enableMore is set only here, so loading and error states report it as false.
        this.enableMore = true;
        onSuccess(list);
        return this;
    }

    public boolean isEnableMore() {
        return enableMore;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isMoreEnd() {
        return moreEnd;
    }
}
