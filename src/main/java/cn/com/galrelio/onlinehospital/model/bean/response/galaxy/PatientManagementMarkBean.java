package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public class PatientManagementMarkBean {
    private long id;
    /**
     * Both start as "" and are filled from the response (no setter or constructor assigns them).
     */
    private String doctorPicUrl = "";
    private String title = "";

    public final String getDoctorPicUrl() {
        return this.doctorPicUrl;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }
}
