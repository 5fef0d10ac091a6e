/*
 * Models one health-supplement product for display and ordering. Prices, shipping text and product
 * title all come from the first StockKeepingUnit in skus. The advised quantity is kept in the
 * first AdvicesDTO of advices, and getCount and setCount read and write it. Tag text and colour
 * are chosen from the isUserBuy and isDoctorOften flags. The Parcelable code copies most fields,
 * though brand, category, supplier and placeOfOrigin are left out, so a copy rebuilt from a Parcel
 * has them null.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.util.MoneyFormatter;
import util.StringUtils;

public class HealthSupplementEntity implements Goods, Parcelable {
    private List<String> bigPicUrls;
    /**
     * 详情图文
     */
    private String content;
    private Long id;
    private String picUrl;
    /**
     * Only the first entry is used by the price, shipping and title methods below.
     */
    private List<StockKeepingUnit> skus;
    private List<TagsDTO> tags;
    /**
     * 商品名称
     */
    private String title;
    private Integer weight;
    /**
     * Only the first entry is read or updated by getCount and setCount.
     */
    private List<AdvicesDTO> advices;
    /**
     * 分类
     */
    private Long typeId;
    private String typeTitle;
    private String remark;
    private String diseaseTitle;
    private String featureTitle;
    private boolean isDoctorOften;
    private boolean isUserBuy;
    /**
     * Set from HealthAdviceEntity.setSpread and parceled as the last byte.
     */
    private boolean spread;
    /**
     * 商品状态：INACTIVE(下架), ACTIVE(上架);
     */
    private String status;
    /**
     * 品牌信息
     */
    private BrandDTO brand;

    /**
     * 分类信息
     */
    private CategoryDTO category;

    /**
     * 供应商信息
     */
    private SupplierDTO supplier;

    /**
     * 产地信息
     */
    private PlaceOfOriginDTO placeOfOrigin;
    /**
     * 功效
     */
    private TitleBean efficacy;
    /**
     * 成分
     */
    private TitleBean composition;

    public boolean isUserBuy() {
        return isUserBuy;
    }

    public void setUserBuy(boolean userBuy) {
        isUserBuy = userBuy;
    }

    public TitleBean getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(TitleBean efficacy) {
        this.efficacy = efficacy;
    }

    public TitleBean getComposition() {
        return composition;
    }

    public void setComposition(TitleBean composition) {
        this.composition = composition;
    }

    public boolean isDoctorOften() {
        return isDoctorOften;
    }

    public void setDoctorOften(boolean doctorOften) {
        isDoctorOften = doctorOften;
    }

    @ColorInt
    public int getTagColor() {
        // Buyer purchase takes priority; every other case, including when neither flag is set,
        // gets the second colour.
        if (isUserBuy) {
            return 0xCCEA422B;
        }
        return 0xCC3881E5;
    }

    public String getTagText() {
        // The buyer flag wins over the doctor flag. When neither flag is set, the method returns
        // an empty string but getTagColor still returns a colour.
        if (isUserBuy) {
            return "患者买过";
        }
        if (isDoctorOften) {
            return "你常用的";
        }
        return "";
    }

    public String getDiseaseTitle() {
        return diseaseTitle;
    }

    public void setDiseaseTitle(String diseaseTitle) {
        this.diseaseTitle = diseaseTitle;
    }

    public String getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(String featureTitle) {
        this.featureTitle = featureTitle;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BrandDTO getBrand() {
        return brand;
    }

    public void setBrand(BrandDTO brand) {
        this.brand = brand;
    }

    public CategoryDTO getCategory() {
        return category;
    }

    public void setCategory(CategoryDTO category) {
        this.category = category;
    }

    public SupplierDTO getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierDTO supplier) {
        this.supplier = supplier;
    }

    public PlaceOfOriginDTO getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(PlaceOfOriginDTO placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public boolean isSpread() {
        return spread;
    }

    public void setSpread(boolean spread) {
        this.spread = spread;
    }


    /**
     * Sets only typeTitle; every other field keeps its default (null or false).
     */
    public HealthSupplementEntity(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public List<String> getBigPicUrls() {
        return bigPicUrls;
    }

    public void setBigPicUrls(List<String> bigPicUrls) {
        this.bigPicUrls = bigPicUrls;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<StockKeepingUnit> getSkus() {
        // Never returns null: a missing list becomes a new, unstored empty list.
        return skus == null ? new ArrayList<>() : skus;
    }

    public void setSkus(List<StockKeepingUnit> skus) {
        this.skus = skus;
    }

    public List<TagsDTO> getTags() {
        return tags;
    }

    public void setTags(List<TagsDTO> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public List<AdvicesDTO> getAdvices() {
        // Creates and stores the list on first access, so adding to the returned list persists.
        if (advices == null) {
            advices = new ArrayList<>();
        }
        return advices;
    }

    public void setAdvices(List<AdvicesDTO> advices) {
        this.advices = advices;
    }

    public String getPriceStr() {
        return MoneyFormatter.format(getPrice());
    }

    @Override
    public BigDecimal getPrice() {
        // Uses the first SKU's discounted price and falls back to zero when there is no SKU.
        if (getSkus() == null || getSkus().isEmpty())
            return BigDecimal.valueOf(0);
        return getSkus().get(0).getDiscountedPrice();
    }


    public String getOriginalPriceStr() {
        return MoneyFormatter.format(getOriginalPrice());
    }

    public BigDecimal getOriginalPrice() {
        if (getSkus() == null || getSkus().isEmpty())
            return BigDecimal.valueOf(0);
        // Gives the first SKU's list price, in contrast to getPrice, which gives the discounted
        // one.
        return getSkus().get(0).getPrice();
    }

    public String getShippingFeeStr() {
        // With no SKU the result is an empty string; a fee of zero or less gives the free-shipping
        // text.
        if (getSkus() == null || getSkus().isEmpty())
            return "";

        if (getSkus().get(0).getShippingFee().compareTo(BigDecimal.valueOf(0)) <= 0) {
            return "包邮";
        }
        // For example, a fee of 10 and a threshold of 99 produce "健康商品运费10元，满99元包邮".
        return "健康商品运费" + getSkus().get(0).getShippingFee() + "元，满" + getSkus().get(0).getFreeShippingFee() + "元包邮";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public enum StatusEnum {
        /**
         * StatusEnum does not override toString, so isActive compares status against the constant
         * name "ACTIVE".
         */
        INACTIVE("下架"), ACTIVE("上架");
        private final String title;

        StatusEnum(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public boolean isActive() {
        // Status counts as active when StringUtils.isEmpty accepts it; otherwise only the exact,
        // case-sensitive string "ACTIVE" passes, so "INACTIVE" or any other value yields false.
        return StringUtils.isEmpty(status) || status.equals(StatusEnum.ACTIVE.toString());
    }

    /**
     * 现价是否低于原价
     */
    public boolean isDiscounted() {
        // Compares with compareTo, so scale does not matter: a price of 80 against an original of
        // 100 gives true, and 100.00 against 100 gives false.
        return getPrice().compareTo(getOriginalPrice()) < 0;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCount() {
        // getAdvices never returns null, so an empty list means a count of 0.
        if (getAdvices().isEmpty())
            return 0;
        return getAdvices().get(0).getAdviceCount();
    }

    @Override
    public void setCount(int count) {
        // A count of 0 replaces the list with an empty one, so every advice entry is dropped, not
        // just the first.
        if (count == 0) {
            setAdvices(new ArrayList<>());
        } else {
            if (getAdvices().isEmpty()) {
                // The first advice is tied to the first SKU's id, or to 0 when there is no SKU.
                // Any non-zero count is stored as given, with no range check.
                AdvicesDTO advicesDTO = new AdvicesDTO(getSkus().isEmpty() ? 0 : getSkus().get(0).getId(), count);
                getAdvices().add(advicesDTO);
            } else {
                // Only the first entry changes; any later entries keep their counts.
                getAdvices().get(0).setAdviceCount(count);
            }
        }
    }

    public String getProductTitle() {
        if (skus == null || skus.isEmpty()) {
            return title;
        }


        // Appends the first SKU's spec name after a space; for example, title "A" and spec "60
        // caps" give "A 60 caps".
        return title + " " + skus.get(0).getSpecName();
    }

    /**
     * 有功效
     */
    public boolean hasEfficacy() {
        // Returns false for a missing or empty efficacy title and for both written forms of
        // "other" ("其它" and "其他"), so only a real efficacy counts.
        if (efficacy == null)
            return false;
        if (StringUtils.isEmpty(efficacy.getTitle()))
            return false;
        if ("其它".equals(efficacy.getTitle()))
            return false;
        return !"其他".equals(efficacy.getTitle());
    }

    /**
     * 有成分
     */
    public boolean hasComposition() {
        // Uses the same rule as hasEfficacy, applied to the composition title.
        if (composition == null)
            return false;
        if (StringUtils.isEmpty(composition.getTitle()))
            return false;
        if ("其它".equals(composition.getTitle()))
            return false;
        return !"其他".equals(composition.getTitle());
    }

    /**
     * 产品标签
     */
    public String getTagsTitle() {
        if (tags == null || tags.isEmpty())
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        // Appends a full-width bar after every title; for example, tags A and B build "A｜B｜".
        for (TagsDTO dto : tags) {
            stringBuilder.append(dto.getTitle());
            stringBuilder.append("｜");
        }
        // Cuts at the last bar to drop the trailing separator, so "A｜B｜" becomes "A｜B". This still
        // works when a title itself contains a bar.
        return stringBuilder.substring(0, stringBuilder.lastIndexOf("｜"));
    }

    public enum HealthSupplementTypeEnum {
        /**
         * 功效
         */
        EFFICACY,
        /**
         * 成分
         */
        COMPOSITION,
        /**
         * 品牌
         */
        BRAND,
        /**
         * （疾病）适应症
         */
        INDICATION,
        /**
         * 分类
         */
        CATEGORY,
        /**
         * 特色含量
         */
        FEATURE,


        ;

        /**
         * An instance method: unknown or null names make valueOf throw, and the catch returns
         * BRAND instead.
         */
        public HealthSupplementTypeEnum enumOf(String type) {
            try {
                return valueOf(type);
            } catch (Exception e) {
                return BRAND;
            }
        }
    }


    /**
     * A plain id/title pair. It is not Parcelable and is left out of writeToParcel.
     */
    public static class BrandDTO {
        /**
         * title : 品牌A
         * id : 1
         */

        private Long id;
        private String title;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class CategoryDTO {
        /**
         * title : 分类A
         * id : 1
         */

        private Long id;
        private String title;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class SupplierDTO {
        /**
         * title : xxx供应商
         * id : 1
         */

        private Long id;
        private String title;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds origin data for JSON only; it is not written to the Parcel.
     */
    public static class PlaceOfOriginDTO {

        /**
         * area : Shanghai
         * id : 1
         * country : CHINA
         */

        private String area;

        private Long id;
        private String country;


        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }
    }

    public static class TagsDTO implements Parcelable {
        /**
         * id : 1
         * title : 表面标签名称
         */

        private Long id;
        private String title;

        /**
         * Reads in the same order writeToParcel writes: a presence byte, then the optional id,
         * then the title.
         */
        public TagsDTO(Parcel in) {
            if (in.readByte() == 0) {
                this.id = null;
            } else {
                this.id = in.readLong();
            }
            this.title = in.readString();
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.id);
            }
            dest.writeString(this.title);
        }

        public static final Parcelable.Creator<TagsDTO> CREATOR = new Parcelable.Creator<TagsDTO>() {
            @Override
            public TagsDTO createFromParcel(Parcel source) {
                return new TagsDTO(source);
            }

            @Override
            public TagsDTO[] newArray(int size) {
                return new TagsDTO[size];
            }
        };
    }

    public static class AdvicesDTO implements Parcelable {
        /**
         * adviceCount : 2
         * skuId : 1
         */

        private Integer adviceCount;
        private Long skuId;

        /**
         * The parameters are skuId then adviceCount, which is the reverse of the order the fields
         * are parceled in.
         */
        public AdvicesDTO(Long skuId, Integer adviceCount) {
            this.adviceCount = adviceCount;
            this.skuId = skuId;
        }

        public Integer getAdviceCount() {
            return adviceCount;
        }

        public void setAdviceCount(Integer adviceCount) {
            this.adviceCount = adviceCount;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the count first, then the SKU id, each behind its own presence byte;
            // AdvicesDTO(Parcel) reads them back in this order.
            if (this.adviceCount == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.adviceCount);
            }
            if (this.skuId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeLong(this.skuId);
            }
        }

        public AdvicesDTO(Parcel in) {
            if (in.readByte() == 0) {
                this.adviceCount = null;
            } else {
                this.adviceCount = in.readInt();
            }
            if (in.readByte() == 0) {
                this.skuId = null;
            } else {
                this.skuId = in.readLong();
            }
        }

        public static final Creator<AdvicesDTO> CREATOR = new Creator<AdvicesDTO>() {
            @Override
            public AdvicesDTO createFromParcel(Parcel source) {
                return new AdvicesDTO(source);
            }

            @Override
            public AdvicesDTO[] newArray(int size) {
                return new AdvicesDTO[size];
            }
        };
    }

    /**
     * The field order here must match HealthSupplementEntity(Parcel) exactly; brand, category,
     * supplier and placeOfOrigin are not written.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeStringList(this.bigPicUrls);
        dest.writeString(this.content);
        if (this.id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.id);
        }
        dest.writeString(this.picUrl);
        dest.writeString(this.status);
        // Writes the raw skus field, not getSkus(), so a null list stays null after unparceling.
        dest.writeTypedList(this.skus);
        dest.writeTypedList(this.tags);
        dest.writeString(this.title);
        if (this.weight == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.weight);
        }
        dest.writeTypedList(this.advices);
        if (this.typeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.typeId);
        }
        dest.writeString(this.typeTitle);
        dest.writeString(this.remark);
        dest.writeString(this.diseaseTitle);
        dest.writeString(this.featureTitle);
        dest.writeByte((byte) (this.isDoctorOften ? 1 : 0));
        dest.writeByte((byte) (this.isUserBuy ? 1 : 0));
        dest.writeParcelable(this.efficacy, flags);
        dest.writeParcelable(this.composition, flags);
        dest.writeByte((byte) (this.spread ? 1 : 0));
    }

    public HealthSupplementEntity(Parcel in) {
        this.bigPicUrls = in.createStringArrayList();
        this.content = in.readString();
        if (in.readByte() == 0) {
            this.id = null;
        } else {
            this.id = in.readLong();
        }
        this.picUrl = in.readString();
        this.status = in.readString();
        // The element classes' CREATORs rebuild these typed lists; StockKeepingUnit must be
        // Parcelable for this to work.
        this.skus = in.createTypedArrayList(StockKeepingUnit.CREATOR);
        this.tags = in.createTypedArrayList(TagsDTO.CREATOR);
        this.title = in.readString();
        if (in.readByte() == 0) {
            this.weight = null;
        } else {
            this.weight = in.readInt();
        }
        this.advices = in.createTypedArrayList(AdvicesDTO.CREATOR);
        if (in.readByte() == 0) {
            this.typeId = null;
        } else {
            this.typeId = in.readLong();
        }
        this.typeTitle = in.readString();
        this.remark = in.readString();
        this.diseaseTitle = in.readString();
        this.featureTitle = in.readString();
        this.isDoctorOften = in.readByte() != 0;
        this.isUserBuy = in.readByte() != 0;
        this.efficacy = in.readParcelable(TitleBean.class.getClassLoader());
        this.composition = in.readParcelable(TitleBean.class.getClassLoader());
        this.spread = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HealthSupplementEntity> CREATOR = new Parcelable.Creator<HealthSupplementEntity>() {
        @Override
        public HealthSupplementEntity createFromParcel(Parcel source) {
            return new HealthSupplementEntity(source);
        }

        @Override
        public HealthSupplementEntity[] newArray(int size) {
            return new HealthSupplementEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
