/*
 * Pairs raw data with its property and reads or merges it on each call.
 */
package pm.tech.sport.dfschema.api

class ValueProperty<out T>(private val property: Property<T>, private val data: Any?) {
    val value get() = property.getValue(data)
    fun merge(oldValue: @UnsafeVariance T?): T? = property.merge(data, oldValue)
}
