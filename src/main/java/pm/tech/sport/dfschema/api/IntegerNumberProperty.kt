/*
 * Reads any Number as Long, truncating fractions, so 2.7 becomes 2; merging a DfEmptyObject keeps
 * the old value.
 */
package pm.tech.sport.dfschema.api

class IntegerNumberProperty(key: String) : Property<Long>(key) {
    override fun getValue(value: Any?) = (value as? Number)?.toLong()
    override fun merge(value: Any?, oldValue: Long?): Long? {
        if (value is DfEmptyObject)
            return oldValue
        else
            return getValue(value)
    }
}
