/*
 * Reads a String or gives null; merging a DfEmptyObject keeps the old value.
 */
package pm.tech.sport.dfschema.api

class StringProperty(key: String) : Property<String>(key) {
    override fun getValue(value: Any?) = value as? String
    override fun merge(value: Any?, oldValue: String?): String? {
        if (value is DfEmptyObject)
            return oldValue
        else
            return getValue(value)
    }
}
