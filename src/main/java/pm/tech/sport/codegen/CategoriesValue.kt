/*
 * Decoded category fields, where only code may be null.
 */
package pm.tech.sport.codegen

data class CategoriesValue(
    val code: String?,
    val sportId: String,
    val name: String,
    val sortOrder: Long,
    val prematchEventsCount: Long,
    val liveEventsCount: Long
)
