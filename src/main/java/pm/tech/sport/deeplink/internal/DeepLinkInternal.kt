/*
 * Builds a DeepLinkHandler from the shared sport dependencies, creating a new OutcomeFullApi,
 * OutcomeTextsBuilder and OutcomeParser on every call while reusing the feed's outcomes API, the
 * translation pieces and the outcome repository from those dependencies.
 */
package pm.tech.sport.deeplink.internal

import pm.tech.sport.bets_info.OutcomeTextsBuilder
import pm.tech.sport.directfeed.data.dependencies.SportSharedDependencies
import pm.tech.sport.outcomeapi.OutcomeFullApi

class DeepLinkInternal(
    private val sportSharedDependencies: SportSharedDependencies,
) {

    suspend fun getDeepLinkHandler(): DeepLinkHandler {
        val outcomesApi = sportSharedDependencies.directFeedComponent()
            .outcomesApi()

        val translationRepository = sportSharedDependencies.competitorTranslationRepository()
        val coroutineTranslator = sportSharedDependencies.translator()
        val outcomesTextBuilder = OutcomeTextsBuilder()

        // Combines the direct feed outcomes API with competitor translations and outcome text
        // building.
        val outcomeFullApi = OutcomeFullApi(
            outcomesApi,
            translationRepository,
            coroutineTranslator,
            outcomesTextBuilder,
        )

        val outcomeParser = OutcomeParser()
        // The repository comes from the shared outcomes component, unlike the parser, which is new
        // per handler.
        val outcomeRepository = sportSharedDependencies.outcomesComponent.outcomeRepository()

        return DeepLinkHandler(outcomeFullApi, outcomeParser, outcomeRepository)
    }
}
