/*
 * Singleton navigation command without parameters; all references share one instance.
 */
package com.tordedor.presentation.navigation

object OpenSupportScreen : NavigationCommand()
