/*
 * Produces display names from participants: competitors as "left - right" names, outrights by
 * their own name.
 */
package pm.tech.sport.common.ui.details.header.mappers

import pm.tech.sport.directfeed.kit.sports.details.entities.Participants

public class EventNameMapper {
    public fun mapEventName(participants: Participants): String {
        // Without an else branch, any new Participants subtype must be added here.
        return when (participants) {
            is Participants.Competitors -> participants.run {
                "${leftStandardCompetitor.name} - ${rightStandardCompetitor.name}"
            }
            is Participants.Outrights -> participants.run { name }
        }
    }

    public fun mapTranslationName(competitors: Participants): String {
        return "Will be implement in future" }
}
