package pm.tech.sport.rules

import org.junit.Assert.assertEquals
import org.junit.Test
import pm.tech.sport.common.formatter.AmericanFloatOddsFormatter
import pm.tech.sport.common.formatter.DecimalFloatOddsFormatter
import pm.tech.sport.common.formatter.FractionalFloatOddsFormatter
import pm.tech.sport.common.formatter.HongKongFloatOddsFormatter

/**
 * How a decimal odd reads in each odds format the user can pick; no odd reads "--" in all of them.
 */
class OddsFormatRulesTest {

    private fun List<Double?>.formatted(format: (Double?) -> String) = map(format)

    @Test
    fun eachFormatConvertsTheDecimalOdd() {
        val odds = listOf(1.5, 2.0, 2.5, 3.2, 1.999, null)

        // Decimal cuts to two digits instead of rounding up.
        assertEquals(listOf("1.50", "2.00", "2.50", "3.20", "1.99", "--"), odds.formatted(DecimalFloatOddsFormatter()::format))
        // American: the win on 100 staked from 2.00 up, the stake that wins 100 (negative) below it.
        assertEquals(listOf("-200.00", "100.00", "150.00", "220.00", "-100.10", "--"), odds.formatted(AmericanFloatOddsFormatter()::format))
        // Fractional: the win over the stake, reduced by the largest of the usual divisors; the odd is
        // read as written (3.2 is 11/5, though 3.2 is a little more than 3.2 in binary).
        assertEquals(listOf("1/2", "1/1", "3/2", "11/5", "79/100", "27/20", "--"),
            listOf(1.5, 2.0, 2.5, 3.2, 1.79, 2.35, null).formatted(FractionalFloatOddsFormatter()::format))
        // Hong Kong: the win on 1 staked.
        assertEquals(listOf("0.50", "1.00", "1.50", "2.20", "1.00", "--"), odds.formatted(HongKongFloatOddsFormatter()::format))
    }

    @Test
    fun fractionalReadsAnOddWithThreeDecimals() {
        // 1.333 is 133.3 hundredths, rounded up to 134: a win of 34/100.
        assertEquals("17/50", FractionalFloatOddsFormatter().format(1.333))
    }
}
