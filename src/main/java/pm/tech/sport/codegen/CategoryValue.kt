/*
 * Category fields matching CategoriesValue one for one; only code may be null.
 */
package pm.tech.sport.codegen

data class CategoryValue(
    val code: String?,
    val sportId: String,
    val name: String,
    val sortOrder: Long,
    val prematchEventsCount: Long,
    val liveEventsCount: Long
)
