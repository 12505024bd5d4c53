/*
 * Holds a category's key, display name, owning sport, and an optional ISO code and sort order.
 */
package pm.tech.sport.directfeed.kit.sports.line.common

import pm.tech.sport.codegen.CategoryKey
import pm.tech.sport.codegen.SportKey

data class LineCategory(
    val key: CategoryKey,
    val name: String,
    val sportKey: SportKey,
    val isoCode: String?,
    val sortOrder: Long? = null,
)
