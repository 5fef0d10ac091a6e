/*
 * Holds one sellable variant of a product: ids, name, sales window, sold count, spec, status,
 * stock, unit and four money amounts. The money getters turn a null amount into zero, while the
 * other getters return fields as stored. The object is flattened into an Android Parcel and
 * rebuilt by the Parcel constructor, which must read fields in the same order writeToParcel writes
 * them. Amounts travel as decimal strings, and only the discounted and regular prices can arrive
 * empty.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 商品的销售属性信息/ 库单元
 */
public class StockKeepingUnit implements Parcelable {

    /**
     * The nullable Long and Integer fields each get a presence byte in the parcel, so null
     * survives the round trip.
     */
    private Long id;
    private String name;
    private Long productId;
    private String salesEndTime;
    private String salesStartTime;
    private Integer soldCount;
    private String specCode;
    private String specName;
    private String status;
    private Integer stock;
    private String unit;
    /**
     * BigDecimal keeps money exact; these fields may be null in memory even though their getters
     * never return null.
     */
    private BigDecimal discountedPrice;
    private BigDecimal price;
    private BigDecimal shippingFee;
    private BigDecimal freeShippingFee;


    /**
     * Reads fields in exactly the order writeToParcel writes them; any change must be mirrored
     * there.
     */
    public StockKeepingUnit(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readLong();
        }
        salesEndTime = in.readString();
        salesStartTime = in.readString();
        if (in.readByte() == 0) {
            soldCount = null;
        } else {
            soldCount = in.readInt();
        }
        specCode = in.readString();
        specName = in.readString();
        status = in.readString();
        if (in.readByte() == 0) {
            stock = null;
        } else {
            stock = in.readInt();
        }
        unit = in.readString();
        // an empty string is written for a missing price
        String discountedPriceStr = in.readString();
        // An empty string restores null, so a missing price survives the round trip as null rather
        // than zero.
        discountedPrice = TextUtils.isEmpty(discountedPriceStr) ? null : new BigDecimal(discountedPriceStr);
        String priceStr = in.readString();
        price = TextUtils.isEmpty(priceStr) ? null : new BigDecimal(priceStr);
        // Needs no empty check, because writeToParcel always writes the fees through their
        // getters, which substitute zero. A null shippingFee is written as "0" and reads back as
        // BigDecimal zero.
        shippingFee = new BigDecimal(in.readString());
        freeShippingFee = new BigDecimal(in.readString());
    }


    public BigDecimal getDiscountedPrice() {
        // Returns a new zero when unset, so callers can do arithmetic without null checks; the
        // field itself stays null.
        return discountedPrice == null ? new BigDecimal(0) : discountedPrice;
    }

    public BigDecimal getFreeShippingFee() {
        // Applies the same zero substitution as getDiscountedPrice.
        return freeShippingFee == null ? new BigDecimal(0) : freeShippingFee;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        // Applies the same zero substitution; a null price still reads as zero here.
        return price == null ? new BigDecimal(0) : price;
    }

    public Long getProductId() {
        return productId;
    }

    public String getSalesEndTime() {
        return salesEndTime;
    }

    public String getSalesStartTime() {
        return salesStartTime;
    }

    public BigDecimal getShippingFee() {
        // Applies the same zero substitution, which writeToParcel also relies on.
        return shippingFee == null ? new BigDecimal(0) : shippingFee;
    }

    public Integer getSoldCount() {
        return soldCount;
    }

    public String getSpecCode() {
        return specCode;
    }

    public String getSpecName() {
        return specName;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStock() {
        return stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setDiscountedPrice(BigDecimal discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setFreeShippingFee(BigDecimal freeShippingFee) {
        this.freeShippingFee = freeShippingFee;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSalesEndTime(String salesEndTime) {
        this.salesEndTime = salesEndTime;
    }

    public void setSalesStartTime(String salesStartTime) {
        this.salesStartTime = salesStartTime;
    }

    public void setShippingFee(BigDecimal shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setSoldCount(Integer soldCount) {
        this.soldCount = soldCount;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(productId);
        }
        dest.writeString(salesEndTime);
        dest.writeString(salesStartTime);
        if (soldCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(soldCount);
        }
        dest.writeString(specCode);
        dest.writeString(specName);
        dest.writeString(status);
        if (stock == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stock);
        }
        dest.writeString(unit);
        // new BigDecimal on the read side parses whatever toString produced, so the value and
        // scale come back equal; for example, 12.50 is written as "12.50".
        if (discountedPrice != null) {
            dest.writeString(discountedPrice.toString());
        } else {
            dest.writeString("");
        }
        if (price != null) {
            dest.writeString(price.toString());
        } else {
            dest.writeString("");
        }
        // The fees go through their getters, so a null fee is written as 0 and never as an empty
        // string, which the constructor's plain new BigDecimal call depends on.
        dest.writeString(getShippingFee().toString());
        dest.writeString(getFreeShippingFee().toString());
    }


    /**
     * Rebuilds units through the Parcel constructor.
     */
    public static final Creator<StockKeepingUnit> CREATOR = new Creator<StockKeepingUnit>() {
        @Override
        public StockKeepingUnit createFromParcel(Parcel in) {
            return new StockKeepingUnit(in);
        }

        @Override
        public StockKeepingUnit[] newArray(int size) {
            return new StockKeepingUnit[size];
        }
    };
}
