package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. Quick replies (useful expressions): the doctor's groups (add,
 * rename, delete when empty, reorder) and the expressions of each group (list, read one, add,
 * edit or move to another group, delete, reorder), kept in {@link UsefulExpressionData}.
 */
public class UsefulExpressionArea implements Area {
    static final int MAX_GROUP_NAME = 10;

    @Override
    public void register(Router router, Store store) {
        UsefulExpressionData data = store.part(UsefulExpressionData.class);
        // -> List<NameBean>
        router.on("GET", "/digital-hospital-search/v1/doctor/useful-expression/group-items",
                req -> groups(data.groupsOf(req.doctor())));
        // ?groupId= -> List<UsefulExpressionEntity>
        router.on("GET", "/digital-hospital-search/v1/doctor/useful-expression/items", req -> {
            UsefulExpressionData.Group group = group(data, req, req.query("groupId"));
            return expressions(group.expressions);
        });
        // -> Boolean: whether any group is not read yet (the chat's quick-reply icon)
        router.on("GET", "/treatment/v1/doctor/useful-expression-group/has-unread", req -> {
            for (UsefulExpressionData.Group g : data.groupsOf(req.doctor())) {
                if (!g.readed) {
                    return true;
                }
            }
            return false;
        });
        // body {name} -> NameBean
        router.on("POST", "/treatment/v1/doctor/useful-expression-group", req -> {
            String name = groupName(data, req, null);
            return group(data.addGroup(store, req.doctor(), name));
        });
        // body NameBean -> NameBean
        router.on("PUT", "/treatment/v1/doctor/useful-expression-group/{id}", req -> {
            UsefulExpressionData.Group group = group(data, req, req.path("id"));
            group.name = groupName(data, req, group);
            return group(group);
        });
        // -> NameBean; a group that still holds expressions stays
        router.on("DELETE", "/treatment/v1/doctor/useful-expression-group/{id}", req -> {
            UsefulExpressionData.Group group = group(data, req, req.path("id"));
            if (!group.expressions.isEmpty()) {
                throw ApiException.bad("group.not.empty", "请删除或转移分组下所有的常用语后再删除分组");
            }
            data.groups.remove(group);
            return group(group);
        });
        // body [NameBean...] in the new order -> List<NameBean>
        router.on("PUT", "/treatment/v1/doctor/useful-expression-group/sort", req -> {
            List<UsefulExpressionData.Group> order = new ArrayList<>();
            for (long id : ids(req)) {
                UsefulExpressionData.Group g = data.group(req.doctor(), id);
                if (g == null || order.contains(g)) {
                    throw ApiException.bad("param.invalid", "分组不存在");
                }
                order.add(g);
            }
            List<UsefulExpressionData.Group> own = data.groupsOf(req.doctor());
            if (order.size() != own.size()) {
                throw ApiException.bad("param.invalid", "分组列表不完整");
            }
            data.groups.removeAll(own);
            data.groups.addAll(order);
            return groups(order);
        });
        // body [UsefulExpressionEntity...] of the group in the new order -> List<UsefulExpressionEntity>
        router.on("PUT", "/treatment/v1/doctor/useful-expression-group/{id}/expression-sort", req -> {
            UsefulExpressionData.Group group = group(data, req, req.path("id"));
            List<UsefulExpressionData.Expression> order = new ArrayList<>();
            for (long id : ids(req)) {
                UsefulExpressionData.Expression e = find(group.expressions, id);
                if (e == null || order.contains(e)) {
                    throw ApiException.bad("param.invalid", "常用语不在该分组中");
                }
                order.add(e);
            }
            if (order.size() != group.expressions.size()) {
                throw ApiException.bad("param.invalid", "常用语列表不完整");
            }
            group.expressions.clear();
            group.expressions.addAll(order);
            return expressions(order);
        });
        // -> UsefulExpressionEntity
        router.on("GET", "/treatment/v1/doctor/useful-expression/{id}",
                req -> expression(expression(data, req)));
        // body {content, groupId} -> UsefulExpressionEntity
        router.on("POST", "/treatment/v1/doctor/useful-expression", req -> {
            String content = req.requireBody("content", "请输入常用语内容");
            UsefulExpressionData.Group group = group(data, req, req.requireBody("groupId", "请先选择分组"));
            return expression(data.addExpression(store, group, content));
        });
        // body {content, id, groupId} -> UsefulExpressionEntity; a new group moves it to its end
        router.on("PUT", "/treatment/v1/doctor/useful-expression/{id}", req -> {
            UsefulExpressionData.Expression e = expression(data, req);
            String content = req.requireBody("content", "请输入常用语内容");
            UsefulExpressionData.Group to = group(data, req, req.requireBody("groupId", "请先选择分组"));
            e.content = content;
            if (to.id != e.groupId) {
                data.group(req.doctor(), e.groupId).expressions.remove(e);
                to.expressions.add(e);
                e.groupId = to.id;
            }
            return expression(e);
        });
        // -> UsefulExpressionEntity (the one removed)
        router.on("DELETE", "/treatment/v1/doctor/useful-expression/{id}", req -> {
            UsefulExpressionData.Expression e = expression(data, req);
            data.group(req.doctor(), e.groupId).expressions.remove(e);
            return expression(e);
        });
    }

