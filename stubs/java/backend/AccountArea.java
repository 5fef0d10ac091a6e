package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend replacement. The doctor's account settings: the recommendation reminder
 * setting, a password set with an SMS code (also when forgotten) and a password changed with the
 * old one. A new password ends the doctor's other sessions; the answer carries the token of a
 * new one. State: {@link AccountData}, the doctors' passwords in {@link Store}.
 */
public class AccountArea implements Area {

    @Override
    public void register(Router router, Store store) {
        AccountData data = store.part(AccountData.class);
        // -> RemindSettingBean {doctorId, id, remind}
        router.on("GET", "/mall/v1/doctor/remind-setting", req -> remindBean(req.doctor(), data));
        // body RemindSettingBean -> the saved RemindSettingBean
        router.on("PUT", "/mall/v1/doctor/remind-setting", req -> {
            String remind = req.bodyString("remind");
            if (remind == null) {
                throw ApiException.bad("param.missing", "缺少提醒设置");
            }
            data.remind.put(req.doctor().id, Boolean.parseBoolean(remind));
            return remindBean(req.doctor(), data);
        });
        // body {code, newPassword, mobile: {phoneNumber}} -> UserEntity; no session needed (a
        // forgotten password)
        router.onPublic("PUT", "/user/v1/auth/password", req -> {
            String phone = AuthArea.phone(req);
            String password = req.requireBody("newPassword", "请输入新密码");
            Doctor doctor = store.doctorByPhone(phone);
            if (doctor == null) {
                throw ApiException.notFound("账号不存在");
            }
            store.useSmsCode(phone, req.requireBody("code", "请输入验证码"));
            return newPassword(store, doctor, password);
        });
        // body {password, newPassword} -> UserEntity
        router.on("PUT", "/user/v1/user/password", req -> {
            String old = req.requireBody("password", "请输入原密码");
            String password = req.requireBody("newPassword", "请输入新密码");
            Doctor doctor = req.doctor();
            if (doctor.password == null || !doctor.password.equals(old)) {
                throw ApiException.bad("password.wrong", "原密码错误");
            }
            return newPassword(store, doctor, password);
        });
    }

    private static Map<String, Object> newPassword(Store store, Doctor doctor, String password) {
        doctor.password = password;
        store.closeSessions(doctor);
        return AuthArea.userEntity(doctor, store.openSession(doctor));
    }

    private static Map<String, Object> remindBean(Doctor doctor, AccountData data) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("doctorId", doctor.id);
        bean.put("id", doctor.id);
        bean.put("remind", data.remind(doctor));
        return bean;
    }
}
