package tech.galvatix.player.uma.domain.interactor.impl

import android.net.Uri
import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.uma.data.repository.ResponseCallback
import tech.galvatix.player.uma.domain.interactor.StreamsProviderCallback
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen
import tech.galvatix.player.uma.domain.model.streams.StreamResponse
import tech.galvatix.player.uma.model.Stream

/**
 * Passes the stream found by polling a live content's streams to [provider]: its first HLS live
 * stream, or else its default balancer.
 */
internal class StreamsCallbackImpl(private val provider: StreamsProviderCallback) : ResponseCallback<StreamResponse> {

    override fun onSuccess(model: StreamResponse) {
        val live = model.liveStreams?.hlsArray?.firstNotNullOfOrNull { it.url }
        val url = live ?: model.videoBalancer?.default ?: return
        provider.onStreamsFetched(Stream(Uri.parse(url), isLive = live != null))
    }

    override fun onLock(lock: LockScreen) {
        Utils.print("Streams locked: ${lock.detail?.name}")
    }
}
