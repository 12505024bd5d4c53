/*
 * Reads a value as Boolean, null for any other type; merging a DfEmptyObject keeps the old value.
 */
package pm.tech.sport.dfschema.api

class BooleanProperty(key: String) : Property<Boolean>(key) {
    override fun getValue(value: Any?) = value as? Boolean
    override fun merge(value: Any?, oldValue: Boolean?): Boolean? {
        if (value is DfEmptyObject)
            return oldValue
        else
            return getValue(value)
    }
}
