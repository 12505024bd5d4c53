/*
 * Lock error built from server-supplied text, with title, description and image overriding the
 * UserError defaults and the context argument ignored.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context
import tech.galvatix.player.uma.domain.model.lockscreen.Detail

/**
 * [UserError], ошибка блокировки видео
 */
open class LockError(private val lockTitle: String, private val lockDescription: String, lockImageUrl: String?, internal var detail: Detail? = null) : UserError() {

    /**
     * Replaces the base null image URL.
     */
    override val imageUrl: String? = lockImageUrl

    override fun getTitle(context: Context?): String = lockTitle

    /**
     * Returned even when the context is null.
     */
    override fun getDescription(context: Context?): String = lockDescription
}
