/*
 * Navigation command that carries one bottom-navigation tab; because it is a data class, two
 * commands for the same tab compare equal.
 */
package com.tordedor.presentation.navigation

import com.tordedor.views.bottomnavigation.NavigationButton

data class ClearTab(
    val tab: NavigationButton
) : NavigationCommand()
