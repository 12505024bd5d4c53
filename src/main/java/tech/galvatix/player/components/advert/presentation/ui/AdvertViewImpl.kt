/*
 * Hosts the advert playback screen as a FrameLayout. It inflates the advert layout and wires taps,
 * vertical scrolls and button clicks to an optional AdvertViewPresenter. In turn it offers the
 * view operations the presenter calls back: skip controls, duration text, play and mute icons, and
 * fullscreen sizing. Player-level integer events arrive through onEvent, which attaches the view
 * to the presenter, shows or hides the root, toggles the controls layout and forwards resume,
 * pause, release, advert data and play status. The controlsHidden flag is shared between several
 * event branches and decides whether a pause is forwarded.
 */
package tech.galvatix.player.components.advert.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import java.text.DateFormat
import java.util.Date
import tech.galvatix.player.R
import tech.galvatix.player.common.utils.TimeFormat
import tech.galvatix.player.common.utils.extension.lazy.uLazy
import tech.galvatix.player.common.utils.hideWithAlpha
import tech.galvatix.player.common.utils.hideWithCheck
import tech.galvatix.player.common.utils.showWithAlpha
import tech.galvatix.player.common.utils.showWithCheck
import tech.galvatix.player.components.advert.presentation.MobileAdvertComponent
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.advert.presentation.ui.gesture.AdvertGestureListener
import tech.galvatix.player.databinding.UmaAdvertViewBinding
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Every presenter call uses ?., so with the default null presenter the view still inflates and
 * reacts visually but forwards nothing. A gesture control is off when its value equals
 * DEFAULT_VALUE (0), so by default only the volume gesture is active (7 versus 0).
 */
