/*
 * Schema over a key property and a value property; subclasses derive the key.
 */
package pm.tech.sport.dfschema.api

abstract class DfSchema<K, T>(keySchema: Property<K>, valueSchema: Property<*>) : Schema<T>("", keySchema, valueSchema) {
    abstract fun getKey(value: Any): K
}
