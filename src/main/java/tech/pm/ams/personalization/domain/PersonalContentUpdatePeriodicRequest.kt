/*
 * Runs one shared long-polling loop that fetches the content update time and pushes a signal into
 * a shared flow each time that time moves forward. observe registers a subscriber and, when remote
 * config enables long polling and no loop is running, starts the loop in a new scope. cancel
 * removes a subscriber and stops the loop once none remain. Both lock on the instance so the
 * counter, flag and scope change together.
 */
package tech.pm.ams.personalization.domain

import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import retrofit2.HttpException
import tech.pm.ams.personalization.data.config.PersonalizationRemoteConfigRepository
import tech.pm.ams.personalization.data.rest.PersonalContentRestApiRepository
import tech.pm.ams.personalization.di.PersonalizationCoreScope

@PersonalizationCoreScope
@FlowPreview
@ExperimentalCoroutinesApi
class PersonalContentUpdatePeriodicRequest @Inject constructor(
    private val restApiRepository: PersonalContentRestApiRepository,
    private val remoteConfigRepository: PersonalizationRemoteConfigRepository
) {
    private var scope: CoroutineScope? = null
    /**
     * Newest server time seen so far. Long.MIN_VALUE means none yet, so the first parsable time
     * triggers an emit.
     */
    private var lastUpdateMillis: Long = Long.MIN_VALUE
    private val isRunning = AtomicBoolean(false)
    /**
     * Counts observe calls made while long polling is enabled; the loop is kept while this stays
     * above zero.
     */
    private val subscriberCount = AtomicInteger(0)

    private val _updates = MutableSharedFlow<Unit>()
    /**
     * Shared flow with information about personal content updates.
     * */
    val updates: SharedFlow<Unit> = _updates

    /**
     * Only when the count drops to zero or below is the scope cancelled and cleared, so remaining
     * observers keep receiving updates.
     */
    fun cancel() {
        synchronized(this) {
            val currentCount = subscriberCount.decrementAndGet()
            if (currentCount <= 0) {
                isRunning.set(false)
                scope?.cancel()
                scope = null
            }
        }
    }

    fun observe(): Flow<Unit> {
        if (remoteConfigRepository.isLongPullingEnabled()) {
            synchronized(this) {
                subscriberCount.incrementAndGet()

                // Starts the loop for the first subscriber only; later ones share the same
                // updates.
                if (!isRunning.get()) {
                    isRunning.set(true)
                    // Unconfined runs collection on whichever thread resumes it, while flowOn
                    // below moves the network calls to IO.
                    scope = CoroutineScope(Job() + Dispatchers.Unconfined).apply {
                        launch {
                            try {
                                flow {
                                    val result = restApiRepository.getContentUpdate()
                                    if (!result.isSuccess) {
                                        // Socket timeouts and HTTP 504 or 524 are retried at once;
                                        // any other error escapes retry and ends the loop through
                                        // the catch below.
                                        when (val throwable = result.getErrorValue()) {
                                            is SocketTimeoutException -> throw RetryRequestException()
                                            is HttpException -> {
                                                val code = throwable.response()?.code()
                                                if (code == 524 || code == 504) {
                                                    throw RetryRequestException()
                                                } else {
                                                    throw CancelRequestException()
                                                }
                                            }
                                            else -> throw CancelRequestException()
                                        }
                                    }

                                    // A missing or unparsable timestamp becomes Long.MIN_VALUE,
                                    // which never exceeds lastUpdateMillis, so nothing is emitted.
                                    val updatedTimeMillis =
                                        result.getSuccessValue()?.timeStampDateTimeString?.let {
                                            parseDateTimeStringToMillis(it)
                                        } ?: Long.MIN_VALUE

                                    // Strictly greater: if polls return 1000 and then 1000 again,
                                    // only the first emits.
                                    if (updatedTimeMillis > lastUpdateMillis) {
                                        lastUpdateMillis = updatedTimeMillis
                                        emit(Unit)
                                    }

                                    // Always ends with an exception so that retry schedules the next poll
                                    throw RetryRequestWithDelayException(LONG_PULL_DELAY)
                                }.retry {
                                    // With no count given, retry repeats while this returns true;
                                    // false rethrows the error to the catch block.
                                    when (it) {
                                        is RetryRequestException -> true
                                        is RetryRequestWithDelayException -> {
                                            delay(it.delay)
                                            true
                                        }
                                        else -> false
                                    }
                                }.flowOn(Dispatchers.IO)
                                    .collect {
                                        // With no replay or buffer, only current subscribers get
                                        // the signal; with none, it is dropped.
                                        _updates.emit(it)
                                    }
                            } catch (e: Exception) {
                                synchronized(this@PersonalContentUpdatePeriodicRequest) {
                                    // Clears state only if this loop's scope is still current, so
                                    // an older loop cannot stop one restarted by cancel then
                                    // observe.
                                    if (scope === this@apply) {
                                        isRunning.set(false)
                                        scope?.cancel()
                                        scope = null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each subscriber gets one Unit at once, even when long polling is disabled.
        return updates.onSubscription { emit(Unit) }
    }

    /**
     * Any parse failure yields Long.MIN_VALUE, so that poll emits nothing.
     */
    private fun parseDateTimeStringToMillis(dateTime: String): Long =
        try {
            DateTime.parse(dateTime).millis
        } catch (e: Exception) {
            Long.MIN_VALUE
        }

    companion object {
        /**
         * Milliseconds to wait after each completed poll, here 15 seconds.
         */
        private const val LONG_PULL_DELAY = 15000L
    }
}
