/*
 * Holds a StaticResource's creativeType attribute and its URL, with the tag and attribute names.
 */
package tech.galvatix.player.components.advert.data.raw_model

internal class RawStaticResource(
    val creativeType: String?,
    val url: String?
) {
    companion object {
        internal const val STATIC_RESOURCE_TAG = "StaticResource"
        internal const val CREATIVE_TYPE_ATTR = "creativeType"
    }
}
