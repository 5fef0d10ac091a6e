/*
 * Mutable data holder for log service access fields; every field defaults to null except
 * expirationSeconds, which starts at 0.
 */
package cn.com.galrelio.onlinehospital.common.sls.models

data class SlsConfigEntity(
    var accessKeyId: String? = null,
    var accessKeySecret: String? = null,
    var endpoint: String? = null,
    var expiration: String? = null,
    var logStore: String? = null,
    var project: String? = null,
    var securityToken: String? = null,
    var expirationSeconds: Long? = 0,
    var currentTime: String? = null
)
