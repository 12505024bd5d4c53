package pm.tech.sport.dfschema.api

/**
 * Root schema, so its own key is always empty.
 */
abstract class DfSchema<K, T>(vararg properties: Property<*>) : Schema<T>("", *properties) {
    abstract fun getKey(value: Any): K
}
