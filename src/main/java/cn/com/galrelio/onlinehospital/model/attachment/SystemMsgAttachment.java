/*
 * Carries a system message's sub-type, its doctor and patient titles, and a free-form param map as
 * a custom attachment tagged with type 8. The parser reads it from the whole message JSON. It
 * swaps it for a filter attachment when doctorTitle is empty, and for codes 9 and 104 it sets a
 * fixed title.
 */
package cn.com.galrelio.onlinehospital.model.attachment;

import cn.com.galrelio.onlinehospital.model.attachment.history.CustomAttachment;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 自定义系统消息
 */

public class SystemMsgAttachment extends CustomAttachment {


    private int subType;
    private String doctorTitle;
    private String patientTitle;
    /**
     * The map starts empty rather than null, so getParam works on a new object. Gson replaces it
     * only when the JSON has a param key, and a JSON null there sets it to null.
     */
    private HashMap<String,Object> param=new HashMap<>();

    public SystemMsgAttachment() {
        super(CustomAttachmentType.UMER_SYSTEM_MSG);
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public HashMap<String, Object> getParam() {
        return param;
    }

    public int getSubType() {
        return subType;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public void setParam(HashMap<String, Object> param) {
        this.param = param;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    @Override
    public String toJson(boolean b) {
        // A new Gson is built on each call. It writes every field, param entries included, and
        // leaves out null titles because serializeNulls is not set.
        return new GsonBuilder().registerTypeAdapter(HashMap.class, (JsonDeserializer<HashMap>) (json, typeOfT, context) -> {
            HashMap hashMap = new HashMap();
            JsonObject jsonObject=json.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet=jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry:entrySet){
                hashMap.put(entry.getKey(),entry.getValue());
            }
            return hashMap;
        }).create().toJson(this);

    }
}
