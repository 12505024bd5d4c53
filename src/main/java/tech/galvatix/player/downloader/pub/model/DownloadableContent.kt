/*
 * Common interface exposing only a string id, implemented by OtherDownloadableContent.
 */
package tech.galvatix.player.downloader.pub.model

interface DownloadableContent {
    val id: String
}
