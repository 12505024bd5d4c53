package com.tordedor.domain.notification

import com.tordedor.data.notification.NotificationCenterService
import com.tordedor.data.notification.dto.NotificationsCountModel
import com.tordedor.domain.SchedulersProvider
import com.tordedor.domain.profile.AccountManager
import io.reactivex.Completable
import javax.inject.Inject

class GetNCMessagesCountUseCase @Inject constructor(
    private val notificationCenterService: NotificationCenterService,
    private val schedulersProvider: SchedulersProvider,
    private val accountManager: AccountManager,
    private val ncNotificationsStorage: NCNotificationsStorage
) {

    /**
     * Loads the logged-in player's count of new notification-centre messages into the storage. A
     * guest has none: the storage gets zero without a request. A failed request fails the
     * Completable and leaves the stored count as it was.
     */
    operator fun invoke(): Completable {
        val playerId = accountManager.accountSession?.number
        if (!accountManager.isUserAuthenticated || playerId.isNullOrEmpty()) {
            return Completable.fromAction {
                ncNotificationsStorage.updateNCNotificationsCount(NotificationsCountModel(0))
            }
        }
        return notificationCenterService.getNotificationsCount(playerId)
            .subscribeOn(schedulersProvider.io)
            .doOnSuccess(ncNotificationsStorage::updateNCNotificationsCount)
            .ignoreElement()
    }
}
