/*
 * Deprecated event type that carries the AccountSession of a login.
 */
package com.tordedor.common.events

import com.tordedor.data.profile.authenticated.AccountSession

@Deprecated(message = "Use AuthenticationEvent from pm-common and AuthenticationPublisher.")
class LoginEvent(val accountSession: AccountSession)
