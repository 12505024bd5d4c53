package tech.galvatix.player.uma.domain.model.lockscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Класс описывает объект для отображения в качестве причины блокировки запрещенного видео
 *
 * @property detail Объект описывает причину блокировки воспроизведения
 * @see Detail для подробного описания полей уровня [detail]
 */
internal class LockScreenImpl(
        @field:Expose
        @field:SerializedName("detail")
        override var detail: Detail?
) : LockScreen