    private static String groupName(UsefulExpressionData data, ApiRequest req, UsefulExpressionData.Group self) {
        String name = req.requireBody("name", "请输入分组名称");
        if (name.length() > MAX_GROUP_NAME) {
            throw ApiException.bad("param.invalid", "分组名称不能超过" + MAX_GROUP_NAME + "个字");
        }
        for (UsefulExpressionData.Group g : data.groupsOf(req.doctor())) {
            if (g != self && g.name.equals(name)) {
                throw ApiException.bad("group.exists", "分组名称已存在");
            }
        }
        return name;
    }

    private static UsefulExpressionData.Group group(UsefulExpressionData data, ApiRequest req, String id) {
        UsefulExpressionData.Group group = data.group(req.doctor(), parseId(id));
        if (group == null) {
            throw ApiException.notFound("分组不存在");
        }
        return group;
    }

    private static UsefulExpressionData.Expression expression(UsefulExpressionData data, ApiRequest req) {
        UsefulExpressionData.Expression e = data.expression(req.doctor(), parseId(req.path("id")));
        if (e == null) {
            throw ApiException.notFound("常用语不存在");
        }
        return e;
    }

    private static UsefulExpressionData.Expression find(List<UsefulExpressionData.Expression> list, long id) {
        for (UsefulExpressionData.Expression e : list) {
            if (e.id == id) {
                return e;
            }
        }
        return null;
    }

    /** The ids of a JSON array body of beans, in order. */
    private static List<Long> ids(ApiRequest req) {
        JsonElement body = req.body();
        if (!body.isJsonArray()) {
            throw ApiException.bad("body.invalid", "请求格式错误");
        }
        List<Long> ids = new ArrayList<>();
        for (JsonElement item : (JsonArray) body) {
            JsonElement id = item.isJsonObject() ? item.getAsJsonObject().get("id") : null;
            if (id == null || id.isJsonNull()) {
                throw ApiException.bad("param.missing", "缺少ID");
            }
            ids.add(parseId(id.getAsString()));
        }
        return ids;
    }

    private static long parseId(String id) {
        try {
            return Long.parseLong(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> group(UsefulExpressionData.Group g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("name", g.name);
        m.put("readed", g.readed);
        return m;
    }

    private static List<Map<String, Object>> groups(List<UsefulExpressionData.Group> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (UsefulExpressionData.Group g : list) {
            out.add(group(g));
        }
        return out;
    }

    private static Map<String, Object> expression(UsefulExpressionData.Expression e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("groupId", e.groupId);
        m.put("content", e.content);
        return m;
    }

    private static List<Map<String, Object>> expressions(List<UsefulExpressionData.Expression> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (UsefulExpressionData.Expression e : list) {
            out.add(expression(e));
        }
        return out;
    }
}
