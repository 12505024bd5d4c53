package bandwidth

import com.google.android.exoplayer2.upstream.BandwidthMeter
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener
import tech.galvatix.player.common.utils.Utils

/**
 * Registered by the player listener on the bandwidth meter while the listener lives; logs each
 * bandwidth sample of the content being played.
 */
internal class BandwidthListenerImpl(private val listener: UmaExoPlayerListener) : BandwidthMeter.EventListener {

    override fun onBandwidthSample(elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) {
        if (listener.umaExoPlayerCallback != null) {
            Utils.printDebug("Bandwidth: $bytesTransferred bytes in $elapsedMs ms, estimate $bitrateEstimate bps")
        }
    }
}
