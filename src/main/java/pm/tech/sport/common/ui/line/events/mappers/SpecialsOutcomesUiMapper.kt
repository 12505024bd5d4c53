/*
 * Builds the outcomes label for an event. It shows a pluralised count of available outcomes when
 * there is at least one, and otherwise a generic more-odds text in a different color.
 */
package pm.tech.sport.common.ui.line.events.mappers

import com.tordedor.ui.R
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.line.events.models.SpecialsOutcomesUiModel
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent

class SpecialsOutcomesUiMapper(
    val resourcesRepository: ResourcesRepository
) {

    fun map(event: LineEvent): SpecialsOutcomesUiModel {
        // A null count is treated as zero, so the !! below only runs on a count of one or more.
        if ((event.outcomesCount ?: 0) < 1) {
            return SpecialsOutcomesUiModel(
                key = event.key,
                text = resourcesRepository.getString(R.string.sport_event_more_odds),
                textColor = R.color.sports_event_odd_name_unselected
            )
        }
        return SpecialsOutcomesUiModel(
            key = event.key,
            text = resourcesRepository.getPlurals(
                R.plurals.sport_special_events_available_outcomes,
                event.outcomesCount!!
            ),
            textColor = R.color.sports_event_odd_unselected
        )
    }
}
