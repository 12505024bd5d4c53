package tech.galvatix.player.uma.model.visitor

import tech.galvatix.player.pub.provider.model.Content

/**
 * What the player's parts learn about the playback, written through [UmaPlayerVisitorInput] and
 * read through [UmaPlayerVisitorOutput] (statistic parameters) and [UmaPlayerProfileVisitor]
 * (requests to the UMA API).
 */
internal interface UmaPlayerVisitorInput {
    fun setContent(content: Content)
    fun setViewerId(viewerId: Int?)

    /**
     * The manifest's last chunk time paired with the wall-clock time it was read at.
     */
    fun setLastChunkTimeToCurrentTime(lastChunkTimeToCurrentTime: Pair<Long?, Long>)
    fun setBitrate(bitrate: Int)
    fun setTrackUrl(trackUrl: String?)
}

internal interface UmaPlayerVisitorOutput {
    val content: Content?
    val viewerId: Int?
    val lastChunkTimeToCurrentTime: Pair<Long, Long>?
    val bitrate: Int?
    val trackUrl: String?
    val profile: String?
}

internal interface UmaPlayerProfileVisitor {
    val profile: String?
}

/**
 * Told when the user profile given in the config changes.
 */
internal interface ProfileChangeListener {
    fun onProfileChanged(profile: String?)
}

internal class UmaPlayerVisitor : UmaPlayerVisitorInput, UmaPlayerVisitorOutput, UmaPlayerProfileVisitor, ProfileChangeListener {

    override var content: Content? = null
        private set
    override var viewerId: Int? = null
        private set
    override var lastChunkTimeToCurrentTime: Pair<Long, Long>? = null
        private set
    override var bitrate: Int? = null
        private set
    override var trackUrl: String? = null
        private set
    override var profile: String? = null
        private set

    override fun setContent(content: Content) {
        this.content = content
    }

    override fun setViewerId(viewerId: Int?) {
        this.viewerId = viewerId
    }

    override fun setLastChunkTimeToCurrentTime(lastChunkTimeToCurrentTime: Pair<Long?, Long>) {
        val (chunkTime, currentTime) = lastChunkTimeToCurrentTime
        this.lastChunkTimeToCurrentTime = chunkTime?.let { it to currentTime }
    }

    override fun setBitrate(bitrate: Int) {
        this.bitrate = bitrate
    }

    override fun setTrackUrl(trackUrl: String?) {
        this.trackUrl = trackUrl
    }

    override fun onProfileChanged(profile: String?) {
        this.profile = profile
    }
}
