package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

/**
 * A category is identified by its id alone (CATEGORY_SCHEMA's string key).
 */
data class CategoryKey(
    val id: String,
) : DirectFeedKey()
