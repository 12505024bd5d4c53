package com.tordedor.presentation.navigation

/**
 * Opens full site
 */
object OpenFullSite : NavigationCommand()
