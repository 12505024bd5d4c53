/*
 * Base for a restriction overlay: subclasses parse the CONTENT_LOADED data in parseRestrictionData
 * and draw in show(). Player and component events drive a few flags. readyToShow lets a
 * restriction be drawn once per content until it is re-armed. An optional Handler timer removes
 * the drawing after restrictionShowTime ms. Fullscreen switches redraw it only while a restriction
 * exists, its time has not ended and isPipMode is off.
 */
package tech.galvatix.player.components.restriction

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.widget.FrameLayout
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents

internal abstract class AbstractRestrictionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    VisualComponent,
    PlayerEventListener,
    InternalPlayerEventListener {

    override val playerEvents: IntArray = intArrayOf(
        UmaPlayerEvents.CONTENT_LOADED,
        UmaPlayerEvents.PLAY,
        UmaPlayerEvents.FINISH,
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF,
    )

    override val componentEvents: IntArray = intArrayOf(
        10041,
        10042,
        10044,
        10004,
        10007,
    )

    var hasRestriction: Boolean = false
    var isRestrictionShown: Boolean = false
    var isFullscreenMode: Boolean = false
    var isPipMode: Boolean = false
    var isTimeEnded: Boolean = false
    /**
     * Zero (DEFAULT_STATE) means no timer, so the drawing stays until an event removes views; a
     * positive value is the delay in ms passed to the Handler.
     */
    var restrictionShowTime: Long = DEFAULT_STATE.toLong()

    var restrictionText: String = ""
    private val handler = Handler(context.mainLooper)
    /**
     * Starts true, so a show trigger works even before the first CONTENT_LOADED.
     */
    private var readyToShow: Boolean = true

    /**
     * Read only on fullscreen switches; once the timer has fired, isTimeEnded stops a switch from
     * redrawing the removed restriction until resetTimer or FINISH clears it.
     */
    private val shouldShowRestriction: Boolean get() = hasRestriction && !isTimeEnded && !isPipMode

    abstract val layout: Int

    /**
     * Парсинг информации об ограничениях
     */
    abstract fun parseRestrictionData(data: EventBundle?)

    /**
     * Непосредственно отрисовка ограничения
     */
    abstract fun show()

    /**
     * Отрисовка ограничения; если задано restrictionShowTime,
     * запускается таймер на restrictionShowTime миллисекунд
     */
    private fun showTimed() {
        show()
        // Example: with restrictionShowTime 5000, show() draws now, and 5000 ms later the runnable
        // sets isTimeEnded and removes all child views; resetTimer first drops any earlier pending
        // removal so only the latest timer runs.
        if (restrictionShowTime > DEFAULT_STATE) {
            resetTimer()
            handler.postDelayed({
                isTimeEnded = true
                removeAllViews()
            }, restrictionShowTime)
        }
    }

    /**
     * Отменяет запущенный таймер и сбрасывает флаг isTimeEnded
     */
    protected fun resetTimer() {
        // The Handler is private to this view, so null drops every runnable this view posted and
        // nothing else.
        handler.removeCallbacksAndMessages(null)
        isTimeEnded = false
    }

    override val frameLayoutParams: LayoutParams
        get() {
            // A new wrap-content params object is built on every read.
            return LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                readyToShow = true
                // Views of the previous content are cleared before the subclass parses the new
                // data.
                removeAllViews()
                parseRestrictionData(data)
            }
            10044,
            10042 -> {
                if (hasRestriction && readyToShow) showTimed()
            }
            UmaPlayerEvents.FULLSCREEN_ON -> {
                // A repeated FULLSCREEN_ON is ignored, so one switch calls show() at most once;
                // FULLSCREEN_OFF below is guarded the same way.
                if (isFullscreenMode) return
                isFullscreenMode = true
                if (shouldShowRestriction) show()
            }
            UmaPlayerEvents.FULLSCREEN_OFF -> {
                if (!isFullscreenMode) return
                isFullscreenMode = false
                if (shouldShowRestriction) show()
            }
            UmaPlayerEvents.FINISH -> {
                readyToShow = true
                isTimeEnded = false
                // Only an untimed restriction is removed here; a timed one stays until its pending
                // runnable fires, even though isTimeEnded was just cleared.
                if (restrictionShowTime == DEFAULT_STATE.toLong()) removeAllViews()
            }
            10007 -> {
                // A missing or non-Boolean value under key 4 counts as false and makes the
                // component visible again.
                isPipMode = data?.get(4) as? Boolean ?: false
                visibility = if (isPipMode) GONE else VISIBLE
            }
            10004 -> {
                resetTimer()
            }
            UmaPlayerEvents.PLAY -> {
                if (hasRestriction && readyToShow) {
                    showTimed()
                } else if (!hasRestriction) {
                    removeAllViews()
                }
                // After PLAY, events 10042 and 10044 do not show the restriction again until
                // CONTENT_LOADED, FINISH or 10041 sets readyToShow back.
                readyToShow = false
            }
            // Clears the drawing, cancels the timer and re-arms readyToShow, so the next PLAY,
            // 10042 or 10044 draws it again.
            10041 -> {
                removeAllViews()
                readyToShow = true
                resetTimer()
            }
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
