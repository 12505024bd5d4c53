/*
 * Provides one sport view model per `LineType` key and holds the currently selected sport shared
 * by them. Each view model is built on demand from `SportComponent` dependencies, with a mapper
 * and an icon provider made fresh for that call. Clearing a view component removes the group's
 * entry for its key. Setting `currentSport` to a non-null value pushes it to a subject, which
 * readers see through `observeCurrentSportChanged`.
 */
package pm.tech.sport.common.ui.line.tabs

import androidx.lifecycle.Lifecycle
import kotlin.properties.Delegates
import pm.tech.sport.common.ResourcesRepository
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.GroupComponent
import pm.tech.sport.compontents.components.ViewComponent
import pm.tech.sport.config.ApplicationSessionSettings
import pm.tech.sport.directfeed.data.sports.SportIconProvider
import pm.tech.sport.dfapi.api.entities.LineType
import tech.pm.rxlite.api.BehaviorSubject
import tech.pm.rxlite.api.Observable

@PmComponent
class SportTabsComponent : GroupComponent<LineType, ViewComponent<SportViewModel>>() {
    override fun createViewComponent(key: LineType): ViewComponent<SportViewModel> {
        return object : ViewComponent<SportViewModel>() {
            override suspend fun createViewModel(
                lifecycle: Lifecycle,
            ): SportViewModel {
                val sportConfigRepository =
                    SportComponent.internal.sportSharedDependencies.sportConfigRepository()
                // Built per view model, from the host given in the external sport contract.
                val sportIconProvider =
                    SportIconProvider(SportComponent.externalDependencies.sportContract.host)

                return SportViewModel(
                    lifecycle,
                    SportTabUiMapper(
                        sportConfigRepository,
                        sportIconProvider,
                        ResourcesRepository(SportComponent.externalDependencies.context)
                    ),
                    SportComponent.internal.sportCoreComponent
                        .sportAggregator(SportComponent.sportSharedDependencies.directFeedComponent().dfApi()),
                    SportComponent.internal.sportSettingStorage,
                    ApplicationSessionSettings,
                    SportComponent.internal.sportAnalyticsEventManager
                )
            }

            /**
             * Drops the group's entry for this key, so the next request for the same `LineType`
             * builds a new view model.
             */
            override fun clear() {
                this@SportTabsComponent.clearComponentFor(key)
            }
        }
    }

    /**
     * The callback runs after every assignment, including a repeat of the same value. Null is
     * stored but never emitted, so observers see only real sport ids. The initial null does not
     * trigger the callback, so the subject declared below is not touched before it exists.
     */
    internal var currentSport: String? by Delegates.observable<String?>(null) { _, _, newValue ->
        if (newValue != null) currentSportChangedSubject.onNext(newValue)
    }

    private val currentSportChangedSubject = BehaviorSubject<String>()

    /**
     * Returned typed as `Observable`, so callers can subscribe but cannot push values themselves.
     */
    internal fun observeCurrentSportChanged(): Observable<String> {
        return currentSportChangedSubject
    }
}
