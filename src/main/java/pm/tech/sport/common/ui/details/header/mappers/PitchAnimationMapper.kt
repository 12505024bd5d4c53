/*
 * Builds the pitch animation info for an event header, or returns null when the event has no
 * pitch. It pairs the animation URL with a background color looked up from the event's sport key.
 */
package pm.tech.sport.common.ui.details.header.mappers

import pm.tech.sport.common.ui.details.header.models.PitchAnimationInfoUiModel
import pm.tech.sport.dfapi.data.sports.SportModelMapper
import pm.tech.sport.directfeed.kit.sports.details.entities.EventDetails

class PitchAnimationMapper(
    private val sportModelMapper: SportModelMapper
) {

    fun map(eventDetails: EventDetails): PitchAnimationInfoUiModel? {
        if (!eventDetails.eventData.isPitchAvailable) return null

        return PitchAnimationInfoUiModel(
            backgroundColorInt = sportModelMapper.map(eventDetails.sportKey).colorInt,
            pitchAnimationUrl = eventDetails.eventData.pitchAnimationUrl
        )
    }
}
