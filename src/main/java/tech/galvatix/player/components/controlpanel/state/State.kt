/*
 * Forms the base of the control-panel state machine: a transition assigns a new State to
 * handle.state, passing the current one as prevState. onEvent handles events common to every
 * state, such as loading, renewal, seeking, completion, bar seeking, panel toggling and the
 * invisible mode. Subclasses call it before their own transitions. The companion's isPlaying is
 * shared process-wide and is set only by PlayingState and PausedState creation.
 */
package tech.galvatix.player.components.controlpanel.state

import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

internal const val EVENT_ON_COMPLETED = 13


abstract class State(
    open var handle: StateHandle,
    open var prevState: State? = null
) {

    init {
        // Dropping the predecessor's link keeps only one level of history and lets older states be
        // released.
        prevState?.prevState = null
        when (this) {
            is PlayingState -> {
                isPlaying = true
            }
            is PausedState -> {
                isPlaying = false
            }
        }
    }

    // Если true, то следующее взаимодействие не покажет панель
    private var suppressShow = false

    inline fun <reified T : State> isTypedState(): Boolean {
        return this is T
    }

    abstract fun onCentralButtonClick()

    abstract fun onViewClick()

    open fun onEvent(@CpEvent event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.IDLE -> {
                // This avoids rebuilding LoadingState, and losing its prevState, when IDLE
                // repeats.
                if (handle.state !is LoadingState) {
                    handle.state = LoadingState(handle, this)
                }
                return
            }
            UmaPlayerEvents.RENEWAL -> {
                (handle.playerController as? UmaPlayerController)?.playWhenReady?.also { playWhenReady ->
                    handle.state = when (playWhenReady) {
                        // RENEWAL acts only when the controller is a UmaPlayerController with a
                        // non-null playWhenReady.
                        true -> PlayingState(handle, this, forcePlay = true)
                        false -> PausedState(handle, this)
                    }
                }
                return
            }
            UmaPlayerEvents.SEEKING -> {
                val state = SeekingState(handle, this)
                // A SeekingState never replaces another SeekingState; the new instance is
                // discarded.
                if (state::class != this::class) {
                    handle.state = state
                }
                return
            }
            EVENT_ON_COMPLETED -> {
                handle.state = EndState(handle)
                return
            }
            10035 -> {
                handle.state = SeekByBarState(handle, this)
                return
            }
            10022 -> {
                // The flag set by 10022 or 10034 and cleared by 10040 makes the next hidden-panel
                // 10011 consume it instead of showing the panel.
                suppressShow = true
                return
            }
            10034 -> {
                suppressShow = true
                return
            }
            10040 -> {
                suppressShow = false
                return
            }
            10011 -> {
                // 10011 toggles the panel: a visible panel is hidden, and a hidden one shows
                // unless suppressShow is pending.
                if (handle.visibilityMask != 0) {
                    handle.hide()
                } else {
                    if (suppressShow) suppressShow = false else show()
                }
            }
            10007 -> {
                // When key 4 is true, the handle is wrapped so that later states, which are built
                // from this handle, act on InvisibleStateHandle.
                if (data?.get(4) == true) {
                    handle.hideProgressBar()
                    handle.hide()
                    handle = InvisibleStateHandle(handle)
                } else {
                    // If the handle is not wrapped, nothing changes and show is not called.
                    val invisibleHandle = handle as? InvisibleStateHandle ?: return
                    handle = invisibleHandle.handle
                    show()
                }
                return
            }
            else -> {
                // Nothing.
            }
        }
    }

    abstract fun show()

    companion object {
        var isPlaying = false
    }
}
