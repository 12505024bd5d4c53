/*
 * Holds a downloaded license string and its expiry in epoch milliseconds, or null.
 */
package tech.galvatix.player.downloader.video.startdownloadhelper

internal class LicenseInfo(
    val license: String,
    val licenseFoulDate: Long?
)
