package com.tordedor.presentation.navigation

import com.tordedor.views.bottomnavigation.NavigationButton

/**
 * Asks the global navigator to imitate the click on the tab.
 * @param [bottomTab] Tab to click on.
 */
class PerformTabClick(
    val bottomTab: NavigationButton,
    val clearTab: Boolean = false,
) : NavigationCommand()
