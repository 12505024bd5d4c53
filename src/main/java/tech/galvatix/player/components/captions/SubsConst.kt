package tech.galvatix.player.components.captions

/**
 * SUBS_REQUEST_TIMEOUT is in milliseconds: 5 * 1000 = 5000.
 */
internal object SubsConst {
    /**
     * HTTP Connection timeout for retrieving Subs
     */
    internal const val SUBS_REQUEST_TIMEOUT: Int = 5 * 1000 // 5sec

    internal const val PLAYBACK_SUBS_EMPTY = "empty"
    internal const val PLAYBACK_SUBS_OFF = "off"
    internal const val PLAYBACK_SUBS_DISABLED = "disabled"
}
