/*
 * Singleton navigation command with no fields; equality checks reduce to identity.
 */
package com.tordedor.presentation.navigation

object OpenWithdrawHistory : NavigationCommand()
