/*
 * Lazily builds a value on first read and hands it out as a read-only delegate. When the component
 * resets, the value is destroyed if it is Destroyable, then dropped, so the next read creates a
 * fresh one.
 */
package pm.tech.sport.tools

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ComponentProperty<T : Any>(
    resettableComponent: ResettableComponent,
    private val createValue: () -> T
) : ReadOnlyProperty<Any?, T> {

    init {
        resettableComponent.listenForReset {
            synchronized(this) {
                (value as? Destroyable)?.destroy()
                value = null
            }
        }
    }

    @Volatile
    private var value: T? = null

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        var current = value
        if (current == null) {
            synchronized(this) {
                // This second check runs under the same lock as the reset listener, so two racing
                // readers never both call createValue.
                if (value == null) {
                    value = createValue()
                }
                current = value
            }
        }
        return requireNotNull(current) { "Went through double locking, value shouldn't be null at this point" }
    }
}
