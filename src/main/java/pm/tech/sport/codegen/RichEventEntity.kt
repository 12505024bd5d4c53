/*
 * Pairs a RichEventKey with its RichEventValue as a direct-feed entity named by TYPE.
 */
package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

data class RichEventEntity(
    override val key: RichEventKey,
    val value: RichEventValue,
) : DirectFeedEntity() {
    companion object {
        val TYPE = "RichEventEntity"
    }
}
