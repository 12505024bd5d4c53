/*
 * Identifies an event by a single string id, as a direct feed key.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

data class EventKey(
    val id: String,
) : DirectFeedKey()
