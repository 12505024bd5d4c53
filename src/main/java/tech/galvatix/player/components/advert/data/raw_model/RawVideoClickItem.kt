/*
 * One click entry: an optional id attribute and its URL.
 */
package tech.galvatix.player.components.advert.data.raw_model

class RawVideoClickItem(
        val id: String?,
        val url: String?
) {

    companion object {
        const val ID_ATTR = "id"
    }
}
