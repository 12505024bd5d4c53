/*
 * Returns a new FloatOddsFormatter for each display format; because the when is exhaustive, adding
 * an enum value fails to compile until a branch is added.
 */
package pm.tech.sport.common.formatter

class FloatOddsFormatterFactory {
    internal fun build(coefficientFormat: CoefficientsFormant): FloatOddsFormatter {
        return when (coefficientFormat) {
            CoefficientsFormant.DECIMAL -> DecimalFloatOddsFormatter()
            CoefficientsFormant.AMERICAN -> AmericanFloatOddsFormatter()
            CoefficientsFormant.FRACTIONAL -> FractionalFloatOddsFormatter()
            CoefficientsFormant.HONGKONG -> HongKongFloatOddsFormatter()
        }
    }
}
