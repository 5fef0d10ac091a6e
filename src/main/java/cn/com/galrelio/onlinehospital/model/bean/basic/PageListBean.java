/*
 * Holds one page of a paged result: its items, whether it is the first or the last page, and
 * totalElements.
 */
package cn.com.galrelio.onlinehospital.model.bean.basic;

import java.util.List;

/**
 * 分页结果
 */
public class PageListBean<T> {

    private List<T> content;
    private boolean first;
    private boolean last;
    /**
     * Integer, not int, so an absent total stays null, while first and last default to false; this
     * field has no setter.
     */
    private Integer totalElements;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public boolean getFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean getLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public Integer getTotalElements() {
        return totalElements;
    }
}
