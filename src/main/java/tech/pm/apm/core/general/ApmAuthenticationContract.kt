/*
 * Declares two methods, each handed an Rx-lite observable: one emits authentication events, the
 * other optional strings for the user session.
 */
package tech.pm.apm.core.general

import com.tordedor.pmcommon.auth.AuthenticationEvent
import java.util.Optional
import tech.pm.rxlite.api.Observable

interface ApmAuthenticationContract {

    fun observeAuthState(userObservable: Observable<AuthenticationEvent>)

    fun observeUserSession(userObservable: Observable<Optional<String>>)
}
