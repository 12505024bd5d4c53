package tech.galvatix.player.uma.data.repository

import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

/**
 * Network response callback
 */
internal interface ResponseCallback<T : LockScreen> {

    /**
     * Callback on success
     *
     * @param model response model
     */
    fun onSuccess(model: T)

    /**
     * Callback on lock
     *
     * @param lock lock screen data
     */
    fun onLock(lock: LockScreen)
}
