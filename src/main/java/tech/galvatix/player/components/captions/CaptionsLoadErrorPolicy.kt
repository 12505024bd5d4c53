package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Load error policy for caption media sources: failed loads are never retried.
 */
internal class CaptionsLoadErrorPolicy : DefaultLoadErrorHandlingPolicy() {
    /**
     * A TIME_UNSET retry delay means the loader gives up on the first error.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo) = C.TIME_UNSET
}
