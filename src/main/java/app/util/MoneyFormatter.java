package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额显示格式
 */
public abstract class MoneyFormatter {

    /**
     * Two decimals, rounded half up: 12.5 gives "12.50", 0.125 gives "0.13". A null amount shows
     * as "0.00".
     */
    public static String format(BigDecimal amount) {
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
