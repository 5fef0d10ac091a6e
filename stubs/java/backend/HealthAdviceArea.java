package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.ConsultationData.Consultation;

/**
 * Part of the backend replacement. Health advice and health supplements: the supplement catalogue
 * (groups, group items, keyword search, detail), advices given in a consultation (from a list of
 * supplements, a template or a recommendation; each one sends its card to the consultation's IM
 * team when the team is known), the advice records with their purchase filter, the doctor's advice
 * templates (list, create, edit, delete) and the recommendations of a consultation. State:
 * {@link HealthAdviceData}; the consultations (their patient and IM team) are ConsultationData's.
 */
public class HealthAdviceArea implements Area {
    /** CustomAttachmentType.HEALTH_ADVICE, the chat card of an advice. */
    static final int HEALTH_ADVICE_CARD = 103;

    @Override
    public void register(Router router, Store store) {
        HealthAdviceData data = store.part(HealthAdviceData.class);
        ConsultationData consultations = store.part(ConsultationData.class);

        // catalogue groups -> List<TitleBean>
        router.on("GET", "/digital-hospital-search/v1/doctor/brand/brands", req -> data.brands);
        router.on("GET", "/digital-hospital-search/v1/doctor/category/categories", req -> data.categories);
        router.on("GET", "/digital-hospital-search/v1/doctor/composition/compositions", req -> data.compositions);
        router.on("GET", "/digital-hospital-search/v1/doctor/efficacy/efficacys", req -> data.efficacies);
        // ?type=BRAND|CATEGORY|COMPOSITION|EFFICACY -> List<HealthSupplementEntity> that have that group
        router.on("GET", "/digital-hospital-search/v1/doctor/health-supplement/group/items", req -> {
            String type = req.query("type");
            if (type == null || !List.of("BRAND", "CATEGORY", "COMPOSITION", "EFFICACY").contains(type)) {
                throw ApiException.bad("param.invalid", "分组类型错误");
            }
            // each item names its group of that type (typeId, typeTitle), the items of a group
            // together, in the order of the group list
            List<Map<String, Object>> groups = type.equals("BRAND") ? data.brands : type.equals("CATEGORY")
                    ? data.categories : type.equals("COMPOSITION") ? data.compositions : data.efficacies;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> group : groups) {
                for (HealthAdviceData.Supplement s : data.supplements.values()) {
                    Map<String, Object> of = type.equals("BRAND") ? s.brand : type.equals("CATEGORY")
                            ? s.category : type.equals("COMPOSITION") ? s.composition : s.efficacy;
                    if (of == group) {
                        Map<String, Object> item = supplement(s, null);
                        item.put("typeId", group.get("id"));
                        item.put("typeTitle", group.get("title"));
                        out.add(item);
                    }
                }
            }
            return out;
        });
        // ?page&size&keyword -> PageListBean<HealthSupplementEntity>; the keyword is looked for in
        // the title, the text and the group names
        router.on("GET", "/digital-hospital-search/v1/doctor/health-supplement/items", req -> {
            String keyword = req.query("keyword") == null ? "" : req.query("keyword").trim().toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (HealthAdviceData.Supplement s : data.supplements.values()) {
                String text = (s.title + " " + s.content + " " + s.brand.get("title") + " " + s.category.get("title")
                        + " " + s.composition.get("title") + " " + s.efficacy.get("title")).toLowerCase(Locale.ROOT);
                if (keyword.isEmpty() || text.contains(keyword)) {
                    found.add(supplement(s, null));
                }
            }
            return Page.of(found, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        router.on("GET", "/mall/v1/doctor/health-supplement/{id}",
                req -> supplement(supplementById(data, req.path("id")), null));
        // the supplements recommended for a consultation -> List<HealthSupplementEntity>, with no
        // count: a row's count is what the doctor puts in the cart
        router.on("GET", "/digital-hospital-search/v1/doctor/health-supplement/defalut-health-supplements/{consultationId}", req -> {
            List<Object> out = new ArrayList<>();
            HealthAdviceData.Recommended c = data.recommended.get(id(req.path("consultationId")));
            if (c != null) {
                for (Long sid : c.defaultSupplements) {
                    out.add(supplement(data.supplements.get(sid), null));
                }
            }
            return out;
        });

        // body {consultationId, adviceHealthSupplements, adviceMethod?} -> HealthAdviceEntity
        router.on("POST", "/mall/v1/doctor/health-advice", req -> {
            Consultation c = consultations.own(req.doctor(), req.requireBody("consultationId", "缺少问诊ID"));
            String method = req.bodyString("adviceMethod");
            return give(store, data, req.doctor(), c, "健康建议", items(data, req.body()), method == null ? "SELF" : method);
        });
        // ?page&size&buyStatus?&consultationId? -> PageListBean<HealthAdviceEntity>, newest first
        router.on("GET", "/digital-hospital-search/v1/doctor/health-advice/items", req -> {
            String buy = req.query("buyStatus");
            String consultationId = req.query("consultationId");
            List<Object> out = new ArrayList<>();
            List<HealthAdviceData.Advice> mine = data.advicesOf(req.doctor().id);
            Collections.reverse(mine);
            for (HealthAdviceData.Advice a : mine) {
                if (buy != null && !buy.isEmpty() && a.buyStatus != Boolean.parseBoolean(buy)) {
                    continue;
                }
                if (consultationId != null && !consultationId.isEmpty()
                        && !String.valueOf(a.consultationId).equals(consultationId)) {
                    continue;
                }
                out.add(advice(store, data, a));
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        router.on("GET", "/mall/v1/doctor/health-advice/{id}", req -> {
            for (HealthAdviceData.Advice a : data.advicesOf(req.doctor().id)) {
                if (String.valueOf(a.id).equals(req.path("id"))) {
                    return advice(store, data, a);
                }
            }
            throw ApiException.notFound("健康建议不存在");
        });

        // templates: ?page&size -> PageListBean<HealthAdviceEntity>
        router.on("GET", "/digital-hospital-search/v1/doctor/template/items", req -> {
            List<Object> out = new ArrayList<>();
            for (HealthAdviceData.Advice t : data.templatesOf(req.doctor().id)) {
                out.add(advice(store, data, t));
            }
            return Page.of(out, req.queryInt("page", 1), req.queryInt("size", 20));
        });
        // body {name, adviceHealthSupplements} -> the new template
        router.on("POST", "/mall/v1/doctor/template", req -> {
            String name = req.requireBody("name", "请输入模板名称");
            HealthAdviceData.Advice t = data.newAdvice(store, req.doctor().id, name, items(data, req.body()));
            data.templates.add(t);
            return advice(store, data, t);
        });
        // body HealthAdviceEntity (name, adviceHealthSupplements) -> the template
        router.on("PUT", "/mall/v1/doctor/template/{id}", req -> {
            HealthAdviceData.Advice t = template(data, req);
            t.name = req.requireBody("name", "请输入模板名称");
            t.items = items(data, req.body());
            return advice(store, data, t);
        });
        router.on("DELETE", "/mall/v1/doctor/template/{id}", req -> {
            data.templates.remove(template(data, req));
            return true;
        });
        // sends a template as the advice of a consultation -> HealthAdviceEntity
        router.on("POST", "/mall/v1/doctor/template/push-template/{id}/{consultationId}", req -> {
            HealthAdviceData.Advice t = template(data, req);
            return give(store, data, req.doctor(), consultations.own(req.doctor(), req.path("consultationId")), t.name,
                    copy(t.items), "TEMPLATE");
        });

        // recommendations of a consultation
        // -> RecommendHealthAdviceBean {id, diseases, healthSupplement}, {} when there is none
        router.on("GET", "/mall/v1/doctor/recommend-advice/consultation/{consultationId}", req -> {
            HealthAdviceData.Recommended c = data.recommended.get(id(req.path("consultationId")));
            Map<String, Object> bean = new LinkedHashMap<>();
            if (c != null && !c.recommendations.isEmpty()) {
                HealthAdviceData.Advice r = c.recommendations.get(0);
                bean.put("id", r.id);
                List<Object> diseases = new ArrayList<>();
                for (String d : c.diseases) {
                    diseases.add(Map.of("name", d));
                }
                bean.put("diseases", diseases);
                HealthAdviceData.Item first = r.items.get(0);
                bean.put("healthSupplement", supplement(data.supplements.get(first.supplementId), first.count));
            }
            return bean;
        });
        // ?consultationId -> List<HealthAdviceEntity>
        router.on("GET", "/digital-hospital-search/v1/doctor/recommend-advice/items", req -> {
            List<Object> out = new ArrayList<>();
            HealthAdviceData.Recommended c = data.recommended.get(id(req.query("consultationId")));
            if (c != null) {
                for (HealthAdviceData.Advice r : c.recommendations) {
                    out.add(advice(store, data, r));
                }
            }
            return out;
        });
        router.on("GET", "/mall/v1/doctor/recommend-advice/{id}", req -> advice(store, data, recommendation(data, req.path("id"))));
        // sends a recommendation as the advice of the consultation -> HealthAdviceEntity
        router.on("POST", "/mall/v1/doctor/recommend-advice/push-template/{id}/{consultationId}", req -> {
            HealthAdviceData.Advice r = recommendation(data, req.path("id"));
            return give(store, data, req.doctor(), consultations.own(req.doctor(), req.path("consultationId")), r.name,
                    copy(r.items), "RECOMMEND");
        });
    }

    /** Records the advice for the consultation and sends its card into the consultation's chat. */
    static Map<String, Object> give(Store store, HealthAdviceData data, Doctor doctor, Consultation c,
                                    String name, List<HealthAdviceData.Item> items, String method) {
        HealthAdviceData.Advice a = data.newAdvice(store, doctor.id, name, items);
        a.consultationId = c.id;
        a.adviceMethod = method;
        data.advices.add(a);
        Map<String, Object> json = advice(store, data, a);
        if (c.tid != null && doctor.imId != null) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("type", HEALTH_ADVICE_CARD);
            card.put("msg", ApiRequest.GSON.toJson(json));
            ConsultationData.sendTeamCard(doctor.imId, c.tid, "[健康建议]", ApiRequest.GSON.toJson(card));
        }
        return json;
    }

    /** The supplements of a request body's adviceHealthSupplements, each with its count (1 at least). */
    static List<HealthAdviceData.Item> items(HealthAdviceData data, JsonElement body) {
        JsonElement list = body.isJsonObject() ? body.getAsJsonObject().get("adviceHealthSupplements") : null;
        if (list == null || !list.isJsonArray() || ((JsonArray) list).size() == 0) {
            throw ApiException.bad("param.missing", "请选择保健品");
        }
        List<HealthAdviceData.Item> items = new ArrayList<>();
        for (JsonElement e : (JsonArray) list) {
            JsonObject o = e.getAsJsonObject();
            HealthAdviceData.Supplement s = supplementById(data, o.has("id") ? o.get("id").getAsString() : null);
            int count = 1;
            long skuId = s.skuId;
            JsonElement advices = o.get("advices");
            if (advices != null && advices.isJsonArray() && ((JsonArray) advices).size() > 0) {
                JsonObject first = ((JsonArray) advices).get(0).getAsJsonObject();
                if (first.has("adviceCount") && !first.get("adviceCount").isJsonNull()) {
                    count = first.get("adviceCount").getAsInt();
                }
                if (first.has("skuId") && !first.get("skuId").isJsonNull()) {
                    skuId = first.get("skuId").getAsLong();
                }
            }
            if (count < 1) {
                throw ApiException.bad("param.invalid", "保健品数量至少为1");
            }
            items.add(new HealthAdviceData.Item(s.id, skuId, count));
        }
        return items;
    }

    static List<HealthAdviceData.Item> copy(List<HealthAdviceData.Item> items) {
        List<HealthAdviceData.Item> out = new ArrayList<>();
        for (HealthAdviceData.Item i : items) {
            out.add(new HealthAdviceData.Item(i.supplementId, i.skuId, i.count));
        }
        return out;
    }

    /** HealthAdviceEntity: its supplements with counts, totalSum and totalMoney. */
    static Map<String, Object> advice(Store store, HealthAdviceData data, HealthAdviceData.Advice a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("consultationId", a.consultationId);
        m.put("name", a.name);
        m.put("buyStatus", a.buyStatus);
        m.put("createTime", a.createTime);
        if (a.adviceMethod != null) {
            m.put("adviceMethod", a.adviceMethod);
        }
        Consultation c = a.consultationId == null ? null : store.part(ConsultationData.class).get(a.consultationId);
        if (c != null) {
            m.put("patient", ConsultationData.patientJson(c));
        }
        List<Object> supplements = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO;
        int sum = 0;
        for (HealthAdviceData.Item i : a.items) {
            HealthAdviceData.Supplement s = data.supplements.get(i.supplementId);
            supplements.add(supplement(s, i.count));
            money = money.add(s.price.multiply(BigDecimal.valueOf(i.count)));
            sum += i.count;
        }
        m.put("adviceHealthSupplements", supplements);
        m.put("totalSum", sum);
        m.put("totalMoney", money);
        m.put("orderNos", new ArrayList<>());
        return m;
    }

    /** HealthSupplementEntity; with advices [{skuId, adviceCount}] when a count is given. */
    static Map<String, Object> supplement(HealthAdviceData.Supplement s, Integer count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("content", s.content);
        m.put("picUrl", "");
        m.put("bigPicUrls", new ArrayList<>());
        m.put("status", "ACTIVE");
        Map<String, Object> sku = new LinkedHashMap<>();
        sku.put("id", s.skuId);
        sku.put("productId", s.id);
        sku.put("name", s.title);
        sku.put("price", s.price);
        sku.put("discountedPrice", s.price);
        sku.put("specName", "1盒");
        sku.put("unit", "盒");
        sku.put("stock", 100);
        sku.put("status", "ACTIVE");
        m.put("skus", List.of(sku));
        m.put("tags", new ArrayList<>());
        m.put("brand", s.brand);
        m.put("category", s.category);
        m.put("composition", s.composition);
        m.put("efficacy", s.efficacy);
        if (count != null) {
            Map<String, Object> advice = new LinkedHashMap<>();
            advice.put("skuId", s.skuId);
            advice.put("adviceCount", count);
            m.put("advices", List.of(advice));
        }
        return m;
    }

    static HealthAdviceData.Supplement supplementById(HealthAdviceData data, String id) {
        HealthAdviceData.Supplement s = data.supplements.get(id(id));
        if (s == null) {
            throw ApiException.notFound("保健品不存在");
        }
        return s;
    }

    static HealthAdviceData.Advice template(HealthAdviceData data, ApiRequest req) {
        for (HealthAdviceData.Advice t : data.templatesOf(req.doctor().id)) {
            if (String.valueOf(t.id).equals(req.path("id"))) {
                return t;
            }
        }
        throw ApiException.notFound("模板不存在");
    }

    static HealthAdviceData.Advice recommendation(HealthAdviceData data, String id) {
        for (HealthAdviceData.Recommended c : data.recommended.values()) {
            for (HealthAdviceData.Advice r : c.recommendations) {
                if (String.valueOf(r.id).equals(id)) {
                    return r;
                }
            }
        }
        throw ApiException.notFound("推荐建议不存在");
    }

    static Long id(String text) {
        try {
            return text == null ? null : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
