/*
 * A full-size overlay that turns vertical drag distances into volume changes, either of the system
 * music stream or of the player's own volume, and shows a percentage indicator in fullscreen.
 * Player events toggle the fullscreen and controls-shown flags and tint the indicator. Component
 * event 10025 carries the drag, which is applied only when its x position falls in the right-hand
 * strip as wide as umaTouchableView. setVolume scales the distance by the height saved in
 * onMeasure, so nothing changes before the first measure. VolumeUtils splits volumeControl into
 * two flags: whether there is an indicator and whether the system volume is used.
 */
package tech.galvatix.player.components

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.roundToInt
import tech.galvatix.player.common.presentation.view.Tintable
import tech.galvatix.player.common.utils.extension.VolumeUtils
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controlpanel.ControlPanelResizeHelper
import tech.galvatix.player.databinding.UmaComponentVolumeControlBinding
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.provider.model.Appearance
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

internal class VolumeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    volumeControl: Int = 7,
    private val configSkinColor: Int? = null,
    private val paintableElements: Int? = null,
    private val componentEventManager: ComponentEventManager? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    Tintable,
    PlayerHolder,
    VisualComponent,
    IndicatorComponent,
    PlayerEventListener,
    InternalPlayerEventListener {

    private val binding =
        UmaComponentVolumeControlBinding.inflate(LayoutInflater.from(context), this)

    private val hasIndicator = VolumeUtils.hasIndicator(volumeControl)
    private val hasSystemVolume = VolumeUtils.hasSystemVolume(volumeControl)

    /**
     * Set by FULLSCREEN_ON and cleared by FULLSCREEN_OFF; it gates the indicator and also picks
     * the flag passed to setStreamVolume.
     */
    private var fullscreen: Boolean = false
    override lateinit var playerController: IPlayerController

    /**
     * Высота вьюшки [VolumeComponent] на экране, обновляемое каждый [onMeasure].
     */
    private var viewHeight = 0

    /**
     * Рассчёт изменения системной громкости требует сохранения "пропущенного" смещения,
     * когда сила смещения не позволяет системной громкости изменить дискретное значение.
     *
     * Тогда сила смещения добавляется дополнительно в
     * [соответствующую переменную][pendingVolumeDelta].
     */
    private var pendingVolumeDelta: Float = 0f

    override val playerEvents = intArrayOf(
        UmaPlayerEvents.CONTENT_LOADED,
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF,
        UmaPlayerEvents.CONTROLS_SHOW,
        UmaPlayerEvents.CONTROLS_HIDE
    )

    /**
     * Признак того, что отображаются управляющие контролы.
     */
    private var controlsShown: Boolean = false

    /**
     * Признак того, что процент индикатора не должен отображаться с контролами.
     */
    private var indicatorHiddenByControls: Boolean = false

    override val componentEvents = intArrayOf(10025, 10029)

    override fun doNotShowIndicatorWithControls() {
        indicatorHiddenByControls = true
    }


    override val frameLayoutParams: FrameLayout.LayoutParams
        get() {
            return FrameLayout.LayoutParams(
                /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
                /* height = */ ViewGroup.LayoutParams.MATCH_PARENT
            )
        }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.CONTENT_LOADED -> {
                // Color priority is configSkinColor, then skinColor of an Appearance stored under
                // key 24 in the event data, then white; getWidgetColor then derives the color
                // actually applied.
                val color = (configSkinColor ?: (data?.get(24) as? Appearance)?.skinColor ?: Color.WHITE)
                tint(
                    color = ControlPanelResizeHelper.getWidgetColor(
                        color,
                        32,
                        paintableElements
                    )
                )
            }

            UmaPlayerEvents.FULLSCREEN_ON -> {
                fullscreen = true
            }

            10029 -> {
                // Hides the indicator but keeps fullscreen. FULLSCREEN_OFF hides it and also leaves
                // fullscreen.
                binding.umaVolumeView.hide()
            }

            UmaPlayerEvents.FULLSCREEN_OFF -> {
                binding.umaVolumeView.hide()
                fullscreen = false
            }

            10025 -> {
                // For example, width 1080 and touchable width 300 give the range 780..1080, so a
                // drag at x 700 is ignored.
                var restWidth = width - binding.umaTouchableView.width
                val volumeControlStart = restWidth.toFloat()
                val volumeControlEnd = width.toFloat()
                // A missing or non-Float value gives null and the event is dropped.
                val eventLocationX = data?.get(14) as? Float?

                if (eventLocationX != null && eventLocationX in volumeControlStart..volumeControlEnd) {
                    val volumeDelta = data?.get(13) as? Float?
                    if (volumeDelta != null) {
                        setVolume(volumeDelta)
                    }
                }
            }

            UmaPlayerEvents.CONTROLS_SHOW -> {
                controlsShown = true
            }

            UmaPlayerEvents.CONTROLS_HIDE -> {
                controlsShown = false
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setVolume(distance: Float) {
        // Both volume paths divide by viewHeight, directly or through volumeStep.
        if (viewHeight == 0) return  // Избегаем деления на ноль.

        when {
            hasSystemVolume -> setSystemVolume(distance)
            else -> setPlayerVolume(distance)
        }
    }

    private fun setSystemVolume(distance: Float) {
        val audioManager =
            context?.applicationContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Without an AudioManager the drag changes the player volume instead.
        if (audioManager == null) {
            setPlayerVolume(distance)
            return
        }

        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val isVolumeUnSupported = audioManager.isVolumeFixed

        // A stream with no range or a fixed volume also falls back to the player volume.
        if (maxVolume != 0 && !isVolumeUnSupported) {
            // Integer division: viewHeight 1500 and maxVolume 15 give a step of 100 pixels per
            // level.
            val volumeStep = viewHeight / maxVolume
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            // Rounding uses the delta saved from earlier calls: with step 100, a pending 40 rounds
            // to 0 and the current distance is added; a pending 160 rounds to 2, so volume 7
            // becomes 9 and the pending delta resets.
            val adjustedVolumeDeltaApproximation = (pendingVolumeDelta / volumeStep).roundToInt()

            if (adjustedVolumeDeltaApproximation == 0) {
                pendingVolumeDelta += distance
            } else {
                val newVolume = volume + adjustedVolumeDeltaApproximation
                // A result outside 0..maxVolume is not applied, yet the pending delta is still
                // reset below.
                if (newVolume <= maxVolume && newVolume >= 0) {
                    // Integer arithmetic: level 9 of 15 gives 900 / 15 = 60 percent.
                    val percentageVolume: Int = newVolume * 100 / maxVolume
                    // In fullscreen with the component's own indicator, FLAG_SHOW_UI is not
                    // passed, so the system volume panel is not requested; in every other case it
                    // is.
                    val volumeFlag: Int = if (fullscreen) {
                        if (hasIndicator) {
                            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                        } else {
                            AudioManager.FLAG_SHOW_UI
                        }
                    } else {
                        AudioManager.FLAG_SHOW_UI
                    }

                    showVolumeIndicator(percentageVolume)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, volumeFlag)
                }
                pendingVolumeDelta = 0f
            }
        } else {
            setPlayerVolume(distance)
        }
    }

    private fun setPlayerVolume(distance: Float) {
        // The distance is normalized by the view height: a 300-pixel drag on a 1500-pixel view
        // adds 0.2 to the player volume.
        val normalizedDelta = distance / viewHeight
        val oldVolume = playerController.volume
        playerController.volume = oldVolume + normalizedDelta

        // The percentage is read back from the controller after the assignment, so it shows
        // whatever value the controller kept.
        showVolumeIndicator((playerController.volume * 100).toInt())
    }

    private fun showVolumeIndicator(volume: Int) {
        // The indicator is shown only in fullscreen with an indicator, and not while controls are
        // shown once doNotShowIndicatorWithControls has been called.
        if (!fullscreen || !hasIndicator) return
        if (indicatorHiddenByControls && controlsShown) return

        // Event 10028 is sent before the indicator updates; without a componentEventManager
        // nothing is sent.
        componentEventManager?.notify(10028)
        binding.umaVolumeView.setIndicator(volume)
    }

    override fun tint(color: Int) {
        // Without an indicator the color is ignored.
        if (hasIndicator) {
            binding.umaVolumeView.setColor(color)
        }
    }
}
