package tech.galvatix.player.pub.provider.model

import android.net.Uri
import tech.galvatix.player.downloader.pub.model.DownloadableContent
import tech.galvatix.player.pub.model.AgeRestriction

/**
 * Abstract class from which different [Content] inherit.
 *
 * There are 3 ways to define a content for playback:
 * - for VOD with DRM protection should use [DrmContent]
 * - for VOD content without protection [DefaultContent] can be used
 * - for Live stream not defined yet
 */
abstract class Content : DownloadableContent {

    /**
     * Content ID.
     */
    override abstract val id: String

    /**
     * Content title
     */
    var title: String? = null

    /**
     * The content [Uri].
     */
    abstract val uri: Uri

    /**
     * Returns true if the content is being broadcast live.
     */
    abstract val isLive: Boolean

    /**
     * Null by default, so subclasses need not override it; callers must handle a missing type.
     */
    open val type: Int?
        get() = null

    /**
     * Null unless a subclass overrides it, meaning no restriction is supplied.
     */
    open val ageRestriction: AgeRestriction?
        get() = null
}
