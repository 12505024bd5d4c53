package tech.galvatix.player.uma.domain.interactor.impl

import tech.galvatix.player.common.utils.Utils
import tech.galvatix.player.uma.data.repository.impl.NetworkResponse
import tech.galvatix.player.uma.domain.model.error.AccessError
import tech.galvatix.player.uma.domain.model.error.LockError
import tech.galvatix.player.uma.domain.model.error.PaymentError
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.lockscreen.Detail
import tech.galvatix.player.uma.domain.model.lockscreen.Language
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

/**
 * The error shown for a locked content, in [language]: a payment error when the lock names where
 * to buy or open access, an access error when it names when it ends, otherwise a plain lock.
 */
internal fun Detail.createLock(language: Language?): UserError {
    val title = language?.title.orEmpty()
    val description = language?.description.orEmpty()
    val lock = when {
        purchaseUrl != null || accessUrl != null -> PaymentError(title, description, image, purchaseUrl, accessUrl)
        endDate != null -> AccessError(title, description, image, endDate)
        else -> LockError(title, description, image)
    }
    lock.detail = this
    return lock
}

/**
 * Hands a response that describes a lock over to [onLock]. The lock is shown whatever the
 * response's status; the server time, when it sent one, is logged with it.
 */
internal fun parseLock(lockScreen: LockScreen, networkResponse: NetworkResponse, onLock: (LockScreen) -> Unit) {
    Utils.print("Content locked (${networkResponse.code}, server time ${networkResponse.serverTime})")
    onLock(lockScreen)
}
