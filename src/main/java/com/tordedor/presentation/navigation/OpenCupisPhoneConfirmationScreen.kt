package com.tordedor.presentation.navigation

/**
 * Open cupis phone confirmation screen
 */
object OpenCupisPhoneConfirmationScreen : NavigationCommand()
