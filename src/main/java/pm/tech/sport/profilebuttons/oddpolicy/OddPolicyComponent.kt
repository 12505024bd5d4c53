/*
 * Builds the view model for the odd-change policy switch from the given lifecycle and the odd
 * change policy storage reached through BetsComponent's internal place-bet API component.
 */
package pm.tech.sport.profilebuttons.oddpolicy

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class OddPolicyComponent : ViewComponent<OddPolicyViewModel>() {
    override suspend fun createViewModel(lifecycle: Lifecycle): OddPolicyViewModel {
        return OddPolicyViewModel(
            lifecycle,
            BetsComponent.internal.placeBetApiComponent.oddChangePolicyStorage
        )
    }
}
