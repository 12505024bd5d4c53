/*
 * Turns vertical drags in a strip at the right edge into volume changes, either of the device
 * music stream or of the given player's own volume. onVerticalScroll chooses the path. With system
 * volume control and a usable AudioManager, drags build up in pendingDistance and turn into whole
 * stream steps, where one step is the view height divided by the stream maximum. Otherwise
 * adjustVolume adds the distance divided by the height straight to the player volume. Both paths
 * update the indicator only in fullscreen when the mode allows it.
 */
package tech.galvatix.player.components.advert.presentation.ui.gesture

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.ExoPlayer
import kotlin.math.roundToInt
import tech.galvatix.player.common.utils.extension.VolumeUtils
import tech.galvatix.player.databinding.UmaComponentVolumeControlBinding

/**
 * Class of [AdvertVolumeView] view.
 * Contains functionality for volume control depending on user gestures.
 *
 * @param context context.
 * @param attrs xml attrs.
 * @param defStyleAttr default style attribute.
 */
public class AdvertVolumeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Zero until the first onMeasure; onVerticalScroll takes touches without making any change
     * while it is zero.
     */
    private var measuredHeight: Int = 0

    /**
     * Volume control mode, checked through [VolumeUtils].
     */
    public var volumeControl: Int = 7

    /**
     * Fullscreen mode, allows to show indicator if true.
     */
    public var isFullscreen: Boolean = false
        set(value) {
            if (!value) {
                binding.umaVolumeView.hide()
            }
            field = value
        }

    /**
     * Scroll distance gathered but not yet turned into a whole stream step; only the system volume
     * path uses it.
     */
    private var pendingDistance = 0f

    private val binding: UmaComponentVolumeControlBinding =
        UmaComponentVolumeControlBinding.inflate(LayoutInflater.from(context), this)

    private fun hasIndicator(): Boolean = VolumeUtils.hasIndicator(volumeControl)

    private fun hasSystemVolumeControl(): Boolean = VolumeUtils.hasSystemVolume(volumeControl)

    private fun adjustVolume(player: ExoPlayer, distance: Float) {
        // Example: a distance of 52 on a 520 px view gives 0.1, which raises a volume of 0.5 to
        // 0.6 and shows 60; toInt truncates rather than rounds.
        val percent = distance / measuredHeight

        player.audioComponent?.run {
            volume += percent
            val indicator = (volume * 100).toInt()
            if (isFullscreen && hasIndicator()) binding.umaVolumeView.setIndicator(indicator)
        }
    }

    /**
     * Hide indicator view.
     */
    public fun hide() {
        binding.umaVolumeView.hide()
    }

    /**
     * Method is called when used move touch on touch listener.
     *
     * @param player player to handle volume.
     * @param distance distance over Y.
     * @param x coordinate of touch event.
     * @return boolean of action result.
     */
    public fun onVerticalScroll(player: ExoPlayer, distance: Float, x: Float): Boolean {

        // The strip runs inward from the right edge, as wide as the touchable child.
        val availableWidth = width - binding.umaTouchableView.width

        if (x in availableWidth.toFloat()..width.toFloat()) {
            if (measuredHeight == 0) return true

            if (hasSystemVolumeControl()) {
                val audioManager = context?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                if (audioManager == null) {
                    adjustVolume(player, distance)
                } else {
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

                    // A stream with no levels or with a fixed volume cannot be stepped, so the
                    // player volume is changed instead.
                    if (maxVolume == 0 || audioManager.isVolumeFixed) {
                        adjustVolume(player, distance)
                        return true
                    }

                    val step = measuredHeight / maxVolume // e.g player height 520 / 15 = 34
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) // e.g <8>

                    // Steps come from the distance gathered before this call. Example: with a step
                    // of 34, a first 20 px gives 0 steps and is stored; the next call sees 20 /
                    // 34, about 0.59, which rounds to one level.
                    val distanceSteps = (pendingDistance / step).roundToInt()
                    if (distanceSteps == 0) {
                        pendingDistance += distance
                    } else {
                        val volume = currentVolume + distanceSteps

                        // Results outside the range are skipped, but pendingDistance is still
                        // reset below.
                        if (volume in 0..maxVolume) {
                            if (isFullscreen && hasIndicator()) {
                                // Example: level 9 of 15 shows 900 / 15 = 60.
                                val indicator = volume * 100 / maxVolume
                                binding.umaVolumeView.setIndicator(indicator)
                            }
                            audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                volume,
                                if (isFullscreen && hasIndicator()) {
                                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                                } else {
                                    AudioManager.FLAG_SHOW_UI
                                }
                            )
                        }
                        // The reset drops both the distance just used and this call's distance, so
                        // each step needs a new run of gathering.
                        pendingDistance = 0f
                    }
                }
            } else {
                adjustVolume(player, distance)
            }
            return true
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
    }
}
