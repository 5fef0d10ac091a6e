/*
 * Builds click-event logs on top of SlsBuilder: construction sets the event type to CLICK and
 * records the chosen ClickEnum under the tag key, and the class is open for subclasses.
 */
package cn.com.galrelio.onlinehospital.common.sls.models

open class ClickLogBuilder(private val click: ClickEnum) : SlsBuilder() {
    companion object {
        const val SEARCH_KEYWORD = "search_keyword"
        const val HEALTH_SUPPLEMENT_ID = "healthSupplementId"
    }

    /**
     * Runs after SlsBuilder's initializers, so the click name always takes the extra1 slot.
     */
    init {
        eventsType = "CLICK"
        putExtra("tag", click.name)
    }

    /**
     * Constant names are logged verbatim through name, so renaming one changes the tag value that
     * is sent.
     */
    enum class ClickEnum {
        RECOMMEND_HEALTH_PRODUCT,
        SEARCH_DRUG_PRODUCT,
        SEARCH_HEALTH_PRODUCT,
        PATIENT_RECORD_CLICK,
        PATIENT_GROUP_CLICK, POST_RECOMMEND_ADVICE_IN_CONSULTATION, POST_RECOMMEND_ADVICE_IN_CHOOSE_ADVICE_TEMPLATES, VIEW_ALL_RECOMMEND_ADVICES_IN_CHOOSE_ADVICE_TEMPLATES, POST_RECOMMEND_ADVICE_IN_FIT_SUPPLEMENTS
    }
}
