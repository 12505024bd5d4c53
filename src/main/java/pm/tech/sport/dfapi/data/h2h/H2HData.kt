/*
 * Holds per-event head-to-head state in concurrent collections: a synchronized set of event ids
 * and an id-to-URL map.
 */
package pm.tech.sport.dfapi.data.h2h

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

data class H2HData(
    val loadedEvents: MutableSet<String> = Collections.synchronizedSet(mutableSetOf()),
    val eventIdToUrl: ConcurrentHashMap<String, String> = ConcurrentHashMap()
)
