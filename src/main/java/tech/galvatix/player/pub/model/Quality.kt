package tech.galvatix.player.pub.model

/**
 * A video quality the player can play.
 *
 * @property type quality type: 0 is the automatic quality, higher types are higher fixed qualities
 * (see the quality_num array)
 * @property bitrate bitrate of the quality's track in bits per second, 0 when unknown
 */
interface Quality {
    val type: Int
    val bitrate: Int
}
