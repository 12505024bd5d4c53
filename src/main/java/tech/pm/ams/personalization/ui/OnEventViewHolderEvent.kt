package tech.pm.ams.personalization.ui

import pm.tech.sport.codegen.EventKey
import tech.pm.ams.personalization.data.analytics.entity.PersonalContentCardAnalyticsModel

/**
 * Пользователь нажал на событие
 *
 * @param eventKey идентификатор события
 * @param analyticsModel данные для аналитики
 */
data class OnEventViewHolderEvent(
    val eventKey: EventKey,
    val analyticsModel: PersonalContentCardAnalyticsModel,
) : PersonalContentEvent()
