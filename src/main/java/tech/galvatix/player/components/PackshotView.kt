/*
 * Overlays a black packshot with the content thumbnail when loaded content will not autostart, and
 * removes it on later events. CONTENT_LOADED decides autostart, builds the container, starts the
 * bitmap load on ioScope and fades the whole view in; hidePackshot cancels that load and removes
 * the container. FINISH and component event 10024 always hide, while PLAY and BUFFERING hide only
 * when lastEventType matches them. Detaching cancels job, so loads started afterwards through
 * ioScope do not run.
 */
package tech.galvatix.player.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.Utils.loadBitmap
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

/**
 * Packshot View.
 * Shows the content thumbnail on initialization when playback does not start automatically,
 * and hides it on later player events.
 * If there is no link to an image, nothing is displayed.
 */
internal class PackshotView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue,
    private val config: BaseUmaConfig,
) : FrameLayout(context, attrs, defStyleAttr),
    InternalPlayerEventListener,
    PlayerEventListener,
    VisualComponent {

    override val playerEvents: IntArray = intArrayOf(
        UmaPlayerEvents.CONTENT_LOADED, UmaPlayerEvents.BUFFERING, UmaPlayerEvents.PLAY, UmaPlayerEvents.FINISH
    )

    override val componentEvents: IntArray = intArrayOf(10024)

    override val frameLayoutParams: LayoutParams
        get() = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    private var packshotContainer: View? = null

    private var thumbnailUrl: String? = null

    /**
     * SupervisorJob keeps one failed load from cancelling the scope for later loads; once
     * cancelled on detach it cannot start new ones.
     */
    private val job: CompletableJob by lazy { SupervisorJob() }
    private val ioScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO + job) }
    private var loadJob: Job? = null
    /**
     * Gate for PLAY and BUFFERING; null until a non-autostart load sets it to PLAY, and nothing
     * here resets it.
     */
    private var lastEventType: Int? = null

    private fun hidePackshot() {
        loadJob?.cancel()
        // The container leaves the layout at once; the fade's end action then drops the reference.
        removeView(packshotContainer)
        packshotContainer
            ?.animate()
            ?.alpha(0f)
            ?.withEndAction(::removeThumbnail)
            ?.setDuration(500)
    }

    private fun removeThumbnail() {
        packshotContainer = null
    }

    override fun onDetachedFromWindow() {
        job.cancel()
        super.onDetachedFromWindow()
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                val params = data?.get(15) as? UmaAdditionalContentParams ?: return
                val appearance: Appearance? = data?.get(24) as? Appearance
                // A non-null playWhenReady in config overrides the content's own flag:
                // playWhenReady false with params.shouldAutoStart true still shows the packshot.
                val shouldAutoStart = config.playWhenReady ?: params.shouldAutoStart
                thumbnailUrl = appearance?.thumbnailImageUrl
                if (!shouldAutoStart) {
                    // Set to PLAY so that only a later PLAY, and not BUFFERING, hides this
                    // packshot.
                    lastEventType = UmaPlayerEvents.PLAY
                    thumbnailUrl?.let { url ->
                        if (url.isNotEmpty()) {
                            val imageParams = LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            val imageView = ImageView(context)

                            val container = RelativeLayout(context).apply {
                                addView(imageView, imageParams)
                                setBackgroundColor(
                                    ContextCompat.getColor(this.context, R.color.uma_black)
                                )
                            }

                            // Cancels any earlier load and removes any earlier container first, so
                            // repeated CONTENT_LOADED events keep one packshot.
                            loadJob?.cancel()
                            removeView(packshotContainer)
                            packshotContainer = container
                            // Index 1 puts the container right after the first existing child:
                            // children [A, B] become [A, container, B]; with no children it goes
                            // at 0.
                            val index = if (childCount == 0) 0 else 1
                            addView(container, index, imageParams)

                            // onError removes whatever container the field holds when the error
                            // arrives.
                            loadJob = url.loadBitmap(
                                scope = ioScope,
                                onSuccess = imageView::setImageBitmap,
                                onError = { removeView(packshotContainer) }
                            )

                            // Fades this whole view, not only the container, from transparent to
                            // opaque over 500 ms.
                            alpha = 0f
                            animate()
                                .alpha(1f)
                                .setDuration(500)
                        }
                    }
                }
            }
            UmaPlayerEvents.FINISH -> hidePackshot()
            UmaPlayerEvents.BUFFERING -> {
                if (lastEventType == UmaPlayerEvents.BUFFERING) {
                    hidePackshot()
                }
            }
            UmaPlayerEvents.PLAY -> {
                // After a non-autostart load, the first PLAY hides the packshot, and later PLAYs
                // call hidePackshot again.
                if (lastEventType == UmaPlayerEvents.PLAY) {
                    hidePackshot()
                }
            }
            10024 -> hidePackshot()
        }
    }

    companion object {
        /**
         * Zero default for defStyleAttr, meaning no default style attribute is applied.
         */
        private const val defaultValue = 0
    }
}
