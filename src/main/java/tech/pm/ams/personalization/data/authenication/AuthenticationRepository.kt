/*
 * Mirrors the host's sign-in state in a StateFlow. The flow starts from the state read at
 * construction; after setup, every authentication event from the host reads the state again and
 * stores it. setup must run for later changes to reach the flow.
 */
package tech.pm.ams.personalization.data.authenication

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tech.pm.ams.common.contracts.AccountContract
import tech.pm.ams.personalization.di.PersonalizationCoreScope
import tech.pm.ams.personalization.di.PersonalizationCoroutineScope

/**
 * Whether the user is signed in, kept up to date from the host's authentication events while the
 * module's scope lives.
 */
@PersonalizationCoreScope
class AuthenticationRepository @Inject constructor(
    private val accountContract: AccountContract,
    @PersonalizationCoroutineScope private val scope: CoroutineScope,
) {

    /**
     * Read once at construction, so authenticationFlow has a value even before setup runs.
     */
    private val authenticationState = MutableStateFlow(accountContract.isUserAuthenticated)

    val authenticationFlow: StateFlow<Boolean> = authenticationState

    fun setup() {
        callbackFlow {
            val subscription = accountContract.authenticationObservable.subscribe {
                // The event's payload is ignored; the state is read again from the contract.
                // StateFlow skips equal values, so an event that leaves the state unchanged does
                // not notify collectors.
                trySend(accountContract.isUserAuthenticated)
            }
            // Keeps the subscription open until the scope is cancelled, then unsubscribes from the
            // host.
            awaitClose { subscription.unsubscribe() }
        }
            .onEach { authenticationState.value = it }
            .launchIn(scope)
    }
}
