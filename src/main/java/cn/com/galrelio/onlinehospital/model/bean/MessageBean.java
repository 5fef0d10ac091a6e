/*
 * Holds one message: its id, title, text, image, category and scene codes, read and redirect
 * codes, and user fields. Each field carries a Gson @SerializedName naming its JSON key, so the
 * Java field can be renamed without changing the JSON it reads or writes. getRedirectTypeString is
 * the only accessor that computes anything, turning the redirect code into button text.
 */
package cn.com.galrelio.onlinehospital.model.bean;

import com.google.gson.annotations.SerializedName;

public class MessageBean {

    /**
     * The keys equal the field names, so removing an annotation keeps the mapping only while the
     * field name stays the same.
     */
    @SerializedName("categoryOne")
    private int categoryOne;
    @SerializedName("categoryTwo")
    private int categoryTwo;
    @SerializedName("createdTime")
    private String createdTime;
    @SerializedName("img")
    private String img;
    @SerializedName("msgContent")
    private String msgContent;
    @SerializedName("msgId")
    private String msgId;
    @SerializedName("msgTitle")
    private String msgTitle;
    @SerializedName("orderNum")
    private String orderNum;
    @SerializedName("paramId")
    private String paramId;
    @SerializedName("patientDescId")
    private String patientDescId;
    @SerializedName("readType")
    private int readType;
    /**
     * A code missing from the JSON leaves this at 0, which getRedirectTypeString sends to its
     * default text.
     */
    @SerializedName("redirectType")
    private int redirectType;
    @SerializedName("sceneTitle")
    private String sceneTitle;
    @SerializedName("sceneType")
    private int sceneType;
    @SerializedName("sendType")
    private String sendType;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON value has; a JSON number
     * arrives as a Double, text as a String and an object as a map, and callers must check the
     * type before casting.
     */
    @SerializedName("type")
    private Object type;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userType")
    private int userType;
    /**
     * Read only through getButtonName; getRedirectTypeString builds its text from redirectType and
     * ignores this field.
     */
    @SerializedName("buttonName")
    private String buttonName;

    public String getButtonName() {
        return buttonName;
    }

    public int getCategoryOne() {
        return categoryOne;
    }

    public int getCategoryTwo() {
        return categoryTwo;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getImg() {
        return img;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getParamId() {
        return paramId;
    }

    public String getPatientDescId() {
        return patientDescId;
    }

    public int getReadType() {
        return readType;
    }

    public int getRedirectType() {
        return redirectType;
    }

    // 按跳转类型给出按钮文字
    public String getRedirectTypeString() {

        // Codes 17, 18 and 20 fall through to the same "查看协议"; 2, 6, 7, 8, 9 and 19 each have
        // their own text, and every other code, such as 0 or 5, gets "查看详情". For example, a
        // redirectType of 18 gives "查看协议".
        switch (redirectType){
            case 6:
                return "开启接诊";
            case 7:
                return "点此开启服务";
            case 8:
                return "重新认证";
            case 9:
                return "去发放";
            case 17:
            case 18:
            case 20:
                return "查看协议";
            case 2:
                return "查看我的粉丝";
            case 19:
                return "活动详情";
            default:
                return "查看详情";
        }
    }

    public String getSceneTitle() {
        return sceneTitle;
    }

    public int getSceneType() {
        return sceneType;
    }

    public String getSendType() {
        return sendType;
    }

    public Object getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setCategoryOne(int categoryOne) {
        this.categoryOne = categoryOne;
    }

    public void setCategoryTwo(int categoryTwo) {
        this.categoryTwo = categoryTwo;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public void setPatientDescId(String patientDescId) {
        this.patientDescId = patientDescId;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    /**
     * Changes the text getRedirectTypeString returns on its next call; nothing is cached.
     */
    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setSceneTitle(String sceneTitle) {
        this.sceneTitle = sceneTitle;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Accepts any object; getType hands back the same reference with no conversion.
     */
    public void setType(Object type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
