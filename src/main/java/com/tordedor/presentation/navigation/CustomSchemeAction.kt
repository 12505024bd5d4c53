/*
 * Singleton function object whose invoke runs an empty lambda, so calling it has no effect and
 * returns Unit.
 */
package com.tordedor.presentation.navigation

object CustomSchemeAction : () -> Unit by {
}
