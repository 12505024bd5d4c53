/*
 * Picks the Picture in Picture component for a player. It returns a PipSdkComponent only on API 24
 * or newer, and only when the context is an Activity whose package manager reports the
 * picture-in-picture system feature. In every other case, including a context that is not an
 * Activity, it returns null, so callers must treat PiP as unavailable.
 */
package tech.galvatix.player.components.pip

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.UmaConfig

/** Предоставляет компонент для поддержки <i>Picture in Picture</i>. Фактически зависит
 * от значения <strong>SDK_INT</strong> и от наличия системной поддержки */
object PipComponentResolver {
    fun getComponent(
        context: Context,
        config: UmaConfig,
        eventManager: EventManager,
        componentEventManager: ComponentEventManager
    ): Component? {
        val activity = context as? Activity
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) == true) {
                PipSdkComponent(activity, config, eventManager, componentEventManager)
            } else {
                null
            }
        } else {
            null
        }
    }
}
