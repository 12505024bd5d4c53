/*
 * Builds the odds-format picker's view model from shared sport dependencies.
 */
package pm.tech.sport.common.ui.coefficientformat

import androidx.lifecycle.Lifecycle
import pm.tech.sport.common.ui.SportComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class ChangeOddsFormatComponent : ViewComponent<ChangeOddsFormatViewModel>() {

    override suspend fun createViewModel(lifecycle: Lifecycle): ChangeOddsFormatViewModel {
        // Storage and resources repository are taken from SportComponent.internal when the view
        // model is created, not passed in by the caller.
        val internalComponent = SportComponent.internal
        return ChangeOddsFormatViewModel(
            lifecycle,
            internalComponent.oddFormatStorage,
            internalComponent.resourcesRepository
        )
    }

}
