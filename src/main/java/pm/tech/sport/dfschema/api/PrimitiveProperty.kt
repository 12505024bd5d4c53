/*
 * Passes values through an unchecked cast, so a wrong type fails only where it is used;
 * DfEmptyObject keeps the old value.
 */
package pm.tech.sport.dfschema.api

class PrimitiveProperty<T>(key: String) : Property<T>(key) {
    override fun merge(value: Any?, oldValue: T?): T? {
        if (value is DfEmptyObject) {
            return oldValue
        } else {
            return value as T?
        }
    }

    override fun getValue(value: Any?) = value as T?
}
