/*
 * Identifies a rich event by its string id as a direct-feed key.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedKey

data class RichEventKey(
    val id: String,
) : DirectFeedKey()
