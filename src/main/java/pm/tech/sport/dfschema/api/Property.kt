/*
 * Typed field with a name: it reads raw values or merges them into old ones.
 */
package pm.tech.sport.dfschema.api

abstract class Property<T>(val key: String) {
    abstract fun getValue(value: Any?): T?
    abstract fun merge(value: Any?, oldValue: T?): T?
}
