/*
 * A tree node: one entity plus its child nodes, empty for leaves.
 */
package pm.tech.sport.dfapi.tools

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class FromParentToChildren(
    val parent: DirectFeedEntity,
    val children: List<FromParentToChildren> = emptyList()
)
