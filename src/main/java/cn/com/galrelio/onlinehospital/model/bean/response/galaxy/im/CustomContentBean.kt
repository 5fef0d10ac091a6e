/*
 * Pairs an integer type code with an untyped, nullable message payload.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy.im

data class CustomContentBean(val type: Int, val msg: Any?)
