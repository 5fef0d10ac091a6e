/*
 * Describes one consultation setting for a doctor: its type, price, period, gift count and an
 * ACTIVE or INACTIVE status string. The only constructor fixes type and status, and the remaining
 * fields come through setters. Getters add small defaults: a null gift count reads as 1, the price
 * is formatted through MoneyFormatter, and the two status checks differ only in how they treat an
 * empty status.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import java.math.BigDecimal;

import app.util.MoneyFormatter;
import util.StringUtils;

public class ConsultSettingEntity {
    /**
     * 问诊类型
     */
    private String consultType;
    private Integer giveAwayCount;
    private Long id;
    private Integer period;
    private BigDecimal price;
    private Long productId;
    /**
     * @see StatusEnum
     */
    private String status;
    /**
     * 医生id
     */
    private Long doctorId;

    private Integer avgConsultTime;

    public ConsultSettingEntity(String consultType,String status){
        this.consultType = consultType;
        this.status = status;
    }



    public Integer getAvgConsultTime() {
        return avgConsultTime;
    }

    public String getConsultType() {
        return consultType;
    }

    public Long getDoctorId() {
        return doctorId;
    }

    /**
     * Null becomes 1, while a stored 0 or any other value passes through unchanged.
     */
    public Integer getGiveAwayCount() {
        return giveAwayCount==null?1:giveAwayCount;
    }

    public Long getId() {
        return id;
    }

    public Integer getPeriod() {
        return period;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceStr(){
        return  MoneyFormatter.format( price);
    }

    public Long getProductId() {
        return productId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Compares against the enum's name, so the status must be exactly "ACTIVE" in upper case. An
     * empty status counts as inactive here.
     */
    public boolean isActive() {
        if(StringUtils.isEmpty( status)){
            return false;
        }
        return status.equals( StatusEnum.ACTIVE.toString());
    }
    /**
     * 兼容status为null的情况
     */
    public boolean isNormalActive() {
        // Unlike isActive, an empty status counts as active, so settings without a status are
        // treated as enabled.
        if(StringUtils.isEmpty( status)){
            return true;
        }
        return status.equals( StatusEnum.ACTIVE.toString());
    }

    public void setAvgConsultTime(Integer avgConsultTime) {
        this.avgConsultTime = avgConsultTime;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType;
    }

    public void setDoctorId(Long doctorId) {
        this.doctorId = doctorId;
    }

    public void setGiveAwayCount(Integer giveAwayCount) {
        this.giveAwayCount = giveAwayCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public enum ConsultTypeEnum{
        GRAPHIC,//图文问诊
        FURTHER,//复诊
        NORMAL//通用问诊
    }

    /**
     * The enum names double as the status strings compared in isActive and isNormalActive, so
     * renaming a constant changes which stored statuses match.
     */
    public enum StatusEnum {
        INACTIVE,
        ACTIVE,
    }
}
