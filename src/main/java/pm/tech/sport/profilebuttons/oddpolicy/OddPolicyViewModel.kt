/*
 * Translates between the stored odd-change policy and a Boolean for a switch. Values from the
 * storage's observer are posted to a LiveData as true only for ACCEPT. Boolean toggles from the
 * view are turned back into ACCEPT or DECLINE and assigned to the storage property.
 */
package pm.tech.sport.profilebuttons.oddpolicy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pm.tech.sport.compontents.ViewModel
import pm.tech.sport.placement.data.prefs.OddChangePolicyStorage
import pm.tech.sport.placement.data.rest.pojo.AcceptOddChangePolicy

class OddPolicyViewModel(
    lifecycle: Lifecycle,
    private val oddChangePolicyStorage: OddChangePolicyStorage
) : ViewModel(lifecycle) {

    private val _oddPolicyNameLiveData = MutableLiveData<Boolean>()
    internal val oddPolicyNameLiveData: LiveData<Boolean> = _oddPolicyNameLiveData

    init {
        safeSubscribe(
            oddChangePolicyStorage.acceptOddChangePolicyObserver,
            {
                // postValue may be called from any thread and delivers on the main thread. Any
                // value other than ACCEPT gives false.
                _oddPolicyNameLiveData.postValue(
                    it == AcceptOddChangePolicy.ACCEPT
                )
            }
        )

    }

    internal fun changeOddChangePolicy(isEnable: Boolean) {
        // Only ACCEPT or DECLINE is ever written from here: true gives ACCEPT, false gives
        // DECLINE.
        oddChangePolicyStorage.acceptOddChangePolicy =
            if (isEnable) AcceptOddChangePolicy.ACCEPT
            else AcceptOddChangePolicy.DECLINE

    }

}
