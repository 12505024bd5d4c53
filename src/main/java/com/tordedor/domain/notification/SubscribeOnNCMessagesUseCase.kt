package com.tordedor.domain.notification

import com.tordedor.data.remoteconfig.RemoteConfigRepository
import com.tordedor.domain.SchedulersProvider
import io.reactivex.Observable
import javax.inject.Inject

class SubscribeOnNCMessagesUseCase @Inject constructor(
    private val ncNotificationsStorage: NCNotificationsStorage,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * The text of the notification-centre badge for each stored count: the count, "99+" above 99,
     * and empty (no badge) for no new messages or while the remote config turns the counter off.
     */
    operator fun invoke(): Observable<String> =
        ncNotificationsStorage.observeNCNotificationsCount()
            .map { model ->
                val count = model.count ?: 0
                val parameters = remoteConfigRepository.config.notificationsCenterParameters
                when {
                    !parameters.enabled || !parameters.isCounterEnabled || count <= 0 -> ""
                    count > MAX_COUNT_TO_SHOW -> "$MAX_COUNT_TO_SHOW+"
                    else -> count.toString()
                }
            }
            .distinctUntilChanged()
            .subscribeOn(schedulersProvider.io)

    companion object {
        private const val MAX_COUNT_TO_SHOW = 99
    }
}
