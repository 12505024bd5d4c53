/*
 * Parameterless navigation command declared as an object, so it is a singleton.
 */
package com.tordedor.presentation.navigation

object OpenWithdraw : NavigationCommand()
