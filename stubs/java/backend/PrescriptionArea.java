package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import backend.ConsultationData.Consultation;

/**
 * Part of the backend replacement. Prescribing: the disease search, the drug catalogue (categories,
 * drugs by category or keyword, common names, one drug), the doctor's excess-dose explanations and
 * common prescription templates, and the prescriptions issued in consultations (split into the
 * hospital's own drugs and the others, listed by status, voided, marked as needing no supplement),
 * each new prescription also sent as a card to the consultation's IM team. State: PrescriptionData;
 * the consultations (their patient and IM team) are ConsultationData's.
 */
public class PrescriptionArea implements Area {

    @Override
    public void register(Router router, Store store) {
        PrescriptionData data = store.part(PrescriptionData.class);

        // ?name= -> List<DiseaseEntity> whose name or ICD code contains it (nothing for an empty name)
        router.on("GET", "/digital-hospital-search/v1/doctor/disease/search-by-name", req -> {
            String name = req.query("name");
            List<JsonObject> out = new ArrayList<>();
            if (name != null && !name.trim().isEmpty()) {
                for (JsonObject d : data.diseases) {
                    if (text(d, "name").contains(name.trim()) || text(d, "icd").equalsIgnoreCase(name.trim())) {
                        out.add(d);
                    }
                }
            }
            return out;
        });

        // -> List<DrugCategoryEntity {id, name}>
        router.on("GET", "/digital-hospital-search/v1/doctor/drug-category/items-child-node", req -> data.categories);

        // ?page&size and keyword or categoryId3, optional prescription -> PageListBean<DrugEntity>
        router.on("GET", "/digital-hospital-search/v1/doctor/drug/items", req -> {
            String keyword = req.query("keyword");
            String category = req.query("categoryId3");
            String prescription = req.query("prescription");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : data.drugs.values()) {
                if (keyword != null && !keyword.isEmpty() && !text(d, "commonName").contains(keyword)
                        && !text(d, "title").contains(keyword) && !text(d, "businessName").contains(keyword)) {
                    continue;
                }
                if (category != null && !category.isEmpty() && !text(d, "categoryId3").equals(category)) {
                    continue;
                }
                if (prescription != null && !prescription.isEmpty()
                        && Boolean.parseBoolean(prescription) != d.get("prescription").getAsBoolean()) {
                    continue;
                }
                out.add(d);
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });

        // ?page&size&keyword -> PageListBean<String>: the common names that contain the keyword
        router.on("GET", "/digital-hospital-search/v1/doctor/drug/common-name/items", req -> {
            String keyword = req.query("keyword");
            Set<String> names = new LinkedHashSet<>();
            for (JsonObject d : data.drugs.values()) {
                String name = text(d, "commonName");
                if (keyword == null || name.contains(keyword)) {
                    names.add(name);
                }
            }
            return Page.of(new ArrayList<>(names), req.queryInt("page", 1), req.queryInt("size", 20));
        });

        // -> DrugEntity
        router.on("GET", "/drug/v1/doctor/drug/{id}", req -> drug(data, req.path("id")));

        // ---- excess-dose explanations of the doctor
        // -> List<ContentBean {id, content}>
        router.on("GET", "/digital-hospital-search/v1/doctor/doctor-excess-explain/items", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : data.excessExplains.values()) {
                if (e.get("doctorId").getAsLong() == req.doctor().id) {
                    out.add(e);
                }
            }
            return out;
        });
        // body {content} -> ContentBean
        router.on("POST", "/treatment/v1/doctor/excess-explain", req -> {
            JsonObject e = new JsonObject();
            e.addProperty("id", data.nextId());
            e.addProperty("content", req.requireBody("content", "请输入说明内容"));
            e.addProperty("doctorId", req.doctor().id);
            data.excessExplains.put(e.get("id").getAsLong(), e);
            return e;
        });
        // -> the ContentBean removed
        router.on("DELETE", "/treatment/v1/doctor/excess-explain/{id}", req -> {
            JsonObject e = owned(data.excessExplains, req, "说明不存在");
            data.excessExplains.remove(e.get("id").getAsLong());
            return e;
        });

        // ---- common prescription templates of the doctor
        // ?page&size -> PageListBean<PrescriptionEntity>, newest first, each with its drugs' total
        router.on("GET", "/digital-hospital-search/v1/doctor/diagnose-prescription-template/items", req -> {
            List<JsonObject> templates = data.templatesOf(req.doctor().id);
            for (JsonObject t : templates) {
                t.addProperty("totalMoney", total(array(t, "prescriptionDrugs")));
            }
            return Page.of(templates, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        router.on("GET", "/treatment/v1/doctor/prescription_template/{id}", req -> owned(data.templates, req, "处方不存在"));
        // body PrescriptionEntity with title, diseases, prescriptionDrugs -> the template
        router.on("POST", "/treatment/v1/doctor/prescription_template", req -> {
            JsonObject t = template(req);
            t.addProperty("id", data.nextId());
            t.addProperty("doctorId", req.doctor().id);
            t.addProperty("createTime", LocalDateTime.now().format(AuthArea.TIME));
            data.templates.put(t.get("id").getAsLong(), t);
            return t;
        });
        router.on("PUT", "/treatment/v1/doctor/prescription_template/{id}", req -> {
            JsonObject old = owned(data.templates, req, "处方不存在");
            JsonObject t = template(req);
            t.add("id", old.get("id"));
            t.add("doctorId", old.get("doctorId"));
            t.add("createTime", old.get("createTime"));
            data.templates.put(old.get("id").getAsLong(), t);
            return t;
        });
        router.on("DELETE", "/treatment/v1/doctor/prescription_template/{id}", req -> {
            JsonObject t = owned(data.templates, req, "处方不存在");
            data.templates.remove(t.get("id").getAsLong());
            return new JsonObject();
        });

        registerPrescriptions(router, store, data);
    }

    private static void registerPrescriptions(Router router, Store store, PrescriptionData data) {
        // body PrescriptionEntity {diseases, prescriptionDrugs, excessExplain, replenishExplain, doctorId,
        // patientId, consultationId, lastFailurePrescriptionId?} -> List<PrescriptionEntity>: one
        // prescription for the hospital's own drugs (source UMER) and one for the others, each sent to
        // the consultation's IM team as a prescription card; a split into two also sends a system
        // message (type 100, subType 20) with their ids, whose button opens them as a group
        router.on("POST", "/treatment/v1/doctor/diagnose-prescription/split", req -> {
            Doctor doctor = req.doctor();
            JsonObject body = req.body().isJsonObject() ? req.body().getAsJsonObject() : new JsonObject();
            Consultation consultation = store.part(ConsultationData.class).own(doctor, text(body, "consultationId"));
            // the patient: patientId, or the patient's id when a template is used as it is
            long patientId = body.has("patientId") && !body.get("patientId").isJsonNull() ? longOf(body, "patientId")
                    : body.has("patient") && body.get("patient").isJsonObject() ? longOf(body.getAsJsonObject("patient"), "id") : -1;
            if (patientId != consultation.patientId) {
                throw ApiException.bad("param.invalid", "患者与问诊不符");
            }
            if (array(body, "diseases").size() == 0) {
                throw ApiException.bad("param.missing", "请填写诊断");
            }
            JsonArray own = new JsonArray();
            JsonArray others = new JsonArray();
            for (JsonElement e : array(body, "prescriptionDrugs")) {
                JsonObject drug = e.getAsJsonObject();
                drug(data, text(drug, "id"));
                ("UMER".equals(text(drug, "source")) ? own : others).add(drug);
            }
            if (own.size() + others.size() == 0) {
                throw ApiException.bad("param.missing", "请先添加药品");
            }
            JsonObject replaced = null;
            String last = text(body, "lastFailurePrescriptionId");
            if (!last.isEmpty()) {
                replaced = data.prescriptions.get(Long.valueOf(last));
                if (replaced == null || replaced.get("doctorId").getAsLong() != doctor.id) {
                    throw ApiException.notFound("处方不存在");
                }
                if (!isAuditFail(replaced) || !"NO_OPERATION".equals(text(replaced, "supplementStatus"))) {
                    throw ApiException.bad("prescription.supplement.invalid", "该处方无需补方");
                }
                replaced.addProperty("supplementStatus", "ALREADY_SUPPLEMENT");
                replaced.addProperty("supplementStatusName", "已补方");
            }
            // the doctor's department (科室) as the certification names it, and the patient (sex,
            // age) as the doctor's archive gives it, else as the consultation names it
            java.util.Map<String, Object> certified = store.part(CertificationData.class).newest(doctor.id);
            PatientData.Patient archived = store.part(PatientData.class).patient(patientId);
            JsonElement patient = ApiRequest.GSON.toJsonTree(archived != null && archived.doctorId == doctor.id
                    ? PatientArea.patientJson(store.part(PatientData.class), archived) : ConsultationData.patientJson(consultation));
            List<JsonObject> created = new ArrayList<>();
            for (JsonArray drugs : new JsonArray[] {own, others}) {
                if (drugs.size() == 0) {
                    continue;
                }
                JsonObject p = body.deepCopy();
                p.addProperty("id", data.nextId());
                p.add("prescriptionDrugs", drugs);
                p.addProperty("doctorId", doctor.id);
                p.addProperty("patientId", patientId);
                p.remove("title");
                JsonObject doctorBean = new JsonObject();
                doctorBean.addProperty("id", doctor.id);
                doctorBean.addProperty("name", doctor.name);
                doctorBean.addProperty("section", certified == null ? null : (String) certified.get("section"));
                p.add("doctor", doctorBean);
                p.add("patient", patient.deepCopy());
                p.addProperty("createTime", LocalDateTime.now().format(AuthArea.TIME));
                p.addProperty("totalMoney", total(drugs));
                setStatus(p, "CHECK_PENDING", "药师审核中");
                p.addProperty("supplementStatus", "NO_OPERATION");
                p.addProperty("supplementStatusName", "未操作");
                data.prescriptions.put(p.get("id").getAsLong(), p);
                created.add(p);
                JsonObject card = new JsonObject();
                card.addProperty("type", 102);
                card.add("msg", p);
                ConsultationData.sendTeamCard(doctor.imId, consultation.tid, "[处方]", card.toString());
            }
            if (created.size() > 1) {
                JsonArray ids = new JsonArray();
                for (JsonObject p : created) {
                    ids.add(p.get("id"));
                }
                JsonObject param = new JsonObject();
                param.add("ids", ids);
                JsonObject notice = new JsonObject();
                notice.addProperty("type", 100);
                notice.addProperty("subType", 20);
                notice.addProperty("doctorTitle", "处方已按药房拆分为" + created.size() + "张");
                notice.addProperty("patientTitle", "医生为您开具了" + created.size() + "张处方");
                notice.add("param", param);
                ConsultationData.sendTeamCard(doctor.imId, consultation.tid, "[系统消息]", notice.toString());
            }
            return created;
        });
        // ?statuses=a,b&page&size, optional supplementStatus, consultationId -> PageListBean, newest first
        router.on("GET", "/digital-hospital-search/v1/doctor/diagnose-prescription/items", req -> {
            String statuses = req.query("statuses");
            List<String> wanted = statuses == null || statuses.isEmpty()
                    ? new ArrayList<>() : java.util.Arrays.asList(statuses.split(","));
            String supplementStatus = req.query("supplementStatus");
            String consultationId = req.query("consultationId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : data.prescriptionsOf(req.doctor().id)) {
                if ((wanted.isEmpty() || wanted.contains(text(p, "status")))
                        && (supplementStatus == null || supplementStatus.isEmpty() || supplementStatus.equals(text(p, "supplementStatus")))
                        && (consultationId == null || consultationId.isEmpty() || consultationId.equals(text(p, "consultationId")))) {
                    out.add(p);
                }
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // ?ids=..&ids=.. -> List<PrescriptionEntity>
        router.on("GET", "/treatment/v1/doctor/diagnose-prescription/group", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : req.queries("ids")) {
                for (String one : id.split(",")) {
                    JsonObject p = data.prescriptions.get(Long.valueOf(one.trim()));
                    if (p == null || p.get("doctorId").getAsLong() != req.doctor().id) {
                        throw ApiException.notFound("处方不存在");
                    }
                    out.add(p);
                }
            }
            return out;
        });
        router.on("GET", "/treatment/v1/doctor/diagnose-prescription/{id}", req -> owned(data.prescriptions, req, "处方不存在"));
        // voids a prescription not yet used: status INVALID
        router.on("PUT", "/treatment/v1/doctor/diagnose-prescription/{id}/cancel", req -> {
            JsonObject p = owned(data.prescriptions, req, "处方不存在");
            String status = text(p, "status");
            if (status.equals("INVALID") || status.equals("USED") || status.equals("EXPIRED")) {
                throw ApiException.bad("prescription.cancel.invalid", "该处方不能作废");
            }
            setStatus(p, "INVALID", "已作废");
            return new JsonObject();
        });
        // a failed prescription that needs no supplement: supplementStatus NEEDLESS_SUPPLEMENT
        router.on("PUT", "/treatment/v1/doctor/diagnose-prescription/{id}/needless_supplement", req -> {
            JsonObject p = owned(data.prescriptions, req, "处方不存在");
            if (!isAuditFail(p) || !"NO_OPERATION".equals(text(p, "supplementStatus"))) {
                throw ApiException.bad("prescription.supplement.invalid", "该处方无需补方");
            }
            p.addProperty("supplementStatus", "NEEDLESS_SUPPLEMENT");
            p.addProperty("supplementStatusName", "无需补方");
            return new JsonObject();
        });
    }

    static void setStatus(JsonObject p, String status, String name) {
        p.addProperty("status", status);
        p.addProperty("statusName", name);
    }

    static boolean isAuditFail(JsonObject p) {
        String status = text(p, "status");
        return status.equals("PHARMACISTS_AUDIT_FAIL") || status.equals("DRUGSTORE_AUDIT_FAIL");
    }

    /** The price of the drugs: each one's first SKU price times its advised count. */
    private static java.math.BigDecimal total(JsonArray drugs) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : drugs) {
            JsonObject drug = e.getAsJsonObject();
            JsonArray skus = array(drug, "skus");
            JsonArray advices = array(drug, "drugAdvices");
            if (skus.size() == 0 || advices.size() == 0) {
                continue;
            }
            JsonObject sku = skus.get(0).getAsJsonObject();
            String price = text(sku, "discountedPrice").isEmpty() ? text(sku, "price") : text(sku, "discountedPrice");
            String count = text(advices.get(0).getAsJsonObject(), "adviceCount");
            if (!price.isEmpty() && !count.isEmpty()) {
                sum = sum.add(new java.math.BigDecimal(price).multiply(new java.math.BigDecimal(count)));
            }
        }
        return sum;
    }

    private static long longOf(JsonObject o, String key) {
        return longOf(text(o, key));
    }

    private static long longOf(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A template from the request body: a title, at least one diagnosis and one drug. */
    private static JsonObject template(ApiRequest req) {
        if (!req.body().isJsonObject()) {
            throw ApiException.bad("body.invalid", "请求格式错误");
        }
        JsonObject t = req.body().getAsJsonObject().deepCopy();
        req.requireBody("title", "请输入处方名称");
        if (array(t, "diseases").size() == 0) {
            throw ApiException.bad("param.missing", "请填写诊断");
        }
        if (array(t, "prescriptionDrugs").size() == 0) {
            throw ApiException.bad("param.missing", "请先添加药品");
        }
        return t;
    }

    /** The entry of the {id} path parameter that belongs to the request's doctor, or a 404. */
    static JsonObject owned(java.util.Map<Long, JsonObject> entries, ApiRequest req, String missing) {
        JsonObject e = null;
        try {
            e = entries.get(Long.parseLong(req.path("id")));
        } catch (NumberFormatException ex) {
            // unknown below
        }
        if (e == null || e.get("doctorId").getAsLong() != req.doctor().id) {
            throw ApiException.notFound(missing);
        }
        return e;
    }

    static JsonObject drug(PrescriptionData data, String id) {
        JsonObject d = null;
        try {
            d = data.drugs.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            // unknown below
        }
        if (d == null) {
            throw ApiException.notFound("药品不存在");
        }
        return d;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }
}
