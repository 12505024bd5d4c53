package com.tordedor.presentation.navigation

import com.tordedor.presentation.base.ui.NewBaseFragment

/**
 * Open screen in the current selected bottom navigation tab.
 * @param [fragment] Fragment to open.
 * @param [clearTab] Clear current tab's back stack before opening the fragment.
 */
data class OpenInBottomNavigationCurrentTab(
    val fragment: NewBaseFragment,
    val clearTab: Boolean
) : NavigationCommand()
