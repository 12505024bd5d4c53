/*
 * Declares the core Dagger graph, which is built only through its factory from an external
 * dependency, scoped to PariSearchCoreScope and filled by PariSearchCoreModule. It exposes the
 * analytics and remote config repositories and a builder for the presentation component, so
 * callers reach those only after PariSearchCoreBuilder has created the graph.
 */
package tech.pm.ams.parisearch.di

import dagger.Component
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import tech.pm.ams.parisearch.data.analytics.PariSearchAnalyticsRepository
import tech.pm.ams.parisearch.data.config.PariSearchRemoteConfigRepository
import tech.pm.ams.parisearch.domain.contract.PariSearchCoreDependency
import tech.pm.ams.parisearch.presentation.di.PariSearchComponent

@PariSearchCoreScope
@Component(
    modules = [
        PariSearchCoreModule::class
    ],
    dependencies = [
        PariSearchCoreDependency::class
    ]
)
@ExperimentalCoroutinesApi
@FlowPreview
interface PariSearchCoreComponent {

    @Component.Factory
    interface Factory {

        fun create(
            dependency: PariSearchCoreDependency
        ): PariSearchCoreComponent
    }

    fun analyticsRepository(): PariSearchAnalyticsRepository
    fun pariSearchMainComponent(): PariSearchComponent.Builder
    fun remoteConfigRepository(): PariSearchRemoteConfigRepository
}
