/*
 * Builds an observable that emits the toolbar model for a prematch category: the category's name
 * comes from a prematch aggregator, requested from the core component with shared dependencies
 * each time the block runs, and the color comes from mapping the sport key through the sport model
 * mapper.
 */
package pm.tech.sport.common.ui.line.prematch.categories

import pm.tech.sport.common.wrapIntoObservable
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.common.ui.factories.createSportModelMapper
import pm.tech.sport.common.ui.line.prematch.tournaments.tabs.PrematchCategoryKey
import pm.tech.sport.componentdependency.annotation.PmComponent
import tech.pm.rxlite.api.Observable

@PmComponent
class CategoryToolbarComponent {
    private suspend fun prematchAggregator() = SportComponent.internal.sportCoreComponent.prematchAggregator(
        SportComponent.sportSharedDependencies.translator(),
        SportComponent.sportSharedDependencies.directFeedComponent().dfApi(),
        SportComponent.internal.sportSharedDependencies.outcomesComponent.outcomesCenter(),
        SportComponent.sportSharedDependencies.sportConfigRepository()
    )

    fun getCategoryToolbar(key: PrematchCategoryKey): Observable<CategoryToolbarUiModel> =
        wrapIntoObservable {
            CategoryToolbarUiModel(
                prematchAggregator().getCategoryName(key.categoryKey),
                createSportModelMapper().map(key.sportKey).colorInt
            )
        }

}
