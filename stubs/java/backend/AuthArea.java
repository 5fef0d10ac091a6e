package backend;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend replacement. Login: SMS code sent to a phone, login by code (a phone seen
 * for the first time gets a new account) and by password; each login opens a session whose token
 * the app then sends as "Authorization: Bearer <token>".
 */
public class AuthArea implements Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router router, Store store) {
        // body {mobile: {phoneNumber}} -> SmsCodeSendResultBean
        router.onPublic("POST", "/user/v1/auth/sms/code", req -> {
            String phone = phone(req);
            store.sendSmsCode(phone);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("sendCount", store.smsSendCount(phone));
            result.put("traceId", Long.toHexString(store.nextId()));
            return result;
        });
        // body {code, mobile: {phoneNumber}} -> UserEntity
        router.onPublic("POST", "/user/v1/auth/sms/login", req -> {
            String phone = phone(req);
            store.useSmsCode(phone, req.requireBody("code", "请输入验证码"));
            Doctor doctor = store.doctorByPhone(phone);
            if (doctor == null) {
                doctor = store.createDoctor(phone, null);
            }
            return userEntity(doctor, store.openSession(doctor));
        });
        // body {loginName, password} -> UserEntity
        router.onPublic("POST", "/user/v1/auth/login", req -> {
            String loginName = req.requireBody("loginName", "请输入手机号");
            String password = req.requireBody("password", "请输入密码");
            Doctor doctor = store.doctorByPhone(loginName);
            if (doctor == null || doctor.password == null || !doctor.password.equals(password)) {
                throw ApiException.bad("login.failed", "账号或密码错误");
            }
            return userEntity(doctor, store.openSession(doctor));
        });
    }

    static String phone(ApiRequest req) {
        String phone = req.requireBody("mobile.phoneNumber", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw ApiException.bad("mobile.invalid", "手机号格式不正确");
        }
        return phone;
    }

    /** The UserEntity of a doctor with the token of the session just opened. */
    static Map<String, Object> userEntity(Doctor doctor, String token) {
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> tokenDto = new LinkedHashMap<>();
        tokenDto.put("token", token);
        tokenDto.put("issuedAt", now.format(TIME));
        tokenDto.put("expirationTime", now.plusDays(30).format(TIME));
        Map<String, Object> mobile = new LinkedHashMap<>();
        mobile.put("countryCode", "86");
        mobile.put("phoneNumber", doctor.phone);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", doctor.userId());
        user.put("token", tokenDto);
        user.put("mobile", mobile);
        user.put("loginName", doctor.phone);
        user.put("hasPassword", doctor.password != null);
        user.put("avatar", doctor.headImg);
        user.put("nickname", doctor.name);
        return user;
    }
}
