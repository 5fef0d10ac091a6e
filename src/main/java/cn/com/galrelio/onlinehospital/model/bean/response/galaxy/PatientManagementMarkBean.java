package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

public class PatientManagementMarkBean {
    private long id;
    /**
     * Both fields are final and start as "", and no setter or constructor assigns them.
     */
    private final String doctorPicUrl = "";
    private final String title = "";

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
