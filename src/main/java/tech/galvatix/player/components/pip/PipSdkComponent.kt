/*
 * Drives Picture in Picture for the player's activity in response to component and player events.
 * Event 10018 stores a video aspect ratio that falls within the allowed range. Event 10013 checks
 * the PiP app-op and either reports an error or enters PiP with that ratio, while 10014 and 10015
 * bring the activity to the front or move its task to the back when it is in PiP. The fullscreen
 * state, tracked in activityResumed, is copied into wasActivityResumed on entry and decides
 * whether event 10010 with pipBundle is sent, both on entry and when PiP ends through 10007.
 */
package tech.galvatix.player.components.pip

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Rational
import androidx.annotation.RequiresApi
import java.lang.ref.WeakReference
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.model.PictureInPictureNotPermitted
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.UmaPlayerEvents
import tech.galvatix.player.pub.view.IPlayerController

/** Компонент, обеспечивающий поддержку <i>Picture in Picture</i> для API >= 24 */
@RequiresApi(Build.VERSION_CODES.N)
class PipSdkComponent(
    activity: Activity?,
    private val config: UmaConfig,
    private val eventManager: EventManager,
    private val componentEventManager: ComponentEventManager
) : PlayerHolder, PlayerEventListener,
    InternalPlayerEventListener {

    override lateinit var playerController: IPlayerController
    /**
     * The activity is held weakly, so every use reads the reference again and tolerates null.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Set by FULLSCREEN_ON and cleared by FULLSCREEN_OFF.
     */
    private var activityResumed = false
    /**
     * Snapshot of activityResumed taken at PiP entry; 10007 reads it so that the exit makes the
     * same choice about sending 10010.
     */
    private var wasActivityResumed = false
    /**
     * Set after a PiP request and cleared on 10007 or 10014; 10001 resumes playback only while it
     * is true.
     */
    private var isInPip = false
    /**
     * Stays null until a 10018 with an in-range ratio arrives; until then PiP is entered without
     * an explicit ratio.
     */
    private var aspectRatio: Rational? = null
    /**
     * Built once and shared by the entry and exit notifications, carrying false under key 17 and 1
     * under key 19.
     */
    private val pipBundle by lazy {
        EventBundle().apply {
            put(17, false)
            put(19, 1)
        }
    }

    override val playerEvents = intArrayOf(
        UmaPlayerEvents.FULLSCREEN_ON,
        UmaPlayerEvents.FULLSCREEN_OFF
    )
    override val componentEvents = intArrayOf(
        10013,
        10014,
        10001,
        10003,
        10007,
        10015,
        10018
    )

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            UmaPlayerEvents.FULLSCREEN_ON -> activityResumed = true
            UmaPlayerEvents.FULLSCREEN_OFF -> activityResumed = false
            10001 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val activity = activityRef.get()
                    if (activity?.isInPictureInPictureMode == false) {
                        if (isInPip) {
                            playerController.play()
                        }
                    }
                }
            }
            10003 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val activity = activityRef.get()
                    if (activity?.isInPictureInPictureMode == false) {
                        // Outside PiP, event 10003 pauses playback unless the config allows
                        // background playback.
                        if (!config.hasBackgroundPlayback) {
                            playerController.pause()
                        }
                    }
                }
            }
            10007 -> {
                // Only an explicit false under key 4 counts; a missing bundle or key leaves the
                // state unchanged.
                if (data?.get(4) == false) {
                    isInPip = false
                    componentEventManager.notify(10017)
                    if (!wasActivityResumed) {
                        componentEventManager.notify(
                            10010, pipBundle
                        )
                    }
                }
            }
            // изменение размеров видео: запоминаем допустимое соотношение сторон
            10018 -> {
                // A missing or non-Int width or height returns from onEvent without changing
                // anything.
                val videoWidth = data?.get(8) as? Int?
                    ?: return
                val videoHeight = data?.get(9) as? Int? ?: return
                // A zero height is skipped to avoid division by zero. For example, 1920x1080 gives
                // about 1.78, which is in range and stored as Rational(1920, 1080), while
                // 2560x1000 gives 2.56 and keeps the previous ratio.
                if (videoHeight != 0) {
                    val aspectRation = videoWidth.toFloat() / videoHeight.toFloat()
                    if (MIN_ASPECT_RATIO <= aspectRation && aspectRation <= MAX_ASPECT_RATION) {
                        aspectRatio = Rational(videoWidth, videoHeight)
                    }
                }
            }
            // вход в режим PiP при наличии разрешения
            10013 -> {
                val activity = activityRef.get()
                // Resolves to null when the activity, the service or the package name is
                // unavailable; otherwise it resolves to whether the PiP app-op is MODE_ALLOWED.
                val hasPipPermission = activity?.getSystemService(Context.APP_OPS_SERVICE)
                    ?.let { it as? AppOpsManager }?.let { appOpsManager ->
                        val packageName = this.activityRef.get()?.packageName ?: return@let null
                        when {
                            // Below API 26 the result is false, so on API 24 and 25 the error
                            // branch below is taken.
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> false
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                // From API 29 unsafeCheckOpNoThrow is used, and API 26 to 28 use
                                // checkOpNoThrow; both compare the mode for this process's uid.
                                appOpsManager.unsafeCheckOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    android.os.Process.myUid(),
                                    packageName
                                ) == AppOpsManager.MODE_ALLOWED
                            }
                            else -> {
                                appOpsManager.checkOpNoThrow(
                                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                    android.os.Process.myUid(),
                                    packageName
                                ) == AppOpsManager.MODE_ALLOWED
                            }
                        }
                    }
                when (hasPipPermission) {
                    null -> {
                        // активность или сервис недоступны
                    }
                    false -> {
                        val error = EventBundle()
                        error.put(3, PictureInPictureNotPermitted())
                        // A denied permission is reported through eventManager as ERROR, with the
                        // error under key 3.
                        eventManager.notify(UmaPlayerEvents.ERROR, error)
                    }
                    true -> {
                        // Events 10016 and, when not fullscreen, 10010 are sent before the
                        // activity is asked to enter PiP.
                        componentEventManager.notify(10016)
                        wasActivityResumed = activityResumed
                        if (!wasActivityResumed) {
                            componentEventManager.notify(
                                10010, pipBundle
                            )
                        }
                        // PictureInPictureParams needs API 26, so the stored aspect ratio is
                        // passed only on this path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val builder = PictureInPictureParams.Builder()
                            aspectRatio?.let {
                                builder.setAspectRatio(it)
                            }
                            activityRef.get()?.enterPictureInPictureMode(builder.build())
                        } else {
                            activityRef.get()?.enterPictureInPictureMode()
                        }
                        isInPip = true
                    }
                }
            }

            // выход из PiP: возвращаем активность на передний план
            10014 -> {
                val activity = activityRef.get()
                if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    activity.isInPictureInPictureMode) {
                    // REORDER_TO_FRONT brings the existing activity instance forward rather than
                    // starting a new one on top of it.
                    val intent = Intent(activity, activity.javaClass).apply {
                        flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    activity.startActivity(intent)
                    isInPip = false
                }
            }

            10015 -> {
                val activity = activityRef.get()
                if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                    activity.isInPictureInPictureMode) {
                    // With false, moveTaskToBack moves the task only when this activity is the
                    // root of its task.
                    activityRef.get()?.moveTaskToBack(false)
                }
            }
        }
    }

    companion object {
        /**
         * Ratios outside the range from this value to MAX_ASPECT_RATION are ignored by 10018,
         * which keeps the last accepted ratio.
         */
        private const val MIN_ASPECT_RATIO = 0.41841f
        private const val MAX_ASPECT_RATION = 2.39f // max for Pip
    }
}
