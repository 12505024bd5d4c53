/*
 * Odds display formats; FloatOddsFormatterFactory maps each one to a formatter.
 */
package pm.tech.sport.common.formatter

enum class CoefficientsFormant {
    DECIMAL,
    FRACTIONAL,
    AMERICAN,
    HONGKONG
}
