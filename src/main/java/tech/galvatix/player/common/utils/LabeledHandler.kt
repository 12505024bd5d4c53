package tech.galvatix.player.common.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A Handler that can post [Runnable] with labels
 *
 */

internal class LabeledHandler(mainLooper: Looper) : Handler(mainLooper) {

    /**
     * Every runnable should have label that will be used in [postDelayed] and [hasActiveRunnable] functions.
     */
    val labelId = idCounter++

    /**
     * @param runnableId what value of the message to look for.
     * @return true if there is a pending callback for [runnableId] not yet executed.
     */
    fun hasActiveRunnable(runnableId: Int = labelId): Boolean {
        return hasMessages(runnableId)
    }

    /**
     * Same as [Handler.postDelayed] but with [Message.what] support. So, it can be recognized by [hasMessages] or [removeMessages]
     * @return true, if the all message has been successfully enqueued.
     */
    fun postDelayed(delay: Long, runnableId: Int = labelId, func: () -> Unit): Boolean {
        // A Message, unlike plain post(), can carry the label in what, so it can be found and
        // removed by label.
        val message = Message.obtain(this, Runnable { func() })
        message.what = runnableId
        return sendMessageDelayed(message, delay)
    }

    /**
     * Remove any pending posts of callbacks and sent messages with the given [runnableId].
     *
     */
    fun removeMessage(runnableId: Int = labelId) {
        // This also cancels pending messages with the same label that were sent some other way.
        removeMessages(runnableId)
    }

    private companion object {
        /**
         * Shared by all instances, so each new handler gets the next default label: 0, 1, 2 and so
         * on.
         */
        var idCounter: Int = 0
    }
}
