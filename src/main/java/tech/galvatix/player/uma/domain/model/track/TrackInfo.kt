/*
 * Declares the read-only view of a track's data: its identity, media URLs, size and duration,
 * author, category, tags, captions, cue points, content flags and restrictions. Every property is
 * nullable, so callers must handle absent values, and cuePoints may also hold null entries.
 */
package tech.galvatix.player.uma.domain.model.track

import tech.galvatix.player.components.captions.CaptionFromBack

internal interface TrackInfo {
    val id: String?
    val hasVideo: Boolean?
    val html: String?
    val pepper: Any?
    val postingAuthorId: Any?
    val size: Int?
    val thumbnailUrl: String?
    val trackId: Int?
    val title: String?
    val videoUrl: String?
    val duration: Int?
    val author: Author?
    val category: Category?
    val tags: Array<Any?>?
    val captions: Array<CaptionFromBack>?
    val cuePoints: Array<CuePoint?>?
    val isAdult: Boolean?
    val isLicensed: Boolean?
    val isHidden: Boolean?
    val isLivestream: Boolean?
    val isExternal: Boolean?
    val smokingRestriction: String?
    val ageRestriction: String?
    val gpmdId: Int?
    val gpmdPuidl: Int?
}
