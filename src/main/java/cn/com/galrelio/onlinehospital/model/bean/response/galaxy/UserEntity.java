/*
 * Mutable holder for a user profile: flat string fields plus four static nested holders for a
 * phone number, a tenant list, an access token and a linked social account. Nothing is parsed or
 * validated here; date and time values stay as strings. Every reference field starts null until
 * its setter runs, so readers must null-check before going one level deeper. The nested holders
 * are static, so each can be built and filled on its own before it is set on a UserEntity.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import java.util.List;

public class UserEntity {
    private String avatar;
    private String city;
    private String description;
    private String email;
    private String gender;
    /**
     * Boxed rather than a primitive, so it can be null (unknown), and unboxing it directly in a
     * condition throws NullPointerException.
     */
    private Boolean hasPassword;
    /**
     * Kept as raw text; any date format is up to whoever fills it, since no parsing happens here.
     */
    private String lastLoginDateTime;
    private String loginName;
    /**
     * Null until setMobile runs; country code and number are held separately in MobileDTO.
     */
    private MobileDTO mobile;
    private String nickname;
    private String state;
    /**
     * Holds the list reference exactly as it was given to setTenantResults; no copy is made, so
     * changes made by the caller stay visible through this object.
     */
    private List<TenantResultsDTO> tenantResults;
    /**
     * Reaching the token string takes two steps, getToken().getToken(), and each step can return
     * null.
     */
    private TokenDTO token;
    private String userId;
    /**
     * A single linked account, not a list; its nickname and tenantId are separate from the outer
     * nickname and from tenantResults, and nothing here keeps them in step.
     */
    private UserSocialAccountResultDTO userSocialAccountResult;

    /**
     * Splits a phone number into country code and local number, both as plain strings with no
     * format check.
     */
    public static class MobileDTO {
        private String countryCode;
        private String phoneNumber;

        public String getCountryCode() {
            return this.countryCode;
        }

        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    /**
     * One tenant entry pairing a Long id with a display name; duplicates in the outer list are not
     * prevented.
     */
    public static class TenantResultsDTO {
        private Long tenantId;
        private String tenantName;

        public Long getTenantId() {
            return this.tenantId;
        }

        public String getTenantName() {
            return this.tenantName;
        }

        public void setTenantId(Long tenantId) {
            this.tenantId = tenantId;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }
    }

    /**
     * Holds the token text and its issue and expiry times as unparsed strings; comparing the times
     * needs parsing outside this class.
     */
    public static class TokenDTO {
        private String expirationTime;
        private String issuedAt;
        private String token;

        public String getExpirationTime() {
            return this.expirationTime;
        }

        public String getIssuedAt() {
            return this.issuedAt;
        }

        public String getToken() {
            return this.token;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public void setIssuedAt(String issuedAt) {
            this.issuedAt = issuedAt;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Third-party account details as flat strings plus a Long tenantId, all null until set.
     */
    public static class UserSocialAccountResultDTO {
        private String appId;
        private String headPicUrl;
        private String nickname;
        private String openAuthorizationPlatform;
        private String openId;
        private String sex;
        /**
         * Independent of the ids in tenantResults; nothing here links the two.
         */
        private Long tenantId;
        private String unionId;

        public String getAppId() {
            return this.appId;
        }

        public String getHeadPicUrl() {
            return this.headPicUrl;
        }

        public String getNickname() {
            return this.nickname;
        }

        public String getOpenAuthorizationPlatform() {
            return this.openAuthorizationPlatform;
        }

        public String getOpenId() {
            return this.openId;
        }

        public String getSex() {
            return this.sex;
        }

        public Long getTenantId() {
            return this.tenantId;
        }

        public String getUnionId() {
            return this.unionId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setHeadPicUrl(String headPicUrl) {
            this.headPicUrl = headPicUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOpenAuthorizationPlatform(String openAuthorizationPlatform) {
            this.openAuthorizationPlatform = openAuthorizationPlatform;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setTenantId(Long tenantId) {
            this.tenantId = tenantId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getCity() {
        return this.city;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEmail() {
        return this.email;
    }

    public String getGender() {
        return this.gender;
    }

    /**
     * May return null; check it before unboxing.
     */
    public Boolean getHasPassword() {
        return this.hasPassword;
    }

    public String getLastLoginDateTime() {
        return this.lastLoginDateTime;
    }

    public String getLoginName() {
        return this.loginName;
    }

    public MobileDTO getMobile() {
        return this.mobile;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getState() {
        return this.state;
    }

    /**
     * Returns the stored list itself, or null if it was never set; it is not an empty list by
     * default.
     */
    public List<TenantResultsDTO> getTenantResults() {
        return this.tenantResults;
    }

    /**
     * Returns the nested holder, not the token string; call getToken() on the result to get the
     * text.
     */
    public TokenDTO getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public UserSocialAccountResultDTO getUserSocialAccountResult() {
        return this.userSocialAccountResult;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasPassword(Boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setLastLoginDateTime(String lastLoginDateTime) {
        this.lastLoginDateTime = lastLoginDateTime;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobile(MobileDTO mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Stores the reference as passed, including null; later changes to the caller's list show up
     * here.
     */
    public void setTenantResults(List<TenantResultsDTO> tenantResults) {
        this.tenantResults = tenantResults;
    }

    public void setToken(TokenDTO token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSocialAccountResult(UserSocialAccountResultDTO userSocialAccountResult) {
        this.userSocialAccountResult = userSocialAccountResult;
    }
}
