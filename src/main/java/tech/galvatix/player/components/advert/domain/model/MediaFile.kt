/*
 * One media file: delivery, type, width, height and url are required. Id, bitrates, scaling flags,
 * codec and apiFramework may be null.
 */
package tech.galvatix.player.components.advert.domain.model

class MediaFile(
    val id: String?,
    val delivery: String,
    val type: String,
    val width: Int,
    val height: Int,
    val bitrate: Int?,
    val minBitrate: Int?,
    val maxBitrate: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
    val codec: String?,
    val apiFramework: String?,
    val url: String,
)
