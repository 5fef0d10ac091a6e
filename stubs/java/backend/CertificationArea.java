package backend;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend replacement. Doctor certification: job titles, sections, the hospital
 * search, the ID card's age and sex, qualification drafts and submissions (a submission puts the
 * doctor under review, status 2) and the newest of them, the face check (certify ids whose scan
 * the ZIM stand-in reports, failures counted to a limit) and the events the app reports. State:
 * {@link CertificationData}.
 */
public class CertificationArea implements Area {
    static final List<String> FIELDS = Arrays.asList("name", "idCard", "phone", "email", "hospital", "section",
            "positionName", "practiceExperi", "specialtyField", "qualificationImg", "qualificationImgSecond",
            "practiceCertificateImg", "practiceCertificateImgSecond");

    @Override
    public void register(Router router, Store store) {
        CertificationData data = store.part(CertificationData.class);
        // -> List<JobTitleBean>
        router.on("POST", "/doctor/other/position_name", req -> data.jobTitles);
        // -> List<SectionBean>
        router.on("POST", "/doctor/other/section", req -> data.sections);
        // body {pageNum, pageSize, keyword} -> PageListBean<HospitalBean>
        router.on("POST", "/doctor/other/search_hospital", req -> {
            String keyword = req.bodyString("keyword");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> h : data.hospitals) {
                if (keyword == null || keyword.isEmpty() || ((String) h.get("hospital")).contains(keyword.trim())) {
                    found.add(h);
                }
            }
            return Page.of(found, intOf(req.bodyString("pageNum"), 1), intOf(req.bodyString("pageSize"), 20));
        });
        // body {idCard} -> IdCardInfo {age, sex (1 male, 2 female), birthday}
        router.on("POST", "/doctor/other/query_age_and_sex", req -> idCardInfo(req.requireBody("idCard", "请输入身份证号码")));
        // body: the form -> String; a draft (the doctor skips for now), filled in for the fill check
        router.on("POST", "/doctor/doctor_qualifications/skip_qualifications", req -> {
            Doctor doctor = req.doctor();
            data.records(doctor.id).add(record(req, doctor, "draft"));
            doctor.infoFilled = true;
            return "success";
        });
        // body: the form -> String; needs every field, an image of each certificate and, before the
        // first certification, a passed face check
        router.on("POST", "/doctor/doctor_user/add_qualifications", req -> {
            Doctor doctor = req.doctor();
            for (String key : Arrays.asList("name", "idCard", "phone", "hospital", "section", "positionName")) {
                req.requireBody(key, "请完善认证信息：" + key);
            }
            if (blank(req.bodyString("qualificationImg")) && blank(req.bodyString("qualificationImgSecond"))) {
                throw ApiException.bad("param.missing", "请上传医师资格证");
            }
            if (blank(req.bodyString("practiceCertificateImg")) && blank(req.bodyString("practiceCertificateImgSecond"))) {
                throw ApiException.bad("param.missing", "请上传医师执业证");
            }
            idCardInfo(req.bodyString("idCard"));
            CertificationData.FaceCheck face = data.faceCheck(doctor.id);
            settle(face);
            // a first certification (not certified yet) needs a passed face check
            if (doctor.status < 5 && !face.passed) {
                throw ApiException.bad("face.unverified", "请先完成人脸识别");
            }
            data.records(doctor.id).add(record(req, doctor, "submitted"));
            doctor.name = req.bodyString("name");
            doctor.status = 2;
            doctor.infoFilled = true;
            return "success";
        });
        // body {} -> QualificationsInfoBean (empty when none)
        router.on("POST", "/doctor/doctor_qualifications/query_newest_qualificationsInfo", req -> {
            Map<String, Object> newest = data.newest(req.doctor().id);
            return newest == null ? new LinkedHashMap<>() : newest;
        });
        // body {type, msg} -> String
        router.on("POST", "/doctor/event/submit_event", req -> {
            Map<String, Object> event = new LinkedHashMap<>();
            event.put("doctorId", req.doctor().userId());
            event.put("type", req.bodyString("type"));
            event.put("msg", req.bodyString("msg"));
            data.events.add(event);
            return "success";
        });
        // -> FaceVerifyBean: the failures so far and, after too many, the seconds left to wait
        router.on("GET", "/treatment/v1/face-verify", req -> faceVerifyBean(req.doctor(), data.faceCheck(req.doctor().id)));
        // body: the device's meta info (JSON string) -> String certifyId for the ZIM scan
        router.on("POST", "/treatment/v1/face-verify", req -> {
            String meta = req.body().isJsonPrimitive() ? req.body().getAsString() : req.body().toString();
            if (blank(meta) || "null".equals(meta)) {
                throw ApiException.bad("param.missing", "缺少设备信息");
            }
            CertificationData.FaceCheck face = data.faceCheck(req.doctor().id);
            settle(face);
            if (System.currentTimeMillis() < face.limitedUntil) {
                throw ApiException.bad("face.limited", "验证次数超限，请联系所在地区销售人员");
            }
            face.certifyId = UUID.randomUUID().toString().replace("-", "");
            face.settled = false;
            return face.certifyId;
        });
    }

    /** Counts the scan of the last certify id once, as the ZIM service reports it. */
    static void settle(CertificationData.FaceCheck face) {
        if (face.settled || face.certifyId == null) {
            return;
        }
        Integer code = scanResult(face.certifyId);
        if (code == null) {
            return;
        }
        face.settled = true;
        face.passed = code == 1000;
        if (face.passed) {
            face.currentFailCount = 0;
        } else if (++face.currentFailCount >= face.maxFailCount) {
            face.limitedUntil = System.currentTimeMillis() + face.maxFailWaitMin * 60_000;
        }
    }

    static Map<String, Object> faceVerifyBean(Doctor doctor, CertificationData.FaceCheck face) {
        settle(face);
        long wait = Math.max(0, face.limitedUntil - System.currentTimeMillis());
        if (wait == 0 && face.currentFailCount >= face.maxFailCount) {
            face.currentFailCount = 0;
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("doctorId", doctor.id);
        bean.put("certifyId", face.certifyId);
        bean.put("currentFailCount", face.currentFailCount);
        bean.put("maxFailCount", face.maxFailCount);
        bean.put("maxFailWaitMin", face.maxFailWaitMin);
        bean.put("maxGapDays", face.maxGapDays);
        bean.put("result", face.passed);
        bean.put("continueStatus", wait == 0);
        bean.put("waitTime", (int) ((wait + 999) / 1000));
        return bean;
    }

    /**
     * The ZIM service's answer for a certify id (the stand-in com.alipay.face.api.ZIMFacade records
     * its scans), looked up by name as the store does with the IM stand-in; null when not scanned.
     */
    static Integer scanResult(String certifyId) {
        try {
            return (Integer) Class.forName("com.alipay.face.api.ZIMFacade").getMethod("scanResult", String.class)
                    .invoke(null, certifyId);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static Map<String, Object> record(ApiRequest req, Doctor doctor, String state) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(System.nanoTime()));
        record.put("doctorId", doctor.userId());
        for (String key : FIELDS) {
            record.put(key, req.bodyString(key));
        }
        String idCard = req.bodyString("idCard");
        if (!blank(idCard)) {
            try {
                Map<String, Object> info = idCardInfo(idCard);
                record.put("sex", info.get("sex"));
                record.put("dateOfBirth", info.get("birthday"));
            } catch (ApiException e) {
                // a draft may hold an unchecked number
            }
        }
        record.put("state", state);
        return record;
    }

    /** Age and sex read from an 18-digit ID card number (birth date at 7–14, sex digit 17). */
    static Map<String, Object> idCardInfo(String idCard) {
        String id = idCard == null ? "" : idCard.trim();
        if (!id.matches("\\d{17}[\\dXx]")) {
            throw ApiException.bad("idcard.invalid", "身份证号码格式错误");
        }
        LocalDate birthday;
        try {
            birthday = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw ApiException.bad("idcard.invalid", "身份证号码格式错误");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("age", Period.between(birthday, LocalDate.now()).getYears());
        info.put("sex", (id.charAt(16) - '0') % 2 == 1 ? 1 : 2);
        info.put("birthday", birthday.toString());
        return info;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
