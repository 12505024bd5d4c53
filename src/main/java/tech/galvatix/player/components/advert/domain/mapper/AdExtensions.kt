package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.interactor.getFirstAd
import tech.galvatix.player.components.advert.domain.model.Ad
import tech.galvatix.player.components.advert.domain.model.InLine
import tech.galvatix.player.components.advert.presentation.model.AdvertStat
import tech.galvatix.player.components.advert.presentation.model.UiAdvert
import tech.galvatix.player.components.advert.presentation.model.UiExtensionEvent

/**
 * Собирает статистику рекламы со всех возможных уровней
 */
internal fun Ad.collectAdvertStats(): List<AdvertStat> = with(this) {
    // Inline stats come before wrapper stats; an absent level is dropped, so an ad with neither
    // yields an empty list.
    listOf(
        inLine?.getAdvertStat()?.let { listOf(it) },
        wrapper?.collectAdvertStats()
    ).filterNotNull()
        .flatten()
}

/**
 * Собирает дополнительные события рекламы с вложений (Extensions)
 */
internal fun Ad.getExtensionEvents(): List<UiExtensionEvent> = listOf(
    "skipAd",
    "addClick",
)
    .mapNotNull { event -> getFirstExtensionByType(event)?.let { UiExtensionEvent(event, it) } }

/**
 * Возвращает первую попавшуюся на inLine-уровне нагрузку на Extensions ([Extension]) с определенным
 * типом атрибута [type]
 *
 * @param type - тип атрибута
 */
internal fun Ad.getFirstExtensionByType(type: String): String? = inLine
    ?.extensions
    ?.firstOrNull { it.type == type }
    ?.data

/**
 * Возвращает первый попавшийся inLine
 */
internal fun Ad.getFirstInline(): InLine? {
    if (this.inLine != null) {
        return this.inLine
    }
    // Follows only the first ad of each resolved wrapper; null when the wrapper or its resolved
    // VAST is absent.
    return this.wrapper?.resolvedVast?.getFirstAd()?.getFirstInline()
}

/**
 * Возвращает первый найденный [Ad], который в значении [Ad.inLine] содержит не null
 */
internal fun Ad.getFirstInlineAd(): Ad? {
    if (this.inLine != null) {
        // Returns the ad itself rather than its inLine, so callers keep the ad that owns it.
        return this
    }
    // Same walk as getFirstInline: only the first ad is followed at each wrapper level.
    return this.wrapper?.resolvedVast?.getFirstAd()?.getFirstInlineAd()
}

/**
 * Возвращает UI-объект описывающий рекламу
 *
 * @param jointAdvertStat - объект аналитики рекламной сессии
 * @param widthVideo - ширина видео, в рамках которого происходит воспроизведение рекламы
 * @param timeout - время, в рамках которого происходит запрос рекламных данных (в секундах)
 */
internal fun Ad.getUiAdvert(jointAdvertStat: AdvertStat, widthVideo: Int, timeout: Double): UiAdvert? =
    this.inLine?.toUiAdvert(jointAdvertStat, widthVideo, timeout)
