package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The state of HealthAdviceArea (store.part(HealthAdviceData.class)):
 * the health-supplement catalogue with its brand, category, composition and efficacy groups, the
 * health advices given in consultations, each doctor's advice templates, and per consultation the
 * recommended supplements and advices (recommendedFor(...)). The consultations themselves, with
 * their patient and IM team, are ConsultationData's.
 */
public class HealthAdviceData {

    /** A catalogue entry: one product with one SKU (one box). */
    public static class Supplement {
        public long id;
        public long skuId;
        public String title;
        public String content;
        public BigDecimal price;
        public Map<String, Object> brand;
        public Map<String, Object> category;
        public Map<String, Object> composition;
        public Map<String, Object> efficacy;
    }

    /** A supplement of an advice or template: which product, which SKU, how many. */
    public static class Item {
        public final long supplementId;
        public final long skuId;
        public int count;

        public Item(long supplementId, long skuId, int count) {
            this.supplementId = supplementId;
            this.skuId = skuId;
            this.count = count;
        }
    }

    /** A health advice given in a consultation, a template, or a recommended advice. */
    public static class Advice {
        public long id;
        public long doctorId;
        public Long consultationId;
        public String name;
        public boolean buyStatus;
        public String createTime;
        /** SELF, RE_SELF, RECOMMEND or TEMPLATE for a given advice; null for a template. */
        public String adviceMethod;
        public List<Item> items = new ArrayList<>();
    }

    /** What is recommended for a consultation. */
    public static class Recommended {
        /** Recommended supplements (ids) shown when recommending for it. */
        public List<Long> defaultSupplements = new ArrayList<>();
        /** Diseases of the recommendation card. */
        public List<String> diseases = new ArrayList<>();
        /** Recommended advices for it. */
        public List<Advice> recommendations = new ArrayList<>();
    }

    public final Map<Long, Supplement> supplements = new LinkedHashMap<>();
    public final List<Map<String, Object>> brands = new ArrayList<>();
    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Map<String, Object>> compositions = new ArrayList<>();
    public final List<Map<String, Object>> efficacies = new ArrayList<>();
    public final List<Advice> advices = new ArrayList<>();
    public final List<Advice> templates = new ArrayList<>();
    /** Consultation id -> what is recommended for it. */
    public final Map<Long, Recommended> recommended = new LinkedHashMap<>();

    /** A group title ({id, title}) of one of the four group lists, added once. */
    public static Map<String, Object> group(List<Map<String, Object>> groups, long id, String title) {
        for (Map<String, Object> g : groups) {
            if (g.get("id").equals(id)) {
                return g;
            }
        }
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", id);
        g.put("title", title);
        groups.add(g);
        return g;
    }

    /** Adds a product to the catalogue, in the groups named (a group is made on first use). */
    public synchronized Supplement addSupplement(Store store, String title, String price, String brand,
                                                 String category, String composition, String efficacy) {
        Supplement s = new Supplement();
        s.id = store.nextId();
        s.skuId = store.nextId();
        s.title = title;
        s.content = title + "说明";
        s.price = new BigDecimal(price);
        s.brand = group(brands, groupId(store, brands, brand), brand);
        s.category = group(categories, groupId(store, categories, category), category);
        s.composition = group(compositions, groupId(store, compositions, composition), composition);
        s.efficacy = group(efficacies, groupId(store, efficacies, efficacy), efficacy);
        supplements.put(s.id, s);
        return s;
    }

    private static long groupId(Store store, List<Map<String, Object>> groups, String title) {
        for (Map<String, Object> g : groups) {
            if (g.get("title").equals(title)) {
                return (Long) g.get("id");
            }
        }
        return store.nextId();
    }

    /** What is recommended for the consultation (made empty on first use). */
    public synchronized Recommended recommendedFor(long consultationId) {
        return recommended.computeIfAbsent(consultationId, k -> new Recommended());
    }

    public synchronized List<Advice> advicesOf(long doctorId) {
        List<Advice> out = new ArrayList<>();
        for (Advice a : advices) {
            if (a.doctorId == doctorId) {
                out.add(a);
            }
        }
        return out;
    }

    public synchronized List<Advice> templatesOf(long doctorId) {
        List<Advice> out = new ArrayList<>();
        for (Advice a : templates) {
            if (a.doctorId == doctorId) {
                out.add(a);
            }
        }
        return out;
    }

    /** A new advice (or template) of the doctor with the given supplements. */
    public Advice newAdvice(Store store, long doctorId, String name, List<Item> items) {
        Advice a = new Advice();
        a.id = store.nextId();
        a.doctorId = doctorId;
        a.name = name;
        a.createTime = java.time.LocalDateTime.now().format(AuthArea.TIME);
        a.items = items;
        return a;
    }
}
