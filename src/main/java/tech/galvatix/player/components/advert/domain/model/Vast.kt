/*
 * Holds a version, optional errors and ads; the version check accepts exactly "2.0" or "3.0", so
 * null or "3" fails.
 */
package tech.galvatix.player.components.advert.domain.model

internal class Vast(
    val version: String,
    val errors: List<String>?,
    val ads: List<Ad>,
) {
    companion object {
        fun isSupportedVersion(version: String?): Boolean {
            return version == "2.0" || version == "3.0"
        }
    }
}
