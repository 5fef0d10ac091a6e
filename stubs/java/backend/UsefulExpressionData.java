package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend replacement. The quick replies (useful expressions) of every doctor: groups
 * in the doctor's order, each expression in its group's order. Reached with
 * store.part(UsefulExpressionData.class).
 */
public class UsefulExpressionData {

    /** A group of quick replies (the app's NameBean: id, name, readed). */
    public static class Group {
        public long id;
        public long doctorId;
        public String name;
        public boolean readed = true;
        /** The group's expressions, in their order. */
        public final List<Expression> expressions = new ArrayList<>();
    }

    /** One quick reply (the app's UsefulExpressionEntity: id, groupId, content). */
    public static class Expression {
        public long id;
        public long groupId;
        public String content;
    }

    /** Every group of every doctor, each doctor's in its order. */
    public final List<Group> groups = new ArrayList<>();

    public List<Group> groupsOf(Doctor doctor) {
        List<Group> own = new ArrayList<>();
        for (Group g : groups) {
            if (g.doctorId == doctor.id) {
                own.add(g);
            }
        }
        return own;
    }

    /** The doctor's group by id, or null. */
    public Group group(Doctor doctor, long id) {
        for (Group g : groupsOf(doctor)) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** The doctor's expression by id, or null. */
    public Expression expression(Doctor doctor, long id) {
        for (Group g : groupsOf(doctor)) {
            for (Expression e : g.expressions) {
                if (e.id == id) {
                    return e;
                }
            }
        }
        return null;
    }

    public Group addGroup(Store store, Doctor doctor, String name) {
        Group g = new Group();
        g.id = store.nextId();
        g.doctorId = doctor.id;
        g.name = name;
        groups.add(g);
        return g;
    }

    public Expression addExpression(Store store, Group group, String content) {
        Expression e = new Expression();
        e.id = store.nextId();
        e.groupId = group.id;
        e.content = content;
        group.expressions.add(e);
        return e;
    }
}
