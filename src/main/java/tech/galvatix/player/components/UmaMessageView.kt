/*
 * Hides and shows a dimmed overlay from player events: onEvent sends event 21 to showError and
 * hides the overlay on every other subscribed event. showError maps the payload under key 3 to a
 * UserError, fills the texts and decides whether the retry button appears. A click on retry hides
 * the overlay and asks the controller to reload, which only works when the controller is a
 * UmaPlayerController.
 */
package tech.galvatix.player.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import tech.galvatix.player.R
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.pub.model.UmaLockErrorType
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.domain.interactor.impl.createLock
import tech.galvatix.player.uma.domain.model.error.UnknownError
import tech.galvatix.player.uma.domain.model.error.UserError

/**
 * The player's error state: on an error (event 21) it covers the video with the error's title and
 * description and, unless the content is locked, a retry button that loads the content again. It
 * goes away when loading or playback starts again.
 */
@SuppressLint("ViewConstructor")
internal class UmaMessageView(context: Context) : FrameLayout(context), VisualComponent, PlayerEventListener, PlayerHolder {

    /**
     * Must be assigned before the retry button is clicked, since reading an unset lateinit
     * property throws.
     */
    override lateinit var playerController: IPlayerController

    /**
     * onEvent hides the overlay for every code here except ERROR, so any code added to this list
     * also clears the error.
     */
    override val playerEvents: IntArray = intArrayOf(ERROR, CONTENT_LOADING, CONTENT_LOADED, READY, PLAY)

    /**
     * The overlay fills the whole container so it covers the video entirely.
     */
    override val frameLayoutParams: LayoutParams
        get() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    private val titleText = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    private val descriptionText = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    /**
     * The click handler hides the overlay before reloading (see retry), so the old error never
     * stays over the reloaded content.
     */
    private val retryButton = Button(context).apply {
        setText(R.string.uma_retry)
        setOnClickListener { retry() }
    }

    init {
        // The background is drawn over the video, which still shows through beneath the message.
        setBackgroundResource(R.color.uma_black_60)
        // A clickable view consumes the touches it receives, so taps on the overlay do not reach
        // the video or the controls beneath it.
        isClickable = true
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(titleText)
                addView(descriptionText)
                addView(retryButton)
            },
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
        // The overlay starts hidden and stays that way until the first error event.
        visibility = GONE
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // Missing data or a missing key gives null, which showError shows as UnknownError
            // together with a retry button.
            ERROR -> showError(data?.get(ERROR_KEY))
            else -> visibility = GONE
        }
    }

    private fun showError(error: Any?) {
        // A UmaErrorType converts itself, a lock error builds a lock message, and null falls back
        // to UnknownError; any other payload type returns before the view is touched.
        val userError: UserError = when (error) {
            is UmaErrorType -> error.toUserError()
            is UmaLockErrorType -> error.detail?.let { it.createLock(ParserUtils.bestLanguage(it.languages)) } ?: UnknownError
            null -> UnknownError
            // Other errors, such as a refused picture-in-picture, leave the video as it is.
            else -> return
        }
        titleText.text = userError.getTitle(context)
        // An empty title is hidden so it leaves no blank line above the description; the
        // description is never hidden.
        titleText.visibility = if (titleText.text.isNullOrEmpty()) GONE else VISIBLE
        descriptionText.text = userError.getDescription(context)
        // Locked content gets no retry button, while every other mapped error, including null,
        // gets one.
        retryButton.visibility = if (error is UmaLockErrorType) GONE else VISIBLE
        visibility = VISIBLE
    }

    private fun retry() {
        visibility = GONE
        (playerController as? UmaPlayerController)?.reload()
    }

    private companion object {
        const val CONTENT_LOADING = 3
        const val CONTENT_LOADED = 4
        const val READY = 10
        const val PLAY = 11
        const val ERROR = 21
        const val ERROR_KEY = 3
    }
}
