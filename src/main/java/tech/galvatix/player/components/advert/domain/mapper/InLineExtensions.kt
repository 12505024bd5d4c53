package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.interactor.toLongTimeOrNull
import tech.galvatix.player.components.advert.domain.model.Creative
import tech.galvatix.player.components.advert.domain.model.InLine
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.model.UiExtensionEvent
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent

/**
 * Возвращает объект аналитики рекламной сессии
 */
internal fun InLine.getAdvertStat(): AdvertStat {
    // Only the first creative supplies click and tracking URLs; further creatives are ignored.
    val creative: Creative? = this.creatives.firstOrNull()
    val impressionUrls: List<String>? = this.impression
    val throughEventUrls: List<String>? = creative
        ?.linear
        ?.videoClick
        ?.clickTracking
        ?.map { it.url }
    return AdvertStat(
        throughEvents = throughEventUrls,
        impressionEvents = impressionUrls,
        trackingEvents = creative?.getUiTrackingEvents(),
        extensionEvents = getExtensionEvents()
    )
}

/**
 * Собирает дополнительные события рекламы с вложений (Extensions)
 */
internal fun InLine.getExtensionEvents(): List<UiExtensionEvent> = listOf(
    "skipAd",
    "addClick",
)
    .mapNotNull { event -> getFirstExtensionByType(event)?.let { UiExtensionEvent(event, it) } }

/**
 * Возвращает первую попавшуюся нагрузку на Extensions ([Extension]) с определенным
 * типом атрибута [type]
 *
 * @param type - тип атрибута
 */
internal fun InLine.getFirstExtensionByType(type: String): String? = extensions
    ?.firstOrNull { it.type == type }
    ?.data

/**
 * Собирает всю собранную статистику в один объект и возвращает его
 */
internal fun List<AdvertStat>.jointStat(): AdvertStat {
    val throughEvents: MutableList<String> = mutableListOf()
    val impressionEvents: MutableList<String> = mutableListOf()
    val trackingEvents: MutableList<UiTrackingEvent> = mutableListOf()
    val extensionEvents: MutableList<UiExtensionEvent> = mutableListOf()
    // Concatenates in list order without removing duplicates; null lists are skipped, so empty
    // input yields four empty lists.
    this.forEach { eventRel ->
        eventRel.throughEvents?.let { throughEvents.addAll(it) }
        eventRel.impressionEvents?.let { impressionEvents.addAll(it) }
        eventRel.trackingEvents?.let { trackingEvents.addAll(it) }
        // extensionEvents is non-null, so unlike the others it needs no null check.
        eventRel.extensionEvents.let { extensionEvents.addAll(it) }
    }
    return AdvertStat(throughEvents, impressionEvents, trackingEvents, extensionEvents)
}

/**
 * Возвращает UI-объект описывающий рекламу
 *
 * @param jointAdvertStat - объект аналитики рекламной сессии
 * @param widthVideo - ширина видео, в рамках которого происходит воспроизведение рекламы
 * @param timeout - время, в рамках которого происходит запрос рекламных данных (в секундах)
 */
internal fun InLine.toUiAdvert(jointAdvertStat: AdvertStat, widthVideo: Int, timeout: Double): UiAdvert? {
    val creative: Creative? = this.creatives.firstOrNull()
    val linkText = getFirstExtensionByType("linkTxt")
    val skipOffset = getFirstExtensionByType("skipTime")?.toLongTimeOrNull()
    // skipTime2 wins over the creative's linear skipOffset, which is used only when skipTime2 is
    // missing or yields null.
    val skipOffset2 = getFirstExtensionByType("skipTime2")?.toLongTimeOrNull()
    val isClickable = getFirstExtensionByType("isClickable")
    // Only the exact strings "true" or "1" enable it; "TRUE" or "yes" count as false.
    val clickBlock = isClickable == "true" || isClickable == "1"
    val skipLinearOffset = creative?.linear?.skipOffset?.time
    // A missing click-through URL becomes an empty string, never null.
    val clickThroughUrl = creative?.linear?.videoClick?.clickThrough?.url ?: ""
    val mediaFile = creative?.getUiMediaFile(widthVideo, timeout)
    // Without a suitable media file no UiAdvert is built, whatever else the inLine carries.
    return if (mediaFile != null) UiAdvert(
        mediaFile,
        skipOffset,
        skipOffset2 ?: skipLinearOffset,
        linkText ?: "",
        clickThroughUrl,
        clickBlock,
        jointAdvertStat
    ) else null
}
