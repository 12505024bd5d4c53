/*
 * Fallback singleton for an unknown error that localizes only the description, leaving the title
 * empty.
 */
package tech.galvatix.player.uma.domain.model.error

import android.content.Context
import tech.galvatix.player.R

/**
 * [UserError], неизвестная ошибка
 */
object UnknownError : UserError() {
    override fun getDescription(context: Context?): String? {
        // Gives null if no context is available.
        return context?.getString(R.string.uma_error_unknown)
    }
}
