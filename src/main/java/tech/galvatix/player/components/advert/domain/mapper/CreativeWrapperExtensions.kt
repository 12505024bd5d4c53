package tech.galvatix.player.components.advert.domain.mapper

import tech.galvatix.player.components.advert.domain.model.CreativeWrapper
import tech.galvatix.player.components.advert.presentation.model.UiTrackingEvent

/**
 * Возвращает UI-объект аналитики
 */
internal fun CreativeWrapper.getUiTrackingEvents(): List<UiTrackingEvent>? = this
    .linear
    .trackingEvents?.map { UiTrackingEvent(it.event, it.url) }
