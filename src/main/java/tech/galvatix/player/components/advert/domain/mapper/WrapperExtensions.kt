package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.model.CreativeWrapper
import tech.galvatix.player.components.advert.domain.model.Wrapper
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiExtensionEvent

/**
 * Возвращает объект аналитики рекламной сессии
 */
internal fun Wrapper.getAdvertStat(): AdvertStat {
    // Unlike InLine, creatives may be null here; only the first one is read.
    val creative: CreativeWrapper? = this.creatives?.firstOrNull()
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
internal fun Wrapper.getExtensionEvents(): List<UiExtensionEvent> = listOf(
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
internal fun Wrapper.getFirstExtensionByType(type: String): String? = extensions
    ?.firstOrNull { it.type == type }
    ?.data

/**
 * Собирает всю статистику со всех возможных уровней
 */
internal fun Wrapper.collectAdvertStats(): List<AdvertStat> {
    // Depth-first order: this wrapper's stat comes first, then, for each resolved ad, its inLine
    // stat followed by its nested wrappers' stats.
    val stats: MutableList<AdvertStat> = mutableListOf(getAdvertStat())
    // Covers every ad in the resolved VAST, not just the first; an unresolved wrapper yields only
    // its own stat.
    resolvedVast?.ads?.forEach { ad ->
        ad.inLine?.getAdvertStat()?.let { stats.add(it) }
        ad.wrapper?.collectAdvertStats()?.let { stats.addAll(it) }
    }
    return stats
}
