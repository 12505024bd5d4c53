package tech.galvatix.player.uma.domain.model.lockscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Объект описывает причину блокировки воспроизведения
 *
 * @property id id элемента
 * @property name Название элемента
 * @property type Тип элемента
 * @property url Ссылка на видео
 * @property urlStat Ссылка на статистику
 * @property image Ссылка на изображение
 * @property languages Объект языков цензуры
 * @property useVideoThumbnail использовать миниатюру видео
 * @property referer ссылка для заголовка referer
 * @property accessUrl Ссылка для открытия доступа к видео
 * @property purchaseUrl Ссылка для оплаты доступа к видео
 * @property startDate Дата начала доступа к видео
 * @property endDate Дата конца доступа к видео
 * @property authenticationRequired флаг, требуется ли аутентификация
 * @constructor Create empty Detail
 */
class Detail {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("url_stat")
    var urlStat: String? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("languages")
    var languages: List<Language>? = null

    /**
     * Boolean? rather than Boolean, so an absent key stays null instead of becoming false.
     */
    @Expose
    @SerializedName("use_video_thumbnail")
    var useVideoThumbnail: Boolean? = null

    @Expose
    @SerializedName("referer")
    var referer: String? = null

    @Expose
    @SerializedName("access_url")
    var accessUrl: String? = null

    @Expose
    @SerializedName("purchase_url")
    var purchaseUrl: String? = null

    /**
     * Parsing the text into Date depends on the date format set on the Gson instance; a mismatch
     * fails parsing.
     */
    @Expose
    @SerializedName("start_date")
    var startDate: Date? = null

    @Expose
    @SerializedName("end_date")
    var endDate: Date? = null

    @Expose
    @SerializedName("authentication_required")
    var authenticationRequired: Boolean? = null
}
