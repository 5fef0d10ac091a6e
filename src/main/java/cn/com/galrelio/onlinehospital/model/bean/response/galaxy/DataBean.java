package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

/**
 * A body that carries its value under the key "data".
 */
public class DataBean<T> {
    public T data;
}
