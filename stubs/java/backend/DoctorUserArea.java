package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend replacement. The logged-in doctor's own state: the IM account and token it
 * logs in to the IM with, its status, whether its certification information is filled in, and
 * whether it accepted the user agreement.
 */
public class DoctorUserArea implements Area {

    @Override
    public void register(Router router, Store store) {
        // body {userId} -> ImInfo {imId, token, userId}
        router.on("POST", "/doctor/im/user/token/refresh", req -> {
            Doctor doctor = req.doctor();
            String userId = req.bodyString("userId");
            if (userId != null && !userId.equals(doctor.userId())) {
                throw ApiException.forbidden("无权获取该用户的IM账号");
            }
            store.refreshImToken(doctor);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("imId", doctor.imId);
            info.put("token", doctor.imToken);
            info.put("userId", doctor.userId());
            return info;
        });
        // ?type= (empty body) -> String; the app sends it after each login and when the
        // agreement dialog is confirmed
        router.on("POST", "/doctor/doctor_user/agree", req -> {
            req.doctor().agreed = true;
            return "success";
        });
        // -> Boolean: false makes the app show the agreement dialog
        router.on("GET", "/doctor/doctor_user/check/agree", req -> req.doctor().agreed);
        // body {} -> UserStatusBean
        router.on("POST", "/doctor/doctor_user/get_user_status", req -> userStatus(req.doctor()));
        // ?doctorId= -> Boolean
        router.on("GET", "/doctor/doctor_qualifications/information/fill_check", req -> {
            String doctorId = req.query("doctorId");
            if (doctorId == null || doctorId.isEmpty()) {
                throw ApiException.bad("param.missing", "缺少医生ID");
            }
            Doctor doctor;
            try {
                doctor = store.doctor(Long.parseLong(doctorId));
            } catch (NumberFormatException e) {
                doctor = null;
            }
            if (doctor == null) {
                throw ApiException.notFound("医生不存在");
            }
            return doctor.infoFilled;
        });
    }

    static Map<String, Object> userStatus(Doctor doctor) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("doctorId", doctor.userId());
        status.put("doctorStatus", doctor.status);
        status.put("headImg", doctor.headImg);
        status.put("doctorName", doctor.name);
        status.put("phone", doctor.phone);
        return status;
    }
}
