/*
 * Builds the view model for the cash-out policy switch, passing it the lifecycle it receives and
 * the cash-out policy storage held by BetsComponent.
 */
package pm.tech.sport.profilebuttons.cashoutpolicy

import androidx.lifecycle.Lifecycle
import pm.tech.sport.bets.BetsComponent
import pm.tech.sport.componentdependency.annotation.PmComponent
import pm.tech.sport.compontents.components.ViewComponent

@PmComponent
class CashOutPolicyComponent : ViewComponent<CashOutPolicyViewModel>() {
    override suspend fun createViewModel(lifecycle: Lifecycle): CashOutPolicyViewModel {
        return CashOutPolicyViewModel(lifecycle,BetsComponent.cashoutPolicyStorage)
    }
}
