/*
 * Pairs one report reason's text with a selected flag; the constructor sets both, and setSelect
 * changes only the flag.
 */
package cn.com.galrelio.onlinehospital.model.bean;

public class ToReportReasonBean {

    private boolean isSelect;
    private String reason;


    public ToReportReasonBean(boolean isSelect, String reason) {
        this.isSelect = isSelect;
        this.reason = reason;
    }


    public String getReason() {
        return reason;
    }


    /**
     * Named isSelect rather than getSelect, following the boolean getter convention.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelect(boolean select) {

        isSelect = select;
    }
}
