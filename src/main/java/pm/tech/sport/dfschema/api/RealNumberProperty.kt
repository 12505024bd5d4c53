/*
 * Reads any Number as Double, so 3 becomes 3.0; non-numbers give null, and a DfEmptyObject keeps
 * the old value.
 */
package pm.tech.sport.dfschema.api

class RealNumberProperty(key: String) : Property<Double>(key) {
    override fun getValue(value: Any?) = (value as? Number)?.toDouble()
    override fun merge(value: Any?, oldValue: Double?): Double? {
        if (value is DfEmptyObject)
            return oldValue
        else
            return getValue(value)
    }
}
