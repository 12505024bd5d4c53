package com.tordedor.domain.notification

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.data.remoteconfig.RemoteConfigResult
import io.reactivex.Observable
import javax.inject.Inject

class SubscribeOnNCAvailabilityUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Whether the notification centre is on, as the remote config says: the stored config's value
     * at once, then the value of each successful load when it changes.
     */
    operator fun invoke(): Observable<Boolean> =
        remoteConfigRepository.getBehaviorSubject()
            .filter { it == RemoteConfigResult.SUCCESS }
            .toObservable()
            .map { isEnabled() }
            .startWith(isEnabled())
            .distinctUntilChanged()

    private fun isEnabled(): Boolean = remoteConfigRepository.config.notificationsCenterParameters.enabled
}
