package backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Part of the backend replacement. The Mine tab and what it opens: the doctor's profile update
 * (head image), its geospatial label (and that of the user a patient came through, from
 * PatientData), its invitation QR code (a PNG of the invitation link), its consultation settings
 * (fee, period, status and free replies per consult type) and its case-consultation answer service
 * (switch and monthly count).
 * State: {@link MineData}.
 */
public class MineArea implements Area {
    static final List<String> CONSULT_TYPES = Arrays.asList("GRAPHIC", "FURTHER", "NORMAL");

    @Override
    public void register(Router router, Store store) {
        MineData data = store.part(MineData.class);
        // body {headImg} -> UserStatusBean
        router.on("POST", "/doctor/doctor_user/update_user_info", req -> {
            Doctor doctor = req.doctor();
            String headImg = req.bodyString("headImg");
            if (headImg != null) {
                if (!headImg.matches("https?://\\S+")) {
                    throw ApiException.bad("param.invalid", "头像地址错误");
                }
                doctor.headImg = headImg;
            }
            return DoctorUserArea.userStatus(doctor);
        });
        // -> GeospatialBean {geospatial}: of a doctor, or of the user a patient came through (agentId)
        router.on("GET", "/user/v1/user/{userId}/geospatial", req -> {
            Doctor doctor = store.doctor(CertificationArea.intOf(req.path("userId"), -1));
            Map<String, Object> bean = new LinkedHashMap<>();
            if (doctor == null) {
                for (PatientData.Patient p : store.part(PatientData.class).patients) {
                    if (p.agentId != null && req.path("userId").equals(String.valueOf(p.agentId))) {
                        bean.put("geospatial", p.geospatial);
                        return bean;
                    }
                }
                throw ApiException.notFound("用户不存在");
            }
            bean.put("geospatial", data.geospatial.get(doctor.id));
            return bean;
        });
        // -> String: the URL of the doctor's QR code, a PNG of its invitation link (the same code every time)
        router.on("POST", "/doctor/doctor_user/get_doctor_qrcode", req -> {
            data.inviteCodes.computeIfAbsent(req.doctor().id,
                    k -> UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            return "http://" + req.header("Host") + "/invite/doctor/" + req.doctor().id + "/qrcode.png";
        });
        // the QR code's PNG, without a session (an image loader sends none): the doctor's invitation link
        router.onPublic("GET", "/invite/doctor/{id}/qrcode.png", req -> {
            String code = data.inviteCodes.get((long) CertificationArea.intOf(req.path("id"), -1));
            if (code == null) {
                throw ApiException.notFound("二维码不存在");
            }
            return qrPng("http://" + req.header("Host") + "/invite/doctor/" + req.path("id") + "?code=" + code);
        });
        // -> List<ConsultSettingEntity>
        router.on("GET", "/treatment/v1/doctor/consult/manage/setting", req -> data.settings(req.doctor().id));
        // body ConsultSettingEntity -> saved (one per consult type)
        router.on("POST", "/treatment/v1/doctor/consult/setting", req -> {
            JsonObject body = req.body().isJsonObject() ? req.body().getAsJsonObject() : new JsonObject();
            String type = req.requireBody("consultType", "缺少问诊类型");
            if (!CONSULT_TYPES.contains(type)) {
                throw ApiException.bad("param.invalid", "问诊类型错误");
            }
            String status = req.requireBody("status", "缺少状态");
            if (!"ACTIVE".equals(status) && !"INACTIVE".equals(status)) {
                throw ApiException.bad("param.invalid", "状态错误");
            }
            String price = req.bodyString("price");
            if (price != null && new BigDecimal(price).signum() < 0) {
                throw ApiException.bad("param.invalid", "价格不能为负");
            }
            Map<String, Object> setting = null;
            for (Map<String, Object> s : data.settings(req.doctor().id)) {
                if (type.equals(s.get("consultType"))) {
                    setting = s;
                }
            }
            if (setting == null) {
                setting = new LinkedHashMap<>();
                setting.put("id", store.nextId());
                setting.put("doctorId", req.doctor().id);
                setting.put("consultType", type);
                data.settings(req.doctor().id).add(setting);
            }
            setting.put("status", status);
            for (String key : Arrays.asList("price", "period", "giveAwayCount", "avgConsultTime")) {
                if (body.has(key) && !body.get(key).isJsonNull()) {
                    setting.put(key, key.equals("price") ? new BigDecimal(body.get(key).getAsString())
                            : (Object) body.get(key).getAsInt());
                }
            }
            return "success";
        });
        // -> AnswerServiceBean {id, consult, permission, status, firstActive, monthCount}
        router.on("GET", "/treatment/v1/doctor/case-consultation/answerer-service",
                req -> data.answerService(store, req.doctor().id));
        // body {count} -> the monthly count of case consultations the doctor answers
        router.on("PUT", "/treatment/v1/doctor/case-consultation/answerer-service", req -> {
            int count = CertificationArea.intOf(req.bodyString("count"), -1);
            if (count < 0) {
                throw ApiException.bad("param.invalid", "请输入正确的次数");
            }
            data.answerService(store, req.doctor().id).monthCount = count;
            return "success";
        });
        router.on("PUT", "/treatment/v1/doctor/case-consultation/answerer-service/on", req -> {
            MineData.AnswerService service = data.answerService(store, req.doctor().id);
            service.status = true;
            service.firstActive = false;
            return "success";
        });
        router.on("PUT", "/treatment/v1/doctor/case-consultation/answerer-service/off", req -> {
            data.answerService(store, req.doctor().id).status = false;
            return "success";
        });
    }

    /** A PNG of the QR code of the text (zxing draws the modules, ImageIO writes the file). */
    static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("no QR code of " + text, e);
        }
    }
}
