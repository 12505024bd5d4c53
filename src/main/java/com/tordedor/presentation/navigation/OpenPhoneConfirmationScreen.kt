/*
 * Singleton navigation command with no fields; every use refers to the same instance.
 */
package com.tordedor.presentation.navigation

object OpenPhoneConfirmationScreen : NavigationCommand()
