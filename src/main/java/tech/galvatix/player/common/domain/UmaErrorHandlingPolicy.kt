package tech.galvatix.player.common.domain

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Custom error handling policy.
 */
class UmaErrorHandlingPolicy : DefaultLoadErrorHandlingPolicy() {

    private companion object {
        const val RETRY_COUNT = 0
        const val TIMEOUT_DELAY = 10_000L
    }

    /**
     * @return [Long] The duration to wait before attempting the corresponding load retry, in milliseconds.
     */
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // Returns the same 10 s delay for every error, whatever its type.
        return TIMEOUT_DELAY
    }

    /**
     * Zero lets the first load error be reported instead of waiting for retries.
     */
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return RETRY_COUNT
    }
}
