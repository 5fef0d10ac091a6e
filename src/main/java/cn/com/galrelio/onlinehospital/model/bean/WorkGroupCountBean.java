/*
 * Plain holder for one group's id and four int counters, filled and read through getters and
 * setters with no logic of its own. The counters are primitive ints, so a value never set reads as
 * 0 rather than null, which makes an absent count indistinguishable from a real zero.
 */
package cn.com.galrelio.onlinehospital.model.bean;

public class WorkGroupCountBean {

    private int againRequestNum;
    private int consultationNum;
    private int firstRequestNum;
    private String id;
    private int packNum;

    public int getAgainRequestNum() {
        return againRequestNum;
    }

    public int getConsultationNum() {
        return consultationNum;
    }

    public int getFirstRequestNum() {
        return firstRequestNum;
    }

    public String getId() {
        return id;
    }

    public int getPackNum() {
        return packNum;
    }

    public void setAgainRequestNum(int againRequestNum) {
        this.againRequestNum = againRequestNum;
    }

    public void setConsultationNum(int consultationNum) {
        this.consultationNum = consultationNum;
    }

    public void setFirstRequestNum(int firstRequestNum) {
        this.firstRequestNum = firstRequestNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackNum(int packNum) {
        this.packNum = packNum;
    }
}
