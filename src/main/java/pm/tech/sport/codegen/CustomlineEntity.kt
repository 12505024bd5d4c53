package pm.tech.sport.codegen

import pm.tech.sport.dfschema.api.DirectFeedEntity

/**
 * Pairs a CustomlineKey with a required, non-null CustomlineValue.
 */
data class CustomlineEntity(
    override val key: CustomlineKey,
    val value: CustomlineValue
) : DirectFeedEntity() {
    companion object {
        val TYPE = "CustomlineEntity"
    }
}
