/*
 * Picks a media URL from the first linear creative of the first ad's first inline, choosing among
 * mp4 files by width only.
 */
package tech.galvatix.player.components.advert.domain.interactor

import tech.galvatix.player.components.advert.domain.mapper.getFirstInline
import tech.galvatix.player.components.advert.domain.model.Vast

private const val MP4 = "video/mp4"

internal class CreativeInteractorImpl : CreativeInteractor {

    /**
     * Only the width is kept; height plays no part in the choice.
     */
    private var playerWidth = 0

    /**
     * Example: for mp4 widths 480, 720 and 1080, a player width of 720 gives 1080, because the
     * file must be strictly wider. A width of 1920 also gives 1080, the widest file. With no mp4
     * files the result is null.
     */
    override fun getAdvertCreativeUrl(vast: Vast, width: Int, height: Int): String? {
        playerWidth = width
        val inline = vast.getFirstAd()?.getFirstInline()
        // Narrowest mp4 file wider than the player, otherwise the widest one
        val mediaFile = inline?.creatives
            ?.firstOrNull()
            ?.linear
            ?.mediaFiles
            ?.filter { it.type == MP4 }
            ?.sortedBy { it.width }
            ?.let { sorted ->
                sorted.firstOrNull { playerWidth < it.width }
                    ?: sorted.lastOrNull()
            }

        return mediaFile?.url
    }

}
