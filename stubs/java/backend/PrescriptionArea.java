package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend replacement. Prescribing: the disease search, the drug catalogue (categories,
 * drugs by category or keyword, common names, one drug), the doctor's excess-dose explanations and
 * common prescription templates, and the prescriptions issued in consultations (split into the
 * hospital's own drugs and the others, listed by status, voided, marked as needing no supplement),
 * each new prescription also sent as a card to the consultation's IM team. State: PrescriptionData.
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
        // ?page&size -> PageListBean<PrescriptionEntity>, newest first
        router.on("GET", "/digital-hospital-search/v1/doctor/diagnose-prescription-template/items", req ->
                Page.of(data.templatesOf(req.doctor().id), req.queryInt("page", 1), req.queryInt("size", 20)));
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
