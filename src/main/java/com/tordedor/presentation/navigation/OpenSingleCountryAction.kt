/*
 * Singleton function object backed by an empty lambda, so any call does nothing.
 */
package com.tordedor.presentation.navigation

object OpenSingleCountryAction : () -> Unit by {
}
