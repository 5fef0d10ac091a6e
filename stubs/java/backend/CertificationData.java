package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement. The certification area's state: the job titles, sections and
 * hospitals a doctor chooses from, each doctor's qualification records (drafts and submissions,
 * newest last), the face checks, and the events the app reports.
 */
public class CertificationData {
    public final List<Map<String, Object>> jobTitles = new ArrayList<>();
    public final List<Map<String, Object>> sections = new ArrayList<>();
    public final List<Map<String, Object>> hospitals = new ArrayList<>();
    /** doctor id -> its qualification records, newest last; each has "state" draft or submitted. */
    public final Map<Long, List<Map<String, Object>>> qualifications = new HashMap<>();
    /** doctor id -> its face checks. */
    public final Map<Long, FaceCheck> faceChecks = new HashMap<>();
    /** The events the app sent ({type, msg, doctorId}). */
    public final List<Map<String, Object>> events = new ArrayList<>();

    public CertificationData() {
        int i = 0;
        for (String name : Arrays.asList("主任医师", "副主任医师", "主治医师", "住院医师")) {
            Map<String, Object> title = new LinkedHashMap<>();
            title.put("id", String.valueOf(++i));
            title.put("position_name", name);
            jobTitles.add(title);
        }
        for (String name : Arrays.asList("内科", "外科", "儿科", "妇产科", "皮肤科", "其他科室")) {
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("id", String.valueOf(++i));
            section.put("code", "S" + i);
            section.put("section", name);
            sections.add(section);
        }
        for (String[] h : new String[][]{{"北京协和医院", "北京", "北京", "东城区"}, {"北京大学第一医院", "北京", "北京", "西城区"},
                {"上海交通大学医学院附属瑞金医院", "上海", "上海", "黄浦区"}, {"四川大学华西医院", "四川", "成都", "武侯区"}}) {
            addHospital(h[0], h[1], h[2], h[3], String.valueOf(++i));
        }
    }

    public Map<String, Object> addHospital(String name, String province, String city, String area, String id) {
        Map<String, Object> hospital = new LinkedHashMap<>();
        hospital.put("id", id);
        hospital.put("hospital", name);
        hospital.put("province", province);
        hospital.put("city", city);
        hospital.put("area", area);
        hospitals.add(hospital);
        return hospital;
    }

    /** The doctor's newest record, or null. */
    public Map<String, Object> newest(long doctorId) {
        List<Map<String, Object>> list = qualifications.get(doctorId);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public List<Map<String, Object>> records(long doctorId) {
        return qualifications.computeIfAbsent(doctorId, k -> new ArrayList<>());
    }

    public FaceCheck faceCheck(long doctorId) {
        return faceChecks.computeIfAbsent(doctorId, k -> new FaceCheck());
    }

    /** One doctor's face checks: the certify ids handed out and how many scans failed. */
    public static class FaceCheck {
        public final int maxFailCount = 5;
        /** Minutes a doctor waits after maxFailCount failed scans. */
        public final long maxFailWaitMin = 30;
        /** Days a doctor may go between face checks before verifying again. */
        public final long maxGapDays = 30;
        public int currentFailCount;
        public String certifyId;
        /** Whether certifyId's scan was already counted. */
        public boolean settled = true;
        /** Whether the last counted scan passed. */
        public boolean passed;
        /** Until when (epoch ms) the doctor may not start another check. */
        public long limitedUntil;
    }
}
