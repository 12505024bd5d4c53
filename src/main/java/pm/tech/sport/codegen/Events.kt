/*
 * Holds one keyed event record whose value may be absent.
 */
package pm.tech.sport.codegen

data class Events(
    val key: String,
    val value: EventsValue?,
)
