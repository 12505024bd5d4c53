/*
 * Navigation command that names a bottom tab, whether to clear it, and its root fragment.
 */
package com.tordedor.presentation.navigation

import com.tordedor.presentation.base.ui.NewBaseFragment
import com.tordedor.views.bottomnavigation.NavigationButton

data class OpenLastBottomNavigationTabFragment(
    val tab: NavigationButton,
    val clearTab: Boolean,
    val rootTabFragment: NewBaseFragment
) : NavigationCommand()
