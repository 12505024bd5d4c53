/*
 * Connects the cash-out policy storage to a switch: the storage's change observer feeds a Boolean
 * LiveData that the view watches, and each user toggle is written back to the storage.
 */
package pm.tech.sport.profilebuttons.cashoutpolicy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.cashout.data.CashOutPolicyStorage
import pm.tech.sport.compontents.ViewModel

class CashOutPolicyViewModel(
    lifecycle: Lifecycle,
    private val cashOutPolicyStorage: CashOutPolicyStorage
) : ViewModel(lifecycle) {

    private val _cashOutPolicyNameLiveData = MutableLiveData<Boolean>()
    internal val cashOutPolicyNameLiveData: LiveData<Boolean> = _cashOutPolicyNameLiveData

    init {
        // The LiveData itself is given as the target, so the view receives the observer's values
        // without any mapping.
        safeSubscribe(
            cashOutPolicyStorage.cashOutChangePolicyObserver,
            _cashOutPolicyNameLiveData
        )
    }

    /**
     * The new value reaches the view only through the subscription set up in init.
     */
    internal fun changeCashoutPolicy(isAccept: Boolean) {
        cashOutPolicyStorage.setCashOutChangePolicy(isAccept)
    }

}
