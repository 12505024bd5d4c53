/*
 * Converts search data models into domain models. Games are copied field by field. Sport events
 * also need a LineEvent passed in separately, and without one the result is null.
 */
package tech.pm.ams.parisearch.domain.mapper

import javax.inject.Inject
import pm.tech.sport.directfeed.kit.sports.line.common.LineEvent
import tech.pm.ams.parisearch.data.rest.entity.GameDataModel
import tech.pm.ams.parisearch.data.rest.entity.PariSearchDataModel
import tech.pm.ams.parisearch.data.rest.entity.SportEventDataModel
import tech.pm.ams.parisearch.domain.entity.GameDomainModel
import tech.pm.ams.parisearch.domain.entity.PariSearchDomainModel
import tech.pm.ams.parisearch.domain.entity.SportEventDomainModel

class PariSearchDomainMapper @Inject constructor() {

    /**
     * Returns null only when a SportEventDataModel arrives with a null lineEvent. Games ignore
     * lineEvent, so callers may leave it out. For example, a game always yields a GameDomainModel,
     * while a sport event without an event yields null.
     */
    fun invoke(
        pariSearchDataModel: PariSearchDataModel,
        lineEvent: LineEvent? = null
    ): PariSearchDomainModel? =
        when (pariSearchDataModel) {

            is GameDataModel -> GameDomainModel(

                requestId = pariSearchDataModel.requestId,

                searchHash = pariSearchDataModel.searchHash,

                lobbyId = pariSearchDataModel.lobbyId,

                discoveryService = pariSearchDataModel.discoveryService,

                backgroundImagePath = pariSearchDataModel.backgroundImagePath,

                runPath = pariSearchDataModel.runPath,

                displayName = pariSearchDataModel.displayName

            )

            is SportEventDataModel -> lineEvent?.let {

                // Only requestId and searchHash come from the data model. All event content comes
                // from the supplied lineEvent.
                SportEventDomainModel(

                    requestId = pariSearchDataModel.requestId,

                    searchHash = pariSearchDataModel.searchHash,

                    lineEvent = it

                )
            }
        }
}
