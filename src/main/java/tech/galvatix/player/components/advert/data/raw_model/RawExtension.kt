/*
 * Holds one VAST Extension element's type attribute and content, with the tag and attribute names.
 */
package tech.galvatix.player.components.advert.data.raw_model

/**
 * VAST extension
 */
internal data class RawExtension(
    val type: String?,
    val data: String?
) {

    companion object {
        internal const val EXTENSION_TAG = "Extension"
        internal const val EXTENSION_TYPE_ATTR = "type"
    }

}
