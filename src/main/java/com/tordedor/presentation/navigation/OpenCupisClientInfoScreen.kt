package com.tordedor.presentation.navigation

/**
 * Open cupis client info screen
 */
object OpenCupisClientInfoScreen : NavigationCommand()
