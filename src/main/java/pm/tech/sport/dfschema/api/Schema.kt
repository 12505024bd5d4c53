/*
 * Groups several properties under one name and splits a raw value among them by position.
 * propertiesResultMap pairs the element at index i with the key of property i. Each pair is
 * wrapped in a ValueProperty, which reads or merges its data only when asked. The getBy, getOrPass
 * and mergeBy helpers then pull typed values out of that map by key.
 */
package pm.tech.sport.dfschema.api

abstract class Schema<T>(valName: String, vararg properties: Property<*>) : Property<T>(valName) {
    private val propertiesList = properties.toList()

    /**
     * A non-list value counts only for a schema with one property; any other schema gets an empty
     * map.
     */
    private fun mapFromNonList(value: Any?): Map<String, ValueProperty<*>> {
        if (propertiesList.size == 1) {
            val property = propertiesList.first()
            return mapOf(property.key to ValueProperty(property, value))
        }
        return emptyMap()
    }

    fun <T> Map<String, ValueProperty<*>>.getBy(key: String): T? {
        return this[key]?.value as? T
    }

    @JvmName("getByAny")
    fun Map<String, ValueProperty<*>>.getBy(key: String): Any? = this[key]?.value

    @JvmName("getByAnyOf")
    fun getBy(map: Map<String, *>, key: String): Any? = (map[key] as ValueProperty<*>?)?.value

    @JvmName("getByOf")
    fun <T> getBy(map: Map<String, *>, key: String): T? = getBy(map, key) as? T

    fun <T> Any.cast(): T = this as T

    /** The merged value when the key came in, else the old value as it was. */
    fun Map<String, ValueProperty<*>>.getOrPass(key: String, oldValue: Any?): Any? =
        if (containsKey(key)) (this[key] as ValueProperty<Any?>).merge(oldValue) else oldValue

    @JvmName("propertiesResultMapOf")
    fun Any?.propertiesResultMap(): Map<String, ValueProperty<*>> = propertiesResultMap(this)

    /**
     * Gives null when the key is absent, while getOrPass returns the old value.
     */
    fun <R> Map<String, ValueProperty<*>>.mergeBy(key: String, oldValue: R)
        = (this[key] as? ValueProperty<R>)?.merge(oldValue)

    fun propertiesResultMap(value: Any?): Map<String, ValueProperty<*>> {
        val list = value as? List<*>
        if (list == null) {
            return mapFromNonList(value)
        }

        val result = mutableMapOf<String, ValueProperty<*>>()
        // A shorter list leaves the trailing keys absent, so three properties with [x, y] map only
        // the first two; extra elements are ignored.
        propertiesList.forEachIndexed { index, property ->
            if (index < list.size) {
                result[property.key] = ValueProperty(property, list[index])
            }
        }
        return result
    }
}
