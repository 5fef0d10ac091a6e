package backend;

/**
 * Part of the backend replacement. A doctor's account: the phone it logs in with, its password
 * (null until one is set), its certification status (UserStatusBean.doctorStatus: 0/1 not
 * certified, 2 under review, 3 failed, 5/6 certified) and its IM account.
 */
public class Doctor {
    public final long id;
    public final String phone;
    public String password;
    public String name;
    public String headImg;
    public int status = 1;
    /** Whether the certification information was filled in (fill_check). */
    public boolean infoFilled;
    /** Whether the doctor accepted the user agreement (doctor_user/agree). */
    public boolean agreed;
    public String imId;
    public String imToken;

    Doctor(long id, String phone) {
        this.id = id;
        this.phone = phone;
    }

    public String userId() {
        return String.valueOf(id);
    }
}
