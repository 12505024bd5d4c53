/*
 * Wraps a CategoryKey and a CategoryValue as a DirectFeedEntity identified by the TYPE string.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class CategoryEntity(
    override val key: CategoryKey,
    val value: CategoryValue
) : DirectFeedEntity() {
    companion object {
        val TYPE = "CategoryEntity"
    }
}
