package pm.tech.sport.dfschema.api

abstract class Schema<T>(key: String, vararg properties: Property<*>) : Property<T>(key) {
    private val propertiesList = properties.toList()

    /**
     * A bare value fills a single-property schema; with more properties nothing is mapped.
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

    fun <R> Map<String, ValueProperty<*>>.mergeBy(key: String, oldValue: R)
        = (this[key] as? ValueProperty<R>)?.merge(oldValue)

    /**
     * Positional: the nth list element belongs to the nth property; missing trailing elements
     * leave their keys absent.
     */
    fun propertiesResultMap(value: Any?): Map<String, ValueProperty<*>> {
        val list = value as? List<*>
        if (list == null) {
            return mapFromNonList(value)
        }

        val result = mutableMapOf<String, ValueProperty<*>>()
        propertiesList.forEachIndexed { index, property ->
            if (index < list.size) {
                result[property.key] = ValueProperty(property, list[index])
            }
        }
        return result
    }
}
