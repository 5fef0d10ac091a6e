package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.ConsultationData.Consultation;

/**
 * Part of the backend replacement. The doctor's patient consultations (state in
 * {@link ConsultationData}): the lists by status, type or patient, the patient report-ins, one
 * consultation (by id or by its chat team), accepting, refusing (with a reason) and finishing it, marking a report-in read,
 * and the revisit reminder sent for it.
 */
public class ConsultationArea implements Area {

    @Override
    public void register(Router router, Store store) {
        ConsultationData data = store.part(ConsultationData.class);
        // ?consultStatus=&consultType= (or consultTypes=A,B, the archive's)&patientId=&reverseSort=&page=&size=
        // -> page of ConsultationEntity, newest first unless reverseSort is false
        router.on("GET", "/digital-hospital-search/v1/doctor/consultation/items", req -> {
            String status = req.query("consultStatus");
            String type = req.query("consultType");
            String types = req.query("consultTypes");
            String patientId = req.query("patientId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Consultation c : data.ofDoctor(req.doctor())) {
                if (!empty(status) && !status.equals(c.consultStatus)
                        || !empty(type) && !type.equals(c.consultType)
                        || !empty(types) && !Arrays.asList(types.split(",")).contains(c.consultType)
                        || !empty(patientId) && !patientId.equals(String.valueOf(c.patientId))) {
                    continue;
                }
                rows.add(ConsultationData.toJson(c));
            }
            if ("false".equals(req.query("reverseSort"))) {
                Collections.reverse(rows);
            }
            return Page.of(rows, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // ?page=&size= -> page of the report-ins the doctor has not read
        router.on("GET", "/digital-hospital-search/v1/doctor/consultation/patient-report/items", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Consultation c : data.ofDoctor(req.doctor())) {
                if (c.reported && !c.reportRead) {
                    rows.add(ConsultationData.toJson(c));
                }
            }
            return Page.of(rows, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // ?tid= -> the consultation of the chat team
        router.on("GET", "/treatment/v1/doctor/consultation/detail", req -> {
            String tid = req.query("tid");
            for (Consultation c : data.ofDoctor(req.doctor())) {
                if (c.tid.equals(tid)) {
                    return ConsultationData.toJson(c);
                }
            }
            throw ApiException.notFound("问诊不存在");
        });
        router.on("GET", "/treatment/v1/doctor/consultation/{id}",
                req -> ConsultationData.toJson(data.own(req.doctor(), req.path("id"))));
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/accept", req -> {
            Consultation c = data.own(req.doctor(), req.path("id"));
            requireStatus(c, "WAIT_CONSULT", "该问诊已处理，无法接诊");
            c.consultStatus = "CONSULTING";
            c.acceptTime = System.currentTimeMillis();
            return ConsultationData.toJson(c);
        });
        // ?reason=
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/refuse", req -> {
            Consultation c = data.own(req.doctor(), req.path("id"));
            String reason = req.query("reason");
            if (empty(reason)) {
                throw ApiException.bad("param.missing", "请填写拒诊原因");
            }
            requireStatus(c, "WAIT_CONSULT", "该问诊已处理，无法拒诊");
            c.consultStatus = "REFUSE_CONSULT";
            c.reason = reason.trim();
            c.refuseTime = System.currentTimeMillis();
            return ConsultationData.toJson(c);
        });
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/complete", req -> {
            Consultation c = data.own(req.doctor(), req.path("id"));
            requireStatus(c, "CONSULTING", "该问诊不在沟通中，无法结束");
            c.consultStatus = "COMPLETED";
            c.completeTime = System.currentTimeMillis();
            return ConsultationData.toJson(c);
        });
        router.on("PUT", "/treatment/v1/doctor/consultation/{id}/report/read", req -> {
            Consultation c = data.own(req.doctor(), req.path("id"));
            c.reportRead = true;
            return ConsultationData.toJson(c);
        });
        // form furtherDate= (yyyy-MM-dd) or days= -> Object
        router.on("POST", "/treatment/v1/doctor/consultation/{id}/further/send", req -> {
            Consultation c = data.own(req.doctor(), req.path("id"));
            String date = req.form("furtherDate");
            String days = req.form("days");
            if (empty(date) && empty(days)) {
                throw ApiException.bad("param.missing", "请选择复诊时间");
            }
            c.furtherDate = empty(date) ? null : date;
            try {
                c.furtherDays = empty(days) ? null : Integer.valueOf(days);
            } catch (NumberFormatException e) {
                throw ApiException.bad("param.invalid", "复诊间隔错误");
            }
            return "success";
        });
    }

    private static void requireStatus(Consultation c, String status, String message) {
        if (!status.equals(c.consultStatus)) {
            throw ApiException.bad("consultation.status", message);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
