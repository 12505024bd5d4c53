package tech.galvatix.player.components.playbackparam

/**
 * Data класс, хранящий информацию о текущей сессии
 */
internal data class PlaybackParam(val playbackId: Long, val contentId: String, val playbackLive: Boolean)
