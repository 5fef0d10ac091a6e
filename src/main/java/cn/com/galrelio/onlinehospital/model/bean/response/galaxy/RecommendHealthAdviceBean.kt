/*
 * Holds recommended health advice and joins its disease names into one title.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy

/**
 * 推荐的健康建议
 */
data class RecommendHealthAdviceBean(
    val diseases: List<DiseaseEntity>? = null,
    val healthSupplement: HealthSupplementEntity? = null,
    val id: Long? = null,
) {
    fun getDiseasesTitle(): String {
        if (diseases == null) return ""
        if (diseases.isEmpty()) return ""
        val sb = StringBuilder()
        diseases.forEach {
            sb.append(it.name).append(",")
        }
        // Cuts the trailing comma, so names A and B give "A,B".
        return sb.substring(0, sb.lastIndexOf(","))
    }
}
