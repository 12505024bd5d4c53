package tech.galvatix.player.uma.domain.model.error

import android.content.Context
import java.util.Date

/**
 * Абстрактная ошибка пользователя
 */
sealed class UserError {

    /**
     * Заголовок ошибки
     * @param context - контекст текущей активити
     * @return заголовок ошибки
     */
    open fun getTitle(context: Context?): String? = ""

    /**
     * Описание ошибки
     * @param context - контекст текущей активити
     * @return описание ошибки
     */
    open fun getDescription(context: Context?): String? = ""

    /**
     * Ссылка на изображение ошибки
     */
    open val imageUrl: String?
        get() = null

    /**
     * Дата конца действия ошибки
     */
    open val endDate: Date?
        get() = null
}
