package com.tordedor.presentation.navigation

/**
 * Open full betslip
 */
object OpenBetslipWithEvents : NavigationCommand()
