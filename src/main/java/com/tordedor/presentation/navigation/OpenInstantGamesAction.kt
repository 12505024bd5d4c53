/*
 * Singleton function object whose invoke does nothing beyond returning Unit.
 */
package com.tordedor.presentation.navigation

object OpenInstantGamesAction : () -> Unit by {
}
