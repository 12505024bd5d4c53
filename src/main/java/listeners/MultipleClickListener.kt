package listeners

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * The click listener of View.setMultipleTimesOnClickListener: counts clicks that follow each
 * other within half a second and runs the block when the count reaches timesCount and the
 * additional check holds; a slower click starts the count again.
 */
class MultipleClickListener(
    private val timeStamp: Ref.LongRef,
    private val currentCount: Ref.IntRef,
    private val timesCount: Int,
    private val additionalCheck: Boolean,
    private val block: () -> Unit
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val now = SystemClock.elapsedRealtime()
        currentCount.element = if (now - timeStamp.element <= CLICKS_INTERVAL_MS) currentCount.element + 1 else 1
        timeStamp.element = now
        if (currentCount.element >= timesCount && additionalCheck) {
            currentCount.element = 0
            block()
        }
    }

    private companion object {
        const val CLICKS_INTERVAL_MS = 500L
    }
}
