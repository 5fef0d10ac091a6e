package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
