/*
 * Delegates reads and merges to another property under its own key, but a DfEmptyObject keeps the
 * old value.
 */
package pm.tech.sport.dfschema.api

class ObjectProperty<T>(key: String, private val propertyType: Property<T>) : Property<T>(key) {
    override fun getValue(value: Any?) = propertyType.getValue(value)
    override fun merge(value: Any?, oldValue: T?): T? {
        if (value is DfEmptyObject)
            return oldValue
        else
            return propertyType.merge(value, oldValue)
    }
}
