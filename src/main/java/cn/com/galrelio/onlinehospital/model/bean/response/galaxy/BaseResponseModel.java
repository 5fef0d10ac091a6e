/*
 * Empty abstract class with no state or behaviour for subclasses to inherit.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public abstract class BaseResponseModel {
}
