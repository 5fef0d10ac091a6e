package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the backend replacement. The in-memory store: doctors, their sessions (HTTP tokens),
 * the SMS codes sent to phones and the IM accounts handed out. The server runs every handler
 * while holding this object's lock, so a handler may read and change several things at once.
 * Tests use it directly, e.g. lastSmsCode(phone) or createDoctor(phone, password). Each area
 * keeps the rest of its state in a part of its own (part(Class)).
 */
public class Store {
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<Long, Doctor> doctors = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> smsSendCounts = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();

    /**
     * The state one area keeps (its own class with a no-argument constructor), made on first use;
     * areas and tests reach e.g. the patients' state with store.part(PatientData.class).
     */
    public synchronized <T> T part(Class<T> type) {
        Object part = parts.get(type);
        if (part == null) {
            try {
                part = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName(), e);
            }
            parts.put(type, part);
        }
        return type.cast(part);
    }

    /** A new id, unique over everything this store holds. */
    public long nextId() {
        return ids.incrementAndGet();
    }

    public synchronized Doctor createDoctor(String phone, String password) {
        if (doctorByPhone(phone) != null) {
            throw new IllegalStateException("phone already registered: " + phone);
        }
        Doctor d = new Doctor(nextId(), phone);
        d.password = password;
        doctors.put(d.id, d);
        return d;
    }

    public synchronized Doctor doctorByPhone(String phone) {
        for (Doctor d : doctors.values()) {
            if (d.phone.equals(phone)) {
                return d;
            }
        }
        return null;
    }

    public synchronized Doctor doctor(long id) {
        return doctors.get(id);
    }

    public synchronized List<Doctor> doctors() {
        return new ArrayList<>(doctors.values());
    }

    /** Sends a new 6-digit code to the phone; it replaces any earlier one. */
    public synchronized String sendSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsSendCounts.merge(phone, 1, Integer::sum);
        return code;
    }

    public synchronized int smsSendCount(String phone) {
        return smsSendCounts.getOrDefault(phone, 0);
    }

    /** The code last sent to the phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /**
     * Checks a code for the phone and uses it up when it matches; refuses the request otherwise.
     */
    public synchronized void useSmsCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null) {
            throw ApiException.bad("sms.code.absent", "请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw ApiException.bad("sms.code.wrong", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    /** Opens a session for the doctor and returns its token. */
    public synchronized String openSession(Doctor doctor) {
        String token = randomToken();
        sessions.put(token, doctor.id);
        return token;
    }

    /** Ends every session of the doctor (e.g. after its password changed). */
    public synchronized void closeSessions(Doctor doctor) {
        sessions.values().removeIf(id -> id == doctor.id);
    }

    /** The doctor of a session token, or null. */
    public synchronized Doctor sessionDoctor(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : doctors.get(id);
    }

    /**
     * Gives the doctor an IM account (once) and a new IM token, which replaces the old one, and
     * tells the IM stand-in, so the app can log in there with them.
     */
    public synchronized Doctor refreshImToken(Doctor doctor) {
        if (doctor.imId == null) {
            doctor.imId = "doctor" + doctor.id;
        }
        doctor.imToken = randomToken();
        registerImAccount(doctor.imId, doctor.imToken);
        return doctor;
    }

    /**
     * The IM stand-in (com.netease.nimlib.standin.ImCloud, compiled beside this server), looked up
     * by name so that the server also runs where the stand-in is not on the class path (null then).
     */
    static Object imCloud() {
        try {
            return Class.forName("com.netease.nimlib.standin.ImCloud").getMethod("get").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The IM stand-in accepts a login whose account and token were registered with it. */
    private static void registerImAccount(String account, String token) {
        Object cloud = imCloud();
        if (cloud == null) {
            return;
        }
        try {
            cloud.getClass().getMethod("registerAccount", String.class, String.class).invoke(cloud, account, token);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the IM stand-in refused the account " + account, e);
        }
    }

    private String randomToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
