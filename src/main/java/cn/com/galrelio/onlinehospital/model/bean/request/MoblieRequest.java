package cn.com.galrelio.onlinehospital.model.bean.request;

/**
 * The phone number sent under the key "mobile" by the SMS-code, SMS-login and password requests;
 * the same shape as UserEntity.MobileDTO.
 */
public class MoblieRequest {
    private String phoneNumber;

    public MoblieRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
