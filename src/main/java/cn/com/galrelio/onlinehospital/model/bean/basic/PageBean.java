/*
 * Paging parameters with public fields, starting at page 1 and size 20.
 */
package cn.com.galrelio.onlinehospital.model.bean.basic;

/**
 * 分页参数
 */
public class PageBean {

    public int page = 1;

    public int size = 20;

}
