/*
 * Plain serializable doctor bean with getters and setters only; ConsultationEntity.getDoctor
 * returns it.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * changing fields changes it.
 */
public class DoctorEntity implements java.io.Serializable {

    private String headPicUrl;
    private String hospital;
    private Long id;
    private String name;
    private String positionName;
    private String section;
    private String specialtyField;
    /**
     * A primitive boolean, so it reads as false when never set, while the wrapper-typed fields
     * stay null.
     */
    private boolean bookable;

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getHospital() {
        return hospital;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getSection() {
        return section;
    }

    public String getSpecialtyField() {
        return specialtyField;
    }

    public boolean isBookable() {
        return bookable;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSpecialtyField(String specialtyField) {
        this.specialtyField = specialtyField;
    }
}
