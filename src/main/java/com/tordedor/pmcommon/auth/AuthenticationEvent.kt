/*
 * A closed set of two authentication events: a login and a logout.
 */
package com.tordedor.pmcommon.auth

sealed class AuthenticationEvent {
    object Login : AuthenticationEvent()
    object Logout : AuthenticationEvent()
}
