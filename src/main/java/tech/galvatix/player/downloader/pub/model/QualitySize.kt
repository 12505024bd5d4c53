/*
 * Pairs a raw quality type Int with a byte size.
 */
package tech.galvatix.player.downloader.pub.model

class QualitySize(val qualityType: Int, val byteSize: Long)
