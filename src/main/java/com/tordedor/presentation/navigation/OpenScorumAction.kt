/*
 * Singleton function object whose invoke runs an empty lambda and does nothing.
 */
package com.tordedor.presentation.navigation

object OpenScorumAction : () -> Unit by {
}
