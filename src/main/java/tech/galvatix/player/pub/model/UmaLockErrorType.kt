package tech.galvatix.player.pub.model

import tech.galvatix.player.uma.domain.model.lockscreen.Detail

/**
 * Lock content error type
 *
 * @property detail detailed reason of locked content. Will be null in case of unknown reason
 * @property authenticationRequired Set to true if user authentication is required to unlock content.
 * This does not necessarily mean that the content will be unlocked with authentication
 */
data class UmaLockErrorType(val detail: Detail?, val authenticationRequired: Boolean?) : ErrorType
