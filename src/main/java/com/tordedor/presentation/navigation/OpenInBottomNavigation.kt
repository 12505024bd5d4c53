package com.tordedor.presentation.navigation

import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.bottomnavigation.NavigationButton

/**
 * Opens fragment in corresponding tab in BottomNavigation
 */
data class OpenInBottomNavigation(
    val fragment: NewBaseFragment,
    val bottomTab: NavigationButton,
    val clearTab: Boolean
) : NavigationCommand()
