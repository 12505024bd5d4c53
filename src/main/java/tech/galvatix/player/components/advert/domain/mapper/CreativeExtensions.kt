package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.model.Creative
import tech.galvatix.player.components.advert.domain.model.MediaFile
import tech.galvatix.player.components.advert.presentation.model.UiMediaFile
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent

/**
 * Возвращает медиа файл соответсвующий переданным ширине экрана и таймауту
 *
 * @param widthVideo - ширина видео, в рамках которого происходит воспроизведение рекламы
 * @param timeout - время, в рамках которого происходит запрос рекламных данных (в секундах)
 */
internal fun Creative.getUiMediaFile(widthVideo: Int, timeout: Double): UiMediaFile? {
    // Only video/mp4 files, sorted by ascending width: with widths 480, 720 and 1080, a 700-wide
    // video gets 720 and a 1920-wide one gets 1080; no mp4 gives null.
    val orderedMediaFiles = this
        .linear
        .mediaFiles
        .filter { it.type == "video/mp4" }
        .sortedBy(MediaFile::width)
    // найти медиафайл с шириной, поддерживаемой плеером. Если такой файл не был найден, - взять медиа файл с максимальной шириной
    val mediaFile = orderedMediaFiles.firstOrNull { widthVideo <= it.width } ?: orderedMediaFiles.lastOrNull()
    return mediaFile?.let {
        // Seconds to milliseconds: 2.5 becomes 2500, and fractions of a millisecond are truncated.
        UiMediaFile(this.linear.duration, it.url, (timeout * 1000L).toInt())
    }
}

/**
 * Возвращает UI-объект аналитики
 */
internal fun Creative.getUiTrackingEvents(): List<UiTrackingEvent>? = this.linear
    .trackingEvents?.map { UiTrackingEvent(it.event, it.url) }
