/*
 * Immutable pairing of one Quality with a byte size.
 */
package tech.galvatix.player.downloader.pub.model

import tech.galvatix.player.pub.model.Quality

class DownloadableQualityInfo(val quality: Quality, val byteSize: Long)
