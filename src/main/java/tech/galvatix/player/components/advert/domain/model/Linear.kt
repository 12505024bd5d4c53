/*
 * Linear ad block: a Long duration and media files are required. Skip, click, tracking, parameters
 * and icons may be null.
 */
package tech.galvatix.player.components.advert.domain.model

class Linear(
    val skipOffset: SkipOffset?,
    val duration: Long,
    val mediaFiles: List<MediaFile>,
    val videoClick: VideoClick?,
    val trackingEvents: List<Tracking>?,
    val adParameters: AdParameters?,
    val icons: List<Icon>?,
)
