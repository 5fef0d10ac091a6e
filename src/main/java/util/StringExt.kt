package util

/** Kotlin form of [StringUtils.isEmpty]. */
fun CharSequence?.isEmptyText(): Boolean = StringUtils.isEmpty(this)

/** Kotlin form of [StringUtils.isNotEmpty]. */
fun CharSequence?.isNotEmptyText(): Boolean = StringUtils.isNotEmpty(this)
