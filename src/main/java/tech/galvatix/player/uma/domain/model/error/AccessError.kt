/*
 * Access lock error that takes its title, description and image from LockError and adds an end
 * date.
 */
package tech.galvatix.player.uma.domain.model.error

import java.util.Date

/**
 * [LockError], ошибка доступа
 */
class AccessError(lockTitle: String, lockDescription: String, lockImageUrl: String?, lockEndDate: Date? = null) :
    LockError(lockTitle, lockDescription, lockImageUrl) {

    /**
     * Replaces the base null and stays null when no end date is passed.
     */
    override val endDate: Date? = lockEndDate
}
