package cn.com.galrelio.onlinehospital.model.bean;

/**
 * Answer of the ID-card check made while certifying. The caller only tells a present answer from
 * a missing one, so no field is read.
 */
public class IdCardInfo {
}
