package tech.galvatix.player.pub.statistic

/**
 * A callback interface for events reported by the player.
 *
 * @see UmaPlayerEvents
 */
public interface EventListener {
    /**
     * Called when the player reports an event.
     *
     * @param event event from [UmaPlayerEvents]
     * @param data optional data depending on specified event.
     */
    public fun onEvent(
        @UmaPlayerEvents
        event: Int,
        data: EventBundle? = null
    )
}
