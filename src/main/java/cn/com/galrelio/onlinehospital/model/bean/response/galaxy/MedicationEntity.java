/*
 * Holds one medication record for a patient, filled through the no-argument constructor and
 * setters or through the four-argument constructor. Its getters soften missing data: a null `have`
 * reads as false, and unset picture URLs read as an empty list. `getMedicationInfo` turns `have`
 * and `content` into a single display string.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class MedicationEntity {
    private String content;
    private String createTime;
    private Long dictId;
    private Boolean have;
    private Long id;
    private String name;
    private Long patientId;
    private List<String> picUrls;

    public MedicationEntity() {
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getDictId() {
        return dictId;
    }

    /**
     * Null and FALSE both give false, so a caller that unboxes the result never meets a null.
     */
    public Boolean getHave() {
        return Boolean.TRUE.equals(have);
    }

    public Long getId() {
        return id;
    }

    /**
     * A TRUE `have` gives `content` when it is non-empty, or else "是". A FALSE or null `have`
     * gives "否". For example, have=true with content="" gives "是".
     */
    public String getMedicationInfo() {
        StringBuilder builder = new StringBuilder();

        if (Boolean.TRUE.equals(have)) {
            builder.append(StringUtils.isNotEmpty(content) ? content : "是");
        } else {
            builder.append("否");
        }

        return builder.toString();
    }

    public String getName() {
        return name;
    }

    public Long getPatientId() {
        return patientId;
    }

    /**
     * The empty list is new on each call and is never stored, so adding to it leaves the entity
     * unchanged. A list set earlier is returned itself.
     */
    public List<String> getPicUrls() {
        return picUrls == null ? new ArrayList<>() : picUrls;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDictId(Long dictId) {
        this.dictId = dictId;
    }

    public void setHave(Boolean have) {
        this.have = have;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    /**
     * This constructor leaves `id`, `dictId`, `patientId` and `picUrls` null.
     */
    public MedicationEntity(String content, Boolean have, String name, String createTime) {
        this.content = content;
        this.have = have;
        this.name = name;
        this.createTime = createTime;
    }
}
