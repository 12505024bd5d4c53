/*
 * Forwards search start and end analytics events to the analytics repository, which is fetched
 * from PariSearchCoreBuilder once, when the provider is constructed.
 */
package tech.pm.ams.parisearch.domain.provider

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository
import tech.pm.ams.parisearch.data.analytics.entity.SearchStartAnalyticsModel
import tech.pm.ams.parisearch.di.PariSearchCoreBuilder

@ExperimentalCoroutinesApi
@FlowPreview
class ExternalAnalyticsProvider {

    private val analyticsRepository: PariSearchAnalyticsRepository = PariSearchCoreBuilder.get()
        .analyticsRepository()

    /**
     * A null screenId is passed unchanged into the model.
     */
    fun sendSearchStartEvent(screenId: String?) =
        analyticsRepository.sendSearchStartEvent(SearchStartAnalyticsModel(screenId))

    fun sendSearchEndEvent() = analyticsRepository.sendSearchEndEvent()


}
