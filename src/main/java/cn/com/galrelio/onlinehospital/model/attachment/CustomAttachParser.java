/*
 * Turns the JSON of a custom chat message into a typed attachment object by reading its integer
 * type field and picking a target class. Each payload is read twice. fastjson reads the type and
 * the nested msg value, and a Gson built for each call fills in the chosen class. Codes 1 to 9 and
 * 100, 104 and 105 read the whole JSON, while the card codes read only the value under msg. Some
 * messages are rewritten: a system message with an empty doctor title becomes a filter attachment.
 * Unknown types and most failures yield null.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

import cn.com.galrelio.onlinehospital.model.attachment.history.HealthInfoAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.MedicineInfoAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.PrescriptionSystemMsgAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.ReminderMsgAttachment;
import cn.com.galrelio.onlinehospital.model.attachment.history.SkinCareAdviceInfoAttachment;
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.MedicationEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachment;
import com.netease.nim.uikit.business.session.viewholder.bean.LifeScaleAttachmentUser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.Logger;
import util.StringUtils;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_MSG = "msg";
    private static final String KEY_DATA = "data";
    private static final String TAG = "CustomAttachParser";

    /**
     * The HashMap adapter copies each top-level member into the map as a raw JsonElement, so map
     * values stay JSON trees instead of becoming Java numbers or strings. It throws if the value
     * is not a JSON object.
     */
    private Gson getGson() {

       return new GsonBuilder().registerTypeAdapter(HashMap.class, (JsonDeserializer<HashMap>) (json, typeOfT, context) -> {
            HashMap hashMap = new HashMap();
            JsonObject jsonObject=json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet=jsonObject.entrySet();
            for (Map.Entry<String, JsonElement>  entry:entrySet){
                hashMap.put(entry.getKey(),entry.getValue());
            }
            return hashMap;
        }).create();
    }

    @Override
    public MsgAttachment parse(String json) {
        Logger.info("云信消息",json);
        MsgAttachment attachment = null;
        try {
            Gson gson=  getGson();
            // fastjson is used only to read the routing fields; the typed objects come from Gson
            // below.
            JSONObject object=JSON.parseObject(json);
            // getInteger returns a boxed value. If type is absent, the unboxing throws
            // NullPointerException, the catch block handles it, and the result is null.
            int type = object.getInteger(KEY_TYPE);
            switch (type) {
                case CustomAttachmentType.UMER_HEALTH_INFO:
                    attachment = gson.fromJson(json, HealthInfoAttachment.class);
                    break;
                case CustomAttachmentType.UMER_MEDICINE_INFO:
                    attachment = gson.fromJson(json, MedicineInfoAttachment.class);
                    break;
                case CustomAttachmentType.UMER_SKIN_CARE_ADVICE_INFO:
                    attachment = gson.fromJson(json, SkinCareAdviceInfoAttachment.class);
                    break;
                case CustomAttachmentType.UMER_PRESCRIPTION_SYSTEM_MSG:
                    attachment = gson.fromJson(json, PrescriptionSystemMsgAttachment.class);
                    break;
                case CustomAttachmentType.UMER_DOCTOR_REMINDER:
                    attachment = gson.fromJson(json, ReminderMsgAttachment.class);
                    break;
                case CustomAttachmentType.UMER_SYSTEM_MSG:
                    attachment = gson.fromJson(json, SystemMsgAttachment.class);
                    // a system message without doctor title is filtered out
                    if (StringUtils.isEmpty(((SystemMsgAttachment) attachment).getDoctorTitle())) {
                        // The whole JSON is parsed again, so the result is a FilterMsgAttachment
                        // rather than the system one.
                        attachment = gson.fromJson(json, FilterMsgAttachment.class);
                    }
                    break;
                case CustomAttachmentType.UMER_REQUEST_PATIENT_INFO:
                    // This type reuses the system attachment but always gets a fixed doctor title,
                    // overwriting any title in the JSON, so it never reaches the filter branch.
                    attachment = gson.fromJson(json, SystemMsgAttachment.class);
                    ((SystemMsgAttachment) attachment).setDoctorTitle("您已向患者发送更新用药信息的请求");
                    break;
                // These four codes always become filter attachments, whatever their content.
                case CustomAttachmentType.UMER_RECOMMEND_DOCTOR:
                case CustomAttachmentType.UMER_DOCTOR_ERCODE:
                case CustomAttachmentType.DOCTOR_FOCUS:
                case CustomAttachmentType.DOCTOR_EVALUATION:
                    attachment = gson.fromJson(json, FilterMsgAttachment.class);
                    break;

                //以下自定义消息
                case CustomAttachmentType.SYSTEM_MESSAGE_TYPE:
                    // Code 100 follows the same empty-title rule as code 8 above.
                    attachment = gson.fromJson(json, SystemMsgAttachment.class);
                    // a system message without doctor title is filtered out
                    if (StringUtils.isEmpty(((SystemMsgAttachment) attachment).getDoctorTitle())) {
                        attachment = gson.fromJson(json, FilterMsgAttachment.class);
                    }
                    break;
                case CustomAttachmentType.CONSULT_CARD:
                    // Only the msg value is mapped, so top-level fields such as type are not part
                    // of the card. If msg is missing, getString gives null and Gson returns null
                    // for a null string.
                    attachment= gson.fromJson(object.getString(KEY_MSG), ConsultCardAttachment.class);
                    break;
                case CustomAttachmentType.PRESCRIPTION_CARD:
                    attachment= gson.fromJson(object.getString(KEY_MSG), PrescriptionAttachment.class);
                    break;
                case CustomAttachmentType.HEALTH_ADVICE:
                    attachment= gson.fromJson(object.getString(KEY_MSG), HealthAdviceAttachment.class);
                    break;
                case CustomAttachmentType.MEDICATION_NOTICE:
                    // Code 104 gets the same fixed doctor title as code 9.
                    attachment= gson.fromJson(json, SystemMsgAttachment.class);
                    ((SystemMsgAttachment) attachment).setDoctorTitle("您已向患者发送更新用药信息的请求");
                    break;
                case CustomAttachmentType.MEDICATION_CARD:
                    // Here msg holds a JSON array. It is read into a List through a TypeToken and
                    // wrapped, because a bare list cannot be the attachment.
                    String msg = object.getString(KEY_MSG);

                    MedicationCardAttachment medicationCardAttachment = new MedicationCardAttachment();
                    medicationCardAttachment.setMedicationEntityList(gson.fromJson(msg, new TypeToken<List<MedicationEntity>>() {
                    }.getType()));
                    attachment = medicationCardAttachment;
                    break;
                case CustomAttachmentType.PATIENT_MANAGEMENT_CARD:
                    attachment= gson.fromJson(object.getString(KEY_MSG), PatientManagementAttachment.class);
                    break;
                case CustomAttachmentType.DOCTOR_LIFE_SCALE_CARD:
                    attachment = gson.fromJson(object.getString(KEY_MSG), LifeScaleAttachment.class);
                    break;
                case CustomAttachmentType.PATIENT_LIFE_SCALE_CARD:
                    attachment = gson.fromJson(object.getString(KEY_MSG), LifeScaleAttachmentUser.class);
                    break;
                // Unlisted codes leave attachment null.
                default:
                    break;
            }
        }catch (Exception e){
           // Failures are only printed. The method then returns null, unless an earlier assignment
           // in the same case had already succeeded; for example, code 8 keeps its system
           // attachment if the second parse throws.
           e.printStackTrace();
        }
        return attachment;
    }
}
