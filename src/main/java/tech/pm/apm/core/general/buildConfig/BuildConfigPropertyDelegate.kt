/*
 * Reads a property's value from its owner's config map under a fixed key, failing fast when the
 * key is absent.
 */
package tech.pm.apm.core.general.buildConfig

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BuildConfigPropertyDelegate<T>(private val key : String) : ReadOnlyProperty<ApmBuildConfig, T> {
    override fun getValue(thisRef: ApmBuildConfig, property: KProperty<*>): T {
        // The message names the Kotlin property, not the map key.
        val result = thisRef.config[key] ?: throw IllegalStateException("Property ${property.name} could not be read")
        // The cast is unchecked, so a wrong-typed value fails with ClassCastException where the
        // caller uses it.
        return result as T
    }
}
