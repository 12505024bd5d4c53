/*
 * Formats an odd with a formatter built from the currently stored format, so every call follows
 * the latest setting.
 */
package pm.tech.sport.common.formatter

class OddFormatter(
    private val oddFormatStorage: OddFormatStorage,
    private val factory: FloatOddsFormatterFactory = FloatOddsFormatterFactory()
) {

    fun map(odd: Double?): String {

        return factory.build(oddFormatStorage.coefficientsFormant).format(odd)
    }
}
