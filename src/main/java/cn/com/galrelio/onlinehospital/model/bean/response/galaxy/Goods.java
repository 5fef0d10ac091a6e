/*
 * Common contract for purchasable items: quantity, unit price and type code.
 */
package cn.com.galrelio.onlinehospital.model.bean.response.galaxy;

import java.math.BigDecimal;

public interface Goods {

    int getCount();

    BigDecimal getPrice();

    int getType();

    void setCount(int count);
}
