/*
 * Holds a method together with the set of entities added for it.
 */
package pm.tech.sport.dfapi.parsing

import pm.tech.sport.dfapi.core.DirectFeedMethod
import pm.tech.sport.dfschema.api.DirectFeedEntity

internal data class BatchAdd(
    val method: DirectFeedMethod,
    val entities: Set<DirectFeedEntity>
)
