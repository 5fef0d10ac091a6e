/*
 * Holds one follower record as plain getters and setters, with two derived reads: getFollowTitle
 * turns the followWay code into a display title through FollowWayEnum, and getNewFan turns a
 * missing flag into false.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import util.StringUtils;

public class FansEntity {

    private String avatar;
    private String city;
    private String createDatetime;
    private String description;
    private String followWay;
    private String gender;
    private Long id;
    private String loginName;
    private Boolean newFan;
    private String nickname;
    private Long userId;

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getDescription() {
        return description;
    }

    /**
     * A null or empty followWay gives an empty string. Otherwise followWay must exactly match a
     * FollowWayEnum constant name, because Enum.valueOf throws IllegalArgumentException for any
     * other string.
     */
    public String getFollowTitle() {
        if (StringUtils.isEmpty(followWay)) {
            return "";
        } else {
            return FollowWayEnum.valueOf(followWay).getTitle();
        }

    }

    public String getFollowWay() {
        return followWay;
    }

    public String getGender() {
        return gender;
    }

    public Long getId() {
        return id;
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * Never returns null: a null or false flag gives false.
     */
    public Boolean getNewFan() {
        return Boolean.TRUE.equals(newFan);
    }

    public String getNickname() {
        return nickname;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowWay(String followWay) {
        this.followWay = followWay;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNewFan(Boolean newFan) {
        this.newFan = newFan;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Maps each followWay code to the title returned by getFollowTitle; the constant names must
     * match the codes stored in followWay.
     */
    public enum FollowWayEnum {
        SCAN_CODE_FOLLOW("\u901a\u8fc7\u626b\u7801\u5173\u6ce8"),
        CLICK_TO_FOLLOW("\u901a\u8fc7\u70b9\u51fb\u5173\u6ce8");

        private String title;

        FollowWayEnum(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
