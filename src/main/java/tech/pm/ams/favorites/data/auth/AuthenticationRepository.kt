/*
 * Turns the account contract's authentication subscription into a cold Flow, so each collector
 * opens its own subscription and holds it only while collecting.
 */
package tech.pm.ams.favorites.data.auth

import com.tordedor.pmcommon.auth.AuthenticationEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import tech.pm.ams.common.contracts.AccountContract

@ExperimentalCoroutinesApi
class AuthenticationRepository @Inject constructor(
    private val accountContract: AccountContract
) {

    fun getAuthenticationFlow(): Flow<AuthenticationEvent> = callbackFlow {
        val unsubscriber = accountContract.authenticationObservable.subscribe { event ->
            trySend(event)
        }

        // Suspends until the collector cancels, then unsubscribes so the observable stops
        // delivering events to a closed channel.
        awaitClose { unsubscriber.unsubscribe() }
    }.flowOn(Dispatchers.IO)
}
