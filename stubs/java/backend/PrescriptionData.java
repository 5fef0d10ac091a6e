package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of the prescription area (store.part): the
 * catalogue a doctor prescribes from (diseases, drug categories, drugs), each doctor's common
 * prescription templates and excess-dose explanations, and the prescriptions issued (the
 * consultations they are written in, with their patient and IM team, are ConsultationData's).
 * Drugs, templates and prescriptions are kept as JSON in the shape the app's DrugEntity and
 * PrescriptionEntity read. Tests fill the catalogue with addDisease, addCategory
 * and addDrug.
 */
public class PrescriptionData {
    public final List<JsonObject> diseases = new ArrayList<>();
    public final List<JsonObject> categories = new ArrayList<>();
    public final Map<Long, JsonObject> drugs = new LinkedHashMap<>();
    /** Common prescription templates by id; each carries the doctorId it belongs to. */
    public final Map<Long, JsonObject> templates = new LinkedHashMap<>();
    /** Excess-dose explanations by id ({id, content, doctorId}). */
    public final Map<Long, JsonObject> excessExplains = new LinkedHashMap<>();
    /** Issued prescriptions by id, newest last. */
    public final Map<Long, JsonObject> prescriptions = new LinkedHashMap<>();

    private long ids = 50000;

    synchronized long nextId() {
        return ++ids;
    }

    public synchronized JsonObject addDisease(String icd, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId());
        d.addProperty("icd", icd);
        d.addProperty("name", name);
        diseases.add(d);
        return d;
    }

    public synchronized JsonObject addCategory(String name) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(nextId()));
        c.addProperty("name", name);
        categories.add(c);
        return c;
    }

    /**
     * A drug on sale in the category (its id), with one SKU at the price; source "UMER" marks the
     * hospital's own drugs, null the others.
     */
    public synchronized JsonObject addDrug(String categoryId, String commonName, String title, String format,
            String source, String price) {
        long id = nextId();
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("categoryId3", categoryId == null ? null : Long.valueOf(categoryId));
        d.addProperty("commonName", commonName);
        d.addProperty("title", title);
        d.addProperty("businessName", title);
        d.addProperty("format", format);
        d.addProperty("usage", "口服");
        d.addProperty("prescription", true);
        d.addProperty("status", "ACTIVE");
        d.addProperty("source", source);
        d.add("pictures", new JsonArray());
        JsonArray skus = new JsonArray();
        JsonObject sku = new JsonObject();
        sku.addProperty("id", nextId());
        sku.addProperty("productId", id);
        sku.addProperty("name", title);
        sku.addProperty("status", "ACTIVE");
        sku.addProperty("stock", 100);
        sku.addProperty("unit", "盒");
        sku.addProperty("price", new java.math.BigDecimal(price));
        sku.addProperty("discountedPrice", new java.math.BigDecimal(price));
        sku.addProperty("shippingFee", 0);
        sku.addProperty("freeShippingFee", 0);
        skus.add(sku);
        d.add("skus", skus);
        drugs.put(id, d);
        return d;
    }

    /** The prescriptions of a doctor, newest first. */
    public synchronized List<JsonObject> prescriptionsOf(long doctorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : prescriptions.values()) {
            if (p.get("doctorId").getAsLong() == doctorId) {
                out.add(0, p);
            }
        }
        return out;
    }

    /** The templates of a doctor, newest first. */
    public synchronized List<JsonObject> templatesOf(long doctorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : templates.values()) {
            if (t.get("doctorId").getAsLong() == doctorId) {
                out.add(0, t);
            }
        }
        return out;
    }
}
