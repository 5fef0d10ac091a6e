/*
 * Holds a doctor's qualification profile: identity and contact details, hospital, section,
 * position, practice history, specialty, and strings for practice certificate and qualification
 * images, each with a second slot. Every accessor stores or returns its value unchanged, with no
 * checks or conversions, so empty or null values pass straight through.
 */
package cn.com.galrelio.onlinehospital.model.bean;

public class QualificationsInfoBean {

    /**
     * Kept as text and never parsed here, so its format is whatever the caller supplies.
     */
    private String dateOfBirth;
    /**
     * A separate value from id; nothing here links or compares the two.
     */
    private String doctorId;
    private String email;
    private String headImg;
    /**
     * hospital, section and positionName are plain strings here, not the HospitalBean, SectionBean
     * or JobTitleBean records from the same package.
     */
    private String hospital;
    private String id;
    private String idCard;
    /**
     * Stored and returned like the other strings; no method here uses it to search or filter.
     */
    private String keyword;
    private String name;
    /**
     * Phone and email are held as free text with no format check.
     */
    private String phone;
    private String positionName;
    /**
     * Each certificate kind has a main and a Second string; both are independent and either can be
     * null.
     */
    private String practiceCertificateImg;
    private String practiceCertificateImgSecond;
    private String practiceExperi;
    private String qualificationImg;
    private String qualificationImgSecond;
    private String section;
    /**
     * The one non-string field: an int code returned as is by getSex, reading 0 if never set, with
     * no text mapping like HealthInfoBean.getSex.
     */
    private int sex;
    private String specialtyField;


    public String getDateOfBirth() {
        return dateOfBirth;
    }


    public String getDoctorId() {
        return doctorId;
    }


    public String getEmail() {
        return email;
    }


    public String getHeadImg() {
        return headImg;
    }


    public String getHospital() {
        return hospital;
    }


    public String getId() {
        return id;
    }


    public String getIdCard() {
        return idCard;
    }


    public String getKeyword() {
        return keyword;
    }


    public String getName() {
        return name;
    }


    public String getPhone() {
        return phone;
    }


    public String getPositionName() {
        return positionName;
    }


    public String getPracticeCertificateImg() {
        return practiceCertificateImg;
    }


    public String getPracticeCertificateImgSecond() {
        return practiceCertificateImgSecond;
    }


    public String getPracticeExperi() {
        return practiceExperi;
    }


    public String getQualificationImg() {
        return qualificationImg;
    }


    public String getQualificationImgSecond() {
        return qualificationImgSecond;
    }


    public String getSection() {
        return section;
    }


    public int getSex() {
        return sex;
    }


    public String getSpecialtyField() {
        return specialtyField;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDoctorId(String doctorId) {

        this.doctorId = doctorId;
    }

    public void setEmail(String email) {

        this.email = email;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setHospital(String hospital) {

        this.hospital = hospital;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {

        this.idCard = idCard;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionName(String positionName) {

        this.positionName = positionName;
    }

    public void setPracticeCertificateImg(String practiceCertificateImg) {

        this.practiceCertificateImg = practiceCertificateImg;
    }

    public void setPracticeCertificateImgSecond(String practiceCertificateImgSecond) {

        this.practiceCertificateImgSecond = practiceCertificateImgSecond;
    }

    public void setPracticeExperi(String practiceExperi) {

        this.practiceExperi = practiceExperi;
    }

    public void setQualificationImg(String qualificationImg) {

        this.qualificationImg = qualificationImg;
    }

    public void setQualificationImgSecond(String qualificationImgSecond) {

        this.qualificationImgSecond = qualificationImgSecond;
    }

    public void setSection(String section) {

        this.section = section;
    }

    /**
     * Any int is accepted, with no range check on the code.
     */
    public void setSex(int sex) {

        this.sex = sex;
    }

    public void setSpecialtyField(String specialtyField) {

        this.specialtyField = specialtyField;
    }
}
