/*
 * Checks two money rules under Robolectric: MoneyFormatter always renders two decimals, and
 * PriceInputFilter refuses a keystroke that would leave the fee as anything other than an amount
 * with at most two decimals.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import input.PriceInputFilter;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Prices are shown with two decimals, and the fee a doctor types is an amount of at most two decimals. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {

    @Test
    public void pricesShowTwoDecimalsRoundedHalfUp() {
        assertEquals("12.50", MoneyFormatter.format(new BigDecimal("12.5")));
        // 0.125 lies exactly halfway between 0.12 and 0.13, so this case separates half-up
        // rounding from half-even, which would give 0.12.
        assertEquals("0.13", MoneyFormatter.format(new BigDecimal("0.125")));
        assertEquals("0.00", MoneyFormatter.format(null));
    }

    @Test
    public void feeInputTakesOnlyAnAmount() {
        PriceInputFilter filter = new PriceInputFilter();
        SpannableStringBuilder typed = new SpannableStringBuilder("12.5");
        // Under the InputFilter contract, null keeps the typed text and "" drops it. Appending 0
        // at the end of 12.5 gives 12.50, which still has two decimals.
        assertNull(filter.filter("0", 0, 1, typed, 4, 4));
        // The next three cases would produce 12.501 (a third decimal), 12.5. (a second point) and
        // a12.5 (a letter), and each one is dropped.
        assertEquals("", filter.filter("1", 0, 1, new SpannableStringBuilder("12.50"), 5, 5));
        assertEquals("", filter.filter(".", 0, 1, typed, 4, 4));
        assertEquals("", filter.filter("a", 0, 1, typed, 0, 0));
    }
}
