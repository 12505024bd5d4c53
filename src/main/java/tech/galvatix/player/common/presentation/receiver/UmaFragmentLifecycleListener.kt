package tech.galvatix.player.common.presentation.receiver

import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Turns the lifecycle of the player's host (its fragment, or the view [tech.galvatix.player.pub.UmaPlayer]
 * is set into) into component events: 10001 resume, 10002 start, 10003 pause, 10004 destroy view,
 * 10005 stop, 10006 activity result (request code under key 5), 10007 picture-in-picture mode
 * (flag under key 4).
 */
internal class UmaFragmentLifecycleListener(private val componentEventManager: ComponentEventManager) {

    fun notifyOnResume() = componentEventManager.notify(ON_RESUME)

    fun notifyOnStart() = componentEventManager.notify(ON_START)

    fun notifyOnPause() = componentEventManager.notify(ON_PAUSE)

    fun notifyOnDestroyView() = componentEventManager.notify(ON_DESTROY_VIEW)

    fun notifyOnStop() = componentEventManager.notify(ON_STOP)

    fun onActivityResult(requestCode: Int) =
        componentEventManager.notify(ON_ACTIVITY_RESULT, EventBundle().apply { put(REQUEST_CODE, requestCode) })

    fun notifyOnPipModeChanged(isInPictureInPictureMode: Boolean) =
        componentEventManager.notify(ON_PIP_MODE_CHANGED, EventBundle().apply { put(PIP_MODE, isInPictureInPictureMode) })

    private companion object {
        const val ON_RESUME = 10001
        const val ON_START = 10002
        const val ON_PAUSE = 10003
        const val ON_DESTROY_VIEW = 10004
        const val ON_STOP = 10005
        const val ON_ACTIVITY_RESULT = 10006
        const val ON_PIP_MODE_CHANGED = 10007
        const val PIP_MODE = 4
        const val REQUEST_CODE = 5
    }
}
