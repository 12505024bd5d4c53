/*
 * Holds the metadata for one download; the progress notification reads its queueId to group queue
 * members, and its name and thumbUrl for title and image.
 */
package tech.galvatix.player.downloader.video.model

/**
 * Generated equals and hashCode compare the data array by reference, not by content.
 */
data class DownloadData(val name: String?,
                        val queueIndex: Int,
                        val queueId: String?,
                        val license: String?,
                        val thumbUrl: String?,
                        val licenseUrl: String?,
                        val licenseFoulDate: Long?,
                        val requestHeaders: Map<String, String>?,
                        val encryptType: String?,
                        val data: ByteArray?,
                        val qualityType: Int?
)
