package tech.galvatix.player.uma.model

import android.net.Uri

import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.uma.domain.model.track.TrackInfo

/**
 * Encapsulates list of [Content]s.
 */
internal class UmaContentList {

    private val contents: MutableList<Content> = mutableListOf()
    /**
     * Same backing list exposed read-only, not a copy, so it reflects later changes.
     */
    val list: List<Content> get() = contents
    val size: Int get() = contents.size

    /**
     * @see List.firstOrNull
     */
    fun firstOrNull(): Content? = contents.firstOrNull()

    /**
     * @see List.isEmpty
     */
    fun isEmpty() = contents.isEmpty()

    /**
     * Removes the first content from this list and returns it. Returns `null` if the list is empty.
     */
    fun poll(): Content? {
        // Read before removal; on an empty list this returns null and removes nothing.
        val content = firstOrNull()
        removeFirst()
        return content
    }

    /**
     * Appends [content] to the end of list.
     */
    fun add(content: Content) {
        contents.add(content)
    }

    /**
     * Removes first item and returns `true` if success.
     */
    fun removeFirst(): Boolean? = firstOrNull()
        ?.let { contents.remove(it) }

    /**
     * Updates title for all [contents].
     */
    fun setTitle(title: String) {
        for (content in contents) {
            content.title = title
        }
    }

    /**
     * Updates title for all [contents] with additional check for `null`.
     */
    fun changeContentTitles(trackInfo: TrackInfo?) {
        for (content in contents) {
            // A null trackInfo or title sets every title to null.
            content.title = trackInfo?.title
        }
    }

    /**
     * Replace content with [stream.uri] in first content
     */
    fun changeContentToStream(stream: Stream) {
        // Taken before removal so the replacement keeps the old id; an empty list gives an empty
        // id.
        val actualContentId = firstOrNull()?.id

        val newContent: Content = object : Content() {

            override val id: String = actualContentId.orEmpty()

            override val uri: Uri = stream.uri

            override val isLive: Boolean = stream.isLive
        }
        // On an empty list nothing is removed and the stream becomes the only item.
        removeFirst()
        contents.add(0, newContent)
    }

}
