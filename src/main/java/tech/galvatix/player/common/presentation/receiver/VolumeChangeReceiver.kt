package tech.galvatix.player.common.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tech.galvatix.player.common.utils.Utils

/**
 * Registered by the player fragment while it is resumed, for the system's volume change broadcast.
 * Logs the new music stream volume.
 */
internal class VolumeChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val volume = intent?.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1) ?: return
        Utils.print("Volume changed: $volume")
    }

    private companion object {
        const val EXTRA_VOLUME_STREAM_VALUE = "android.media.EXTRA_VOLUME_STREAM_VALUE"
    }
}
