package runnables

import tech.galvatix.player.common.presentation.view.widget.quickseek.QuickSeekPanel

/**
 * Runs when the quick seek label of one side has faded out: that side's seek is over, so its
 * running total starts again from zero and the panel's listener is told it hid.
 */
internal class QuickSeekHiddenRunnable(
    private val panel: QuickSeekPanel,
    private val isLeft: Boolean,
) : Runnable {

    override fun run() {
        if (isLeft) panel.leftSeekTimeSec = 0 else panel.rightSeekTimeSec = 0
        panel.quickSeekCallback?.onHide()
    }
}
