package tech.galvatix.player.uma.domain.model.lockscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Класс описывает информацию для отображения в качестве заголовка причины блокировки запрещенного видео
 *
 * @property lang Код языка
 * @property title Заголовок блокировки
 * @property description Описание блокировки
 * @property urlTitle Заголовок ссылки на действие
 */
class Language(
        @field:Expose
        @field:SerializedName("lang")
        val lang: String?,
        @field:Expose
        @field:SerializedName("title")
        val title: String?,
        @field:Expose
        @field:SerializedName("description")
        val description: String?,
        @field:Expose
        @field:SerializedName("url_title")
        val urlTitle: String? = null
)
