/*
 * Holds one drug as a purchasable goods item, made of catalog fields, a list of SKUs and a list of
 * doctor advices, and it can be passed between Android components as a Parcelable. Price, original
 * price, shipping text and SKU id read only the first SKU, and fall back to zero, an empty string
 * or null when there is none. The purchase count lives in the first DrugAdviceDTO: getCount reads
 * it, and setCount replaces the list with a single advice. writeToParcel and the Parcel
 * constructor must handle fields in the same order with the same presence bytes, and DrugAdviceDTO
 * follows the same scheme.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.MoneyFormatter;
import util.StringUtils;

public class DrugEntity implements Goods, Parcelable {
    /**
     * Parcelable requires this static field, and Android uses it to rebuild DrugEntity objects and
     * arrays from a Parcel.
     */
    public static final Creator<DrugEntity> CREATOR = new Creator<DrugEntity>() {
        @Override
        public DrugEntity createFromParcel(Parcel in) {
            return new DrugEntity(in);
        }

        @Override
        public DrugEntity[] newArray(int size) {
            return new DrugEntity[size];
        }
    };

    private String commonName;
    private Long categoryId;
    private Long categoryId2;
    private Long categoryId3;
    private Long id;
    private String licenseNo;
    private String barCode;
    private String format;
    private String baseCode;
    private String title;
    private String businessName;
    private String spellName;
    private String indication;
    private String usage;
    private String material;
    private String shape;
    private String notice;
    private String article;
    /**
     * May stay null; getPictures hands out an empty list in that case.
     */
    private List<String> pictures;
    private String bigPicUrl;
    /**
     * Tri-state: null means unknown, which is why it is a Boolean and is parcelled as a 0/1/2
     * byte.
     */
    private Boolean prescription;
    /**
     * Compared with the ACTIVE constant name by isActive; an empty value also counts as active.
     */
    private String status;
    /**
     * Only consulted by isActive for drugs whose source is not UMER.
     */
    private String msStatus;
    /**
     * Only the first element feeds price, original price, shipping text and the SKU id.
     */
    private List<StockKeepingUnit> skus;
    private boolean spread;
    /**
     * Raw source code, mapped to SourceEnum by getSourceEnum on every call.
     */
    private String source;
    /**
     * After setDrugAdvice it holds exactly one entry, and index 0 carries the purchase count used
     * by getCount.
     */
    private List<DrugAdviceDTO> drugAdvices;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field means changing both methods together.
     */
    public DrugEntity(Parcel in) {
        barCode = in.readString();
        baseCode = in.readString();
        bigPicUrl = in.readString();
        businessName = in.readString();
        // A presence byte precedes each nullable Long: 0 means null with no long following, and
        // any other value means a long follows.
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readLong();
        }
        if (in.readByte() == 0) {
            categoryId2 = null;
        } else {
            categoryId2 = in.readLong();
        }
        if (in.readByte() == 0) {
            categoryId3 = null;
        } else {
            categoryId3 = in.readLong();
        }
        commonName = in.readString();
        format = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        indication = in.readString();
        licenseNo = in.readString();
        material = in.readString();
        // A null list written by writeStringList comes back as null here, which getPictures
        // covers.
        pictures = in.createStringArrayList();
        // 0 = null, 1 = true, 2 = false
        byte tmpPrescription = in.readByte();
        prescription = tmpPrescription == 0 ? null : tmpPrescription == 1;
        shape = in.readString();
        spellName = in.readString();
        skus = in.createTypedArrayList(StockKeepingUnit.CREATOR);
        drugAdvices = in.createTypedArrayList(DrugAdviceDTO.CREATOR);
        title = in.readString();
        usage = in.readString();
        notice = in.readString();
        article = in.readString();
        status = in.readString();
        spread = in.readByte() != 0;
        source = in.readString();

        // writeToParcel writes status a second time at this position, so it must be read again to
        // keep msStatus aligned; this second value overwrites the one read above.
        status = in.readString();
        msStatus = in.readString();
    }

    public String getArticle() {
        return article;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getBaseCode() {
        return baseCode;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public String getBusinessName() {
        return businessName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCategoryId2() {
        return categoryId2;
    }

    public Long getCategoryId3() {
        return categoryId3;
    }

    public String getCommonName() {
        return commonName;
    }

    /**
     * getDrugAdvice never returns null, and a missing count reads as 0, so a drug without advices
     * reports 0.
     */
    @Override
    public int getCount() {
        DrugAdviceDTO drugAdvice = getDrugAdvice();

        return drugAdvice.getAdviceCount();
    }

    /**
     * Returns the first advice. When the list is null, empty or starts with null, it builds a new
     * advice with this id, count 0 and the first SKU id, but does not store it, so changes to that
     * object are lost unless passed to setDrugAdvice.
     */
    public DrugAdviceDTO getDrugAdvice() {
        if (this.drugAdvices == null || this.drugAdvices.isEmpty()) {
            return new DrugAdviceDTO(this.id, 0, getStockKeepingUnitId());
        } else {
            if (this.drugAdvices.get(0) == null) {
                return new DrugAdviceDTO(this.id, 0, getStockKeepingUnitId());
            } else {
                return this.drugAdvices.get(0);
            }
        }
    }

    public String getFormat() {
        return format;
    }

    public Long getId() {
        return id;
    }

    public String getIndication() {
        return indication;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getMaterial() {
        return material;
    }

    public String getMsStatus() {
        return msStatus;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * The first SKU's list price, or 0 when there are no SKUs; isDiscounted compares getPrice
     * against this.
     */
    public BigDecimal getOriginalPrice() {
        if (this.getSkus() == null || this.getSkus().isEmpty()) {
            return BigDecimal.valueOf(0);
        } else {
            StockKeepingUnit sku = this.getSkus().get(0);
            return sku.getPrice();
        }
    }

    public String getOriginalPriceStr() {
        return MoneyFormatter.format(getOriginalPrice());
    }

    /**
     * When pictures is null this returns a new list that is not stored, so adding to it does not
     * change the entity.
     */
    public List<String> getPictures() {
        return pictures == null ? new ArrayList<>() : pictures;
    }

    public Boolean getPrescription() {
        return prescription;
    }

    /**
     * The first SKU's discounted price, or 0 when there are no SKUs; this is the price the Goods
     * contract exposes.
     */
    @Override
    public BigDecimal getPrice() {
        if (this.getSkus() == null || this.getSkus().isEmpty()) {
            return BigDecimal.valueOf(0);
        } else {
            StockKeepingUnit sku = this.getSkus().get(0);
            return sku.getDiscountedPrice();
        }
    }

    public String getPriceStr() {
        return MoneyFormatter.format(getPrice());
    }

    public String getShape() {
        return shape;
    }

    /**
     * Builds the shipping notice from the first SKU only. It returns an empty string without SKUs,
     * a fixed label when the fee is not above zero, and otherwise a prefix chosen by isUmerDrug
     * followed by the fee and the free-shipping threshold.
     */
    public String getShippingFeeStr() {
        if (this.getSkus() == null || this.getSkus().isEmpty()) {
            return "";
        } else {
            StockKeepingUnit sku = this.getSkus().get(0);
            // Example: fee 6 and free-shipping fee 99 give the long text containing "6" and "99"
            // via BigDecimal.toString, while a fee of 0 or below gives the fixed label.
            if (sku.getShippingFee().compareTo(BigDecimal.valueOf(0)) > 0) {
                return (this.isUmerDrug() ? "\u661f\u79be\u4f18\u9009\u836f\u54c1\u8fd0\u8d39" : "\u666e\u901a\u836f\u54c1\u8fd0\u8d39") + sku.getShippingFee() + "\u5143\uff0c\u6ee1" + sku.getFreeShippingFee() + "\u5143\u5305\u90ae";
            } else {
                return "\u5305\u90ae";
            }

        }
    }

    /**
     * Never returns null; a null field yields a new, unstored empty list, so callers cannot add
     * SKUs through it.
     */
    public List<StockKeepingUnit> getSkus() {
        return skus != null ? skus : new ArrayList<>();
    }

    public String getSource() {
        return source;
    }

    /**
     * Computed on each call from the raw source string, so changing source with setSource changes
     * the result at once.
     */
    public SourceEnum getSourceEnum() {
        return SourceEnum.sourceFrom(source);
    }

    public String getSpellName() {
        return spellName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null when there are no SKUs; new advices take this as their skuId.
     */
    public Long getStockKeepingUnitId() {
        if (getSkus().isEmpty()) {
            return null;
        }
        return getSkus().get(0).getId();
    }

    public String getTitle() {
        return title;
    }

    public String getUsage() {
        return usage;
    }

    /**
     * UMER drugs check only status. All others also require msStatus to be empty or equal to
     * "ACTIVE". Example: status "ACTIVE" with msStatus "INACTIVE" on a drug with empty source
     * (MIAOSHOU) gives false.
     */
    public boolean isActive() {
        if (isUmerDrug()) {
            return StringUtils.isEmpty(status) || status.equals(StatusEnum.ACTIVE.toString());
        } else {
            return (StringUtils.isEmpty(msStatus) || msStatus.equals(StatusEnum.ACTIVE.toString()))
                    && (StringUtils.isEmpty(status) || status.equals(StatusEnum.ACTIVE.toString()));
        }
    }

    /**
     * True only when the discounted price is strictly lower. Example: price 8 against original 10
     * gives true; 10 against 10 gives false; with no SKUs both are 0, giving false.
     */
    public boolean isDiscounted() {
        return this.getPrice().compareTo(this.getOriginalPrice()) < 0;
    }

    public boolean isSpread() {
        return spread;
    }

    public boolean isUmerDrug() {
        return this.getSourceEnum() == SourceEnum.UMER;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setBaseCode(String baseCode) {
        this.baseCode = baseCode;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryId2(Long categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public void setCategoryId3(Long categoryId3) {
        this.categoryId3 = categoryId3;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    /**
     * A count of 0 replaces any advice with a fresh one, so dosage, day and other advice fields
     * are dropped. Otherwise it sets the count on the current or newly built advice and stores it.
     * Example: setCount(3) on a drug with no advices leaves one advice with count 3, and getCount
     * then returns 3.
     */
    @Override
    public void setCount(int count) {
        if (count == 0) {
            setDrugAdvice(new DrugAdviceDTO(this.id, 0, getStockKeepingUnitId()));
        } else {
            DrugAdviceDTO drugAdvice = this.getDrugAdvice();
            drugAdvice.setAdviceCount(count);
            setDrugAdvice(drugAdvice);
        }
    }

    /**
     * Creates the list on first use and clears it first, so it never holds more than one advice.
     * Passing null stores a null entry, which getDrugAdvice then treats as absent.
     */
    public void setDrugAdvice(DrugAdviceDTO drugAdvice) {
        if (this.drugAdvices == null) {
            this.drugAdvices = new ArrayList<>();
        }

        this.drugAdvices.clear();
        this.drugAdvices.add(drugAdvice);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIndication(String indication) {
        this.indication = indication;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setMsStatus(String msStatus) {
        this.msStatus = msStatus;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPrescription(Boolean prescription) {
        this.prescription = prescription;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSkus(List<StockKeepingUnit> skus) {
        this.skus = skus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpellName(String spellName) {
        this.spellName = spellName;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Every DrugEntity reports the same fixed type code, whatever its fields hold.
     */
    @Override
    public int getType() {
        return 2;
    }


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor depends on this exact order and on the presence bytes written for
     * nullable Longs.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barCode);
        dest.writeString(baseCode);
        dest.writeString(bigPicUrl);
        dest.writeString(businessName);
        // Writes 0 for null and no value; otherwise writes 1 and then the long.
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(categoryId);
        }
        if (categoryId2 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(categoryId2);
        }
        if (categoryId3 == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(categoryId3);
        }
        dest.writeString(commonName);
        dest.writeString(format);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(indication);
        dest.writeString(licenseNo);
        dest.writeString(material);
        dest.writeStringList(pictures);
        dest.writeByte((byte) (prescription == null ? 0 : prescription ? 1 : 2));
        dest.writeString(shape);
        dest.writeString(spellName);
        dest.writeTypedList(skus);
        dest.writeTypedList(drugAdvices);
        dest.writeString(title);
        dest.writeString(usage);
        dest.writeString(notice);
        dest.writeString(article);
        dest.writeString(status);
        dest.writeByte((byte) (spread ? 1 : 0));
        dest.writeString(source);
        // Status is written twice; the Parcel constructor reads it at both positions.
        dest.writeString(status);
        dest.writeString(msStatus);
    }

    public enum SourceEnum {
        UMER,
        MIAOSHOU,
        JD;

        /**
         * A null or empty source maps to MIAOSHOU. A string matching a constant name exactly and
         * case-sensitively maps to that constant. Any other value makes valueOf throw, and the
         * catch maps it to UMER. Example: "MIAOSHOU" gives MIAOSHOU, while "umer" or "xyz" gives
         * UMER.
         */
        public static SourceEnum sourceFrom(String source) {
            if (StringUtils.isEmpty(source)) {
                return SourceEnum.MIAOSHOU;
            } else {
                try {
                    return SourceEnum.valueOf(source);
                } catch (Exception e) {
                    return SourceEnum.UMER;
                }
            }
        }
    }

    /**
     * isActive compares status strings with the constant name via toString, not with the display
     * title.
     */
    public enum StatusEnum {
        INACTIVE("\u4e0b\u67b6"),
        ACTIVE("\u4e0a\u67b6");

        private final String title;

        StatusEnum(String title) {
            this.title = title;
        }

        public String getTitle() {
            return this.title;
        }
    }

    /**
     * One doctor's advice for a drug. DrugEntity also uses it to carry the purchase count, and it
     * uses the same presence-byte parcel scheme.
     */
    public static class DrugAdviceDTO implements Parcelable {
        public static final Creator<DrugAdviceDTO> CREATOR = new Creator<DrugAdviceDTO>() {
            @Override
            public DrugAdviceDTO createFromParcel(Parcel in) {
                return new DrugAdviceDTO(in);
            }

            @Override
            public DrugAdviceDTO[] newArray(int size) {
                return new DrugAdviceDTO[size];
            }
        };

        /**
         * Nullable; getAdviceCount reports null as 0.
         */
        private Integer adviceCount;
        private String day;
        private String doctorAdvice;
        private String dosage;
        private Long drugId;
        private String frequency;
        private String route;
        private Long skuId;

        private String takeUnit;

        /**
         * skuId is assigned only when non-null; otherwise the field keeps its default of null.
         */
        public DrugAdviceDTO(Long drugId, Integer adviceCount, Long skuId) {
            this.drugId = drugId;
            this.adviceCount = adviceCount;
            if (skuId != null) {
                this.skuId = skuId;
            }
        }

        /**
         * Reads in the same order writeToParcel writes, and a presence byte of 0 means the
         * nullable value is absent.
         */
        public DrugAdviceDTO(Parcel in) {
            if (in.readByte() == 0) {
                adviceCount = null;
            } else {
                adviceCount = in.readInt();
            }
            day = in.readString();
            doctorAdvice = in.readString();
            dosage = in.readString();
            if (in.readByte() == 0) {
                drugId = null;
            } else {
                drugId = in.readLong();
            }
            frequency = in.readString();
            route = in.readString();
            if (in.readByte() == 0) {
                skuId = null;
            } else {
                skuId = in.readLong();
            }
            takeUnit = in.readString();
        }

        public Integer getAdviceCount() {
            return adviceCount == null ? 0 : adviceCount;
        }

        /**
         * Never returns null; a null or empty day becomes an empty string.
         */
        public String getDay() {
            return StringUtils.isEmpty(day) ? "" : day;
        }

        public String getDoctorAdvice() {
            return doctorAdvice;
        }

        public String getDosage() {

            return dosage;
        }

        public Long getDrugId() {
            return drugId;
        }

        public String getFrequency() {

            return frequency;
        }

        public String getRoute() {
            return route;
        }

        public Long getSkuId() {
            return skuId;
        }

        public String getTakeUnit() {
            return takeUnit;
        }

        /**
         * Fills a fixed template with frequency, dosage, takeUnit, route and day in that order. It
         * uses the raw fields, so a null field is rendered as "null" by String.format, even for
         * day, which getDay would have turned into an empty string.
         */
        public String getUseMethod() {

            return String.format("%s,\u6bcf\u6b21%s%s,%s,\u7528\u836f%s\u5929", frequency, dosage, takeUnit, route, day);
        }

        public void setAdviceCount(Integer adviceCount) {
            this.adviceCount = adviceCount;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDoctorAdvice(String doctorAdvice) {
            this.doctorAdvice = doctorAdvice;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public void setDrugId(Long drugId) {
            this.drugId = drugId;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public void setTakeUnit(String takeUnit) {
            this.takeUnit = takeUnit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order and presence bytes must match the Parcel constructor above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (adviceCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(adviceCount);
            }
            dest.writeString(day);
            dest.writeString(doctorAdvice);
            dest.writeString(dosage);
            if (drugId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(drugId);
            }
            dest.writeString(frequency);
            dest.writeString(route);
            if (skuId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(skuId);
            }
            dest.writeString(takeUnit);
        }
    }
}
