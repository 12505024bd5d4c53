/*
 * Singleton function object delegating to an empty lambda, so calls have no effect.
 */
package com.tordedor.presentation.navigation

object OpenLiveCasinoAction : () -> Unit by {
}
