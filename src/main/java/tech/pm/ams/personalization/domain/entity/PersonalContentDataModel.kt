package tech.pm.ams.personalization.domain.entity

import pm.tech.sport.codegen.EventKey
import pm.tech.sport.directfeed.kit.favorites.storage.FavoriteEventSource
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.personalization.data.rest.dto.personal.PersonalContentResponse

/**
 * Data model which is mapped by PersonalContentMapper
 */
data class PersonalContentDataModel(

    val sportId: String?,

    val favoriteEventSource: FavoriteEventSource,

    val responseList: List<PersonalContentResponse>,

    val lineEventsMap: Map<EventKey, LineEvent> = emptyMap()
)
