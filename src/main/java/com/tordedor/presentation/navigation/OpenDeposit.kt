package com.tordedor.presentation.navigation

/**
 * Open deposit
 */
object OpenDeposit : NavigationCommand()