internal class AdvertViewImpl @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    brightnessControl: Int = DEFAULT_VALUE,
    volumeControl: Int = 7,
    val presenter: AdvertViewPresenter? = null,
    var advertiserTransitionCallback: ((String) -> Unit)? = null
) : FrameLayout(context, attrs, defStyleAttr), MobileAdvertComponent, AdvertView {

    /**
     * Holds the same ten codes that onEvent branches on, so a code handled there and this list
     * must be changed together.
     */
    override val componentEvents: IntArray =
        intArrayOf(10003, 10001, 10004, 10041, 10042, 10043, 10013, 10014, 10015, 10045)

    /**
     * Built once from the first duration passed to updateDuration and reused afterwards, so later
     * durations are formatted with the pattern chosen for the first one.
     */
    private var durationFormat: DateFormat? = null
    private var fullscreen: Boolean = false
    /**
     * Set only by event 10013 and cleared by 10001, 10014 and 10015; while true, event 10003 does
     * not pause the presenter.
     */
    private var controlsHidden: Boolean = false
    private val binding: UmaAdvertViewBinding = UmaAdvertViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created on the first setFullscreen call rather than at construction.
     */
    private val resizeHelper by uLazy { AdvertViewResizeHelper(binding) }

    init {
        /** Single tap goes to the presenter, vertical scroll drives the volume or brightness control */
        val gestureListener = object : AdvertGestureListener {
            override fun onSingleTap() {
                presenter?.onPlayerPressed()
            }

            override fun onVerticalScroll(distance: Float, x: Float?) {
                // A scroll without an x coordinate is dropped, since both controls are passed x.
                if (x == null) return
                // Nothing happens until the presenter exposes a player, which the volume view
                // receives for each scroll.
                presenter?.player?.let { player ->
                    val volumeUpdated = if (volumeControl != DEFAULT_VALUE) {
                        binding.umaAdvertVolumeView.onVerticalScroll(player, distance, x)
                    } else false

                    val brightnessUpdated = if (brightnessControl != DEFAULT_VALUE) {
                        binding.umaAdvertBrightnessView.onVerticalScroll(distance, x)
                    } else false

                    // When both controls report an update, the volume branch wins and only the
                    // brightness overlay is hidden.
                    when {
                        volumeUpdated -> binding.umaAdvertBrightnessView.hide()
                        brightnessUpdated -> binding.umaAdvertVolumeView.hide()
                    }
                }
            }
        }

        setBackgroundColor(Color.BLACK)
        // Starts hidden; event 10041 shows the root after giving the presenter this view.
        visibility = View.GONE
        // A clickable FrameLayout consumes touch events that no child handles, so they do not
        // reach views behind the advert.
        isClickable = true

        binding.apply {
            umaAdvertGestureView.listener = gestureListener
            umaFullscreenImage.setOnClickListener { presenter?.onFullscreenPressed() }
            umaThroughLayout.setOnClickListener {
                // The text passed comes from a string resource, not from the advert data, and
                // nothing happens while the callback is null.
                advertiserTransitionCallback?.invoke(context.getString(R.string.uma_advert_url))
            }
            umaMuteImage.setOnClickListener { presenter?.toggleMuteState() }
            umaPlayerView.firstFrameListener = object : AdvertPlayerView.FirstFrameListener {
                override fun onRenderedFirstFrame() {
                    presenter?.onFirstFrameRendered()
                }
            }
            umaAdvertVolumeView.volumeControl = volumeControl
            umaAdvertBrightnessView.brightnessControl = brightnessControl
        }
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        this.fullscreen = isFullscreen
        // The presenter, the gesture view and both overlays receive the same flag so they agree on
        // the mode; showSkipTime also reads fullscreen to pick its string.
        presenter?.fullscreen = isFullscreen
        binding.umaAdvertGestureView.isFullscreen = fullscreen
        binding.umaAdvertVolumeView.isFullscreen = fullscreen
        binding.umaAdvertBrightnessView.isFullscreen = fullscreen
        if (fullscreen) resizeHelper.updateForFullscreen()
        else resizeHelper.updateForUsualScreen()
    }

    override fun showThrough(throughText: String) {
        binding.apply {
            umaThroughText.text = throughText
            umaThroughLayout.visibility = View.VISIBLE
        }
    }

    override fun showSkipAd() {
        binding.apply {
            umaSkipAdLayout.showWithCheck()
            umaSkipAdLayout.setOnClickListener {
                presenter?.onIntentToSkipAd()
            }
        }
    }

    override fun showSkipTime(time: Long) {
        binding.umaSkipTimeText.showWithCheck()
        // Fullscreen picks a different format string; the value shown is whole seconds by integer
        // division, e.g. 4999 ms gives 4 and 5000 gives 5.
        val skipString = when (fullscreen) {
            true -> R.string.uma_skip_ad_with_time_sec
            else -> R.string.uma_skip_ad_with_time
        }

        binding.umaSkipTimeText.text = binding.umaSkipTimeText.resources.getString(
            skipString, time / 1000
        )
    }

    override fun hideSkipTime() {
        binding.umaSkipTimeText.hideWithCheck()
    }

    override fun showPassThrough() {
    }

    override fun updateDuration(duration: Long) {
        // Only the first call picks a format from the duration's length; see durationFormat.
        if (durationFormat == null) {
            durationFormat = TimeFormat.forLength(duration)
        }

        durationFormat?.format(Date(duration))?.let {
            binding.umaAdText.text = resources.getString(R.string.uma_ad_with_time, it)
        }
    }

    override fun updatePlayButton(playWhenReady: Boolean) {
        @DrawableRes val drawableRes = when (playWhenReady) {
            true -> R.drawable.uma_ic_pause
            else -> R.drawable.uma_ic_play
        }

        binding.umaPlayImage.setImageResource(drawableRes)
        // Only the play icon gets a start margin from uma_play_image_margin; the pause icon gets
        // none.
        val startMargin = if (drawableRes == R.drawable.uma_ic_play) {
            context?.resources?.getDimensionPixelSize(R.dimen.uma_play_image_margin) ?: 0
        } else 0

        // New params keep the image's current width and height, center it in the parent and apply
        // the margin chosen above.
        val layoutParams = FrameLayout.LayoutParams(
            binding.umaPlayImage.width, binding.umaPlayImage.height
        ).apply {
            gravity = Gravity.CENTER
            setMargins(startMargin, 0, 0, 0)
        }
        binding.umaPlayImage.layoutParams = layoutParams
    }

    override fun hide() {
        binding.root.hideWithCheck()
        binding.umaSkipAdLayout.hideWithCheck()
    }

    override fun setPlayer(player: ExoPlayer) {
        binding.umaPlayerView.exoPlayer = player
    }

    override fun mute() {
        val newImage = ContextCompat.getDrawable(context, R.drawable.uma_ic_advert_mute)
        binding.umaMuteImage.setImageDrawable(newImage)
    }

    override fun unmute() {
        val newImage = ContextCompat.getDrawable(context, R.drawable.uma_ic_volume_up)
        binding.umaMuteImage.setImageDrawable(newImage)
    }

    override fun initPlayButton() {
        binding.umaCenterPlayImage.apply {
            this.showWithCheck()
            setOnClickListener { presenter?.onPlayerPressed() }
        }
    }

    override val frameLayoutParams: LayoutParams
        get() {
            return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    /**
     * Any code without a branch below is ignored.
     */
    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10041 -> {
                // The presenter gets this view before the root is shown, so its callbacks reach
                // the visible view.
                presenter?.view = this
                binding.root.showWithCheck()
            }
            // Resume always reaches the presenter, and it clears the state left by 10013.
            10001 -> {
                if (controlsHidden) {
                    controlsHidden = false
                    binding.umaControlsLayout.visibility = View.VISIBLE
                }
                presenter?.onResume()
            }
            // While controlsHidden is set by 10013, this pause is dropped instead of forwarded.
            10003 -> if (!controlsHidden) presenter?.onPause()
            10004 -> presenter?.release()
            // Restores the controls layout without calling the presenter, unlike 10001.
            10014, 10015 -> {
                controlsHidden = false
                binding.umaControlsLayout.visibility = View.VISIBLE
            }
            10013 -> {
                controlsHidden = true
                binding.umaControlsLayout.visibility = View.GONE
            }
            10043 -> {
                // The advert is read from key 27 of the bundle; a missing or non-UiAdvert value is
                // ignored.
                val advert = data?.get(27) as? UiAdvert
                advert?.let { presenter?.onAdvertFetched(it) }
            }
            10042 -> binding.root.hideWithCheck()
            10045 -> {
                // Only a Boolean under key 31 is forwarded; any other value leaves the play status
                // untouched.
                val isPlaying = data?.get(31) as? Boolean
                isPlaying?.let { presenter?.changePlayStatus(it) }
            }
        }
    }

    override fun showPlayButton() {
        // alpha.toInt() is 1 only at full opacity, e.g. alpha 0.6 gives 0, so a partly faded
        // button is faded in again.
        if (binding.umaCenterPlayImage.alpha.toInt() != 1) binding.umaCenterPlayImage.showWithAlpha()
    }

    override fun hidePlayButton() {
        binding.umaCenterPlayImage.hideWithAlpha()
    }

    override fun changePlayButtonVisibility() {
        // Uses the same test as showPlayButton: a fully opaque button is hidden, and any lower
        // alpha, including mid-fade, is shown.
        if (binding.umaCenterPlayImage.alpha.toInt() == 1) {
            hidePlayButton()
        } else {
            showPlayButton()
        }
    }

    companion object {
        /**
         * Shared off value for brightnessControl and volumeControl, checked before each scroll is
         * passed to its overlay.
         */
        private const val DEFAULT_VALUE = 0
    }
}
