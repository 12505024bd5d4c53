package tech.pm.ams.search

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.java.KoinJavaComponent
import tech.pm.ams.search.data.analytics.SearchAnalyticsRepository
import tech.pm.ams.search.data.analytics.entity.ExternalAnalyticsEvent
import tech.pm.ams.search.data.analytics.entity.SearchEndEvent
import tech.pm.ams.search.data.analytics.entity.SearchStartEvent
import tech.pm.ams.search.ui.di.SearchDependenciesProvider

/**
 * The search screen's entry for the host: init loads the screen's Koin module (over the core
 * wiring that SearchCoreComponent.init started) and keeps the host's output until destroy.
 */
@ExperimentalCoroutinesApi
@FlowPreview
object SearchComponent {

    private val dependenciesProvider = SearchDependenciesProvider()

    private var output: ((SearchEvent) -> Unit)? = null

    fun init(output: (SearchEvent) -> Unit) {
        this.output = output
        dependenciesProvider.loadModule()
    }

    fun destroy() {
        dependenciesProvider.unloadModule()
        output = null
    }

    internal fun onSearchEvent(event: SearchEvent) {
        output?.invoke(event)
    }

    /**
     * The host tells when the search screen opens and closes.
     */
    fun handleExternalAnalytics(event: ExternalAnalyticsEvent) {
        val analyticsRepository = KoinJavaComponent.get<SearchAnalyticsRepository>(SearchAnalyticsRepository::class.java)
        when (event) {
            is SearchStartEvent -> analyticsRepository.sendSearchScreenOpened(event.screenId)
            SearchEndEvent -> analyticsRepository.sendSearchScreenClosed()
        }
    }
}
