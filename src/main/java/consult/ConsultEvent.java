/*
 * Enumerates the consultation screen's tracking events, each constant holding an id string and a
 * Chinese label. Callers read the id through getEventId, and allEvents hands out a fresh array of
 * all the constants in declaration order, so iterating it visits the same events as values().
 */
package consult;

/**
 * <p>
 * 类描述：埋点事件
 * <p>
 */
public enum ConsultEvent {
    /**
     * The first argument is the id that getEventId returns and the second is the label. Every id
     * here is spelled exactly like its constant's name, but as a separate literal, so renaming a
     * constant does not change the id it reports, and a new constant must keep the two in step by
     * hand.
     */
    CLICK_PRESCRIPTION("CLICK_PRESCRIPTION", "点击诊断开方"),
    CLICK_HEALTH_ADVICE("CLICK_HEALTH_ADVICE", "点击健康建议"),
    CLICK_SEND_IMG("CLICK_SEND_IMG", "点击发送图片"),
    CLICK_CONSULT_END("CLICK_CONSULT_END", "点击结束问诊"),
    CLICK_CONSULT_REMIND("CLICK_CONSULT_REMIND", "点击复诊提醒"),
    CLICK_CONSULT_COUNT("CLICK_CONSULT_COUNT", "点击赠送次数"),
    NOTIFICATION_CLOSED("NOTIFICATION_CLOSED", "通知提醒出现"),
    CLICK_USEFUL_EXPRESSION("CLICK_USEFUL_EXPRESSION", "点击常用语"),
    CLICK_USEFUL_EXPRESSION_ITEM("CLICK_USEFUL_EXPRESSION_ITEM", "点击常用语内容"),
    ADD_USEFUL_EXPRESSION("ADD_USEFUL_EXPRESSION", "点击添加常用语"),
    CLICK_PATIENT_CONSULTATION("CLICK_PATIENT_CONSULTATION", "点击患者问诊列表"),
    CLICK_PATIENT_MEDICATION("CLICK_PATIENT_MEDICATION", "点击患者用药信息"),
    CLICK_BANNER_POSITION("CLICK_BANNER_POSITION", "点击Banner"),
    RECOMMEND_HEALTH_SUPPLEMENTS_VISIBLE("RECOMMEND_HEALTH_SUPPLEMENTS_VISIBLE", "健康商品推荐卡片展示次数"),
    CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CONSULT("CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CONSULT", "问诊中健康建议推荐卡片的点击次数"),
    CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_DISMISS("CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_DISMISS", "健康建议推荐卡片的关闭按钮点击次数"),
    EXPAND_PATIENT_INFO_IN_CHOOSE_HEALTH_TEMPLATE("EXPAND_PATIENT_INFO_IN_CHOOSE_HEALTH_TEMPLATE", "选择常用健康建议中点击展开患者健康信息的次数"),
    CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CHOOSE_HEALTH_TEMPLATE("CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CHOOSE_HEALTH_TEMPLATE", "选择常用健康建议列表中健康建议推荐卡片的点击次数"),
    CLICK_USE_IN_CHOOSE_HEALTH_TEMPLATE("CLICK_USE_IN_CHOOSE_HEALTH_TEMPLATE", "选择常用健康建议列表中点击使用的次数"),
    CLICK_CREATE_HEALTH_ADVICE_IN_CHOOSE_HEALTH_TEMPLATE("CLICK_CREATE_HEALTH_ADVICE_IN_CHOOSE_HEALTH_TEMPLATE", "选择常用健康建议列表页面中点击新建健康建议"),
    POST_HEALTH_ADVICE_IN_RECOMMEND_ADVICE("POST_HEALTH_ADVICE_IN_RECOMMEND_ADVICE", "通过推荐健康建议一键开出健康建议"),
    CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE("CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE", "点击确认发送按钮发送健康建议"),
    CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE_SELECT_SUPPLEMENTS_DIALOG("CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE_SELECT_SUPPLEMENTS_DIALOG", "在已选商品弹窗中点击确认发送按钮发送健康建议"),
    CLICK_ALL_SUPPLEMENT_IN_RECOMMEND_ADVICE("CLICK_ALL_SUPPLEMENT_IN_RECOMMEND_ADVICE", "点击查看所有健康商品按钮"),
    ;
    private final String eventId;
    private final String eventName;//埋点名字

    ConsultEvent(String eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }

    /**
     * Builds a new array on every call, listing all 24 constants in the order they are declared,
     * so a caller may reorder or overwrite its copy without affecting other callers; a constant
     * added to the enum appears here only if it is also appended to this list.
     */
    public static ConsultEvent[] allEvents() {
        return new ConsultEvent[]{
                CLICK_PRESCRIPTION,
                CLICK_HEALTH_ADVICE,
                CLICK_SEND_IMG,
                CLICK_CONSULT_END,
                CLICK_CONSULT_REMIND,
                CLICK_CONSULT_COUNT,
                NOTIFICATION_CLOSED,
                CLICK_USEFUL_EXPRESSION,
                CLICK_USEFUL_EXPRESSION_ITEM,
                ADD_USEFUL_EXPRESSION,
                CLICK_PATIENT_CONSULTATION,
                CLICK_PATIENT_MEDICATION,
                CLICK_BANNER_POSITION,
                RECOMMEND_HEALTH_SUPPLEMENTS_VISIBLE,
                CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CONSULT,
                CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_DISMISS,
                EXPAND_PATIENT_INFO_IN_CHOOSE_HEALTH_TEMPLATE,
                CLICK_RECOMMEND_HEALTH_SUPPLEMENTS_CARD_IN_CHOOSE_HEALTH_TEMPLATE,
                CLICK_USE_IN_CHOOSE_HEALTH_TEMPLATE,
                CLICK_CREATE_HEALTH_ADVICE_IN_CHOOSE_HEALTH_TEMPLATE,
                POST_HEALTH_ADVICE_IN_RECOMMEND_ADVICE,
                CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE,
                CLICK_SEND_HEALTH_ADVICE_IN_RECOMMEND_ADVICE_SELECT_SUPPLEMENTS_DIALOG,
                CLICK_ALL_SUPPLEMENT_IN_RECOMMEND_ADVICE,
        };
    }

    /**
     * Returns the id string given as the first constructor argument, not the label; for every
     * current constant it equals name().
     */
    public String getEventId() {
        return eventId;
    }
}
