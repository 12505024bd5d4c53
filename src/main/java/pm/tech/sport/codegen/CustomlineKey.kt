package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

/**
 * A custom line is identified by its id alone (CUSTOMLINE_SCHEMA's string key).
 */
data class CustomlineKey(
    val id: String,
) : DirectFeedKey()
