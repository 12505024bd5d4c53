package tech.galvatix.player.components.advert

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The player of an advert's media file, apart from the content's player.
 */
internal class AdvertExoPlayer(builder: Builder) : SimpleExoPlayer(builder)
