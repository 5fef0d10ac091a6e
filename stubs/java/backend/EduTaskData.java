package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend replacement. The state of EduTaskArea (store.part(EduTaskData.class)): each
 * doctor's patient-education tasks (personal missions) with their contents, what was sent to whom,
 * and each patient's education tags (by patient id). The doctor's patients and their tags are
 * PatientData's.
 */
public class EduTaskData {

    /** One education content of a task, for patients of one education tag. */
    public static class Content {
        public long tagId;
        public String tagName;
        public String title;
        /** The texts the doctor can choose from. */
        public List<String> texts = new ArrayList<>();
        /** Patients it was sent to. */
        public final Set<Long> sentTo = new LinkedHashSet<>();
    }

    /** One send: a content text to patients. */
    public static class Send {
        public final long tagId;
        public final String text;
        public final List<Long> patientIds;

        Send(long tagId, String text, List<Long> patientIds) {
            this.tagId = tagId;
            this.text = text;
            this.patientIds = patientIds;
        }
    }

    public static class Task {
        public long id;
        public long doctorId;
        public String title;
        public LocalDate begin;
        public LocalDate end;
        /** Patients to reach. */
        public int rating;
        /** Patients reached so far. */
        public int progress;
        public String reward = "";
        public final List<Content> contents = new ArrayList<>();
        public final List<Send> sends = new ArrayList<>();

        public boolean expired(LocalDate today) {
            return today.isAfter(end);
        }

        public String status(LocalDate today) {
            if (progress >= rating) {
                return "COMPLETED";
            }
            if (expired(today)) {
                return "EXPIRED";
            }
            return today.isBefore(begin) ? "WAIT" : "DOING";
        }
    }

    public final List<Task> tasks = new ArrayList<>();
    /** Education tags by patient id: contents of these tags are meant for the patient. */
    public final Map<Long, Set<Long>> eduTagIds = new LinkedHashMap<>();

    public synchronized Task addTask(Store store, long doctorId, String title, LocalDate begin, LocalDate end, int rating) {
        Task t = new Task();
        t.id = store.nextId();
        t.doctorId = doctorId;
        t.title = title;
        t.begin = begin;
        t.end = end;
        t.rating = rating;
        tasks.add(t);
        return t;
    }

    public static Content addContent(Task task, long tagId, String tagName, String title, String... texts) {
        Content c = new Content();
        c.tagId = tagId;
        c.tagName = tagName;
        c.title = title;
        c.texts.addAll(List.of(texts));
        task.contents.add(c);
        return c;
    }

    /** The patient's education tags (kept here, added to by tests). */
    public synchronized Set<Long> eduTagsOf(long patientId) {
        return eduTagIds.computeIfAbsent(patientId, k -> new LinkedHashSet<>());
    }

    public synchronized Task task(long doctorId, String id) {
        for (Task t : tasks) {
            if (t.doctorId == doctorId && String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        return null;
    }
}
