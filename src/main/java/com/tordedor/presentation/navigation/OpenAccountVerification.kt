package com.tordedor.presentation.navigation

/**
 * Open form for a new account verification
 */
object OpenAccountVerification : NavigationCommand()
